/*
 * Checks both pick lists, New York and California. listDeleteAndTap compares the shown rows with
 * the stored picks, then deletes one through the confirm dialog after a first attempt is
 * cancelled. It checks the Realm count at each step and finally taps a remaining pick. Each test
 * then checks the compare intent that tap returns: its target activity, its lottery_type extra and
 * the GenericNumbers pick carried under key_generic_picks.
 */
package biz.bravirex.android.ui.main.my_picks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import biz.bravirex.android.R;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily3PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.MegaMillionsPicksModel;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity.LotteryType;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

public class PicksListTest extends PicksTestBase {

    /**
     * A set makes the checks ignore row order, but it also merges equal rows, so the saved picks
     * in these tests are all distinct.
     */
    private static TreeSet<String> shown(List<View> rows) {
        TreeSet<String> s = new TreeSet<>();
        for (View row : rows) s.add(balls(row));
        return s;
    }

    /**
     * Checks that every saved pick shows, that cancelling the delete dialog keeps `gone`, deletes
     * it through its button and the confirm dialog, then taps a remaining pick; returns the intent that tap started.
     */
    private static Intent listDeleteAndTap(Activity screen, Class<? extends RealmModel> model,
                                           List<String> saved, String gone) {
        assertEquals(new TreeSet<>(saved), shown(rows(screen, R.id.picks_rv)));
        // Rows are found by their ball text and read again after each click, since the list may
        // rebind its views.
        click(rowWith(rows(screen, R.id.picks_rv), gone).findViewById(R.id.delete_pick_button_iv));
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        // count(model) reads the stored picks; after a cancel it must still equal the number
        // saved.
        assertEquals("cancel keeps the pick", saved.size(), count(model));
        click(rowWith(rows(screen, R.id.picks_rv), gone).findViewById(R.id.delete_pick_button_iv));
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        List<String> left = new ArrayList<>(saved);
        // remove(Object) drops the first equal string and keeps the rest in the given order.
        left.remove(gone);
        List<View> rows = rows(screen, R.id.picks_rv);
        assertEquals(new TreeSet<>(left), shown(rows));
        assertEquals(left.size(), count(model));

        // Taps the first remaining pick in the given order: "1 2 3 4 5 6" in the New York test and
        // "4 5 6" in the California test.
        click(rowWith(rows, left.get(0)).findViewById(R.id.root));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void newYorkListShowsPicksDeletesOneAndOpensItsCompareScreen() {
        store(megaPick(1, 1, 2, 3, 4, 5, 6), megaPick(2, 10, 20, 30, 40, 50, 7),
                megaPick(3, 11, 22, 33, 44, 55, 8));
        Activity screen = open(biz.bravirex.android.ui.main.my_picks.ny_pick_list.PicksListActivity.class,
                LotteryType.MEGA_MILLIONS);

        Intent compare = listDeleteAndTap(screen, MegaMillionsPicksModel.class,
                List.of("1 2 3 4 5 6", "10 20 30 40 50 7", "11 22 33 44 55 8"), "10 20 30 40 50 7");
        assertEquals(biz.bravirex.android.ui.main.compare_results.new_york.CompareResultsActivity.class.getName(),
                compare.getComponent().getClassName());
        assertEquals(LotteryType.MEGA_MILLIONS, compare.getParcelableExtra("lottery_type"));
        biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers pick =
                compare.getParcelableExtra("key_generic_picks");
        assertEquals(1, pick.getDate());
        // The first extra ball of the carried pick is the mega ball 6.
        assertEquals(6, pick.getBallExtras().get(0).ballNumber);
    }

    @Test
    public void californiaListShowsPicksDeletesOneAndOpensItsCompareScreen() {
        store(daily3Pick(1, 1, 2, 3), daily3Pick(2, 4, 5, 6));
        Activity screen = open(biz.bravirex.android.ui.main.my_picks.ca_pick_list.PicksListActivity.class,
                LotteryType.CA_DAILY_3);

        Intent compare = listDeleteAndTap(screen, Daily3PicksModel.class, List.of("1 2 3", "4 5 6"), "1 2 3");
        assertEquals(biz.bravirex.android.ui.main.compare_results.california.CompareResultsActivity.class.getName(),
                compare.getComponent().getClassName());
        assertEquals(LotteryType.CA_DAILY_3, compare.getParcelableExtra("lottery_type"));
        biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers pick =
                compare.getParcelableExtra("key_generic_picks");
        // getDate is 2, the first argument of daily3Pick(2, 4, 5, 6), the pick left after "1 2 3"
        // is deleted, and its first ball is 4.
        assertEquals(2, pick.getDate());
        assertEquals(4, pick.getBalls().get(0).ballNumber);
    }
}
