package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public interface PicksListListener {

    /**
     * Called after the holder has already deleted the stored pick. Implementers update the
     * displayed list.
     */
    void onDelete(GenericNumbers genericNumbers);

    /**
     * The lottery type is passed separately because GenericNumbers has none.
     */
    void onRowClicked(PicksCountActivity.LotteryType lotteryType, GenericNumbers genericNumbers);
}
