/*
 * Turns the picks stored in Realm for a lottery type into a GenericNumbersWrapper the pick list
 * can show. create dispatches on the type to getPicksFromDataBase, which opens the default Realm
 * and hands it to the builder for that type. It closes the Realm in a finally block, even if the
 * builder throws. Each builder queries every stored model of its class, copies the ball values
 * into new Ball objects inside a fresh GenericNumbers, and tags the wrapper with the requested
 * type. Only CA_DAILY_3 and CA_DAILY_4 are handled; any other type yields null.
 */
package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

import biz.bravirex.android.api.models.my_ca_picks_models.Daily3PicksModel;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily4PicksModel;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.utils.Ball;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GenericPicksWrapperFactory {

    private static final String TAG = GenericPicksWrapperFactory.class.getSimpleName();

    /**
     * Both handled cases call the same method, which switches on the type again. For example,
     * CA_DAILY_4 passes through to buildDaily4 and comes back as a wrapper of four-ball picks.
     */
    public static GenericNumbersWrapper create(PicksCountActivity.LotteryType type) {
        GenericNumbersWrapper genericNumbersWrapper = null;
        switch (type) {

            case CA_DAILY_3:
                genericNumbersWrapper = getPicksFromDataBase(type);
                break;

            case CA_DAILY_4:
                genericNumbersWrapper = getPicksFromDataBase(type);
                break;
        }

        return genericNumbersWrapper;
    }

    private static GenericNumbersWrapper getPicksFromDataBase(PicksCountActivity.LotteryType type) {
        // Declared null outside the try so the finally block can tell whether getDefaultInstance
        // succeeded before closing.
        Realm realm = null;
        GenericNumbersWrapper genericNumbersWrapper = null;
        try {
            realm = Realm.getDefaultInstance();

            switch (type) {

                case CA_DAILY_3:
                    genericNumbersWrapper = buildDaily3(realm, type);
                    break;

                case CA_DAILY_4:
                    genericNumbersWrapper = buildDaily4(realm, type);
                    break;
            }


        } finally {
            // The isClosed check avoids closing an instance twice. The query results are read only
            // inside the try, before this close.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

        return genericNumbersWrapper;
    }

    private static GenericNumbersWrapper buildDaily4(Realm realm, PicksCountActivity.LotteryType type) {
        GenericNumbersWrapper genericNumbersWrapper = new GenericNumbersWrapper();
        List<Daily4PicksModel> daily4Picks = realm.where(Daily4PicksModel.class).findAll();
        List<GenericNumbers> genericNumbers = new ArrayList<>();
        for (Daily4PicksModel daily4PicksModel : daily4Picks) {
            GenericNumbers genericNumber = new GenericNumbers();
            List<Ball> balls = new ArrayList<>();
            Ball ball1 = new Ball(daily4PicksModel.getBall1());
            Ball ball2 = new Ball(daily4PicksModel.getBall2());
            Ball ball3 = new Ball(daily4PicksModel.getBall3());
            Ball ball4 = new Ball(daily4PicksModel.getBall4());
            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            genericNumber.setBalls(balls);
            // The pick time becomes the date, which the pick list later uses as the key for deleting
            // the stored pick. drawNumber stays 0 and ballExtras stays empty.
            genericNumber.setDate(daily4PicksModel.getPickTime());
            genericNumbers.add(genericNumber);
        }
        genericNumbersWrapper.setLotteryType(type);
        genericNumbersWrapper.setGenericPicks(genericNumbers);
        return genericNumbersWrapper;
    }

    /**
     * Same steps as buildDaily4 with three balls per pick. Each Daily3PicksModel row becomes a
     * GenericNumbers whose balls are ball1, ball2 and ball3 in that order, added in the order
     * findAll returns them. An empty table gives a wrapper with an empty list, not null.
     */
    private static GenericNumbersWrapper buildDaily3(Realm realm, PicksCountActivity.LotteryType type) {
            GenericNumbersWrapper genericNumbersWrapper = new GenericNumbersWrapper();
            List<Daily3PicksModel> daily3Picks = realm.where(Daily3PicksModel.class).findAll();
            List<GenericNumbers> genericNumbers = new ArrayList<>();
            for (Daily3PicksModel daily3PicksModel : daily3Picks) {
                GenericNumbers genericNumber = new GenericNumbers();
                List<Ball> balls = new ArrayList<>();
                Ball ball1 = new Ball(daily3PicksModel.getBall1());
                Ball ball2 = new Ball(daily3PicksModel.getBall2());
                Ball ball3 = new Ball(daily3PicksModel.getBall3());
                balls.add(ball1);
                balls.add(ball2);
                balls.add(ball3);
                genericNumber.setBalls(balls);
                genericNumber.setDate(daily3PicksModel.getPickTime());
                genericNumbers.add(genericNumber);
            }
            genericNumbersWrapper.setLotteryType(type);
            genericNumbersWrapper.setGenericPicks(genericNumbers);
            return genericNumbersWrapper;
    }
}
