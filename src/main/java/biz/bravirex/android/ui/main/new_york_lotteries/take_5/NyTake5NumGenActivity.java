/*
 * Drives the NY Take 5 number-generator screen as the View side of a presenter pair. onCreate
 * binds views, builds the pick-type spinner, creates the Presenter and asks it for stored past
 * draws, while onResume asks it for saved picks. Results come back through the
 * NyTake5Contract.View callbacks, which fill the generated-ball TextViews, reveal up to five
 * past-draw rows and show the saved-picks link. Pull-to-refresh asks the presenter for new winning
 * numbers. The remove-ads button runs a billing flow and then a premium check before the ad area
 * is set again.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.take_5;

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
import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.SplashActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.UpSpinnerAdapter;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.take_5.models.NyTake5Numbers;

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

public class NyTake5NumGenActivity extends BaseActivity implements NyTake5Contract.View {
    private static final String TAG = NyTake5NumGenActivity.class.getSimpleName();
    /**
     * Full-date formatter for the past-draw rows; it is assigned in onCreate, so it is null before
     * then.
     */
    private DateTimeFormatter fmt;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Created in onCreate after binding; onResume and every click handler call it, and the
     * activity lifecycle runs onCreate first.
     */
    private Presenter presenter;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ad_view)
    AdView adView;
    private InterstitialAd interstitialAd;
    private boolean paidVersion;
    @BindView(R.id.wining_number_text_container)
    View winingNumberTextContainer;
    @BindView(R.id.draw1_balls_container)
    View draw1BallsContainer;
    @BindView(R.id.draw2_balls_container)
    View draw2BallsContainer;
    @BindView(R.id.draw3_balls_container)
    View draw3BallsContainer;
    @BindView(R.id.draw4_balls_container)
    View draw4BallsContainer;
    @BindView(R.id.draw5_balls_container)
    View draw5BallsContainer;
    @BindView(R.id.draw1_date_container)
    View draw1DateContainer;
    @BindView(R.id.draw2_date_container)
    View draw2DateContainer;
    @BindView(R.id.draw3_date_container)
    View draw3DateContainer;
    @BindView(R.id.draw4_date_container)
    View draw4DateContainer;
    @BindView(R.id.draw5_date_container)
    View draw5DateContainer;
    @BindView(R.id.saved_picks)
    View savedPicks;
    @BindView(R.id.remove_adds_container)
    ViewGroup removeAdsContainer;
    /**
     * The five TextViews for the newly generated pick, filled in list order by
     * onTake5NumbersCreated.
     */
    @BindViews({R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv, R.id.ball4_tv, R.id.ball5_tv})
    List<TextView> ballTvList;
    /**
     * Each past-draw list holds six TextViews: index 0 is the draw date and indexes 1 to 5 are the
     * balls, the layout onTake5PastWinningNumbersFetched writes into.
     */
    @BindViews({R.id.draw1_date_tv, R.id.draw1_ball1_tv, R.id.draw1_ball2_tv, R.id.draw1_ball3_tv, R.id.draw1_ball4_tv,
            R.id.draw1_ball5_tv})
    List<TextView> draw1TvList;
    @BindViews({R.id.draw2_date_tv, R.id.draw2_ball1_tv, R.id.draw2_ball2_tv, R.id.draw2_ball3_tv, R.id.draw2_ball4_tv,
            R.id.draw2_ball5_tv})
    List<TextView> draw2TvList;
    @BindViews({R.id.draw3_date_tv, R.id.draw3_ball1_tv, R.id.draw3_ball2_tv, R.id.draw3_ball3_tv, R.id.draw3_ball4_tv,
            R.id.draw3_ball5_tv})
    List<TextView> draw3TvList;
    @BindViews({R.id.draw4_date_tv, R.id.draw4_ball1_tv, R.id.draw4_ball2_tv, R.id.draw4_ball3_tv, R.id.draw4_ball4_tv,
            R.id.draw4_ball5_tv})
    List<TextView> draw4TvList;
    @BindViews({R.id.draw5_date_tv, R.id.draw5_ball1_tv, R.id.draw5_ball2_tv, R.id.draw5_ball3_tv, R.id.draw5_ball4_tv,
            R.id.draw5_ball5_tv})
    List<TextView> draw5TvList;
    /**
     * Row table for past draws: index i holds the list for draw i+1. It is filled in onCreate
     * after binding, so indexes 0 to 4 exist only after onCreate.
     */
    private List<List<TextView>> pastDrawsList = new ArrayList<>();


    /**
     * Three steps run in order, each only after the previous one calls back: the in-app billing
     * flow, then an asynchronous premium lookup, then checkPremiumVersion, so the ad area changes
     * only after the purchase state has been read again.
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

    /**
     * The link this handles is hidden until saved picks are known to exist (see onResume and
     * onFetchedOldPicks).
     */
    @OnClick(R.id.saved_picks)
    public void onSavedPicksClicked(View view) {
        handleMyPicksClicked(PicksCountActivity.LotteryType.NY_TAKE_5);
    }

    /**
     * Uses the strategy at the spinner's current position; the result arrives through
     * onTake5NumbersCreated.
     */
    @OnClick(R.id.submit_container)
    public void onSubmitClicked(View view) {
        presenter.createTake5Numbers(spinner.getSelectedItemPosition());
    }

    /**
     * Premium users get the banner and the remove-ads button set to GONE, so they take no layout
     * space. Others see the button and get a new ad request loaded each time this runs, which is
     * in onCreate and after each purchase attempt.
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
    protected void onResume() {
        super.onResume();
        // Hidden first so it stays hidden when no saved picks exist; onFetchedOldPicks only ever
        // reveals it, and because this runs on every resume the visibility is worked out again
        // each time the screen returns.
        savedPicks.setVisibility(View.GONE);
        presenter.fetchExisingPicks();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_york_lottery_take_5_num_gen);
        // Binding must follow setContentView, because the views exist only after the layout is
        // inflated, and must come before the pastDrawsList additions below, which would otherwise
        // add null lists.
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        fmt = DateTimeFormat.fullDate();
        pastDrawsList.add(draw1TvList);
        pastDrawsList.add(draw2TvList);
        pastDrawsList.add(draw3TvList);
        pastDrawsList.add(draw4TvList);
        pastDrawsList.add(draw5TvList);


        // The adapter's help action opens the pick-explanation web page with an ACTION_VIEW
        // intent.
        UpSpinnerAdapter adapter = super.buildPickTypesAdapter(new UpSpinnerAdapter.SpinnerListener() {
            @Override
            public void onHelpPressed() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://picks-help.example/how_we_make_picks.html"));
                startActivity(intent);
            }
        });

        spinner.setAdapter(adapter);
        // Starts on the high-frequency strategy, so a submit without touching the spinner uses it.
        spinner.setSelection(NyTake5Constants.SPINNER_HIGH_FREQUENCY_NUMBERS);

        Api api = ((TheApplication) getApplication()).getApi();
        // The presenter must exist before the database fetch and checkPremiumVersion below, since
        // both call it.
        presenter = new Presenter(api, this);
        for (TextView tv : ballTvList) {
            // Placeholders shown until the first pick is generated.
            tv.setText("?");
        }
        // Past draws start from this stored copy; in this class new winning numbers are only
        // requested by the pull-to-refresh gesture below.
        presenter.getTake5PastWinningNumbersFromDb();
        checkPremiumVersion();

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator stays on until winningNumbersUpdated,
                // onUpdateWinningNumbersFailed or onTake5PastWinningNumbersFetched turns it off.
                presenter.updateWinningNumbers();
            }
        });

        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_purple,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    @Override
    public void onFetchedOldPicks(GenericNumbersWrapper wrapper) {
        // Only reveals the link; hiding is left to onResume, so an empty result keeps it hidden.
        if (wrapper.getGenericPicks().size() > 0) {
            savedPicks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate closes this screen directly.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onTake5NumbersCreated(NyTake5Numbers nyTake5Numbers) {
        // Needs at least five balls; with fewer, get throws IndexOutOfBoundsException before any
        // TextView changes.
        Log.d(TAG, "onLottoNumbersCreated: NY Take 5 numbers = " + nyTake5Numbers.getBalls().get(0) + " " +
                nyTake5Numbers.getBalls().get(1) + " " + nyTake5Numbers.getBalls().get(2) + " " +
                nyTake5Numbers.getBalls().get(3) + " " + nyTake5Numbers.getBalls().get(4));
        int count = 0;
        // Ball i goes into ballTvList entry i, e.g. balls [3, 12, 18, 27, 39] fill ball1_tv to
        // ball5_tv in that order.
        for (TextView tv : ballTvList) {
            tv.setText(String.valueOf(nyTake5Numbers.getBalls().get(count)));
            count++;
        }
        // Revealed as soon as a pick is shown, without waiting for a new saved-picks fetch.
        savedPicks.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTake5PastWinningNumbersFailure() {
        // Failure only logs; the past-draw rows keep their current text, and the refresh indicator
        // is not stopped here.
        Log.d(TAG, "onTake5PastWinningNumbersFailure: NY Take 5 failure");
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
    public void onTake5PastWinningNumbersFetched(List<Take5Model> take5Models) {
        // At most five past draws fit on screen
        for (int i = 0; i < take5Models.size() && i < 5; i++) {

            // Model i fills row i. For example, with three models rows 1 to 3 get text and are
            // shown, while rows 4 and 5 keep their layout visibility and any earlier text. An
            // empty list changes nothing.
            List<TextView> drawTextViews = pastDrawsList.get(i);
            Take5Model model = take5Models.get(i);
            drawTextViews.get(0).setText(String.valueOf(fmt.print(model.getDrawDate())));
            drawTextViews.get(1).setText(String.valueOf(model.getBall1()));
            drawTextViews.get(2).setText(String.valueOf(model.getBall2()));
            drawTextViews.get(3).setText(String.valueOf(model.getBall3()));
            drawTextViews.get(4).setText(String.valueOf(model.getBall4()));
            drawTextViews.get(5).setText(String.valueOf(model.getBall5()));
            switch (i) {
                case 0:
                    // The heading is revealed together with the first row, so it appears only when
                    // at least one draw exists.
                    winingNumberTextContainer.setVisibility(View.VISIBLE);
                    draw1BallsContainer.setVisibility(View.VISIBLE);
                    draw1DateContainer.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    draw2BallsContainer.setVisibility(View.VISIBLE);
                    draw2DateContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    draw3BallsContainer.setVisibility(View.VISIBLE);
                    draw3DateContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    draw4BallsContainer.setVisibility(View.VISIBLE);
                    draw4DateContainer.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    draw5BallsContainer.setVisibility(View.VISIBLE);
                    draw5DateContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }
        Log.d(TAG, "onTake5PastWinningNumbersFetched: In here");
        // Also ends a refresh that finishes by delivering past draws.
        swipeContainer.setRefreshing(false);
    }
}
