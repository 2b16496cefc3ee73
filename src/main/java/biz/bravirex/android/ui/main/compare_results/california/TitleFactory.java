/*
 * Maps a lottery type to its title string resource. Only CA_DAILY_3 is mapped; every other type,
 * including CA_DAILY_4, returns null.
 */
package biz.bravirex.android.ui.main.compare_results.california;

import android.content.res.Resources;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class TitleFactory {

    public static String create(Resources resources, PicksCountActivity.LotteryType lotteryType) {
        String title = null;
        switch (lotteryType) {
            case CA_DAILY_3:
                title = resources.getString(R.string.california_daily_3);
                break;
        }
        return title;
    }
}
