/*
 * Feeds a wrapper's picks to a RecyclerView, one row per GenericNumbers. Every row shares one view
 * type, taken from the wrapper's lottery type, which selects the three-ball or four-ball layout
 * and holder; bind then fills each holder from the pick at its position. The same listener is
 * handed to every holder, so row taps reach the screen that built the adapter. deleteDataSet edits
 * the wrapper's list in place, and the caller notifies the adapter afterwards.
 */
package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.BaseViewHolder;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;

public class PicksAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String TAG = PicksAdapter.class.getSimpleName();
    private LayoutInflater inflater;
    private GenericNumbersWrapper genericNumbersWrapper;
    private PicksListListener listener;

    public PicksAdapter(Context context, PicksListListener listener, GenericNumbersWrapper genericNumbersWrapper) {
        this.genericNumbersWrapper = genericNumbersWrapper;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 700 = Daily 3, 800 = Daily 4 (see getItemViewType)
        switch (viewType) {

            case 700:
                View daily3View = inflater.inflate(R.layout.ca_daily_3_view_holder, parent, false);
                return new Daily3Holder(listener, daily3View);

            case 800:
                View daily4View = inflater.inflate(R.layout.ca_daily_4_view_holder, parent, false);
                return new Daily4Holder(listener, daily4View);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position indexes directly into the wrapper's list, the same list whose size
        // getItemCount reports.
        GenericNumbers genericNumbers = genericNumbersWrapper.getGenericPicks().get(position);
        holder.bind(genericNumbers);
    }

    @Override
    public int getItemViewType(int position) {
        switch (genericNumbersWrapper.getLotteryType()) {
            case CA_DAILY_3:
                return 700;

            case CA_DAILY_4:
                return 800;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null wrapper, a null list and an empty list all show zero rows.
        if (genericNumbersWrapper == null
                || genericNumbersWrapper.getGenericPicks() == null
                || genericNumbersWrapper.getGenericPicks().size() == 0) {
            return 0;
        }

        return genericNumbersWrapper.getGenericPicks().size();
    }

    public void deleteDataSet(GenericNumbers genericNumbers) {
        // remove matches with equals, which GenericNumbers does not override, so it removes the
        // exact instance the holder was bound to, taken from this same list.
        genericNumbersWrapper.getGenericPicks().remove(genericNumbers);
    }
}
