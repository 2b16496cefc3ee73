package biz.bravirex.android.ui.main.my_picks.ny_pick_list;

import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

/**
 * Row actions from the pick holders. onDelete asks for confirmation and only then deletes the
 * stored record.
 */
public interface PicksListListener {
    void onDelete(GenericNumbers genericNumbers);
    void onRowClicked(PicksCountActivity.LotteryType lotteryType, GenericNumbers numbers);

}
