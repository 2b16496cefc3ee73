/*
 * Shows a New York Pick 10 screen with a generated ten-number pick and up to five recent winning
 * draws. A Presenter does the work and reports back through the NyPick10Contract.View callbacks
 * below. onCreate binds the views, gathers the five past-draw TextView lists into pastDrawsList
 * and builds the presenter before asking it for past winners or premium status. onResume hides the
 * saved-picks button and asks the presenter for stored picks; onFetchedOldPicks shows the button
 * again. Swipe-to-refresh asks the presenter to update winners, and the past-winner callbacks and
 * the update-failure callback each stop the refresh spinner.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.pick_10;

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
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.SplashActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.UpSpinnerAdapter;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.pick_10.models.NyPick10Numbers;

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

public class NyPick10NumGenActivity extends BaseActivity implements NyPick10Contract.View{
    private static final String TAG = "NyPick10NumGenActivity";
    /**
     * Billing runs first. Premium status is re-read only inside its completion callback, and the
     * ad layout is re-applied only once that status read completes, so the check never sees the
     * status from before the purchase.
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

    @OnClick(R.id.saved_picks)
    public void onSavedPicksClicked(View view){
        // Hands off to the shared base-class handler, tagged with the Pick 10 lottery type so the
        // saved picks for this game are the ones opened.
        handleMyPicksClicked(PicksCountActivity.LotteryType.NY_PICK_10);
    }

    @OnClick(R.id.submit_container)
    public void onSubmitClicked(View view){
        // The spinner's selected position is passed straight through as the pick strategy, so the
        // adapter's item order must match the positions the presenter expects. onCreate selects
        // NyPick10Constants.SPINNER_HIGH_FREQUENCY_NUMBERS by default.
        presenter.createPick10Numbers(spinner.getSelectedItemPosition());
    }

    /**
     * Premium users get both the banner and the remove-ads entry hidden. Everyone else sees the
     * remove-ads entry and gets a freshly built banner request on each call, including after a
     * billing flow that did not end in premium.
     */
    private void checkPremiumVersion(){
        if(presenter.isPremiumVersion()){
            adView.setVisibility(View.GONE);
            removeAdsContainer.setVisibility(View.GONE);
        }else{
            removeAdsContainer.setVisibility(View.VISIBLE);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Hidden on every resume so that a set of saved picks emptied on another screen does not
        // leave the button showing; onFetchedOldPicks shows it again only if picks remain.
        savedPicks.setVisibility(View.GONE);
        presenter.fetchExisingPicks();
    }

    /**
     * Stays as the layout sets it until the first past draw arrives, which is handled in case 0 of
     * onPick10PastWinningNumbersFetched.
     */
    @BindView(R.id.wining_number_text_container)
    View winingNumberTextContainer;
    @BindView(R.id.saved_picks)View savedPicks;
    /**
     * The ten generated-ball views, filled by position from index 0 to 9 in
     * onPick10NumbersCreated, so the id order here is the display order.
     */
    @BindViews({R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv, R.id.ball4_tv, R.id.ball5_tv, R.id.ball6_tv,
            R.id.ball7_tv, R.id.ball8_tv, R.id.ball9_tv, R.id.ball10_tv}) List<TextView> ballTvList;
    /**
     * Each draw list has 21 entries: index 0 is the date view and index n is ball n (1 to 20).
     * onPick10PastWinningNumbersFetched writes by those indexes, so reordering the ids would
     * misplace the values.
     */
    @BindViews({R.id.draw1_date_tv, R.id.draw1_ball1_tv, R.id.draw1_ball2_tv, R.id.draw1_ball3_tv, R.id.draw1_ball4_tv,
            R.id.draw1_ball5_tv, R.id.draw1_ball6_tv, R.id.draw1_ball7_tv, R.id.draw1_ball8_tv, R.id.draw1_ball9_tv, R.id.draw1_ball10_tv,
            R.id.draw1_ball11_tv, R.id.draw1_ball12_tv, R.id.draw1_ball13_tv, R.id.draw1_ball14_tv, R.id.draw1_ball15_tv, R.id.draw1_ball16_tv,
            R.id.draw1_ball17_tv, R.id.draw1_ball18_tv, R.id.draw1_ball19_tv, R.id.draw1_ball20_tv}) List<TextView> draw1TvList;
    @BindViews({R.id.draw2_date_tv, R.id.draw2_ball1_tv, R.id.draw2_ball2_tv, R.id.draw2_ball3_tv, R.id.draw2_ball4_tv,
            R.id.draw2_ball5_tv, R.id.draw2_ball6_tv, R.id.draw2_ball7_tv, R.id.draw2_ball8_tv, R.id.draw2_ball9_tv, R.id.draw2_ball10_tv,
            R.id.draw2_ball11_tv, R.id.draw2_ball12_tv, R.id.draw2_ball13_tv, R.id.draw2_ball14_tv, R.id.draw2_ball15_tv, R.id.draw2_ball16_tv,
            R.id.draw2_ball17_tv, R.id.draw2_ball18_tv, R.id.draw2_ball19_tv, R.id.draw2_ball20_tv}) List<TextView> draw2TvList;
    @BindViews({R.id.draw3_date_tv, R.id.draw3_ball1_tv, R.id.draw3_ball2_tv, R.id.draw3_ball3_tv, R.id.draw3_ball4_tv,
            R.id.draw3_ball5_tv, R.id.draw3_ball6_tv, R.id.draw3_ball7_tv, R.id.draw3_ball8_tv, R.id.draw3_ball9_tv, R.id.draw3_ball10_tv,
            R.id.draw3_ball11_tv, R.id.draw3_ball12_tv, R.id.draw3_ball13_tv, R.id.draw3_ball14_tv, R.id.draw3_ball15_tv, R.id.draw3_ball16_tv,
            R.id.draw3_ball17_tv, R.id.draw3_ball18_tv, R.id.draw3_ball19_tv, R.id.draw3_ball20_tv}) List<TextView> draw3TvList;
    @BindViews({R.id.draw4_date_tv, R.id.draw4_ball1_tv, R.id.draw4_ball2_tv, R.id.draw4_ball3_tv, R.id.draw4_ball4_tv,
            R.id.draw4_ball5_tv, R.id.draw4_ball6_tv, R.id.draw4_ball7_tv, R.id.draw4_ball8_tv, R.id.draw4_ball9_tv, R.id.draw4_ball10_tv,
            R.id.draw4_ball11_tv, R.id.draw4_ball12_tv, R.id.draw4_ball13_tv, R.id.draw4_ball14_tv, R.id.draw4_ball15_tv, R.id.draw4_ball16_tv,
            R.id.draw4_ball17_tv, R.id.draw4_ball18_tv, R.id.draw4_ball19_tv, R.id.draw4_ball20_tv}) List<TextView> draw4TvList;
    @BindViews({R.id.draw5_date_tv, R.id.draw5_ball1_tv, R.id.draw5_ball2_tv, R.id.draw5_ball3_tv, R.id.draw5_ball4_tv,
            R.id.draw5_ball5_tv, R.id.draw5_ball6_tv, R.id.draw5_ball7_tv, R.id.draw5_ball8_tv, R.id.draw5_ball9_tv, R.id.draw5_ball10_tv,
            R.id.draw5_ball11_tv, R.id.draw5_ball12_tv, R.id.draw5_ball13_tv, R.id.draw5_ball14_tv, R.id.draw5_ball15_tv, R.id.draw5_ball16_tv,
            R.id.draw5_ball17_tv, R.id.draw5_ball18_tv, R.id.draw5_ball19_tv, R.id.draw5_ball20_tv}) List<TextView> draw5TvList;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ad_view)
    AdView adView;
    /**
     * Each draw's three ball rows and its date container are made visible only when that draw's
     * data arrives, so slots without data stay as the layout leaves them.
     */
    @BindView(R.id.draw1_row1_balls_container)View draw1Row1BallsContainer;
    @BindView(R.id.draw1_row2_balls_container)View draw1Row2BallsContainer;
    @BindView(R.id.draw1_row3_balls_container)View draw1Row3BallsContainer;
    @BindView(R.id.draw1_date_container)View draw1DateContainer;
    @BindView(R.id.draw2_row1_balls_container)View draw2Row1BallsContainer;
    @BindView(R.id.draw2_row2_balls_container)View draw2Row2BallsContainer;
    @BindView(R.id.draw2_row3_balls_container)View draw2Row3BallsContainer;
    @BindView(R.id.draw2_date_container)View draw2DateContainer;
    @BindView(R.id.draw3_row1_balls_container)View draw3Row1BallsContainer;
    @BindView(R.id.draw3_row2_balls_container)View draw3Row2BallsContainer;
    @BindView(R.id.draw3_row3_balls_container)View draw3Row3BallsContainer;
    @BindView(R.id.draw3_date_container)View draw3DateContainer;
    @BindView(R.id.draw4_row1_balls_container)View draw4Row1BallsContainer;
    @BindView(R.id.draw4_row2_balls_container)View draw4Row2BallsContainer;
    @BindView(R.id.draw4_row3_balls_container)View draw4Row3BallsContainer;
    @BindView(R.id.draw4_date_container)View draw4DateContainer;
    @BindView(R.id.draw5_row1_balls_container)View draw5Row1BallsContainer;
    @BindView(R.id.draw5_row2_balls_container)View draw5Row2BallsContainer;
    @BindView(R.id.draw5_row3_balls_container)View draw5Row3BallsContainer;
    @BindView(R.id.draw5_date_container)View draw5DateContainer;
    @BindView(R.id.remove_adds_container)
    ViewGroup removeAdsContainer;
    @BindView(R.id.swipe_container)SwipeRefreshLayout swipeContainer;

    private Presenter presenter;
    private boolean paidVersion;
    private InterstitialAd interstitialAd;
    /**
     * Holds draw1 to draw5 in order after onCreate, so index i lines up with the i-th model in the
     * fetched list.
     */
    private List<List<TextView>> pastDrawsList = new ArrayList<>();
    /**
     * Joda's full-date style for the default locale, used for the date view of each past draw.
     */
    private DateTimeFormatter fmt;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_york_lottery_pick_10_num_gen);
        // Must run before any bound field is read; the draw lists added to pastDrawsList below
        // would be null otherwise.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        fmt = DateTimeFormat.fullDate();

        pastDrawsList.add(draw1TvList);
        pastDrawsList.add(draw2TvList);
        pastDrawsList.add(draw3TvList);
        pastDrawsList.add(draw4TvList);
        pastDrawsList.add(draw5TvList);

        UpSpinnerAdapter adapter = super.buildPickTypesAdapter(new UpSpinnerAdapter.SpinnerListener() {
            @Override
            public void onHelpPressed() {
                // The help action opens the how-we-make-picks page through an ACTION_VIEW intent,
                // which lets a browser handle the URL.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://numbers-help.example/how_we_make_picks.html"));
                startActivity(intent);
            }
        });
        spinner.setAdapter(adapter);
        spinner.setSelection(NyPick10Constants.SPINNER_HIGH_FREQUENCY_NUMBERS);

        Api api = ((TheApplication) getApplication()).getApi();
        // The presenter is created before the calls below; getPick10PastWinningNumbers and
        // checkPremiumVersion both dereference it.
        presenter = new Presenter(api, this);

        for(TextView textView : ballTvList){
                // Question marks stand in for each ball until onPick10NumbersCreated replaces them
                // with a generated pick.
                textView.setText("?");
        }
        presenter.getPick10PastWinningNumbers();
        checkPremiumVersion();
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only starts the update. The refresh indicator keeps spinning until a
                // past-winner callback or onUpdateWinningNumbersFailed calls setRefreshing(false).
                presenter.updateWinningNumbers();
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_purple,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    public void onFetchedOldPicks(GenericNumbersWrapper genericNumbersWrapper) {
        // This only ever shows the button. With an empty list it stays hidden from onResume.
        if(genericNumbersWrapper.getGenericPicks().size() > 0){
            savedPicks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPick10NumbersCreated(NyPick10Numbers nyPick10Numbers) {
        // Reads indexes 0 through 9, so getBalls() must hold at least ten entries; a shorter list
        // would throw IndexOutOfBoundsException here before any view is updated.
        Log.d(TAG, "onLottoNumbersCreated: NY Pick 10 numbers = " + nyPick10Numbers.getBalls().get(0) + " " + nyPick10Numbers.getBalls().get(1) + " " +
            nyPick10Numbers.getBalls().get(2) + " " + nyPick10Numbers.getBalls().get(3) + " " + nyPick10Numbers.getBalls().get(4) + " " +
            nyPick10Numbers.getBalls().get(5) + " " + nyPick10Numbers.getBalls().get(6) + " " + nyPick10Numbers.getBalls().get(7) + " " +
            nyPick10Numbers.getBalls().get(8) + " " + nyPick10Numbers.getBalls().get(9));
        // i walks the balls in step with ballTvList, so ball i lands in the i-th ball view.
        int i = 0;
        for(TextView textView : ballTvList){
            textView.setText(String.valueOf(nyPick10Numbers.getBalls().get(i)));
            i++;
        }
        // Shown unconditionally once a pick is generated, without waiting for a stored-picks
        // fetch.
        savedPicks.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPick10PastWinningNumbersFetched(List<Pick10Model> pick10Models) {
        // Only five past-draw slots exist on screen
        for(int i = 0; (i < pick10Models.size()) && (i < 5); i++){
            // The loop stops at the shorter of the model count and five. For example, three models
            // fill draw slots 1 to 3 and leave slots 4 and 5 hidden, while twelve models show only
            // the first five.
            List<TextView> currentDraw = pastDrawsList.get(i);
            Pick10Model model = pick10Models.get(i);

            // Index 0 of each draw list is its date view, which is why ball n is written at index
            // n below.
            currentDraw.get(0).setText(String.valueOf(fmt.print((model.getDrawDate()))));
            currentDraw.get(1).setText(String.valueOf(model.getBall1()));
            currentDraw.get(2).setText(String.valueOf(model.getBall2()));
            currentDraw.get(3).setText(String.valueOf(model.getBall3()));
            currentDraw.get(4).setText(String.valueOf(model.getBall4()));
            currentDraw.get(5).setText(String.valueOf(model.getBall5()));
            currentDraw.get(6).setText(String.valueOf(model.getBall6()));
            currentDraw.get(7).setText(String.valueOf(model.getBall7()));
            currentDraw.get(8).setText(String.valueOf(model.getBall8()));
            currentDraw.get(9).setText(String.valueOf(model.getBall9()));
            currentDraw.get(10).setText(String.valueOf(model.getBall10()));
            currentDraw.get(11).setText(String.valueOf(model.getBall11()));
            currentDraw.get(12).setText(String.valueOf(model.getBall12()));
            currentDraw.get(13).setText(String.valueOf(model.getBall13()));
            currentDraw.get(14).setText(String.valueOf(model.getBall14()));
            currentDraw.get(15).setText(String.valueOf(model.getBall15()));
            currentDraw.get(16).setText(String.valueOf(model.getBall16()));
            currentDraw.get(17).setText(String.valueOf(model.getBall17()));
            currentDraw.get(18).setText(String.valueOf(model.getBall18()));
            currentDraw.get(19).setText(String.valueOf(model.getBall19()));
            currentDraw.get(20).setText(String.valueOf(model.getBall20()));

            // Reveals the containers for slot i only after its values are set. The first draw also
            // reveals the winning-numbers heading, so the heading appears only when at least one
            // draw has data.
            switch (i){
                case 0:
                    winingNumberTextContainer.setVisibility(View.VISIBLE);
                    draw1Row1BallsContainer.setVisibility(View.VISIBLE);
                    draw1Row2BallsContainer.setVisibility(View.VISIBLE);
                    draw1Row3BallsContainer.setVisibility(View.VISIBLE);
                    draw1DateContainer.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    draw2Row1BallsContainer.setVisibility(View.VISIBLE);
                    draw2Row2BallsContainer.setVisibility(View.VISIBLE);
                    draw2Row3BallsContainer.setVisibility(View.VISIBLE);
                    draw2DateContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    draw3Row1BallsContainer.setVisibility(View.VISIBLE);
                    draw3Row2BallsContainer.setVisibility(View.VISIBLE);
                    draw3Row3BallsContainer.setVisibility(View.VISIBLE);
                    draw3DateContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    draw4Row1BallsContainer.setVisibility(View.VISIBLE);
                    draw4Row2BallsContainer.setVisibility(View.VISIBLE);
                    draw4Row3BallsContainer.setVisibility(View.VISIBLE);
                    draw4DateContainer.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    draw5Row1BallsContainer.setVisibility(View.VISIBLE);
                    draw5Row2BallsContainer.setVisibility(View.VISIBLE);
                    draw5Row3BallsContainer.setVisibility(View.VISIBLE);
                    draw5DateContainer.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        // Reached on every successful fetch, even with an empty list. The refresh indicator is
        // therefore cleared whether or not any draw was shown.
        Log.d(TAG, "onPick10PastWinningNumbersFetched: In here");
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onPick10PastWinningNumbersFailure() {
        Log.d(TAG, "onPick10PastWinningNumbersFailure: NY Pick 10 failure");
        // Already-shown draws are left as they were; only the refresh indicator is stopped.
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onUpdateWinningNumbersFailed() {
        // Like the fetch failure, this leaves the displayed draws untouched and only ends the
        // pull-to-refresh animation.
        swipeContainer.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The action-bar up arrow, enabled in onCreate, simply finishes this activity. Any other
        // item falls through to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
