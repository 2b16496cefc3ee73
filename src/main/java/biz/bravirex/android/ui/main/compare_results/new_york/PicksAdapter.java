/*
 * Feeds one lottery's list of past drawings to a RecyclerView. The wrapper passed in holds both
 * the draw list and the lottery type. getItemViewType maps that type to a code from 100 to 600.
 * onCreateViewHolder maps the code back to a holder class and its layout. onBindViewHolder then
 * hands each row's GenericNumbers to the holder. The same CompareListener goes to every holder, so
 * a tap on any row reaches the one caller that made this adapter.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.compare_results.BaseViewHolder;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;

public class PicksAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String TAG = PicksAdapter.class.getSimpleName();

    private LayoutInflater layoutInflater;

    private GenericNumbersWrapper genericNumbersWrapper;

    private CompareListener listener;

    public PicksAdapter(Context context, CompareListener listener, GenericNumbersWrapper genericNumbersWrapper) {
        this.genericNumbersWrapper = genericNumbersWrapper;
        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code picks both a holder class and the layout that holder expects. For example, 600
        // inflates the pick-10 layout into a Pick10Holder. Inflating with attachToRoot false
        // leaves attaching to RecyclerView.
        switch (viewType) {
            case 100:
                return new Cash4LifeHolder(listener, layoutInflater.inflate(R.layout.ny_cash_4_life_winning_numbers_view_holder, parent, false));

            case 200:
                return new MegaMillionsHolder(listener, layoutInflater.inflate(R.layout.ny_mega_millions_winning_numbers_view_holder, parent, false));

            case 300:
                return new PowerBallHolder(listener, layoutInflater.inflate(R.layout.ny_power_ball_winning_numbers_view_holder, parent, false));

            case 400:
                return new NyLottoHolder(listener, layoutInflater.inflate(R.layout.ny_lotto_winning_numbers_view_holder, parent, false));

            case 500:
                return new Take5Holder(listener, layoutInflater.inflate(R.layout.ny_take_5_winning_numbers_view_holder, parent, false));

            case 600:
                return new Pick10Holder(listener, layoutInflater.inflate(R.layout.ny_pick_10_winning_numbers_view_holder, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // Position indexes straight into the wrapper's list, so it must stay within the count that
        // getItemCount last returned.
        holder.bind(genericNumbersWrapper.getGenericPicks().get(position));
    }

    // The returned view types are the ones handled in onCreateViewHolder
    @Override
    public int getItemViewType(int position) {
        // The code comes from the wrapper's lottery type alone, not from the position, so every
        // row in one adapter uses the same holder class.
        switch (genericNumbersWrapper.getLotteryType()) {
            case CASH_4_LIFE:
                return 100;
            case MEGA_MILLIONS:
                return 200;
            case POWER_BALL:
                return 300;
            case NY_LOTTO:
                return 400;
            case NY_TAKE_5:
                return 500;
            case NY_PICK_10:
                return 600;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null wrapper, a null list or an empty list all give zero rows; otherwise the count is
        // the list's size.
        if (genericNumbersWrapper != null && genericNumbersWrapper.getGenericPicks() != null && genericNumbersWrapper.getGenericPicks().size() != 0) {
            return genericNumbersWrapper.getGenericPicks().size();
        }
        return 0;
    }

    public void deleteDataSet(GenericNumbers genericNumbers) {
        // Uses the list's remove(Object), so it matches by equals and drops only the first match;
        // an item not in the list leaves it unchanged.
        genericNumbersWrapper.getGenericPicks().remove(genericNumbers);
    }

    /**
     * Implemented by the screen that owns the adapter; called with the tapped row's drawing.
     */
    public interface CompareListener {
        void onCompareWith(GenericNumbers genericNumbers);
    }
}
