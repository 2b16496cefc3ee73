/*
 * Picks the localized New York game title for a lottery type by reading one string resource per
 * supported type.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.content.res.Resources;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class TitleFactory {
    public static String create(Resources resources, PicksCountActivity.LotteryType lotteryType){
        // Types not listed in the switch leave the title null, so callers get null for them; a
        // null lotteryType makes the switch itself throw NullPointerException.
        String title = null;
        switch(lotteryType){
            case MEGA_MILLIONS:
                title = resources.getString(R.string.new_york_mega_millions);
                break;
            case POWER_BALL:
                title = resources.getString(R.string.new_york_powerball);
                break;
            case CASH_4_LIFE:
                title = resources.getString(R.string.new_york_cash_4_life);
                break;
            case NY_PICK_10:
                title = resources.getString(R.string.new_york_pick_10);
                break;
            case NY_TAKE_5:
                title = resources.getString(R.string.new_york_take_5);
                break;
            case NY_LOTTO:
                title = resources.getString(R.string.new_york_lotto);
                break;
        }
        return title;
    }
}
