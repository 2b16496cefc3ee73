/*
 * Carries the picks loaded for one lottery type together with that type, so the list screen knows
 * which game the numbers belong to.
 */
package biz.bravirex.android.ui.main.my_picks.ny_models;

import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import java.util.ArrayList;
import java.util.List;

public class GenericNumbersWrapper {

    private PicksCountActivity.LotteryType lotteryType;
    /**
     * Starts empty, so a wrapper that was never filled returns an empty list, not null.
     */
    private List<GenericNumbers> genericPicks = new ArrayList<>();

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
