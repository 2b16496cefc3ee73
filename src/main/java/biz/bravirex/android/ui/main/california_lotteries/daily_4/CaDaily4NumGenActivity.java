/*
 * Daily 4 pick screen: the user chooses a strategy in the spinner, the presenter builds numbers,
 * and the four ball views show them, with up to five past draws listed below. onCreate binds
 * views, wires the spinner and pull-to-refresh, and creates the presenter. It then asks the
 * presenter for stored draws and premium status. Results return through the CaDaily4Contract.View
 * callbacks. onResume hides the saved-picks link and asks for existing picks, so the link
 * reappears only when some exist or after a new pick. Banner ads and the remove-ads button follow
 * premium status.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_4;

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
import biz.bravirex.android.api.UpickApi;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.SplashActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.UpSpinnerAdapter;
import biz.bravirex.android.ui.main.california_lotteries.daily_4.models.CaDaily4Numbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;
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

@SuppressWarnings("FieldCanBeLocal")
public class CaDaily4NumGenActivity extends BaseActivity implements CaDaily4Contract.View {

    private static final String TAG = CaDaily4NumGenActivity.class.getSimpleName();

    /**
     * Its selected position is passed as-is to the presenter as the strategy; it starts on
     * SPINNER_HIGH_FREQUENCY_NUMBERS.
     */
    @BindView(R.id.spinner) Spinner spinner;
    /**
     * Link to saved picks; hidden on every resume and shown again only by onFetchedOldPicks or
     * onDaily4NumbersCreated.
     */
    @BindView(R.id.saved_picks) ViewGroup savedPicks;

    @OnClick(R.id.saved_picks)
    public void onSavedPicksClicked(View view) {
        handleMyPicksClicked(PicksCountActivity.LotteryType.CA_DAILY_4);
    }


    @OnClick(R.id.remove_adds_container)
    public void onRemoveAdsClicked(View view) {
        // Billing completion does not update the screen directly: premium status is first re-read
        // asynchronously, and only that callback reruns checkPremiumVersion, so ad visibility is
        // recomputed after the re-check finishes.
        startInAppBilling(new SplashActivity.Listener() {
            @Override public void onBillingComplete() {

                isPremiumAsync(new SplashActivity.Listener() {
                    @Override public void onBillingComplete() {
                        checkPremiumVersion();
                    }
                });
            }
        });
    }

    @OnClick(R.id.submit_container)
    public void onSubmitClicked(View view) {
        // The raw spinner position selects the strategy; the result arrives in
        // onDaily4NumbersCreated.
        presenter.createDaily4Numbers(spinner.getSelectedItemPosition());
    }

    /**
     * Order matters: the c-th view shows the c-th generated number.
     */
    @BindViews({R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv, R.id.ball4_tv}) List<TextView> ballTvList;
    /**
     * For each past-draw row, index 0 holds the date and indices 1 to 4 hold the four balls, the
     * layout onDaily4PastWinningNumbersFetched writes into.
     */
    @BindViews({R.id.draw1_date_tv, R.id.draw1_ball1_tv, R.id.draw1_ball2_tv, R.id.draw1_ball3_tv, R.id.draw1_ball4_tv}) List<TextView> draw1TvList;
    @BindViews({R.id.draw2_date_tv, R.id.draw2_ball1_tv, R.id.draw2_ball2_tv, R.id.draw2_ball3_tv, R.id.draw2_ball4_tv}) List<TextView> draw2TvList;
    @BindViews({R.id.draw3_date_tv, R.id.draw3_ball1_tv, R.id.draw3_ball2_tv, R.id.draw3_ball3_tv, R.id.draw3_ball4_tv}) List<TextView> draw3TvList;
    @BindViews({R.id.draw4_date_tv, R.id.draw4_ball1_tv, R.id.draw4_ball2_tv, R.id.draw4_ball3_tv, R.id.draw4_ball4_tv}) List<TextView> draw4TvList;
    @BindViews({R.id.draw5_date_tv, R.id.draw5_ball1_tv, R.id.draw5_ball2_tv, R.id.draw5_ball3_tv, R.id.draw5_ball4_tv}) List<TextView> draw5TvList;
    /**
     * Rows are indexed by position in the fetched draw list; onCreate fills this list, and must do
     * so before past draws are delivered.
     */
    List<List<TextView>> pastDrawsList = new ArrayList<>();

    @BindView(R.id.ad_view) AdView adView;
    /**
     * Header for the past-draws section, made visible only once at least one draw is shown.
     */
    @BindView(R.id.wining_number_text_container) View winingNumberTextContainer;
    /**
     * Each draw row's containers are made visible only when that row receives a draw.
     */
    @BindView(R.id.draw1_balls_container) View draw1BallsContainer;
    @BindView(R.id.draw1_date_container) View draw1DateContainer;
    @BindView(R.id.draw1_draw_number_tv) TextView draw1DrawNumber;
    @BindView(R.id.draw1_draw_time_tv) TextView draw1DrawTime;
    @BindView(R.id.draw1_number_time_container) View draw1NumberTimeContainer;
    @BindView(R.id.draw2_balls_container) View draw2BallsContainer;
    @BindView(R.id.draw2_date_container) View draw2DateContainer;
    @BindView(R.id.draw2_draw_number_tv) TextView draw2DrawNumber;
    @BindView(R.id.draw2_draw_time_tv) TextView draw2DrawTime;
    @BindView(R.id.draw2_number_time_container) View draw2NumberTimeContainer;
    @BindView(R.id.draw3_balls_container) View draw3BallsContainer;
    @BindView(R.id.draw3_date_container) View draw3DateContainer;
    @BindView(R.id.draw3_draw_number_tv) TextView draw3DrawNumber;
    @BindView(R.id.draw3_draw_time_tv) TextView draw3DrawTime;
    @BindView(R.id.draw3_number_time_container) View draw3NumberTimeContainer;
    @BindView(R.id.draw4_balls_container) View draw4BallsContainer;
    @BindView(R.id.draw4_date_container) View draw4DateContainer;
    @BindView(R.id.draw4_draw_number_tv) TextView draw4DrawNumber;
    @BindView(R.id.draw4_draw_time_tv) TextView draw4DrawTime;
    @BindView(R.id.draw4_number_time_container) View draw4NumberTimeContainer;
    @BindView(R.id.draw5_balls_container) View draw5BallsContainer;
    @BindView(R.id.draw5_date_container) View draw5DateContainer;
    @BindView(R.id.draw5_draw_number_tv) TextView draw5DrawNumber;
    @BindView(R.id.draw5_draw_time_tv) TextView draw5DrawTime;
    @BindView(R.id.draw5_number_time_container) View draw5NumberTimeContainer;
    @BindView(R.id.remove_adds_container) ViewGroup removeAdsContainer;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;


    private InterstitialAd interstitialAd;
    private Presenter presenter;
    /**
     * Full-date formatter for draw dates, set in onCreate.
     */
    private DateTimeFormatter fmt;
    private boolean paidVersion;

    /**
     * Premium users lose both the banner and the remove-ads button; otherwise the button is shown
     * and a banner ad is requested. Runs at startup and after a purchase re-check.
     */
    private void checkPremiumVersion() {
        if (presenter.isPremiumVersion()) {
            adView.setVisibility(View.GONE);
            removeAdsContainer.setVisibility(View.GONE);
        }
        else {
            removeAdsContainer.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest
                    .Builder()
                    .build();
            adView.loadAd(adRequest);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Hidden before the lookup so the link shows only if onFetchedOldPicks reports picks.
        savedPicks.setVisibility(View.GONE);
        presenter.fetchExisingPicks();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_california_lottery_daily_4_num_gen);

        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this);

        ActionBar ab = getSupportActionBar();
        if (ab != null) ab.setDisplayHomeAsUpEnabled(true);

        fmt = DateTimeFormat.fullDate();

        // Rows are registered in draw order so index i in the fetched list maps to row i.
        pastDrawsList.add(draw1TvList);
        pastDrawsList.add(draw2TvList);
        pastDrawsList.add(draw3TvList);
        pastDrawsList.add(draw4TvList);
        pastDrawsList.add(draw5TvList);

        // Pressing help in the spinner opens the explanation page in a browser.
        UpSpinnerAdapter spinnerAdapter = super.buildPickTypesAdapter(new UpSpinnerAdapter.SpinnerListener() {
            @Override public void onHelpPressed() {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://numbers-app.example/how_we_make_picks.html"));
                startActivity(browserIntent);
            }
        });
        spinner.setAdapter(spinnerAdapter);
        spinner.setSelection(CaDaily4Constants.SPINNER_HIGH_FREQUENCY_NUMBERS);

        UpickApi upickApi = ((TheApplication)getApplication()).getUpickApi();
        // The presenter is created after the rows are in place and before the presenter calls
        // below, which depend on it.
        presenter = new Presenter(upickApi, this);

        for (TextView tv:ballTvList) {
            // Placeholder until a pick is generated.
            tv.setText("?");
        }

        presenter.getDaily4PastWinningNumbersFromDb();

        checkPremiumVersion();

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // Pulling refreshes the winning numbers; the indicator is stopped in
                // winningNumbersUpdated or onUpdateWinningNumbersFailed.
                presenter.updateWinningNumbers();
            }
        });

        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_purple,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
    }



    @Override public void onFetchedOldPicks(GenericNumbersWrapper numbersWrapper) {
        // Only ever shows the link; with an empty list it stays hidden from onResume.
        // numbersWrapper and its pick list must be non-null.
        if (numbersWrapper.getGenericPicks().size() > 0) {
            savedPicks.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The action bar's up arrow simply closes this screen.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onDaily4NumbersCreated(CaDaily4Numbers daily4Numbers) {

        // Requires at least four numbers: the log reads indices 0 to 3 and the loop reads one per
        // ball view, so a shorter list throws IndexOutOfBoundsException.
        Log.d(TAG, "onLottoNumbersCreated: CA Daily 4 numbers = " + daily4Numbers.getBalls().get(0) + " "+ daily4Numbers.getBalls().get(1) + " "+ daily4Numbers.getBalls().get(2) + " "+ daily4Numbers.getBalls().get(3));
        int c = 0;
        for (TextView tv : ballTvList) {
            tv.setText(String.valueOf(daily4Numbers.getBalls().get(c)));
            c++;
        }

        // Shows the saved-picks link as soon as a pick is generated.
        savedPicks.setVisibility(View.VISIBLE);
    }

    @Override public void onDaily4PastWinningNumbersFailure() {
        // Only logged; rows already shown keep their previous contents.
        Log.d(TAG, "onDaily4PastWinningNumbersFailure");
    }

    @Override public void winningNumbersUpdated() {
        // Only stops the refresh indicator; the draw rows are not touched here.
        swipeContainer.setRefreshing(false);
    }

    @Override public void onUpdateWinningNumbersFailed() {
        swipeContainer.setRefreshing(false);
    }

    @Override public void onDaily4PastWinningNumbersFetched(List<Daily4Model> daily4) {
        // Shows at most five draws, in list order; three draws fill and reveal rows 1 to 3 and
        // leave rows 4 and 5 as they were.
        for (int i = 0; i < daily4.size() && i < 5; i++) {
            List<TextView> drawTvs = pastDrawsList.get(i);
            Daily4Model model = daily4.get(i);
            drawTvs.get(0).setText(fmt.print(model.getDrawDate()));
            drawTvs.get(1).setText(String.valueOf(model.getBall1()));
            drawTvs.get(2).setText(String.valueOf(model.getBall2()));
            drawTvs.get(3).setText(String.valueOf(model.getBall3()));
            drawTvs.get(4).setText(String.valueOf(model.getBall4()));
            // Visibility and draw number are set per row by position; case 0 also reveals the
            // section header.
            switch (i) {
                case 0:
                    winingNumberTextContainer.setVisibility(View.VISIBLE);
                    draw1BallsContainer.setVisibility(View.VISIBLE);
                    draw1DateContainer.setVisibility(View.VISIBLE);
                    draw1NumberTimeContainer.setVisibility(View.VISIBLE);
                    draw1DrawNumber.setText(String.valueOf(model.getDrawNumber()));
                    break;
                case 1:
                    draw2BallsContainer.setVisibility(View.VISIBLE);
                    draw2DateContainer.setVisibility(View.VISIBLE);
                    draw2NumberTimeContainer.setVisibility(View.VISIBLE);
                    draw2DrawNumber.setText(String.valueOf(model.getDrawNumber()));
                    break;
                case 2:
                    draw3BallsContainer.setVisibility(View.VISIBLE);
                    draw3DateContainer.setVisibility(View.VISIBLE);
                    draw3NumberTimeContainer.setVisibility(View.VISIBLE);
                    draw3DrawNumber.setText(String.valueOf(model.getDrawNumber()));
                    break;
                case 3:
                    draw4BallsContainer.setVisibility(View.VISIBLE);
                    draw4DateContainer.setVisibility(View.VISIBLE);
                    draw4NumberTimeContainer.setVisibility(View.VISIBLE);
                    draw4DrawNumber.setText(String.valueOf(model.getDrawNumber()));
                    break;
                case 4:
                    draw5BallsContainer.setVisibility(View.VISIBLE);
                    draw5DateContainer.setVisibility(View.VISIBLE);
                    draw5NumberTimeContainer.setVisibility(View.VISIBLE);
                    draw5DrawNumber.setText(String.valueOf(model.getDrawNumber()));
                    break;
            }
        }

        Log.d(TAG, "onDaily4PastWinningNumbersFetched: In here");
        // Also ends any pull-to-refresh in progress.
        swipeContainer.setRefreshing(false);
    }
}
