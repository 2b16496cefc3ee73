/*
 * Screen where the user generates New York Mega Millions picks and sees recent winning draws.
 * onCreate binds the views, sets up the pick-type spinner and creates the presenter, then asks it
 * for stored past draws. Submitting sends the spinner position to the presenter. The presenter
 * answers through the contract callbacks, which fill the ball views, the five past-draw rows, the
 * refresh indicator and the saved-picks link. Ads are hidden or loaded depending on the
 * presenter's premium check, which runs again after an in-app purchase.
 */
package biz.bravirex.android.ui.main.mega_millions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.SplashActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.UpSpinnerAdapter;
import biz.bravirex.android.ui.main.mega_millions.models.NyMegaMillionsNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NyMegaMillionsNumGenActivity extends BaseActivity
        implements NyMegaMillionsContract.View {
    private static final String TAG = NyMegaMillionsNumGenActivity.class.getSimpleName();
    /**
     * Matches the five row lists bound below; a higher value would make pastDrawsList.get fail
     * past index 4.
     */
    private static final int MAX_DRAWS = 5;
    /**
     * Created in onCreate; click handlers, onResume and the refresh listener all call into it.
     */
    private Presenter presenter;
    private InterstitialAd interstitialAd;
    private boolean paidVersion;
    /**
     * Full-date formatter used to print each past draw's date.
     */
    private DateTimeFormatter fmt;

    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ad_view)
    AdView adView;
    @BindView(R.id.remove_adds_container)
    ViewGroup removeAdsContainer;
    @BindView(R.id.saved_picks)
    ViewGroup savedPicks;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    /**
     * Position k in this list shows the pick's ball at index k.
     */
    @BindViews({R.id.ball1_tv,R.id.ball2_tv,R.id.ball3_tv,R.id.ball4_tv,R.id.ball5_tv})
    List<TextView> ballTvList;
    @BindView(R.id.mega_ball_tv)
    TextView megaBallTv;
    /**
     * Every draw list has eight views in a fixed order: date, five balls, mega ball, multiplier;
     * the past-draws callback writes them by these positions.
     */
    @BindViews({R.id.draw1_date_tv, R.id.draw1_ball1_tv, R.id.draw1_ball2_tv,R.id.draw1_ball3_tv,R.id.draw1_ball4_tv,R.id.draw1_ball5_tv, R.id.draw1_mega_ball_tv, R.id.draw1_multiplier_tv})
    List<TextView> draw1TvList;
    @BindViews({R.id.draw2_date_tv, R.id.draw2_ball1_tv, R.id.draw2_ball2_tv,R.id.draw2_ball3_tv,R.id.draw2_ball4_tv,R.id.draw2_ball5_tv, R.id.draw2_mega_ball_tv, R.id.draw2_multiplier_tv})
    List<TextView> draw2TvList;
    @BindViews({R.id.draw3_date_tv, R.id.draw3_ball1_tv, R.id.draw3_ball2_tv,R.id.draw3_ball3_tv,R.id.draw3_ball4_tv,R.id.draw3_ball5_tv, R.id.draw3_mega_ball_tv, R.id.draw3_multiplier_tv})
    List<TextView> draw3TvList;
    @BindViews({R.id.draw4_date_tv, R.id.draw4_ball1_tv, R.id.draw4_ball2_tv,R.id.draw4_ball3_tv,R.id.draw4_ball4_tv,R.id.draw4_ball5_tv, R.id.draw4_mega_ball_tv, R.id.draw4_multiplier_tv})
    List<TextView> draw4TvList;
    @BindViews({R.id.draw5_date_tv, R.id.draw5_ball1_tv, R.id.draw5_ball2_tv,R.id.draw5_ball3_tv,R.id.draw5_ball4_tv,R.id.draw5_ball5_tv, R.id.draw5_mega_ball_tv, R.id.draw5_multiplier_tv})
    List<TextView> draw5TvList;

    @BindView(R.id.wining_number_text_container)
    View winingNumberTextContainer;
    @BindView(R.id.draw1_date_container)
    View draw1DateContainer;
    @BindView(R.id.draw1_balls_container)
    View draw1BallsContainer;
    @BindView(R.id.draw1_megaplier_container)
    View draw1MegaplierContainer;
    @BindView(R.id.draw2_date_container)
    View draw2DateContainer;
    @BindView(R.id.draw2_balls_container)
    View draw2BallsContainer;
    @BindView(R.id.draw2_megaplier_container)
    View draw2MegaplierContainer;
    @BindView(R.id.draw3_date_container)
    View draw3DateContainer;
    @BindView(R.id.draw3_balls_container)
    View draw3BallsContainer;
    @BindView(R.id.draw3_megaplier_container)
    View draw3MegaplierContainer;
    @BindView(R.id.draw4_date_container)
    View draw4DateContainer;
    @BindView(R.id.draw4_balls_container)
    View draw4BallsContainer;
    @BindView(R.id.draw4_megaplier_container)
    View draw4MegaplierContainer;
    @BindView(R.id.draw5_date_container)
    View draw5DateContainer;
    @BindView(R.id.draw5_balls_container)
    View draw5BallsContainer;
    @BindView(R.id.draw5_megaplier_container)
    View draw5MegaplierContainer;

    /**
     * Index i holds the views of draw row i+1; filled in onCreate after binding.
     */
    List<List<TextView>> pastDrawsList = new ArrayList<>();


    @OnClick(R.id.saved_picks)
    public void onSavedPicksClicked(View v){
        handleMyPicksClicked(PicksCountActivity.LotteryType.MEGA_MILLIONS);
    }
    @OnClick(R.id.remove_adds_container)
    public void onRemoveAdsClicked(View v){
        // The premium check runs only after billing completes, and the ad views are updated only
        // after that check reports back.
        startInAppBilling(new SplashActivity.Listener() {
            @Override
            public void onBillingComplete() {
                isPremiumAsync(new SplashActivity.Listener() {
                    @Override
                    public void onBillingComplete() {
                        checkPremiumVersion();
                    }
                });

            }
        });
    }

    @OnClick(R.id.submit_container)
    public void onSubmitClicked(View v){
        // The presenter receives the raw spinner position; NyMegaMillionsConstants names these
        // positions.
        presenter.createMegaMillionsNumbers(spinner.getSelectedItemPosition());
    }

    /**
     * Premium users get both the banner and the remove-ads button hidden; otherwise the button is
     * shown and a banner ad request is loaded.
     */
    private void checkPremiumVersion() {
        if (presenter.isPremiumVersion()) {
            adView.setVisibility(View.GONE);
            removeAdsContainer.setVisibility(View.GONE);
        } else {
            removeAdsContainer.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_york_lottery_mega_millions_num_gen);
        // Binding must come before any use of the bound fields, including building pastDrawsList
        // just below.
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        fmt = DateTimeFormat.fullDate();

        // Rows are added top to bottom, so list order matches the order in which past draws are
        // displayed.
        pastDrawsList.add(draw1TvList);
        pastDrawsList.add(draw2TvList);
        pastDrawsList.add(draw3TvList);
        pastDrawsList.add(draw4TvList);
        pastDrawsList.add(draw5TvList);

        // The help action opens the explanation page in whatever app handles ACTION_VIEW for that
        // address.
        UpSpinnerAdapter adapter = super.buildPickTypesAdapter(new UpSpinnerAdapter.SpinnerListener() {
            @Override
            public void onHelpPressed() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://lottery-picks.example/how_we_make_picks.html"));
                startActivity(intent);
            }
        });
        spinner.setAdapter(adapter);
        // Starts on the high-frequency choice, position 1.
        spinner.setSelection(NyMegaMillionsConstants.SPINNER_HIGH_FREQUENCY_NUMBERS);

        Api api = ((TheApplication) getApplication()).getApi();
        // Created before the calls below and before the listeners that use it are registered.
        presenter = new Presenter(api, this);

        // Question marks stand in the ball views until a pick is generated.
        for(TextView tv:ballTvList){
            tv.setText("?");
        }
        megaBallTv.setText("?");
        // The result comes back through onMegaMillionsPastWinningNumbersFetched or
        // onMegaMillionsPastWinningNumbersFailure.
        presenter.getMegaMillionsPastWinningNumbersFromDb();
        checkPremiumVersion();

        // Pull-to-refresh asks for new winning numbers; both the success and failure callbacks
        // stop the indicator.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.updateWinningNumbers();
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_purple,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hidden on every resume and shown again only if the fetch reports saved picks, so the
        // link reflects the current saved state.
        savedPicks.setVisibility(View.GONE);
        presenter.fetchExisingPicks();
    }

    @Override
    public void onFetchedOldPicks(GenericNumbersWrapper picks) {
        // One or more saved picks shows the link; an empty list leaves it hidden.
        if(picks.getGenericPicks().size() > 0){
            savedPicks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar up arrow simply finishes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMegaMillionsNumbersCreated(NyMegaMillionsNumbers megaMillionsNumbers) {
        // The log reads ball indices 0-4, so a pick with fewer than five balls throws here before
        // any view changes.
        Log.d(TAG, "onMegaMillionsNumbersCreated: NY Mega Millions numbers = " + megaMillionsNumbers.getBalls().get(0) + " " + megaMillionsNumbers.getBalls().get(1) + " " + megaMillionsNumbers.getBalls().get(2) + " " + megaMillionsNumbers.getBalls().get(3) + " " + megaMillionsNumbers.getBalls().get(4) + " " + megaMillionsNumbers.getMegaBall());
        int index = 0;
        for(TextView tv:ballTvList){
            tv.setText(String.valueOf(megaMillionsNumbers.getBalls().get(index)));
            index++;
        }
        megaBallTv.setText(String.valueOf(megaMillionsNumbers.getMegaBall()));
        // A newly generated pick makes the saved-picks link visible.
        savedPicks.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMegaMillionsPastWinningNumbersFailure() {
        // Failure is only logged; the views keep whatever they showed before.
        Log.d(TAG, "onMegaMillionsPastWinningNumbersFailure: NY Mega Millions failure");

    }

    @Override
    public void winningNumbersUpdated() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onUpdateWinningNumbersFailed() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onMegaMillionsPastWinningNumbersFetched(List<MegaMillionsModel> megaMillionsModels) {
        int count = 0;

        // Fills at most five rows in list order, the first model going into the top row; with
        // fewer models the remaining rows are left untouched, and an empty list fills nothing.
        while(count < megaMillionsModels.size() && count < MAX_DRAWS){
            List<TextView> pastDraws = pastDrawsList.get(count);
            MegaMillionsModel model = megaMillionsModels.get(count);
            pastDraws.get(0).setText(fmt.print(model.getDrawDate()));
            pastDraws.get(1).setText(String.valueOf(model.getBall1()));
            pastDraws.get(2).setText(String.valueOf(model.getBall2()));
            pastDraws.get(3).setText(String.valueOf(model.getBall3()));
            pastDraws.get(4).setText(String.valueOf(model.getBall4()));
            pastDraws.get(5).setText(String.valueOf(model.getBall5()));
            pastDraws.get(6).setText(String.valueOf(model.getMegaBall()));
            pastDraws.get(7).setText(String.valueOf(model.getMultiplier()));
            switch (count){
                case 0:
                    // The "winning numbers" header is shown together with the first row only.
                    winingNumberTextContainer.setVisibility(View.VISIBLE);
                    draw1BallsContainer.setVisibility(View.VISIBLE);
                    draw1DateContainer.setVisibility(View.VISIBLE);
                    draw1MegaplierContainer.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    draw2BallsContainer.setVisibility(View.VISIBLE);
                    draw2DateContainer.setVisibility(View.VISIBLE);
                    draw2MegaplierContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    draw3BallsContainer.setVisibility(View.VISIBLE);
                    draw3DateContainer.setVisibility(View.VISIBLE);
                    draw3MegaplierContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    draw4BallsContainer.setVisibility(View.VISIBLE);
                    draw4DateContainer.setVisibility(View.VISIBLE);
                    draw4MegaplierContainer.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    draw5BallsContainer.setVisibility(View.VISIBLE);
                    draw5DateContainer.setVisibility(View.VISIBLE);
                    draw5MegaplierContainer.setVisibility(View.VISIBLE);
                    break;
            }

            count++;
        }
        Log.d(TAG, "onMegaMillionsPastWinningNumbersFetched: In here");
        // Reached after both the initial load and a refresh, so the indicator stops in either
        // case.
        swipeContainer.setRefreshing(false);
    }
}
