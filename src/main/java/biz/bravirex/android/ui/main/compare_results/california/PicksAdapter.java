/*
 * Serves one GenericNumbersWrapper to a RecyclerView. Every row gets the same view type, chosen
 * from the wrapper's lottery type, so a list shows only Daily 3 rows or only Daily 4 rows. Each
 * holder gets the adapter's CompareListener and reports a tapped draw through it. The adapter
 * reads the wrapper's own picks list for counting, binding and deleting.
 */
package biz.bravirex.android.ui.main.compare_results.california;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.compare_results.BaseViewHolder;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;

public class PicksAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String TAG = PicksAdapter.class.getSimpleName();

    /**
     * These two values only need to differ from each other and from 0, the type returned for other
     * lotteries.
     */
    private static final int VIEW_TYPE_DAILY_3 = 700;
    private static final int VIEW_TYPE_DAILY_4 = 800;


    private LayoutInflater layoutInflater;

    private GenericNumbersWrapper genericNumbersWrapper;

    private CompareListener listener;


    /**
     * Holders call this when a row is tapped, passing the draw that row is showing.
     */
    public interface CompareListener {
        void onCompareWith(GenericNumbers numbers);
    }

    /**
     * Keeps the wrapper itself, so the adapter and whoever else holds the wrapper see the same
     * picks list. The wrapper and its list must be non-null, since getItemCount reads the list
     * directly.
     */
    public PicksAdapter(Context context, CompareListener listener, GenericNumbersWrapper genericNumbersWrapper) {
        this.genericNumbersWrapper = genericNumbersWrapper;
        this.layoutInflater = LayoutInflater.from(context);

        this.listener = listener;

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0, which any non-Daily lottery produces, matches no case and reaches the null
        // return.
        switch (viewType) {
            case VIEW_TYPE_DAILY_3:
                return new Daily3Holder(listener,
                        layoutInflater.inflate(R.layout.ca_daily_3_winning_numbers_view_holder, parent, false));
            case VIEW_TYPE_DAILY_4:
                return new Daily4Holder(listener,
                        layoutInflater.inflate(R.layout.ca_daily_4_winning_numbers_view_holder, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position indexes the same list that getItemCount sizes, so a valid position is
        // always in range.
        holder.bind(genericNumbersWrapper.getGenericPicks().get(position));
    }

    /**
     * The position is ignored, because the type depends only on the wrapper's lottery type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (genericNumbersWrapper.getLotteryType()) {
            case CA_DAILY_3:
                return VIEW_TYPE_DAILY_3;
            case CA_DAILY_4:
                return VIEW_TYPE_DAILY_4;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return genericNumbersWrapper.getGenericPicks().size();
    }

    /**
     * List.remove(Object) drops the first entry that equals model, and does nothing if none
     * matches. No change notification is sent from here.
     */
    public void deleteDataSet(GenericNumbers model) {
        genericNumbersWrapper.getGenericPicks().remove(model);
    }

}
