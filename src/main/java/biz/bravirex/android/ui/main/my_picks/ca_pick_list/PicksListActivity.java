/*
 * Screen that lists the saved picks of one lottery type and lets the user delete a pick or open it
 * for comparison. onCreate reads the type from the "lottery_type" extra, sets up the list and
 * title, shows the loading overlay and passes this activity to the Presenter's fetchData. The
 * loaded wrapper arrives in onDataFetched, which only then creates the adapter and hides the
 * overlay. Row taps come back through PicksListListener: onDelete updates Realm and the adapter,
 * and onRowClicked starts CompareResultsActivity with the chosen pick. Rows exist only after
 * onDataFetched, so the adapter is set before any listener call uses it.
 */
package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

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
import android.view.View;
import android.view.ViewGroup;

import biz.bravirex.android.R;
import biz.bravirex.android.database.database.RealmImpl;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.main.compare_results.california.CompareResultsActivity;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PicksListActivity extends BaseActivity implements PicksListContract.View, PicksListListener {

    private static final String TAG = PicksListActivity.class.getSimpleName();
    private PicksAdapter                adapter;
    private Presenter presenter;

    @BindView(R.id.picks_rv)        RecyclerView recyclerView;
    @BindView(R.id.loading_overlay) ViewGroup    progress;

    private RecyclerView.LayoutManager layoutManager;

    @Override
    public void onDelete(final GenericNumbers genericNumbers) {
        // Confirming deletes the stored pick of this screen's lottery type, removes it from the
        // adapter's list and redraws it. Cancelling keeps it.
        deleteDialog("Alert", "Are you sure you want to delete?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The type comes from this screen's own intent, and the key is the pick's date,
                // which the factory filled with the stored pick time. The Realm delete runs before
                // the in-memory removal.
                new RealmImpl().delete(getIntent().getParcelableExtra("lottery_type"), genericNumbers.getDate());
                adapter.deleteDataSet(genericNumbers);
                adapter.notifyDataSetChanged();
                dialogInterface.cancel();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
    }

    @Override
    public void onRowClicked(PicksCountActivity.LotteryType lotteryType, GenericNumbers genericNumbers) {
        progress.setVisibility(View.GONE);
        Intent intent = new Intent(this, CompareResultsActivity.class);
        // The cast selects the Parcelable overload of putExtra, matching the getParcelableExtra
        // read in onCreate. The pick itself travels under "key_generic_picks", written by
        // GenericNumbers.writeToParcel.
        intent.putExtra("lottery_type", (Parcelable) lotteryType);
        intent.putExtra("key_generic_picks", genericNumbers);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_my_picks);
        ButterKnife.bind(this);
        presenter = new Presenter();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        progress.setVisibility(View.VISIBLE);
        // onDelete reads the same extra again, so this type decides both the title and which
        // stored picks a deletion targets.
        PicksCountActivity.LotteryType type = getIntent().getParcelableExtra("lottery_type");
        Log.d(TAG, "onCreate: ");
        getSupportActionBar().setTitle(TitleFactory.create(getResources(), type));
        getSupportActionBar().setSubtitle("Select Pick");
        presenter.fetchData(this, type);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow, enabled above, simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataFetched(GenericNumbersWrapper genericNumbersWrapper) {
        // Each call builds a new adapter around the delivered wrapper and adds a divider
        // decoration to the list.
        adapter = new PicksAdapter(this, this, genericNumbersWrapper);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        progress.setVisibility(View.GONE);
    }
}
