/*
 * Runs the Power Ball screen: the user picks a number-generation mode in a spinner and asks for a
 * new set of numbers, and the screen also lists up to five past winning draws. onCreate binds the
 * views, builds the spinner and a Presenter that is given this activity as its view, and asks that
 * Presenter for the stored past draws. The Presenter reports back through the
 * NyPowerBallContract.View callbacks below, which fill the text views and show the matching
 * containers. Pull-to-refresh and the billing flow go back through the Presenter, and their
 * callbacks stop the refresh indicator or update the ad area.
 */
package biz.bravirex.android.ui.main.power_ball;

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
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.SplashActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.UpSpinnerAdapter;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.power_ball.models.NyPowerBallNumbers;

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

public class NyPowerBallNumGenActivity extends BaseActivity implements NyPowerBallContract.View {

    private static final String TAG = NyPowerBallNumGenActivity.class.getSimpleName();

    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * Receives entries 0 to 4 of the generated ball list, in this order; entry 5 goes to
     * powerBallTv instead.
     */
    @BindViews({R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv, R.id.ball4_tv, R.id.ball5_tv})
    List<TextView> ballTvList;

    @BindView(R.id.power_ball_tv)
    TextView powerBallTv;

    /**
     * Each draw list holds eight views in a fixed order: date, five balls, power ball, multiplier.
     * onPowerBallPastWinningNumbersFetched writes them by index 0 to 7, so changing the id order
     * changes which value lands in which view.
     */
    @BindViews({
            R.id.draw1_date_tv,
            R.id.draw1_ball1_tv, R.id.draw1_ball2_tv, R.id.draw1_ball3_tv,
            R.id.draw1_ball4_tv, R.id.draw1_ball5_tv, R.id.draw1_power_ball_tv,
            R.id.draw1_multiplier_tv})
    List<TextView> draw1TvList;

    @BindViews({
            R.id.draw2_date_tv,
            R.id.draw2_ball1_tv, R.id.draw2_ball2_tv, R.id.draw2_ball3_tv,
            R.id.draw2_ball4_tv, R.id.draw2_ball5_tv, R.id.draw2_power_ball_tv,
            R.id.draw2_multiplier_tv})
    List<TextView> draw2TvList;

    @BindViews({
            R.id.draw3_date_tv,
            R.id.draw3_ball1_tv, R.id.draw3_ball2_tv, R.id.draw3_ball3_tv,
            R.id.draw3_ball4_tv, R.id.draw3_ball5_tv, R.id.draw3_power_ball_tv,
            R.id.draw3_multiplier_tv})
    List<TextView> draw3TvList;

    @BindViews({
            R.id.draw4_date_tv,
            R.id.draw4_ball1_tv, R.id.draw4_ball2_tv, R.id.draw4_ball3_tv,
            R.id.draw4_ball4_tv, R.id.draw4_ball5_tv, R.id.draw4_power_ball_tv,
            R.id.draw4_multiplier_tv})
    List<TextView> draw4TvList;

    @BindViews({
            R.id.draw5_date_tv,
            R.id.draw5_ball1_tv, R.id.draw5_ball2_tv, R.id.draw5_ball3_tv,
            R.id.draw5_ball4_tv, R.id.draw5_ball5_tv, R.id.draw5_power_ball_tv,
            R.id.draw5_multiplier_tv})
    List<TextView> draw5TvList;

    /**
     * Filled in onCreate in draw order, so index x here matches the x-th model passed to
     * onPowerBallPastWinningNumbersFetched.
     */
    List<List<TextView>> pastDrawsList = new ArrayList<>();

    @BindView(R.id.remove_adds_container)
    ViewGroup removeAdsContainer;

    @BindView(R.id.saved_picks)
    ViewGroup savedPicks;

    @BindView(R.id.draw1_date_container)
    View draw1DateContainer;

    @BindView(R.id.draw1_balls_container)
    View draw1BallsContainer;

    @BindView(R.id.draw2_date_container)
    View draw2DateContainer;

    @BindView(R.id.draw2_balls_container)
    View draw2BallsContainer;

    @BindView(R.id.draw3_date_container)
    View draw3DateContainer;

    @BindView(R.id.draw3_balls_container)
    View draw3BallsContainer;

    @BindView(R.id.draw4_date_container)
    View draw4DateContainer;

    @BindView(R.id.draw4_balls_container)
    View draw4BallsContainer;

    @BindView(R.id.draw5_date_container)
    View draw5DateContainer;

    @BindView(R.id.draw5_balls_container)
    View draw5BallsContainer;

    @BindView(R.id.ad_view)
    AdView adView;

    /**
     * Created in onCreate with this activity as its view. onResume and the click handlers rely on
     * it already being set, which holds because Android calls onCreate before onResume.
     */
    private Presenter presenter;

    private DateTimeFormatter fmt;

    private boolean paidVersion;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.wining_number_text_container)
    View winingNumberTextContainer;
    @BindView(R.id.draw1_powerplay_container)
    View draw1PowerplayContainer;
    @BindView(R.id.draw2_powerplay_container)
    View draw2PowerplayContainer;
    @BindView(R.id.draw3_powerplay_container)
    View draw3PowerplayContainer;
    @BindView(R.id.draw4_powerplay_container)
    View draw4PowerplayContainer;
    @BindView(R.id.draw5_powerplay_container)
    View draw5PowerplayContainer;

    private InterstitialAd interstitialAd;

    @OnClick(R.id.saved_picks)
    public void onSavedPicksClicked(View view) {
        handleMyPicksClicked(PicksCountActivity.LotteryType.POWER_BALL);
    }

    /**
     * The nesting orders the steps: premium status is queried again only after billing completes,
     * and the ad UI is updated only after that query reports back.
     */
    @OnClick(R.id.remove_adds_container)
    public void onRemoveAdsClicked(View view) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Hidden first so a stale visible state is not kept. onFetchedOldPicks shows it again only
        // when stored picks exist.
        savedPicks.setVisibility(View.GONE);
        presenter.fetchExisingPicks();
    }

    @OnClick(R.id.submit_container)
    public void onSubmitClicked(View view) {
        // The raw spinner position is passed as the pick mode, so the spinner adapter's item order
        // must match what the Presenter expects.
        int spinnerPos = spinner.getSelectedItemPosition();
        presenter.createPowerBallNumbers(spinnerPos);
    }

    /**
     * Premium users get both the banner and the remove-ads entry hidden. Otherwise the remove-ads
     * entry is shown and a fresh banner request is loaded; adView's visibility is left as it was
     * in that branch.
     */
    private void checkPremiumVersion() {
        if (presenter.isPremiumVersion()) {
            Log.d(TAG, "checkPremiumVersion true");
            adView.setVisibility(View.GONE);
            removeAdsContainer.setVisibility(View.GONE);
        } else {
            Log.d(TAG, "checkPremiumVersion false");
            removeAdsContainer.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_york_lottery_power_ball_num_gen);

        // Must run before any bound field is touched, since the view fields are null until bound.
        ButterKnife.bind(this);

        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // One full-date formatter is reused for every past draw date.
        fmt = DateTimeFormat.fullDate();

        // The add order fixes which layout row shows which draw: draw1 is row 0 and gets the first
        // model.
        pastDrawsList.add(draw1TvList);
        pastDrawsList.add(draw2TvList);
        pastDrawsList.add(draw3TvList);
        pastDrawsList.add(draw4TvList);
        pastDrawsList.add(draw5TvList);

        UpSpinnerAdapter adapter = super.buildPickTypesAdapter(new UpSpinnerAdapter.SpinnerListener() {
            @Override
            public void onHelpPressed() {
                Intent browse = new Intent( Intent.ACTION_VIEW ,
                        Uri.parse(
                                "https://picks-help.example/how_we_make_picks.html") );
                startActivity( browse );
            }
        });

        spinner.setAdapter(adapter);
        // Starts on the high-frequency mode unless the user changes it.
        spinner.setSelection(NyPowerBallConstants.SPINNER_HIGH_FREQUENCY_NUMBERS);

        Api api = ((TheApplication) getApplication()).getApi();
        // Must be built before the calls below, which both go through the Presenter.
        presenter = new Presenter(api, this);

        // Shows placeholders until the first set of numbers is generated.
        for (TextView tv : ballTvList)
            tv.setText("?");

        powerBallTv.setText("?");

        presenter.getPowerBallPastWinningNumbersFromDb();

        checkPremiumVersion();

        // Pulling down asks the Presenter to update the draws. The indicator is cleared by
        // winningNumbersUpdated, by onUpdateWinningNumbersFailed or by
        // onPowerBallPastWinningNumbersFetched.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.updateWinningNumbers();
            }
        });

        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_purple,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    @Override
    public void onFetchedOldPicks(GenericNumbersWrapper genericNumbersWrapper) {
        // An empty list leaves the entry hidden, as onResume left it.
        if (genericNumbersWrapper.getGenericPicks().size() > 0) {
            savedPicks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow enabled in onCreate arrives as android.R.id.home and just closes this
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPowerBallNumbersCreated(NyPowerBallNumbers powerBallNumbers) {

        // Reads indices 0 to 5, so the ball list must hold at least six entries or get throws
        // IndexOutOfBoundsException before anything is shown.
        Log.d(TAG, "onPowerBallNumbersCreated: PowerBall numbers = " + powerBallNumbers.getBalls().get(0) +
                " " + powerBallNumbers.getBalls().get(1) +
                " " + powerBallNumbers.getBalls().get(2) +
                " " + powerBallNumbers.getBalls().get(3) +
                " " + powerBallNumbers.getBalls().get(4) +
                " " + powerBallNumbers.getBalls().get(5));

        // Walks the five ball views in order with a parallel index. For balls [3, 14, 22, 41, 58,
        // 7], the views show 3, 14, 22, 41 and 58, and 7 goes to the power ball view below.
        int i = 0;
        for (TextView tv : ballTvList) {
            tv.setText(String.valueOf(powerBallNumbers.getBalls().get(i)));
            i++;
        }
        powerBallTv.setText(String.valueOf(powerBallNumbers.getBalls().get(5)));


        // A freshly generated set makes the saved-picks entry available.
        savedPicks.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPowerBallPastWinningNumbersFailure() {
        Log.d(TAG, "onPowerBallPastWinningNumbersFailure: NY Mega Millions failure");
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
    public void onPowerBallPastWinningNumbersFetched(List<PowerBallModel> powerBallModels) {

        // Bounded by both the list size and the five layout rows. Three models fill draws 1 to 3
        // and leave rows 4 and 5 as the layout sets them. A sixth model or later ones are ignored.
        for (int x = 0; x < powerBallModels.size() && x < 5; x++) {

            List<TextView> tvList = pastDrawsList.get(x);

            PowerBallModel powerBallModel = powerBallModels.get(x);

            tvList.get(0).setText(fmt.print(powerBallModel.getDrawDate()));
            tvList.get(1).setText(String.valueOf(powerBallModel.getBall1()));
            tvList.get(2).setText(String.valueOf(powerBallModel.getBall2()));
            tvList.get(3).setText(String.valueOf(powerBallModel.getBall3()));
            tvList.get(4).setText(String.valueOf(powerBallModel.getBall4()));
            tvList.get(5).setText(String.valueOf(powerBallModel.getBall5()));
            tvList.get(6).setText(String.valueOf(powerBallModel.getPowerBall()));
            tvList.get(7).setText(String.valueOf(powerBallModel.getMultiplier()));

            // Each row's containers are revealed only when that row gets data. The "winning
            // numbers" header is shown only with the first row, so an empty list leaves the header
            // as the layout sets it.
            switch (x) {
                case 0:
                    winingNumberTextContainer.setVisibility(View.VISIBLE);
                    draw1BallsContainer.setVisibility(View.VISIBLE);
                    draw1DateContainer.setVisibility(View.VISIBLE);
                    draw1PowerplayContainer.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    draw2BallsContainer.setVisibility(View.VISIBLE);
                    draw2DateContainer.setVisibility(View.VISIBLE);
                    draw2PowerplayContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    draw3BallsContainer.setVisibility(View.VISIBLE);
                    draw3DateContainer.setVisibility(View.VISIBLE);
                    draw3PowerplayContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    draw4BallsContainer.setVisibility(View.VISIBLE);
                    draw4DateContainer.setVisibility(View.VISIBLE);
                    draw4PowerplayContainer.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    draw5BallsContainer.setVisibility(View.VISIBLE);
                    draw5DateContainer.setVisibility(View.VISIBLE);
                    draw5PowerplayContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }

        Log.d(TAG, "onPowerBallPastWinningNumbersFetched: In here");
        // Also stops the refresh indicator when the call came from the initial database load,
        // where no refresh was running.
        swipeContainer.setRefreshing(false);
    }

}
