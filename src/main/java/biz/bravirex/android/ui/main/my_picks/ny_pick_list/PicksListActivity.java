/*
 * Screen that lists the saved picks for the lottery type passed in the "lottery_type" intent
 * extra. onCreate shows a loading overlay, sets the title and asks the Presenter to load the picks
 * off the main thread. onDataFetched then builds the PicksAdapter, attaches it and hides the
 * overlay. As a PicksListListener, the screen receives row taps: a delete goes through a
 * confirmation dialog, and a row tap opens CompareResultsActivity with the type and the chosen
 * pick. adapter stays null until onDataFetched runs, and rows that can call back exist only after
 * that.
 */
package biz.bravirex.android.ui.main.my_picks.ny_pick_list;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;

import biz.bravirex.android.R;
import biz.bravirex.android.database.database.RealmImpl;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.main.compare_results.new_york.CompareResultsActivity;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PicksListActivity extends BaseActivity implements PicksListContract.View, PicksListListener {
    private static final String TAG = PicksListActivity.class.getSimpleName();
    /**
     * ButterKnife.bind in onCreate assigns both views; they are null before that call.
     */
    @BindView(R.id.picks_rv)
    RecyclerView recyclerView;
    @BindView(R.id.loading_overlay)
    ViewGroup progress;
    private Presenter presenter;
    private PicksAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;


    @Override
    public void onDelete(final GenericNumbers genericNumbers) {

        // Asks before removing the row. Confirming deletes the stored pick of this screen's lottery
        // type, drops it from the adapter and redraws the whole list. Cancelling only closes the
        // dialog.
        deleteDialog("Alert","Are you sure you want to delete?",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //on delete, remove the record and its reference and notify adapter
                        new RealmImpl().delete(getIntent().getParcelableExtra("lottery_type"), genericNumbers.getDate());
                        adapter.deleteDataSet(genericNumbers);
                        // Needed because deleteDataSet changes the list without telling the
                        // RecyclerView.
                        adapter.notifyDataSetChanged();
                        dialog.cancel();

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });


    }

    @Override
    public void onRowClicked(PicksCountActivity.LotteryType lotteryType, GenericNumbers genericNumbers) {
        // The lottery type passed on comes from the tapped holder, and the pick travels as an
        // intent extra under "key_generic_picks".
        progress.setVisibility(android.view.View.GONE);
        Intent intent = new Intent(this, CompareResultsActivity.class);
        // LotteryType is cast to Parcelable to pick that putExtra overload, which matches how
        // onCreate reads the type back with getParcelableExtra.
        intent.putExtra("lottery_type", (Parcelable) lotteryType);
        intent.putExtra("key_generic_picks", genericNumbers);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_my_picks);
        // ButterKnife.bind must follow setContentView so that the bound ids already exist in the
        // inflated layout.
        ButterKnife.bind(this);
        presenter = new Presenter();

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The overlay stays visible until onDataFetched hides it.
        progress.setVisibility(android.view.View.VISIBLE);
        PicksCountActivity.LotteryType lotteryType = getIntent().getParcelableExtra("lottery_type");
        Log.d(TAG, "onCreate: ");

        // The title is built from the lottery type, and the subtitle tells the user to choose a
        // row.
        getSupportActionBar().setTitle(TitleFactory.create(getResources(), lotteryType));
        getSupportActionBar().setSubtitle("Select Pick");

        // Loading runs asynchronously; the result arrives later, on the main thread, in
        // onDataFetched.
        presenter.fetchData(this, lotteryType);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate closes this screen and returns to the previous one.
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onDataFetched(GenericNumbersWrapper genericNumbersWrapper) {
        adapter = new PicksAdapter(this, this, genericNumbersWrapper);
        // The adapter is created only once the picks have loaded; the divider draws a line between
        // the rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        progress.setVisibility(android.view.View.GONE);


    }
}
