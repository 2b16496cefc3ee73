/*
 * Shows the user's saved pick for one lottery type at the top of the screen and a list of fetched
 * results below it; tapping a row opens a dialog that compares the pick with that row. onCreate
 * binds the views, reads the "lottery_type" and "key_generic_picks" intent extras and sets the
 * title. It then draws the pick with drawGenericPick and asks the presenter for data. The list is
 * built only when onDataFetched is called back, which also hides the progress indicator. The
 * lotteryType and genericNumbers fields, filled in onCreate, are read later by the binding helpers
 * and by showDialog.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.app.FragmentManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CompareResultsActivity extends BaseActivity implements CompareResultsContract.View {

    /**
     * Tag for the debug log written in onDataFetched.
     */
    private static final String TAG = CompareResultsActivity.class.getSimpleName();

    /**
     * Shown from onCreate until onDataFetched has set the adapter.
     */
    @BindView(R.id.wl_progress_indicator)
    View progress;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds exactly one pick layout: drawGenericPick clears it before inflating the layout for the
     * current lottery type.
     */
    @BindView(R.id.generic_pick_placeholder)
    ViewGroup genericPickPlaceHolder;

    private LinearLayoutManager layoutManager;
    private PicksAdapter adapter;
    private Presenter presenter;
    /**
     * Read from the intent; it picks the pick layout, the balls bound, the title, and it is passed
     * on to the comparison dialog.
     */
    private PicksCountActivity.LotteryType lotteryType;
    private LayoutInflater layoutInflater;


    /**
     * The user's pick from the intent. The binding helpers index its balls by fixed position, so
     * it must hold at least as many balls as the type's layout shows (for example ten for
     * NY_PICK_10), or get throws IndexOutOfBoundsException.
     */
    private GenericNumbers genericNumbers;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_compare_results);
        // Must follow setContentView so the bound ids exist in the inflated layout; the fields
        // below are used right after.
        ButterKnife.bind(this);
        presenter = new Presenter();

        final ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Stays visible until the fetched data arrives in onDataFetched.
        progress.setVisibility(View.VISIBLE);

        // The same keys are reused in showDialog, so the dialog receives the values under the
        // names the caller used.
        lotteryType = getIntent().getParcelableExtra("lottery_type");
        genericNumbers = getIntent().getParcelableExtra("key_generic_picks");
        layoutInflater = getLayoutInflater();

        getSupportActionBar().setTitle(TitleFactory.create(getResources(), lotteryType));

        // Must run after both extras are read: it switches on lotteryType, and a null lotteryType
        // makes the switch throw NullPointerException.
        drawGenericPick();

        // Called last so that the views and the pick are ready; the results come back through
        // onDataFetched from the contract's View.
        presenter.fetchData(this, lotteryType);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The action bar's up arrow, enabled above, closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new adapter over the response, with a listener that opens the comparison for the
     * tapped row, then attaches it and hides the progress indicator.
     */
    @Override
    public void onDataFetched(final GenericNumbersWrapper response) {
        // Logs the name of the thread that delivers the callback.
        Log.d(TAG, "***** onDataFetched Thread ***** " + Thread.currentThread().getName());


        // The tapped row is passed as the winning numbers.
        adapter = new PicksAdapter(this, new PicksAdapter.CompareListener() {
            @Override
            public void onCompareWith(final GenericNumbers winningNumbers) {
                // The field genericNumbers (the user's pick) goes first, and the tapped row goes
                // second.
                showDialog(genericNumbers, winningNumbers);
            }
        }, response);

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Hidden only once the adapter is in place, so the indicator covers the whole wait.
        progress.setVisibility(View.GONE);

    }

    /**
     * Packs the pick, the tapped row and the lottery type into the dialog's argument bundle, along
     * with fixed button and title texts and an empty body text, then shows the dialog under the
     * tag "tag".
     */
    private void showDialog(GenericNumbers genericNumbers, final GenericNumbers winningNumbers) {
        final CompareDialog dialog = new CompareDialog();
        final FragmentManager fragmentManager = this.getFragmentManager();
        final Bundle args = new Bundle();
        args.putString(CompareDialog.BTN_TEXT_KEY, "DONE");
        args.putString(CompareDialog.TEXT_KEY, "");
        args.putString(CompareDialog.TITLE_KEY, "Your Pick Compared");
        // These keys match the intent extras read in onCreate.
        args.putParcelable("key_generic_picks", genericNumbers);
        args.putParcelable("key_winning_numbers", winningNumbers);
        args.putParcelable("lottery_type", lotteryType);
        dialog.setArguments(args);
        dialog.showDialog(fragmentManager, "tag");
    }

    /**
     * The switch to deal with each type of lottery
     */
    private void drawGenericPick() {
        // For each handled type, removeAllViews drops any earlier layout. inflate with a parent
        // attaches the new layout to the placeholder and returns the placeholder itself, so the
        // later id lookups search inside it.
        switch (lotteryType) {
            case MEGA_MILLIONS:
                genericPickPlaceHolder.removeAllViews();
                final View megaMillionsViewHolder = layoutInflater.inflate(R.layout.ny_mega_millions_view_holder, genericPickPlaceHolder);
                setUpView(megaMillionsViewHolder);
                bindViews(megaMillionsViewHolder, lotteryType);
                break;
            case POWER_BALL:
                genericPickPlaceHolder.removeAllViews();
                final View powerBallViewHolder = layoutInflater.inflate(R.layout.ny_power_ball_view_holder, genericPickPlaceHolder);
                setUpView(powerBallViewHolder);
                bindViews(powerBallViewHolder, lotteryType);
                break;
            case CASH_4_LIFE:
                genericPickPlaceHolder.removeAllViews();
                final View cash4LifeViewHolder = layoutInflater.inflate(R.layout.ny_cash_4_life_view_holder, genericPickPlaceHolder);
                setUpView(cash4LifeViewHolder);
                bindViews(cash4LifeViewHolder, lotteryType);
                break;
            case NY_LOTTO:
                genericPickPlaceHolder.removeAllViews();
                final View nyLottoViewHolder = layoutInflater.inflate(R.layout.ny_lotto_view_holder, genericPickPlaceHolder);
                setUpView(nyLottoViewHolder);
                bindViews(nyLottoViewHolder, lotteryType);
                break;
            case NY_TAKE_5:
                genericPickPlaceHolder.removeAllViews();
                final View nyTakeFiveViewHolder = layoutInflater.inflate(R.layout.ny_take5_view_holder, genericPickPlaceHolder);
                setUpView(nyTakeFiveViewHolder);
                bindViews(nyTakeFiveViewHolder, lotteryType);
                break;
            case NY_PICK_10:
                genericPickPlaceHolder.removeAllViews();
                // Pick 10 skips setUpView, so its delete button, text container and root keep
                // whatever state the layout gives them.
                final View nyPick10ViewHolder = layoutInflater.inflate(R.layout.ny_pick_10_my_pick_view_holder, genericPickPlaceHolder);
                bindViews(nyPick10ViewHolder, lotteryType);
                break;
            // Any other type leaves the placeholder as it is and binds nothing.
            default:

        }
    }

    /**
     * Hides the delete button, shows the pick text and makes the root not clickable
     *
     * @param view the inflated pick view
     */
    private void setUpView(final View view) {
        // Each of these ids must exist in the inflated layout; findViewById returns null for a
        // missing id, and the call on it would throw.
        view.findViewById(R.id.delete_pick_button_iv).setVisibility(View.GONE);
        view.findViewById(R.id.my_pick_text_container).setVisibility(View.VISIBLE);
        view.findViewById(R.id.root).setClickable(false);
    }

    /**
     * This is where we'll bind the views
     *
     * @param view         instance
     * @param lotteryType- the LotteryType
     */
    private void bindViews(final View view, final PicksCountActivity.LotteryType lotteryType) {
        // Mega Millions, Powerball and Cash 4 Life bind five main balls plus the first extra ball.
        // NY Lotto binds six balls, Take 5 binds five and Pick 10 binds ten.
        switch (lotteryType) {
            case MEGA_MILLIONS:
                goSetBindViews(view);
                goSetSpecialBallBindView(view);
                break;
            case POWER_BALL:

                goSetBindViews(view);
                goSetSpecialBallBindView(view);
                break;
            case CASH_4_LIFE:
                goSetBindViews(view);
                goSetSpecialBallBindView(view);
                break;

            case NY_LOTTO:
                goSetBindViewsNyLotto(view);
                break;
            case NY_TAKE_5:
                goSetBindViews(view);
                break;
            // Execution continues into the default branch, which does nothing, so only the ten
            // balls are bound.
            case NY_PICK_10:
                goSetBindViewsPick10(view);
            default:
                //do nothing
        }
    }

    /**
     * This will set the text of the balls
     *
     * @param view to be inspected
     */
    private void goSetBindViews(View view) {
        ((TextView) view.findViewById(R.id.ball1_tv)).setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ((TextView) view.findViewById(R.id.ball2_tv)).setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ((TextView) view.findViewById(R.id.ball3_tv)).setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        ((TextView) view.findViewById(R.id.ball4_tv)).setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
        ((TextView) view.findViewById(R.id.ball5_tv)).setText(String.valueOf(genericNumbers.getBalls().get(4).ballNumber));

    }

    /**
     * Get the special ball and set it's text
     *
     * @param myPickInflatedView instance
     */
    private void goSetSpecialBallBindView(final View myPickInflatedView) {
        ((TextView) myPickInflatedView.findViewById(R.id.special_ball_tv)).setText(String.valueOf(genericNumbers.getBallExtras().get(0).ballNumber));
    }

    /**
     * Set the pick 10 views
     */
    private void goSetBindViewsPick10(View view) {
        ((TextView) view.findViewById(R.id.ball1_tv)).setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ((TextView) view.findViewById(R.id.ball2_tv)).setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ((TextView) view.findViewById(R.id.ball3_tv)).setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        ((TextView) view.findViewById(R.id.ball4_tv)).setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
        ((TextView) view.findViewById(R.id.ball5_tv)).setText(String.valueOf(genericNumbers.getBalls().get(4).ballNumber));
        ((TextView) view.findViewById(R.id.ball6_tv)).setText(String.valueOf(genericNumbers.getBalls().get(5).ballNumber));
        ((TextView) view.findViewById(R.id.ball7_tv)).setText(String.valueOf(genericNumbers.getBalls().get(6).ballNumber));
        ((TextView) view.findViewById(R.id.ball8_tv)).setText(String.valueOf(genericNumbers.getBalls().get(7).ballNumber));
        ((TextView) view.findViewById(R.id.ball9_tv)).setText(String.valueOf(genericNumbers.getBalls().get(8).ballNumber));
        ((TextView) view.findViewById(R.id.ball10_tv)).setText(String.valueOf(genericNumbers.getBalls().get(9).ballNumber));
    }

    /**
     * This will set the text of the balls
     *
     * @param view to be inspected
     */
    private void goSetBindViewsNyLotto(View view) {
        ((TextView) view.findViewById(R.id.ball1_tv)).setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ((TextView) view.findViewById(R.id.ball2_tv)).setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ((TextView) view.findViewById(R.id.ball3_tv)).setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        ((TextView) view.findViewById(R.id.ball4_tv)).setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
        ((TextView) view.findViewById(R.id.ball5_tv)).setText(String.valueOf(genericNumbers.getBalls().get(4).ballNumber));
        ((TextView) view.findViewById(R.id.ball6_tv)).setText(String.valueOf(genericNumbers.getBalls().get(5).ballNumber));
    }

}
