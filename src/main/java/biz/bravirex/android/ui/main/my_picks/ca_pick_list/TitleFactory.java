/*
 * Maps a lottery type to its screen title from string resources; a null type is treated as
 * CA_DAILY_3, and any other type falls through the switch and yields null.
 */
package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

import android.content.res.Resources;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class TitleFactory {

    public static String create(Resources resources, PicksCountActivity.LotteryType type) {

        String title = null;

        if (type == null) {
            type = PicksCountActivity.LotteryType.CA_DAILY_3;
        }

        switch (type) {
            case CA_DAILY_3:
                title = resources.getString(R.string.picks_ca_daily3);
        }

        return title;
    }
}
