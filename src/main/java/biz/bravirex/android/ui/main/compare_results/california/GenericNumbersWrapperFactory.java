/*
 * Reads the latest winning draws of a California Daily 3 or Daily 4 game from the default Realm
 * and copies them into a GenericNumbersWrapper of plain GenericNumbers objects. create picks the
 * game; getPicksFromDataBase opens a Realm, runs the matching builder and closes the Realm in a
 * finally block. Each builder queries draws sorted by drawNumber, newest first, and copies at most
 * 100 of them. All field values are copied out while the Realm is still open, because Realm
 * objects can't be read after their instance is closed.
 */
package biz.bravirex.android.ui.main.compare_results.california;

import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.utils.Ball;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class GenericNumbersWrapperFactory {

    private static final String TAG = GenericNumbersWrapperFactory.class.getSimpleName();

    /**
     * Caps how many draws are copied. With 250 stored draws only the 100 newest are kept; with 40
     * stored, all 40 are kept.
     */
    private static final int WINNING_NUMBERS_RECORD_LENGTH = 100;


    /**
     * Returns null for any lottery type other than CA_DAILY_3 and CA_DAILY_4, so callers get null
     * rather than an empty wrapper.
     */
    public static GenericNumbersWrapper create(PicksCountActivity.LotteryType lotteryType) {
        switch (lotteryType) {
            case CA_DAILY_3:
                return getPicksFromDataBase(lotteryType);
            case CA_DAILY_4:
                return getPicksFromDataBase(lotteryType);
            default:
                return null;
        }
    }

    private static GenericNumbersWrapper getPicksFromDataBase(PicksCountActivity.LotteryType lotteryType) {

        // Starts as null so the finally block can tell whether getDefaultInstance succeeded before
        // trying to close it.
        Realm realm = null;
        GenericNumbersWrapper wrapper = null;

        try {
            realm = Realm.getDefaultInstance();

            // Any other type matches no case here and leaves wrapper null.
            switch (lotteryType) {
                case CA_DAILY_3:
                    wrapper = buildDaily3(realm, lotteryType);
                    break;
                case CA_DAILY_4:
                    wrapper = buildDaily4(realm, lotteryType);
                    break;
            }
        } finally {
            // Runs on every path, including an exception thrown inside a builder. The isClosed
            // check keeps the instance from being closed twice.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

        return wrapper;
    }

    private static GenericNumbersWrapper buildDaily3(Realm realm, PicksCountActivity.LotteryType lotteryType) {
        GenericNumbersWrapper winningPicks = new GenericNumbersWrapper();
        // Sorting descending puts the most recent draw at index 0, so taking the first least
        // entries keeps the newest draws.
        List<Daily3Model> all = realm.where(Daily3Model.class).sort("drawNumber", Sort.DESCENDING).findAll();
        List<GenericNumbers> genericPicks = new ArrayList<>();

        // A smaller result set limits the loop, so get(i) never goes past the end. For example, 3
        // rows gives least = 3.
        int least = Math.min(WINNING_NUMBERS_RECORD_LENGTH, all.size());

        for (int i = 0; i < least; i++) {
            GenericNumbers picks = new GenericNumbers();

            List<Ball> balls = new ArrayList<>();
            // Ball values are read while the Realm is open and stored in plain objects, which stay
            // usable after close.
            Ball ball1 = new Ball(all.get(i).getBall1());
            Ball ball2 = new Ball(all.get(i).getBall2());
            Ball ball3 = new Ball(all.get(i).getBall3());
            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            picks.setBalls(balls);
            picks.setDate(all.get(i).getDrawDate());
            picks.setDrawNumber(all.get(i).getDrawNumber());

            genericPicks.add(picks);

        }

        winningPicks.setLotteryType(lotteryType);
        winningPicks.setGenericPicks(genericPicks);

        return winningPicks;
    }

    private static GenericNumbersWrapper buildDaily4(Realm realm, PicksCountActivity.LotteryType lotteryType) {
        GenericNumbersWrapper winningPicks = new GenericNumbersWrapper();
        // Same query as buildDaily3, but against the Daily 4 table.
        List<Daily4Model> all = realm.where(Daily4Model.class).sort("drawNumber", Sort.DESCENDING).findAll();
        List<GenericNumbers> genericPicks = new ArrayList<>();

        int least = Math.min(WINNING_NUMBERS_RECORD_LENGTH, all.size());

        for (int i = 0; i < least; i++) {
            GenericNumbers picks = new GenericNumbers();

            List<Ball> balls = new ArrayList<>();
            Ball ball1 = new Ball(all.get(i).getBall1());
            Ball ball2 = new Ball(all.get(i).getBall2());
            Ball ball3 = new Ball(all.get(i).getBall3());
            // The four balls go into the list in draw order; Daily4Holder reads indices 0 to 3 in
            // that order.
            Ball ball4 = new Ball(all.get(i).getBall4());
            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            picks.setBalls(balls);
            picks.setDate(all.get(i).getDrawDate());
            picks.setDrawNumber(all.get(i).getDrawNumber());

            genericPicks.add(picks);

        }

        winningPicks.setLotteryType(lotteryType);
        winningPicks.setGenericPicks(genericPicks);

        return winningPicks;

    }

}
