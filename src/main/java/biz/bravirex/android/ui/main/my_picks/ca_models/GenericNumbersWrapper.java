/*
 * Pairs a list of GenericNumbers picks with the lottery type they belong to; the pick-list adapter
 * uses the type to choose a row layout and the list as its rows. The list starts empty and
 * lotteryType starts null.
 */
package biz.bravirex.android.ui.main.my_picks.ca_models;

import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import java.util.ArrayList;
import java.util.List;

public class GenericNumbersWrapper {

    private List<GenericNumbers> genericPicks = new ArrayList<>();
    private PicksCountActivity.LotteryType lotteryType;

    public List<GenericNumbers> getGenericPicks() {
        return genericPicks;
    }

    public void setGenericPicks(List<GenericNumbers> genericPicks) {
        this.genericPicks = genericPicks;
    }

    public PicksCountActivity.LotteryType getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(PicksCountActivity.LotteryType lotteryType) {
        this.lotteryType = lotteryType;
    }
}
