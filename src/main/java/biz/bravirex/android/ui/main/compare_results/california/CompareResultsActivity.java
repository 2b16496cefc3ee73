/*
 * Screen that shows the user's saved pick at the top and a list of past draws of the same lottery
 * type below it; tapping a draw opens a CompareDialog. onCreate reads the type and the pick from
 * the intent, draws the pick, shows the progress indicator and calls Presenter.fetchData with this
 * activity as its CompareResultsContract.View. onDataFetched builds the PicksAdapter, hides the
 * indicator and sends row taps to showDialog, which packs the pick, the tapped draw and the type
 * into the dialog's arguments. Only CA_DAILY_3 and CA_DAILY_4 draw a pick row.
 */
package biz.bravirex.android.ui.main.compare_results.california;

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
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * This compare results activity view holds MVP pattern view specific code.
 */

public class CompareResultsActivity
        extends BaseActivity
        implements CompareResultsContract.View {
    private static final String TAG = "CompareResultsActivity";

    @BindView(R.id.wl_progress_indicator)
    View progress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.generic_pick_placeholder)
    ViewGroup genericPickPlaceHolder;

    private PicksAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LayoutInflater layoutInflater;
    private PicksCountActivity.LotteryType lotteryType;

    private Presenter presenter;

    /**
     * The user's pick from the intent; it fills the top row and is passed to every dialog.
     */
    private GenericNumbers genericNumbers;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_compare_results);
        // Binding must follow setContentView, since the bound views come from that layout.
        ButterKnife.bind(this);

        presenter = new Presenter();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        progress.setVisibility(View.VISIBLE);

        // The type must be read before the title and drawGenericPick, both of which depend on it;
        // the intent has to carry these exact keys.
        lotteryType = getIntent().getParcelableExtra("lottery_type");
        genericNumbers = getIntent().getParcelableExtra("key_generic_picks");
        layoutInflater = getLayoutInflater();
        getSupportActionBar().setTitle(TitleFactory.create(getResources(), lotteryType));
        drawGenericPick();

        // Fetching comes last, after the pick is drawn and the indicator is shown; the result
        // comes back through onDataFetched, which hides the indicator.
        presenter.fetchData(this, lotteryType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataFetched(GenericNumbersWrapper genericNumbersWrapper) {
        // This method changes views, so it must run on the main thread; the log shows which thread
        // delivered the data.
        Log.d(TAG, "***** onDataFetched Thread ***** " + Thread.currentThread().getName());
        // Each tapped row reports its draw, which is paired with the stored pick for the dialog.
        adapter = new PicksAdapter(this,
                new PicksAdapter.CompareListener() {
                    @Override
                    public void onCompareWith(GenericNumbers numbers) {
                        showDialog(genericNumbers, numbers);
                    }
                },
                genericNumbersWrapper);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        progress.setVisibility(View.GONE);
    }

    /**
     * The Bundle keys must match what CompareDialog reads; the empty TEXT_KEY leaves the dialog
     * body blank.
     */
    private void showDialog(GenericNumbers genericNumbers, GenericNumbers winningNumbers) {
        CompareDialog compareDialog = new CompareDialog();
        FragmentManager fm = getFragmentManager();
        Bundle args = new Bundle();

        args.putString(CompareDialog.BTN_TEXT_KEY, "DONE");
        args.putString(CompareDialog.TEXT_KEY, "");
        args.putString(CompareDialog.TITLE_KEY, "Your Pick Compared");

        args.putParcelable("key_generic_picks", genericNumbers);
        args.putParcelable("key_winning_numbers", winningNumbers);
        args.putParcelable("lottery_type", lotteryType);

        compareDialog.setArguments(args);
        compareDialog.showDialog(fm, "tag");
    }

    /**
     * removeAllViews keeps a second call from stacking rows. inflate with a root attaches the
     * layout and returns that root, so daily3View is the placeholder itself and findViewById
     * searches the whole inserted row.
     */
    private void drawGenericPick() {

        switch (lotteryType) {
            case CA_DAILY_3:
                genericPickPlaceHolder.removeAllViews();
                View daily3View = layoutInflater.inflate(R.layout.ca_daily_3_view_holder, genericPickPlaceHolder);
                setUpView(daily3View);
                bindViews(daily3View, lotteryType);
                break;

            case CA_DAILY_4:
                genericPickPlaceHolder.removeAllViews();
                View daily4View = layoutInflater.inflate(R.layout.ca_daily_4_view_holder, genericPickPlaceHolder);
                setUpView(daily4View);
                bindViews(daily4View, lotteryType);
                break;
        }

    }

    /**
     * Reuses the saved-pick row layout for display only: it hides the delete button, shows the
     * my-pick label and makes the row ignore taps.
     */
    private void setUpView(View viewHolder) {
        viewHolder.findViewById(R.id.delete_pick_button_iv).setVisibility(View.GONE);
        viewHolder.findViewById(R.id.my_pick_text_container).setVisibility(View.VISIBLE);
        viewHolder.findViewById(R.id.root).setClickable(false);
    }

    private void bindViews(View view, PicksCountActivity.LotteryType lotteryType) {

        switch (lotteryType) {
            case CA_DAILY_3:
                goSetBindViewsDaily3(view);
                break;
            case CA_DAILY_4:
                goSetBindViewsDaily4(view);
                break;
        }

    }


    /**
     * Reads balls 0 to 2; a pick with fewer balls throws IndexOutOfBoundsException.
     */
    private void goSetBindViewsDaily3(View view) {

        TextView ball1 = (TextView) view.findViewById(R.id.ball1_tv);
        ball1.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));

        TextView ball2 = (TextView) view.findViewById(R.id.ball2_tv);
        ball2.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));

        TextView ball3 = (TextView) view.findViewById(R.id.ball3_tv);
        ball3.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));

    }

    /**
     * Reads balls 0 to 3, so a Daily 4 pick needs at least four balls.
     */
    private void goSetBindViewsDaily4(View view) {
        TextView ball1 = (TextView) view.findViewById(R.id.ball1_tv);
        ball1.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));

        TextView ball2 = (TextView) view.findViewById(R.id.ball2_tv);
        ball2.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));

        TextView ball3 = (TextView) view.findViewById(R.id.ball3_tv);
        ball3.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));

        TextView ball4 = (TextView) view.findViewById(R.id.ball4_tv);
        ball4.setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
    }

}
