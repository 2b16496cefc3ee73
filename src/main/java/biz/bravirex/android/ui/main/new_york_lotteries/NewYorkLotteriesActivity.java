/*
 * Shows a screen with three New York lottery choices (Lotto, Take 5, Pick 10) and three ad slots,
 * and leaves data loading to the Presenter. Tapping a choice shows the loading overlay and asks
 * the Presenter to fetch that game's feed. The Presenter later calls back through the contract's
 * View methods, which hide the overlay and then either open the matching number-generator screen
 * or show the error in a long toast. Each time the screen resumes, the ads either load or are
 * hidden, depending on whether the Api reports a premium version.
 */
package biz.bravirex.android.ui.main.new_york_lotteries;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import biz.bravirex.android.R;
import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.main.new_york_lotteries.lotto.NyLottoNumGenActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.pick_10.NyPick10NumGenActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.take_5.NyTake5NumGenActivity;
import biz.bravirex.android.ui.utils.ToastExt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class NewYorkLotteriesActivity extends BaseActivity implements NewYorkLotteriesContract.View {

    private static final String TAG = NewYorkLotteriesActivity.class.getSimpleName();

    /**
     * There are three ad slots, each made of a container, the AdView inside it and a separator
     * view. Premium mode hides the containers and shows the separators, and free mode hides the
     * separators and loads ads.
     */
    @BindView(R.id.ad_container1)
    ViewGroup addContainer1;
    @BindView(R.id.ad_view1)
    AdView adView1;
    @BindView(R.id.separator_view1)
    View separator1;

    @BindView(R.id.ad_container2)
    ViewGroup addContainer2;
    @BindView(R.id.ad_view2)
    AdView adView2;
    @BindView(R.id.separator_view2)
    View separator2;

    @BindView(R.id.ad_container3)
    ViewGroup addContainer3;
    @BindView(R.id.ad_view3)
    AdView adView3;
    @BindView(R.id.separator_view3)
    View separator3;

    /**
     * Shown from a tap until the Presenter reports success or failure.
     */
    @BindView(R.id.loading_overlay)
    ViewGroup progress;

    /**
     * Created in onCreate, so the click handlers and onResume depend on onCreate having run first.
     */
    private Presenter presenter;
    private ToastExt toastExt;

    @OnClick(R.id.lotto_container)
    public void onLottoClicked(View view) {
        // The overlay goes up before the request starts, and only onLottoDataLoaded or onFailure
        // hides it again.
        progress.setVisibility(View.VISIBLE);
        presenter.loadLottoData();
    }

    @OnClick(R.id.take_5_container)
    public void onTake5Clicked(View view) {
        progress.setVisibility(View.VISIBLE);
        presenter.loadTake5Data();
    }

    @OnClick(R.id.pick_10_container)
    public void onPick10Clicked(View view) {
        progress.setVisibility(View.VISIBLE);
        presenter.loadPick10Data();
    }

    @Override protected void onResume()
    {
        super.onResume();
        // Runs on every resume, not only at creation, so a change in premium status takes effect
        // when the user returns. In free mode this also requests fresh ads each time.
        setupPaidOrFreeViews();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_york_lottery);

        // Binding must come before any use of the annotated fields.
        ButterKnife.bind(this);

        toastExt = new ToastExt(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The presenter must exist before onResume calls setupPaidOrFreeViews. It gets the Api
        // from the application object and this activity as its View.
        Api api = ((TheApplication) getApplication()).getApi();
        presenter = new Presenter(api, this);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar up arrow simply closes this screen, and other items fall through to
            // the default handling.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupPaidOrFreeViews()
    {
        if (presenter.isPremiumVersion()) {
            addContainer1.setVisibility(View.GONE);
            addContainer2.setVisibility(View.GONE);
            addContainer3.setVisibility(View.GONE);
            separator1.setVisibility(View.VISIBLE);
            separator2.setVisibility(View.VISIBLE);
            separator3.setVisibility(View.VISIBLE);
        } else {
            // Each AdView gets its own newly built request with no extra settings.
            AdRequest adRequest1 = new AdRequest.Builder().build();
            adView1.loadAd(adRequest1);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            adView2.loadAd(adRequest2);
            AdRequest adRequest3 = new AdRequest.Builder().build();
            adView3.loadAd(adRequest3);
            // Separators are hidden whenever ads are requested, while the ad containers keep
            // whatever visibility they already had.
            separator1.setVisibility(View.GONE);
            separator2.setVisibility(View.GONE);
            separator3.setVisibility(View.GONE);
        }
    }

    /**
     * The Presenter calls this on the main thread once the Lotto feed has loaded. The next screen
     * is started with a plain Intent that carries no extras.
     */
    @Override public void onLottoDataLoaded() {
        progress.setVisibility(View.GONE);
        startActivity(new Intent(this, NyLottoNumGenActivity.class));
    }

    @Override public void onTake5DataLoaded() {
        progress.setVisibility(View.GONE);
        startActivity(new Intent(this, NyTake5NumGenActivity.class));
    }

    @Override public void onPick10DataLoaded() {
        progress.setVisibility(View.GONE);
        startActivity(new Intent(this, NyPick10NumGenActivity.class));
    }

    /**
     * A failure in any of the three loads ends here, and the exception's message is shown as it
     * is.
     */
    @Override public void onFailure(ApiException e) {
        progress.setVisibility(View.GONE);
        toastExt.show(e.getMessage(), Toast.LENGTH_LONG);
    }
}
