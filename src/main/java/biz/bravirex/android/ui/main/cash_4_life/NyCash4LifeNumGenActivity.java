/*
 * Screen for generating Cash 4 Life picks and showing recent winning draws. onCreate binds views,
 * builds the pick-type spinner and creates the Presenter, then asks it for stored past draws and
 * checks premium status. The presenter answers through the NyCash4LifeContract.View callbacks
 * below. Submitting passes the spinner position to the presenter, and the generated numbers come
 * back through onCash4LifeNumbersCreated. Swipe-to-refresh asks the presenter to update winning
 * numbers, and either outcome callback stops the indicator.
 */
package biz.bravirex.android.ui.main.cash_4_life;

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
import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.SplashActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.UpSpinnerAdapter;
import biz.bravirex.android.ui.main.cash_4_life.models.NyCash4LifeNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NyCash4LifeNumGenActivity extends BaseActivity implements NyCash4LifeContract.View {

    private static final String TAG = NyCash4LifeNumGenActivity.class.getSimpleName();

    @BindView(R.id.ad_view)
    AdView adView;

    @BindView(R.id.remove_adds_container)
    ViewGroup removeAdsContainer;

    @BindView(R.id.saved_picks)
    ViewGroup savedPicks;

    @OnClick(R.id.saved_picks)
    public void onSavedPicksClicked(View view) {
        // Hands off to the base activity's saved-picks handling for the Cash 4 Life type.
        handleMyPicksClicked(PicksCountActivity.LotteryType.CASH_4_LIFE);
    }

    @OnClick(R.id.remove_adds_container)
    public void onRemoveAdsClicked(View view) {
        // Runs in-app billing, then re-queries premium status asynchronously, and only after that
        // re-evaluates the ad views, so checkPremiumVersion sees the updated status.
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

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindViews({R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv, R.id.ball4_tv, R.id.ball5_tv})
    List<TextView> ballTvList;
    @BindView(R.id.cash_ball_tv)
    TextView cashBallTv;

    @BindView(R.id.spinner)
    Spinner spinner;

    @OnClick(R.id.submit_container)
    public void onSubmitClicked(View view) {
        // The selected position, not the item, goes to the presenter; these are the positions that
        // NyCash4LifeConstants names.
        presenter.createCash4LifeNumbers(spinner.getSelectedItemPosition());
    }

    /**
     * Each draw row binds seven views in a fixed order: the date at 0, main balls at 1–5 and the
     * cash ball at 6. onCash4LifePastWinningNumbersFetched relies on these indices.
     */
    @BindViews({R.id.draw1_date_tv, R.id.draw1_ball1_tv, R.id.draw1_ball2_tv, R.id.draw1_ball3_tv,
            R.id.draw1_ball4_tv, R.id.draw1_ball5_tv, R.id.draw1_cash_ball_tv})
    List<TextView> draw1TvList;
    @BindViews({R.id.draw2_date_tv, R.id.draw2_ball1_tv, R.id.draw2_ball2_tv, R.id.draw2_ball3_tv,
            R.id.draw2_ball4_tv, R.id.draw2_ball5_tv, R.id.draw2_cash_ball_tv})
    List<TextView> draw2TvList;
    @BindViews({R.id.draw3_date_tv, R.id.draw3_ball1_tv, R.id.draw3_ball2_tv, R.id.draw3_ball3_tv,
            R.id.draw3_ball4_tv, R.id.draw3_ball5_tv, R.id.draw3_cash_ball_tv})
    List<TextView> draw3TvList;
    @BindViews({R.id.draw4_date_tv, R.id.draw4_ball1_tv, R.id.draw4_ball2_tv, R.id.draw4_ball3_tv,
            R.id.draw4_ball4_tv, R.id.draw4_ball5_tv, R.id.draw4_cash_ball_tv})
    List<TextView> draw4TvList;
    @BindViews({R.id.draw5_date_tv, R.id.draw5_ball1_tv, R.id.draw5_ball2_tv, R.id.draw5_ball3_tv,
            R.id.draw5_ball4_tv, R.id.draw5_ball5_tv, R.id.draw5_cash_ball_tv})
    List<TextView> draw5TvList;
    /**
     * Filled in onCreate so that index i holds the views for draw row i+1.
     */
    List<List<TextView>> pastDrawsList = new ArrayList<>();

    /**
     * Header above the draw rows; it is revealed together with the first row.
     */
    @BindView(R.id.wining_number_text_container)
    View winingNumberTextContainer;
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

    /**
     * Created in onCreate; onResume and every click handler call it, so it must exist before they
     * run.
     */
    private Presenter presenter;

    private DateTimeFormatter fmt;

    private boolean paidVersion;

    @Override
    protected void onResume() {

        super.onResume();

        // Hidden on every resume and shown again by onFetchedOldPicks only when the refetch finds
        // saved picks, so the link tracks the current saved state each time the screen returns.
        savedPicks.setVisibility(View.GONE);

        presenter.fetchExisingPicks();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_york_lottery_cash_4_life_num_gen);
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Joda-Time full date style, used to print each draw's date.
        fmt = DateTimeFormat.fullDate();

        //Make a list of the past draw text views
        pastDrawsList.add(draw1TvList);
        pastDrawsList.add(draw2TvList);
        pastDrawsList.add(draw3TvList);
        pastDrawsList.add(draw4TvList);
        pastDrawsList.add(draw5TvList);

        // The help action opens an external page explaining how picks are made, through an
        // ACTION_VIEW intent.
        UpSpinnerAdapter adapter = buildPickTypesAdapter(new UpSpinnerAdapter.SpinnerListener() {
            @Override
            public void onHelpPressed() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://numbers-site.example/how_we_make_picks.html"));
                startActivity(intent);
            }
        });

        spinner.setAdapter(adapter);
        // Preselects position 1, the high-frequency option.
        spinner.setSelection(NyCash4LifeConstants.SPINNER_HIGH_FREQUENCY_NUMBERS);

        Api api = ((TheApplication) getApplication()).getApi();
        // Must come before getCash4LifePastWinningNumbersFromDb and checkPremiumVersion below,
        // which both use the presenter.
        presenter = new Presenter(api, this);

        //Set the Main Ball text views to a placeholder
        for (TextView ballTv : ballTvList) {
            ballTv.setText("?");
        }

        cashBallTv.setText("?");

        // The result arrives through onCash4LifePastWinningNumbersFetched or
        // onCash4LifePastWinningNumbersFailure.
        presenter.getCash4LifePastWinningNumbersFromDb();

        checkPremiumVersion();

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
    public void onFetchedOldPicks(GenericNumbersWrapper wrapper) {

        // An empty list leaves the link hidden, as onResume left it.
        if (wrapper.getGenericPicks().size() > 0) {
            savedPicks.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCash4LifeNumbersCreated(NyCash4LifeNumbers numbers) {

        // Fills the five ball views in list order from getBalls, so the list needs at least five
        // entries or get throws IndexOutOfBoundsException; entries beyond five are not shown.
        int textViewIndex = 0;
        for (TextView tv : ballTvList) {
            tv.setText(String.valueOf(numbers.getBalls().get(textViewIndex)));
            textViewIndex++;
        }

        cashBallTv.setText(String.valueOf(numbers.getCashBall()));

        // Shown right after generating, without waiting for a refetch.
        savedPicks.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCash4LifePastWinningNumbersFailure() {
        // Only logs; the draw rows keep whatever they showed before.
        Log.d(TAG, "onCash4LifePastWinningNumbersFailure: NY Cash 4 Life failure");

    }

    @Override
    public void winningNumbersUpdated() {
        // Both refresh outcomes just stop the indicator.
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onUpdateWinningNumbersFailed() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onCash4LifePastWinningNumbersFetched(List<Cash4LifeModel> pastDraws) {

        int index;

        // Shows at most five draws, the number of bound rows. Extra draws are ignored. Rows beyond
        // pastDraws.size() are left untouched.
        for (index = 0; index < pastDraws.size() && index < 5; index++) {

            List<TextView> tvList = pastDrawsList.get(index);

            Cash4LifeModel model = pastDraws.get(index);

            tvList.get(0).setText(fmt.print(model.getDrawDate()));
            tvList.get(1).setText(String.valueOf(model.getBall1()));
            tvList.get(2).setText(String.valueOf(model.getBall2()));
            tvList.get(3).setText(String.valueOf(model.getBall3()));
            tvList.get(4).setText(String.valueOf(model.getBall4()));
            tvList.get(5).setText(String.valueOf(model.getBall5()));
            tvList.get(6).setText(String.valueOf(model.getCashBall()));

            //Set all the time containers to visible so that the
            //user can see each draw as it is pulled from the database
            switch (index) {
                case 0:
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

                default:
                    break;
            }

        }//End of FOR Loop

        Log.d(TAG, "onCash4LifePastWinningNumbersFetched Done");

        // Also stops the refresh indicator, including when the list is empty.
        swipeContainer.setRefreshing(false);
    }

    /**
     * Premium users get neither the ad nor the remove-ads option. Otherwise the option is shown
     * and a new ad request is loaded on each call, which happens in onCreate and after billing.
     */
    private void checkPremiumVersion() {
        if (presenter.isPremiumVersion()) {
            adView.setVisibility(View.GONE);
            removeAdsContainer.setVisibility(View.GONE);
        } else {

            removeAdsContainer.setVisibility(View.VISIBLE);

            //Advertisement code
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
}
