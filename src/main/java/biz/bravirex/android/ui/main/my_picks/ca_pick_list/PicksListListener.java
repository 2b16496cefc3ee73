package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public interface PicksListListener {

    /**
     * Called when the delete button of a row is tapped. Implementers ask for confirmation, then
     * delete the stored pick and update the displayed list.
     */
    void onDelete(GenericNumbers genericNumbers);

    /**
     * The lottery type is passed separately because GenericNumbers has none.
     */
    void onRowClicked(PicksCountActivity.LotteryType lotteryType, GenericNumbers genericNumbers);
}
