/*
 * Runs the California Daily 3 picker screen: a spinner of pick strategies, three ball slots for a
 * generated pick, up to five recent winning draws, banner ads unless the user has premium, and
 * pull-to-refresh of winning numbers. onCreate binds views, groups the five draw rows into
 * pastDrawsList, hands itself to a new Presenter as the view, and asks it for stored winning
 * numbers. The presenter answers through the CaDaily3Contract.View callbacks. onResume hides the
 * saved-picks link and requests existing picks, and onFetchedOldPicks shows the link again when
 * any exist.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_3;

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
import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.SplashActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.UpSpinnerAdapter;
import biz.bravirex.android.ui.main.california_lotteries.daily_3.models.CaDaily3Numbers;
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

public class CaDaily3NumGenActivity extends BaseActivity implements CaDaily3Contract.View {
    private static final String TAG = CaDaily3NumGenActivity.class.getSimpleName();

    /**
     * Filled in list order by onDaily3NumbersCreated and set to "?" in onCreate until a pick
     * exists.
     */
    @BindViews({R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv})
    List<TextView> ballTvList;
    /**
     * Each draw row is listed as date, ball 1, ball 2, ball 3; onDaily3PastWinningNumbersFetched
     * writes by these positions, so the annotation order matters.
     */
    @BindViews({R.id.draw1_date_tv, R.id.draw1_ball1_tv, R.id.draw1_ball2_tv, R.id.draw1_ball3_tv})
    List<TextView> draw1TvList;
    @BindViews({R.id.draw2_date_tv, R.id.draw2_ball1_tv, R.id.draw2_ball2_tv, R.id.draw2_ball3_tv})
    List<TextView> draw2TvList;
    @BindViews({R.id.draw3_date_tv, R.id.draw3_ball1_tv, R.id.draw3_ball2_tv, R.id.draw3_ball3_tv})
    List<TextView> draw3TvList;
    @BindViews({R.id.draw4_date_tv, R.id.draw4_ball1_tv, R.id.draw4_ball2_tv, R.id.draw4_ball3_tv})
    List<TextView> draw4TvList;
    @BindViews({R.id.draw5_date_tv, R.id.draw5_ball1_tv, R.id.draw5_ball2_tv, R.id.draw5_ball3_tv})
    List<TextView> draw5TvList;

    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.saved_picks)
    View savedPicks;

    @BindView(R.id.draw1_draw_number_tv)
    TextView draw1DrawNumber;
    @BindView(R.id.draw1_draw_time_tv)
    TextView draw1DrawTime;
    @BindView(R.id.draw2_draw_number_tv)
    TextView draw2DrawNumber;
    @BindView(R.id.draw2_draw_time_tv)
    TextView draw2DrawTime;
    @BindView(R.id.draw3_draw_number_tv)
    TextView draw3DrawNumber;
    @BindView(R.id.draw3_draw_time_tv)
    TextView draw3DrawTime;
    @BindView(R.id.draw4_draw_number_tv)
    TextView draw4DrawNumber;
    @BindView(R.id.draw4_draw_time_tv)
    TextView draw4DrawTime;
    @BindView(R.id.draw5_draw_number_tv)
    TextView draw5DrawNumber;
    @BindView(R.id.draw5_draw_time_tv)
    TextView draw5DrawTime;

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
    @BindView(R.id.draw1_number_time_container)
    View draw1NumberTimeContainer;
    @BindView(R.id.draw2_number_time_container)
    View draw2NumberTimeContainer;
    @BindView(R.id.draw3_number_time_container)
    View draw3NumberTimeContainer;
    @BindView(R.id.draw4_number_time_container)
    View draw4NumberTimeContainer;
    @BindView(R.id.draw5_number_time_container)
    View draw5NumberTimeContainer;
    @BindView(R.id.wining_number_text_container)
    View winingNumberTextContainer;
    /**
     * Row i shows the i-th entry of the fetched draw list. The rows are added in onCreate after
     * binding, so this list is empty before then.
     */
    List<List<TextView>> pastDrawsList = new ArrayList<>();

    private Presenter presenter;

    /**
     * Full-date formatter created in onCreate and used to print each draw's date.
     */
    private DateTimeFormatter fmt;


    @BindView(R.id.ad_view)
    AdView adView;
    private boolean paidVersion;
    private InterstitialAd interstitialAd;
    @BindView(R.id.remove_adds_container)
    ViewGroup removeAdsContainer;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    /**
     * Once billing finishes, premium status is queried again asynchronously, and
     * checkPremiumVersion runs only inside that second callback, so the ad state follows the
     * refreshed status.
     */
    @OnClick(R.id.remove_adds_container)
    public void onRemoveAdsClicked(View v) {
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

    @OnClick(R.id.saved_picks)
    public void onSavedPicksClicked(View v){
        handleMyPicksClicked(PicksCountActivity.LotteryType.CA_DAILY_3);
    }

    @OnClick(R.id.submit_container)
    public void onSubmitClicked(View v) {
        presenter.createDaily3Numbers(spinner.getSelectedItemPosition());
    }

    /**
     * With premium, both the banner and the remove-ads button are hidden and no ad request is
     * made. Otherwise the button is shown again and a new banner ad is loaded.
     */
    private void checkPremiumVersion(){
        if (presenter.isPremiumVersion()) {
            adView.setVisibility(View.GONE);
            removeAdsContainer.setVisibility(View.GONE);
            return;
        }
        removeAdsContainer.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Runs on every return to the screen. The saved-picks link is hidden first and is shown again
     * only if onFetchedOldPicks finds stored picks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        savedPicks.setVisibility(View.GONE);
        presenter.fetchExisingPicks();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_california_lottery_daily_3_num_gen);
        // Must come before pastDrawsList is built or any view is touched, since the annotated
        // fields are null until bound.
        ButterKnife.bind(this);
        ActionBar actionBar = super.getSupportActionBar();
        if(actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        fmt = DateTimeFormat.fullDate();
        pastDrawsList.add(draw1TvList);
        pastDrawsList.add(draw2TvList);
        pastDrawsList.add(draw3TvList);
        pastDrawsList.add(draw4TvList);
        pastDrawsList.add(draw5TvList);
        // The help action opens the strategy explanation page in an external viewer through an
        // ACTION_VIEW intent.
        UpSpinnerAdapter adapter = super.buildPickTypesAdapter(new UpSpinnerAdapter.SpinnerListener() {
            @Override
            public void onHelpPressed() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app.example/how_we_make_picks.html"));
                startActivity(intent);
            }
        });
        spinner.setAdapter(adapter);
        // Preselects the position equal to SPINNER_HIGH_FREQUENCY_NUMBERS (1); onSubmitClicked
        // sends the selected position to the presenter unchanged.
        spinner.setSelection(CaDaily3Constants.SPINNER_HIGH_FREQUENCY_NUMBERS);
        UpickApi api = ((TheApplication) getApplication()).getUpickApi();


        presenter = new Presenter(api, this);
        // The "?" placeholders mark that no pick has been generated yet.
        for(TextView textView : ballTvList){
            textView.setText("?");
        }

        // Loads stored winning numbers; the fetched or failure callbacks then fill the draw rows
        // or log the failure.
        presenter.getDaily3PastWinningNumbersFromDb();
        checkPremiumVersion();
        // Pull-to-refresh asks the presenter to update winning numbers; the updated, failed and
        // fetched callbacks each turn the indicator off.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.updateWinningNumbers();
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_purple,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * The link is shown only when at least one stored pick exists; with none it stays hidden, as
     * onResume left it.
     */
    @Override
    public void onFetchedOldPicks(GenericNumbersWrapper oldPicksWrapper) {
        if (oldPicksWrapper.getGenericPicks().size() > 0)
            savedPicks.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up navigation finishes this activity; any other item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    /**
     * Writes the three digits into the ball slots in list order and reveals the saved-picks link.
     * A list with fewer than three entries would throw IndexOutOfBoundsException, here and in the
     * log line.
     */
    @Override
    public void onDaily3NumbersCreated(CaDaily3Numbers numbers) {
        Log.d(TAG, "onLottoNumbersCreated: CA Daily 3 numbers = " + numbers.getBalls().get(0) + " " + numbers.getBalls().get(1) + " " + numbers.getBalls().get(2));
        int i = 0;
        for(TextView textView : ballTvList){
            textView.setText(String.valueOf(numbers.getBalls().get(i)));
            i++;
        }
        savedPicks.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDaily3PastWinningNumbersFailure() {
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

    /**
     * Fills at most five rows, starting from the front of the list. Rows with no matching draw
     * keep their previous visibility, and the heading appears only when there is a first draw.
     * Example: three draws fill and reveal rows 1 to 3, while rows 4 and 5 stay as laid out.
     */
    @Override
    public void onDaily3PastWinningNumbersFetched(List<Daily3Model> pastWinningNumbers) {

        for (int index = 0; index < pastWinningNumbers.size() && index < 5; index++) {
            List<TextView> draw = pastDrawsList.get(index);
            Daily3Model numbersModel = pastWinningNumbers.get(index);

            // Positions 0 to 3 of each row are the date, ball 1, ball 2 and ball 3, matching the
            // @BindViews order.
            draw.get(0).setText(fmt.print(numbersModel.getDrawDate()));
            draw.get(1).setText(String.valueOf(numbersModel.getBall1()));
            draw.get(2).setText(String.valueOf(numbersModel.getBall2()));
            draw.get(3).setText(String.valueOf(numbersModel.getBall3()));

            // Each row has its own bound containers and draw-number view, so each index is
            // revealed in its own case; the first case also reveals the section heading.
            switch (index) {
                case 0:
                    winingNumberTextContainer.setVisibility(View.VISIBLE);
                    draw1BallsContainer.setVisibility(View.VISIBLE);
                    draw1DateContainer.setVisibility(View.VISIBLE);
                    draw1NumberTimeContainer.setVisibility(View.VISIBLE);

                    draw1DrawNumber.setText(String.valueOf(numbersModel.getDrawNumber()));
                    break;
                case 1:
                    draw2BallsContainer.setVisibility(View.VISIBLE);
                    draw2DateContainer.setVisibility(View.VISIBLE);
                    draw2NumberTimeContainer.setVisibility(View.VISIBLE);

                    draw2DrawNumber.setText(String.valueOf(numbersModel.getDrawNumber()));
                    break;
                case 2:
                    draw3BallsContainer.setVisibility(View.VISIBLE);
                    draw3DateContainer.setVisibility(View.VISIBLE);
                    draw3NumberTimeContainer.setVisibility(View.VISIBLE);

                    draw3DrawNumber.setText(String.valueOf(numbersModel.getDrawNumber()));
                    break;
                case 3:
                    draw4BallsContainer.setVisibility(View.VISIBLE);
                    draw4DateContainer.setVisibility(View.VISIBLE);
                    draw4NumberTimeContainer.setVisibility(View.VISIBLE);

                    draw4DrawNumber.setText(String.valueOf(numbersModel.getDrawNumber()));
                    break;
                case 4:
                    draw5BallsContainer.setVisibility(View.VISIBLE);
                    draw5DateContainer.setVisibility(View.VISIBLE);
                    draw5NumberTimeContainer.setVisibility(View.VISIBLE);

                    draw5DrawNumber.setText(String.valueOf(numbersModel.getDrawNumber()));
                    break;
                default:
                    break;
            }
        }

        Log.d(TAG, "onDaily3PastWinningNumbersFetched: In here");
        // Clears the refresh indicator whether this load came from onCreate or from a
        // pull-to-refresh.
        swipeContainer.setRefreshing(false);
    }
}
