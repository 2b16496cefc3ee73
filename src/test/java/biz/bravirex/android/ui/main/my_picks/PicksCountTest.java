/*
 * Checks the My Picks count screen. Picks are stored through PicksTestBase, the screen is built,
 * and openCounts waits until the loading overlay is gone. shown() then turns the visibility of the
 * game rows and of the ad containers into one character per game. The tests cover counts and row
 * clicks, the empty case, and premium, where rows with picks still show but no ads do.
 */
package biz.bravirex.android.ui.main.my_picks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.main.MainActivity;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity.LotteryType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PicksCountTest extends PicksTestBase {
    /** Rows in count order: Mega Millions, Powerball, Cash4Life, Lotto, Take 5, Pick 10, Daily 3, Daily 4. */
    private static final int[] ROWS = {R.id.mega_millions_container, R.id.power_ball_container,
            R.id.cash_4_life_container, R.id.lotto_container, R.id.take_5_container,
            R.id.pick_10_container, R.id.daily_3_container, R.id.daily_4_container};
    /**
     * Ad containers in the same game order as ROWS; when not premium, the tests expect each ad to
     * show exactly where its game row shows.
     */
    private static final int[] ADS = {R.id.ad_container1, R.id.ad_container2, R.id.ad_container3,
            R.id.ad_container4, R.id.ad_container5, R.id.ad_container6, R.id.ad_container7,
            R.id.ad_container8};

    private static PicksCountActivity openCounts() {
        PicksCountActivity screen = Robolectric.buildActivity(PicksCountActivity.class).setup().get();
        // The counts are filled in after the screen is built, so the rows are only final once the
        // overlay is gone.
        waitFor(() -> screen.findViewById(R.id.loading_overlay).getVisibility() == View.GONE);
        return screen;
    }

    /** The visibility of every row, as a string of V (visible) and - (gone). */
    private static String shown(PicksCountActivity screen, int[] ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(screen.findViewById(id).getVisibility() == View.VISIBLE ? 'V' : '-');
        return s.toString();
    }

    @Test
    public void myPicksMenuShowsCountsOfGamesWithPicksAndRowsOpenTheirLists() {
        // Two Mega Millions picks and one Daily 4 pick, so only the first and last rows should
        // show, with totals of 2 and 1.
        store(megaPick(1, 1, 2, 3, 4, 5, 6), megaPick(2, 7, 8, 9, 10, 11, 12), daily4Pick(3, 1, 2, 3, 4));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu item only has to start the count screen; Robolectric records that intent
        // without launching it, so the screen is built separately below.
        shadowOf(main).clickMenuItem(R.id.action_my_picks);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PicksCountActivity.class.getName(), started.getComponent().getClassName());

        PicksCountActivity screen = openCounts();
        assertEquals("2", ((TextView) screen.findViewById(R.id.mega_millions_pick_total_tv)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.daily_4_pick_total_tv)).getText().toString());
        assertEquals("V------V", shown(screen, ROWS));
        assertEquals("V------V", shown(screen, ADS));
        assertEquals(View.GONE, screen.findViewById(R.id.no_picks_tv_container).getVisibility());

        // Mega Millions opens the New York list and Daily 4 opens the California one, each with
        // its game as the lottery_type extra.
        click(screen.findViewById(R.id.mega_millions_container));
        Intent ny = shadowOf(screen).getNextStartedActivity();
        assertEquals(biz.bravirex.android.ui.main.my_picks.ny_pick_list.PicksListActivity.class.getName(),
                ny.getComponent().getClassName());
        assertEquals(LotteryType.MEGA_MILLIONS, ny.getParcelableExtra("lottery_type"));
        click(screen.findViewById(R.id.daily_4_container));
        Intent ca = shadowOf(screen).getNextStartedActivity();
        assertEquals(biz.bravirex.android.ui.main.my_picks.ca_pick_list.PicksListActivity.class.getName(),
                ca.getComponent().getClassName());
        assertEquals(LotteryType.CA_DAILY_4, ca.getParcelableExtra("lottery_type"));
    }

    @Test
    public void noPicksAtAllShowsTheMessageAndNoRows() {
        PicksCountActivity screen = openCounts();
        // With nothing stored, the message shows and every row stays gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_picks_tv_container).getVisibility());
        assertEquals("--------", shown(screen, ROWS));
    }

    @Test
    public void premiumShowsRowsWithPicksWithoutAds() {
        ((TheApplication) RuntimeEnvironment.getApplication()).getUpickApi().getPrefs().setPremiumVersion(true);
        store(daily3Pick(1, 1, 2, 3));
        PicksCountActivity screen = openCounts();
        // Daily 3 is the seventh row; premium still shows it but hides all eight ad containers.
        assertEquals("------V-", shown(screen, ROWS));
        assertEquals("--------", shown(screen, ADS));
    }
}
