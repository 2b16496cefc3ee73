/*
 * Screen for the California Daily 3 and Daily 4 games. A tap shows a loading overlay and asks the
 * presenter to download that game's feed. The presenter then calls back through the contract
 * methods: success hides the overlay and opens that game's number generator screen, and failure
 * hides it and toasts the error message. The presenter is created in onCreate from the
 * application's UpickApi. onResume uses it to choose between ads and plain separators, which
 * relies on onCreate having run first.
 */
package biz.bravirex.android.ui.main.california_lotteries;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import biz.bravirex.android.R;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.UpickApi;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.main.california_lotteries.daily_3.CaDaily3NumGenActivity;
import biz.bravirex.android.ui.main.california_lotteries.daily_4.CaDaily4NumGenActivity;
import biz.bravirex.android.ui.utils.ToastExt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CaliforniaLotteriesActivity extends BaseActivity implements CaliforniaLotteriesContract.View {

    private static final String TAG = CaliforniaLotteriesActivity.class.getSimpleName();

    /**
     * Bound fields are package-visible, not private, because the view binding class assigns them
     * directly.
     */
    @BindView(R.id.ad_view1)
    AdView adView1;
    @BindView(R.id.ad_view2)
    AdView adView2;
    @BindView(R.id.ad_container1)
    ViewGroup addContainer1;
    @BindView(R.id.ad_container2)
    ViewGroup addContainer2;
    @BindView(R.id.separator_view1)
    View separator1;
    @BindView(R.id.separator_view2)
    View separator2;
    /**
     * The overlay is shown on each tap and hidden in each of the three callbacks, so every request
     * path clears it.
     */
    @BindView(R.id.loading_overlay)
    ViewGroup progress;

    private Presenter presenter;
    private ToastExt toastExt;

    /**
     * The overlay goes up before the request starts, because the presenter's callback can arrive
     * at any later time on the main thread.
     */
    @OnClick(R.id.daily_3_container)
    public void onDaily3Clicked(View v) {
        progress.setVisibility(View.VISIBLE);
                presenter.loadDaily3Data();
    }

    @OnClick(R.id.daily_4_container)
    public void onDaily4Clicked(View v) {
        progress.setVisibility(View.VISIBLE);
        presenter.loadDaily4Data();
    }

    /**
     * Runs each time the screen comes back, so the ad-or-separator choice follows the current
     * premium state, and free users get fresh ad requests.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setupPaidOrFreeViews();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_california_lottery);
        // Must follow setContentView, since binding looks views up in the window's decor view and
        // would fail on missing ids.
        ButterKnife.bind(this);
        toastExt = new ToastExt(this);

        // Set up toolbar
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Takes its UpickApi from the application object, not from a new instance.
        UpickApi upickApi =
                ((TheApplication) getApplication()).getUpickApi();

        // Resolves to this package's own Presenter, which takes a UpickApi, not the ui.main
        // Presenter that takes an Api.
        presenter = new Presenter(upickApi, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home arrow enabled in onCreate reports this id; finishing returns to the
            // previous screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Premium users get both ad containers removed and separators shown in their place. Free users
     * get a new AdRequest per ad view, with separators removed; container visibility is left as
     * the layout set it.
     */
    private void setupPaidOrFreeViews() {

        boolean isPremiumVersion = presenter.isPremiumVersion();

        if (isPremiumVersion) {

            addContainer1.setVisibility(View.GONE);
            separator1.setVisibility(View.VISIBLE);

            addContainer2.setVisibility(View.GONE);
            separator2.setVisibility(View.VISIBLE);

        } else {

            AdRequest adRequest = new AdRequest.Builder().build();
            adView1.loadAd(adRequest);
            separator1.setVisibility(View.GONE);

            AdRequest adRequest2 = new AdRequest.Builder().build();
            adView2.loadAd(adRequest2);
            separator2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDaily3DataLoaded() {

        Log.d(TAG, "onDaily3DataLoaded: Data has been downloaded");

        // Clears the overlay before launching, so it is already gone when the user navigates back
        // here.
        progress.setVisibility(View.GONE);

        Intent daily3Intent = new Intent(this, CaDaily3NumGenActivity.class);
        startActivity(daily3Intent);
    }

    @Override
    public void onDaily4DataLoaded() {

        Log.d(TAG, "onDaily4DataLoaded: Data has been downloaded");

        progress.setVisibility(View.GONE);

        Intent daily4Intent = new Intent(this, CaDaily4NumGenActivity.class);
        startActivity(daily4Intent);
    }

    @Override
    public void onFailure(ApiException e) {

        progress.setVisibility(View.GONE);

        // The overlay is hidden, so the user can tap again to retry, and the exception's message
        // is shown as a long toast.
        toastExt.show(e.getMessage(), Toast.LENGTH_LONG);
    }
}
