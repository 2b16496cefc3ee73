/*
 * Checks both compare screens, New York and California, reached as a user reaches them. One pick
 * is stored together with its game's draws, the pick list is opened and its one row is tapped, and
 * the intent that tap starts is used to build the compare activity. The tests then check the pick
 * header and the newest-first order of the draw rows. For each draw, compareWith marks each ball
 * of the pick by matching its background color against the gold and powder-blue drawables.
 */
package biz.bravirex.android.ui.main.compare_results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.ui.main.compare_results.new_york.CompareResultsActivity;
import biz.bravirex.android.ui.main.my_picks.PicksTestBase;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity.LotteryType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CompareResultsTest extends PicksTestBase {

    /**
     * Takes six numbers: five balls, then the mega ball at index 5; passing fewer throws
     * ArrayIndexOutOfBoundsException.
     */
    private static MegaMillionsModel megaDraw(long drawDate, int... b) {
        MegaMillionsModel m = new MegaMillionsModel();
        m.setDrawDate(drawDate);
        m.setBall1(b[0]); m.setBall2(b[1]); m.setBall3(b[2]); m.setBall4(b[3]); m.setBall5(b[4]);
        m.setMegaBall(b[5]);
        return m;
    }

    private static Daily4Model daily4Draw(int drawNumber, int... b) {
        Daily4Model m = new Daily4Model();
        m.setDrawNumber(drawNumber);
        // Each draw number adds one day of milliseconds to a fixed base, so higher numbers get
        // later dates; 6102 falls 86,400,000 ms after 6101.
        m.setDrawDate(1767321000000L + drawNumber * 86_400_000L);
        m.setBall1(b[0]); m.setBall2(b[1]); m.setBall3(b[2]); m.setBall4(b[3]);
        return m;
    }

    /** Opens the pick list of a game, taps its one saved pick and starts the compare screen it asks for. */
    private static <A extends Activity> A compareScreen(Class<? extends Activity> list, LotteryType type,
                                                       Class<A> compare) {
        Activity picks = open(list, type);
        // The list holds only the one stored pick, so row 0 is that pick.
        click(rows(picks, R.id.picks_rv).get(0).findViewById(R.id.root));
        Intent intent = shadowOf(picks).getNextStartedActivity();
        // Checks that the tap targets the expected compare activity before the intent is used to
        // build it.
        assertEquals(compare.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(compare, intent).setup().get();
    }

    private static List<String> drawsShown(List<View> rows) {
        List<String> s = new ArrayList<>();
        for (View row : rows) s.add(balls(row));
        return s;
    }

    private static int color(Drawable d) {
        // Expects a GradientDrawable background, and any other type throws ClassCastException; the
        // marks compare its default color.
        return ((GradientDrawable) d).getColor().getDefaultColor();
    }

    /**
     * Taps a draw, reads how the dialog marks each ball of the pick (M kept as matched, - dimmed,
     * S straight) and closes the dialog with its button.
     */
    private static String compareWith(Activity screen, View drawRow, int balls) {
        click(drawRow);
        DialogFragment dialog = (DialogFragment) screen.getFragmentManager().findFragmentByTag("tag");
        View pick = dialog.getView().findViewById(R.id.my_pick_placeholder);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int matched = color(res.getDrawable(R.drawable.text_view_circle_small_gold, null));
        int dimmed = color(res.getDrawable(R.drawable.text_view_circle_small_powder_blue, null));
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < balls; i++) {
            int c = color(pick.findViewById(BALL_IDS[i]).getBackground());
            // Any color other than gold or powder blue counts as S, so straight is the fallback
            // mark.
            marks.append(c == matched ? 'M' : c == dimmed ? '-' : 'S');
        }
        click(dialog.getView().findViewById(R.id.btn_container));
        // The dialog must be gone after its button is pressed, or the next compareWith could find
        // this one by the same tag.
        assertNull(screen.getFragmentManager().findFragmentByTag("tag"));
        return marks.toString();
    }

    @Test
    public void megaMillionsPickOverDrawsNewestFirstAndDialogMarksMatches() {
        store(megaPick(1, 5, 10, 15, 20, 25, 3),
                megaDraw(1_000_000_000_000L, 5, 11, 15, 30, 40, 3),
                megaDraw(1_100_000_000_000L, 1, 2, 6, 7, 8, 9),
                megaDraw(1_050_000_000_000L, 25, 26, 27, 28, 10, 4));
        Activity screen = compareScreen(biz.bravirex.android.ui.main.my_picks.ny_pick_list.PicksListActivity.class,
                LotteryType.MEGA_MILLIONS, CompareResultsActivity.class);
        assertEquals("5 10 15 20 25 3", balls(screen.findViewById(R.id.generic_pick_placeholder)));

        List<View> rows = rows(screen, R.id.recycler_view);
        // Draw times 1.1e12, 1.05e12 and 1.0e12 give this order, which differs from the order they
        // were stored in.
        assertEquals(List.of("1 2 6 7 8 9", "25 26 27 28 10 4", "5 11 15 30 40 3"), drawsShown(rows));
        // Against 5 11 15 30 40, the pick's 5 and 15 match; only the five main balls are marked,
        // so the equal mega balls are not checked.
        assertEquals("M-M--", compareWith(screen, rows.get(2), 5));
        // Against 25 26 27 28 10, the pick's 10 and 25 match even though they sit at other
        // positions, so matching goes by value.
        assertEquals("-M--M", compareWith(screen, rows.get(1), 5));
        assertEquals("-----", compareWith(screen, rows.get(0), 5));
    }

    @Test
    public void daily4PickOverDrawsNewestFirstAndDialogMarksMatchesAndStraight() {
        store(daily4Pick(1, 1, 2, 3, 4),
                daily4Draw(6101, 5, 6, 7, 8), daily4Draw(6103, 1, 2, 3, 4), daily4Draw(6102, 4, 3, 2, 9));
        Activity screen = compareScreen(biz.bravirex.android.ui.main.my_picks.ca_pick_list.PicksListActivity.class,
                LotteryType.CA_DAILY_4,
                biz.bravirex.android.ui.main.compare_results.california.CompareResultsActivity.class);
        assertEquals("1 2 3 4", balls(screen.findViewById(R.id.generic_pick_placeholder)));

        List<View> rows = rows(screen, R.id.recycler_view);
        // Draws 6103, 6102, 6101, newest first by the dates daily4Draw derives from their numbers.
        assertEquals(List.of("1 2 3 4", "4 3 2 9", "5 6 7 8"), drawsShown(rows));
        assertEquals("6103", ((TextView) rows.get(0).findViewById(R.id.draw_number_tv)).getText().toString());
        // A draw that equals the pick exactly marks every ball as straight.
        assertEquals("SSSS", compareWith(screen, rows.get(0), 4));
        // Against 4 3 2 9, the pick's 2, 3 and 4 match by value in other positions, so they get M
        // and not S.
        assertEquals("-MMM", compareWith(screen, rows.get(1), 4));
        assertEquals("----", compareWith(screen, rows.get(2), 4));
    }
}
