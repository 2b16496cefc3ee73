/*
 * Drives the New York Lotto number screen: it shows up to five past draws, generates six balls
 * with the method chosen in the spinner, and manages the saved-picks link and ads. onCreate binds
 * the views, groups the five draw rows into pastDrawsList, creates the Presenter and asks it for
 * stored draws; the Presenter answers through the NyLottoContract.View callbacks below, which
 * update views or log. Each onResume hides the saved-picks link and re-queries existing picks, and
 * pull-to-refresh asks for new winning numbers.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.lotto;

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
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.SplashActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.UpSpinnerAdapter;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.lotto.models.NyLottoNumbers;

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

public class NyLottoNumGenActivity extends BaseActivity implements NyLottoContract.View {

    private static final String TAG = "NyLottoNumGenActivity";
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.ad_view)
    AdView adView;
    /**
     * Filled by index from the generated numbers, so it needs six balls in this order.
     */
    @BindViews({R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv, R.id.ball4_tv,
            R.id.ball5_tv, R.id.ball6_tv})
    List<TextView> ballTvList;
    @BindView(R.id.saved_picks)
    View savedPicks;
    @BindView(R.id.remove_adds_container)
    ViewGroup removeAdsContainer;
    @BindView(R.id.wining_number_text_container)
    View winingNumberTextContainer;
    @BindView(R.id.draw1_balls_container)
    View draw1BallsContainer;
    @BindView(R.id.draw1_date_container)
    View draw1DateContainer;
    @BindView(R.id.draw1_bonus_container)
    View draw1BonusContainer;
    @BindView(R.id.draw2_balls_container)
    View draw2BallsContainer;
    @BindView(R.id.draw2_date_container)
    View draw2DateContainer;
    @BindView(R.id.draw2_bonus_container)
    View draw2BonusContainer;
    @BindView(R.id.draw3_balls_container)
    View draw3BallsContainer;
    @BindView(R.id.draw3_date_container)
    View draw3DateContainer;
    @BindView(R.id.draw3_bonus_container)
    View draw3BonusContainer;
    @BindView(R.id.draw4_balls_container)
    View draw4BallsContainer;
    @BindView(R.id.draw4_date_container)
    View draw4DateContainer;
    @BindView(R.id.draw4_bonus_container)
    View draw4BonusContainer;
    @BindView(R.id.draw5_balls_container)
    View draw5BallsContainer;
    @BindView(R.id.draw5_date_container)
    View draw5DateContainer;
    @BindView(R.id.draw5_bonus_container)
    View draw5BonusContainer;
    /**
     * Per-draw row: index 0 is the date, 1 to 6 the main balls, 7 the bonus;
     * onLottoPastWinningNumbersFetched writes by these positions.
     */
    @BindViews({R.id.draw1_date_tv, R.id.draw1_ball1_tv, R.id.draw1_ball2_tv,
            R.id.draw1_ball3_tv, R.id.draw1_ball4_tv, R.id.draw1_ball5_tv, R.id.draw1_ball6_tv, R.id.draw1_bonus_tv})
    List<TextView> draw1TvList;
    @BindViews({R.id.draw2_date_tv, R.id.draw2_ball1_tv, R.id.draw2_ball2_tv,
            R.id.draw2_ball3_tv, R.id.draw2_ball4_tv, R.id.draw2_ball5_tv, R.id.draw2_ball6_tv, R.id.draw2_bonus_tv})
    List<TextView> draw2TvList;
    @BindViews({R.id.draw3_date_tv, R.id.draw3_ball1_tv, R.id.draw3_ball2_tv,
            R.id.draw3_ball3_tv, R.id.draw3_ball4_tv, R.id.draw3_ball5_tv, R.id.draw3_ball6_tv, R.id.draw3_bonus_tv})
    List<TextView> draw3TvList;
    @BindViews({R.id.draw4_date_tv, R.id.draw4_ball1_tv, R.id.draw4_ball2_tv,
            R.id.draw4_ball3_tv, R.id.draw4_ball4_tv, R.id.draw4_ball5_tv, R.id.draw4_ball6_tv, R.id.draw4_bonus_tv})
    List<TextView> draw4TvList;
    @BindViews({R.id.draw5_date_tv, R.id.draw5_ball1_tv, R.id.draw5_ball2_tv,
            R.id.draw5_ball3_tv, R.id.draw5_ball4_tv, R.id.draw5_ball5_tv, R.id.draw5_ball6_tv, R.id.draw5_bonus_tv})
    List<TextView> draw5TvList;

    private boolean paidVersion;
    private InterstitialAd interstitialAd;
    private Presenter presenter;
    /**
     * Set in onCreate to the full-date style and used to print each draw date, so it must exist
     * before any draw callback arrives.
     */
    private DateTimeFormatter fmt;

    /**
     * Holds draw1TvList through draw5TvList in that order, so index i is the row for the i-th draw
     * passed to the fetched callback.
     */
    List<List<TextView>> pastDrawsList = new ArrayList<>();
    /**
     * Billing completion triggers an async premium re-check, and only that second callback
     * re-applies ad visibility, so the screen changes after the status has been re-read.
     */
    @OnClick(R.id.remove_adds_container)
    public void onRemoveAdsClicked(View v){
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
     * Passes the raw spinner position; NyLottoConstants names positions 1 to 4 and the presenter
     * receives it as is.
     */
    @OnClick(R.id.submit_container)
    public void onSubmitClicked(View v) {
        presenter.createLottoNumbers(spinner.getSelectedItemPosition());
    }

    /**
     * Premium hides both the banner and the remove-ads entry; otherwise the entry is shown and a
     * new banner ad request is loaded each time this runs.
     */
    private void checkPremiumVersion() {
        if (presenter.isPremiumVersion()) {
            adView.setVisibility(View.GONE);
            removeAdsContainer.setVisibility(View.GONE);
        } else {
            removeAdsContainer.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
    }

    @OnClick(R.id.saved_picks)
    public void onSavedPicksClicked(View v) {
        handleMyPicksClicked(PicksCountActivity.LotteryType.NY_LOTTO);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hidden before every fetch so the link reappears only if onFetchedOldPicks finds picks or
        // new numbers are created.
        savedPicks.setVisibility(View.GONE);
        // The result arrives in onFetchedOldPicks.
        presenter.fetchExisingPicks();
    }

    /**
     * The presenter must be built before the past-draw request and checkPremiumVersion, which both
     * call it; onResume, which also uses it, runs after this method.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_york_lottery_lotto_num_gen);
        ButterKnife.bind(this);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        fmt = DateTimeFormat.fullDate();

        // This order decides which row each past draw lands in.
        pastDrawsList.add(draw1TvList);
        pastDrawsList.add(draw2TvList);
        pastDrawsList.add(draw3TvList);
        pastDrawsList.add(draw4TvList);
        pastDrawsList.add(draw5TvList);
        // The help entry hands a fixed page address to whatever app handles ACTION_VIEW.
        UpSpinnerAdapter adapter = super.buildPickTypesAdapter(new UpSpinnerAdapter.SpinnerListener() {
            @Override
            public void onHelpPressed() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app-help.example/how_we_make_picks.html"));
                startActivity(intent);
            }
        });
        spinner.setAdapter(adapter);
        // Defaults to the high-frequency method at position 1.
        spinner.setSelection(NyLottoConstants.SPINNER_HIGH_FREQUENCY_NUMBERS);
        Api api = ((TheApplication) getApplication()).getApi();
        presenter = new Presenter(api, this);
        // Placeholders until onLottoNumbersCreated fills the six balls.
        for (TextView tv : ballTvList) {
            tv.setText("?");
        }
        presenter.getLottoPastWinningNumbersFromDb();
        checkPremiumVersion();
        // Pull-to-refresh asks the presenter for an update; the indicator is cleared by
        // winningNumbersUpdated, onUpdateWinningNumbersFailed or onLottoPastWinningNumbersFetched.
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
    public void onFetchedOldPicks(GenericNumbersWrapper wrapper) {
        // Only ever shows the link; hiding is done in onResume. The wrapper and its picks list
        // must not be null.
        if (wrapper.getGenericPicks().size() > 0) {
            savedPicks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation simply finishes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ball i goes into the i-th TextView, so fewer than six balls throws
     * IndexOutOfBoundsException; it also reveals the saved-picks link that onResume hides.
     */
    @Override
    public void onLottoNumbersCreated(NyLottoNumbers numbers) {
        Log.d(TAG, "onLottoNumbersCreated: NY Lotto numbers = " + numbers.getBalls().get(0) + " " +
                numbers.getBalls().get(1) + " " + numbers.getBalls().get(2) + " " + numbers.getBalls().get(3)
                + " " + numbers.getBalls().get(4) + " " + numbers.getBalls().get(5));
        int count = 0;
        for (TextView tv : ballTvList) {
            tv.setText(String.valueOf(numbers.getBalls().get(count)));
            count++;
        }
        savedPicks.setVisibility(View.VISIBLE);

    }

    @Override
    public void onLottoPastWinningNumbersFetched(List<LottoModel> pastDraws) {
        // Stops at the shorter of the list and the five rows: three draws fill rows 1 to 3 and
        // leave rows 4 and 5 as they were, and empty input changes no rows.
        for (int i = 0; (i < pastDraws.size() && i < 5); i++) {
            List<TextView> tvList = pastDrawsList.get(i);
            LottoModel lotto = pastDraws.get(i);

            tvList.get(0).setText(String.valueOf(fmt.print(lotto.getDrawDate())));
            tvList.get(1).setText(String.valueOf(lotto.getBall1()));
            tvList.get(2).setText(String.valueOf(lotto.getBall2()));
            tvList.get(3).setText(String.valueOf(lotto.getBall3()));
            tvList.get(4).setText(String.valueOf(lotto.getBall4()));
            tvList.get(5).setText(String.valueOf(lotto.getBall5()));
            tvList.get(6).setText(String.valueOf(lotto.getBall6()));
            tvList.get(7).setText(String.valueOf(lotto.getBonus()));
            // The header is revealed only with the first row, and rows are shown here but never
            // hidden again.
            switch (i) {
                case 0:
                    winingNumberTextContainer.setVisibility(View.VISIBLE);
                    draw1BallsContainer.setVisibility(View.VISIBLE);
                    draw1DateContainer.setVisibility(View.VISIBLE);
                    draw1BonusContainer.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    draw2BallsContainer.setVisibility(View.VISIBLE);
                    draw2DateContainer.setVisibility(View.VISIBLE);
                    draw2BonusContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    draw3BallsContainer.setVisibility(View.VISIBLE);
                    draw3DateContainer.setVisibility(View.VISIBLE);
                    draw3BonusContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    draw4BallsContainer.setVisibility(View.VISIBLE);
                    draw4DateContainer.setVisibility(View.VISIBLE);
                    draw4BonusContainer.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    draw5BallsContainer.setVisibility(View.VISIBLE);
                    draw5DateContainer.setVisibility(View.VISIBLE);
                    draw5BonusContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }
        Log.d(TAG, "onLottoPastWinningNumbersFetched: In here");
        // Clears the refresh indicator whichever request produced this result.
        swipeContainer.setRefreshing(false);
    }

    /**
     * Only logs; neither the rows nor the refresh indicator change.
     */
    @Override
    public void onLottoPastWinningNumbersFailure() {
        Log.d(TAG, "onLottoPastWinningNumbersFailure: NY Lotto failure");
    }

    /**
     * Only stops the refresh indicator; rows are redrawn only through
     * onLottoPastWinningNumbersFetched.
     */
    @Override
    public void winningNumbersUpdated() {
        swipeContainer.setRefreshing(false);
    }

    /**
     * Same as success: the indicator is stopped and nothing else changes.
     */
    @Override
    public void onUpdateWinningNumbersFailed() {
        swipeContainer.setRefreshing(false);
    }
}
