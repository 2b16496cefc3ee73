/*
 * Maps a lottery type to its localized title, which is read from the app's string resources.
 */
package biz.bravirex.android.ui.main.my_picks.ny_pick_list;

import android.content.res.Resources;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class TitleFactory {
	public static String create(Resources resources, PicksCountActivity.LotteryType lotteryType) {
		String title = null;
		// CA_DAILY_3 and CA_DAILY_4 have no case here, so for them create returns null; a null
		// lotteryType throws NullPointerException at the switch.
		switch (lotteryType) {
			case POWER_BALL:
				title = resources.getString(R.string.picks_power_ball);
				break;
			case MEGA_MILLIONS:
				title = resources.getString(R.string.picks_mega_millions);
				break;
			case CASH_4_LIFE:
				title = resources.getString(R.string.picks_cash_4_life);
				break;
			case NY_LOTTO:
				title = resources.getString(R.string.picks_ny_lotto);
				break;
			case NY_TAKE_5:
				title = resources.getString(R.string.picks_ny_take_5);
				break;
			case NY_PICK_10:
				title = resources.getString(R.string.picks_ny_pick_10);
				break;
		}
		return title;
	}
}
