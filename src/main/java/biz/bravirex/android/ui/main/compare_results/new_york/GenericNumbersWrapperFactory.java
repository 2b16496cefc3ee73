/*
 * Builds the list of recent past draws for one lottery type, read from the default Realm database
 * and converted into plain GenericNumbers objects for the compare screens. create hands the type
 * to getPicksFromDataBase, which opens a Realm instance, runs the builder for that game and closes
 * the instance in a finally block. Each builder queries its own model class sorted newest first
 * and copies at most WINNING_NUMBERS_RECORD_LENGTH draws. Each copied draw becomes a
 * GenericNumbers holding the main balls in getter order, the draw date and, for three of the
 * games, a one-element list of extra balls.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.util.Log;

import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.utils.Ball;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class GenericNumbersWrapperFactory {

    /**
     * Log tag taken from the class name, so it follows a rename.
     */
    private static final String TAG = GenericNumbersWrapperFactory.class.getSimpleName();
    /**
     * Upper bound on how many draws one wrapper holds; every builder stops at this count or at the
     * stored count, whichever is smaller.
     */
    private static final int WINNING_NUMBERS_RECORD_LENGTH = 100;

    /**
     * Every listed case calls the same loader. A type not listed leaves the result null. A null
     * lotteryType throws NullPointerException, because a switch on an enum dereferences its
     * argument.
     */
    public static GenericNumbersWrapper create(PicksCountActivity.LotteryType lotteryType) {
        GenericNumbersWrapper genericNumbersWrapper = null;
        switch (lotteryType) {
            case CASH_4_LIFE:
                genericNumbersWrapper = getPicksFromDataBase(lotteryType);
                break;
            case MEGA_MILLIONS:
                genericNumbersWrapper = getPicksFromDataBase(lotteryType);
                break;
            case POWER_BALL:
                genericNumbersWrapper = getPicksFromDataBase(lotteryType);
                break;
            case NY_LOTTO:
                genericNumbersWrapper = getPicksFromDataBase(lotteryType);
                break;
            case NY_TAKE_5:
                genericNumbersWrapper = getPicksFromDataBase(lotteryType);
                break;
            case NY_PICK_10:
                genericNumbersWrapper = getPicksFromDataBase(lotteryType);
                break;
        }
        return genericNumbersWrapper;
    }

    private static GenericNumbersWrapper getPicksFromDataBase(PicksCountActivity.LotteryType lotteryType) {
        // Starts as null so the finally block can tell whether getDefaultInstance returned an
        // instance before anything failed.
        Realm realm = null;
        GenericNumbersWrapper genericNumbersWrapper = null;
        try {
            // Realm instances are tied to the thread that opens them, so the whole read and
            // conversion below runs on the caller's thread.
            realm = Realm.getDefaultInstance();
            // Picks the builder that matches the game's model class. A type without a case returns
            // null, as in create.
            switch (lotteryType) {
                case CASH_4_LIFE:
                    genericNumbersWrapper = buildCash4Life(realm, lotteryType);
                    break;
                case MEGA_MILLIONS:
                    genericNumbersWrapper = buildMegaMillions(realm, lotteryType);
                    break;
                case POWER_BALL:
                    genericNumbersWrapper = buildPowerBall(realm, lotteryType);
                    break;
                case NY_LOTTO:
                    genericNumbersWrapper = buildNyLotto(realm, lotteryType);
                    break;
                case NY_TAKE_5:
                    genericNumbersWrapper = buildTake5(realm, lotteryType);
                    break;
                case NY_PICK_10:
                    genericNumbersWrapper = buildPick10(realm, lotteryType);
                    break;
            }
        } finally {
            // Closing makes RealmResults from this instance unusable. That is why every builder
            // copies what it needs into new objects before this block runs. The isClosed check
            // keeps an instance that is already closed from being closed again.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

        return genericNumbersWrapper;
    }

    /**
     * Cash 4 Life: five main balls plus the cash ball as the single extra ball.
     */
    private static GenericNumbersWrapper buildCash4Life(Realm realm, PicksCountActivity.LotteryType lotteryType) {
        GenericNumbersWrapper genericNumbersWrapper = new GenericNumbersWrapper();
        // Sorting by drawDate in descending order puts the latest draw at index 0, so the loop
        // below keeps the newest draws.
        RealmResults<Cash4LifeModel> cash4LifeModels = realm.where(Cash4LifeModel.class)
                .sort("drawDate", Sort.DESCENDING).findAll();
        List<GenericNumbers> genericNumbers = new ArrayList<>();

        // Prints the current thread's name, which shows which thread does the Realm read.
        Log.d(TAG, "***** GenericNumberWrapper Thread ***** " + Thread.currentThread().getName());
        // len is min(100, size). With 250 stored draws the 100 newest are copied; with 37 stored,
        // all 37; with none, the loop is skipped and the wrapper gets an empty list.
        for (int i = 0, len = Math.min(WINNING_NUMBERS_RECORD_LENGTH, cash4LifeModels.size()); i < len; i++) {

            // A new GenericNumbers and ball list are made for each draw, so no list is shared
            // between rows.
            GenericNumbers numbers = new GenericNumbers();
            List<Ball> balls = new ArrayList<>();

            Ball ball1 = new Ball(cash4LifeModels.get(i).getBall1());
            Ball ball2 = new Ball(cash4LifeModels.get(i).getBall2());
            Ball ball3 = new Ball(cash4LifeModels.get(i).getBall3());
            Ball ball4 = new Ball(cash4LifeModels.get(i).getBall4());
            Ball ball5 = new Ball(cash4LifeModels.get(i).getBall5());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);

            numbers.setBalls(balls);
            numbers.setDate(cash4LifeModels.get(i).getDrawDate());

            // The extras list holds exactly one ball here; MegaMillionsHolder reads
            // getBallExtras().get(0) and needs that element.
            List<Ball> ballExtras = new ArrayList<>();
            Ball ballExtra = new Ball(cash4LifeModels.get(i).getCashBall());
            ballExtras.add(ballExtra);

            numbers.setBallExtras(ballExtras);
            genericNumbers.add(numbers);
            // Logs once for each copied draw, so up to 100 lines per call.
            Log.d(TAG, "getPastWinningNumbersFromDataBase: Cash 4 Life");
        }
        // The lottery type is set even when the list is empty, so the caller still knows which
        // game the wrapper is for.
        genericNumbersWrapper.setLotteryType(lotteryType);
        genericNumbersWrapper.setGenericPicks(genericNumbers);
        return genericNumbersWrapper;
    }

    /**
     * Mega Millions: the same shape as Cash 4 Life, five main balls, with the mega ball as the one
     * extra.
     */
    private static GenericNumbersWrapper buildMegaMillions(Realm realm, PicksCountActivity.LotteryType lotteryType) {
        GenericNumbersWrapper genericNumbersWrapper = new GenericNumbersWrapper();
        // Newest draws first, so the capped loop keeps the latest ones.
        RealmResults<MegaMillionsModel> megaMillionsModels = realm.where(MegaMillionsModel.class)
                .sort("drawDate", Sort.DESCENDING).findAll();
        List<GenericNumbers> genericNumbers = new ArrayList<>();

        // Same cap as the other builders: at most 100 draws, fewer if fewer are stored.
        for (int i = 0, len = Math.min(WINNING_NUMBERS_RECORD_LENGTH, megaMillionsModels.size()); i < len; i++) {

            GenericNumbers numbers = new GenericNumbers();
            List<Ball> balls = new ArrayList<>();

            Ball ball1 = new Ball(megaMillionsModels.get(i).getBall1());
            Ball ball2 = new Ball(megaMillionsModels.get(i).getBall2());
            Ball ball3 = new Ball(megaMillionsModels.get(i).getBall3());
            Ball ball4 = new Ball(megaMillionsModels.get(i).getBall4());
            Ball ball5 = new Ball(megaMillionsModels.get(i).getBall5());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);

            numbers.setBalls(balls);
            numbers.setDate(megaMillionsModels.get(i).getDrawDate());

            List<Ball> ballExtras = new ArrayList<>();
            // This one-element extras list is what MegaMillionsHolder shows in its special ball
            // view.
            Ball ballExtra = new Ball(megaMillionsModels.get(i).getMegaBall());
            ballExtras.add(ballExtra);

            numbers.setBallExtras(ballExtras);
            genericNumbers.add(numbers);
        }
        genericNumbersWrapper.setLotteryType(lotteryType);
        genericNumbersWrapper.setGenericPicks(genericNumbers);

        return genericNumbersWrapper;
    }

    /**
     * Power Ball: five main balls, with the power ball as the one extra.
     */
    private static GenericNumbersWrapper buildPowerBall(Realm realm, PicksCountActivity.LotteryType lotteryType) {
        GenericNumbersWrapper genericNumbersWrapper = new GenericNumbersWrapper();
        RealmResults<PowerBallModel> powerBallModels = realm.where(PowerBallModel.class)
                .sort("drawDate", Sort.DESCENDING).findAll();
        List<GenericNumbers> genericNumbers = new ArrayList<>();

        for (int i = 0, len = Math.min(WINNING_NUMBERS_RECORD_LENGTH, powerBallModels.size()); i < len; i++) {

            GenericNumbers numbers = new GenericNumbers();
            List<Ball> balls = new ArrayList<>();

            Ball ball1 = new Ball(powerBallModels.get(i).getBall1());
            Ball ball2 = new Ball(powerBallModels.get(i).getBall2());
            Ball ball3 = new Ball(powerBallModels.get(i).getBall3());
            Ball ball4 = new Ball(powerBallModels.get(i).getBall4());
            Ball ball5 = new Ball(powerBallModels.get(i).getBall5());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);

            numbers.setBalls(balls);
            numbers.setDate(powerBallModels.get(i).getDrawDate());

            List<Ball> ballExtras = new ArrayList<>();
            // The power ball is kept apart from the main balls, so the main list keeps exactly
            // five entries.
            Ball ballExtra = new Ball(powerBallModels.get(i).getPowerBall());

            ballExtras.add(ballExtra);

            numbers.setBallExtras(ballExtras);
            genericNumbers.add(numbers);
        }
        genericNumbersWrapper.setLotteryType(lotteryType);
        genericNumbersWrapper.setGenericPicks(genericNumbers);

        return genericNumbersWrapper;
    }

    /**
     * NY Lotto: six main balls. setBallExtras is not called. NyLottoHolder reads main-ball indexes
     * 0 to 5 and no extras.
     */
    private static GenericNumbersWrapper buildNyLotto(Realm realm, PicksCountActivity.LotteryType lotteryType) {
        GenericNumbersWrapper genericNumbersWrapper = new GenericNumbersWrapper();
        RealmResults<LottoModel> lottoModels = realm.where(LottoModel.class)
                .sort("drawDate", Sort.DESCENDING).findAll();
        List<GenericNumbers> genericNumbers = new ArrayList<>();

        // Same newest-first cap of 100 draws as the other builders.
        for (int i = 0, len = Math.min(WINNING_NUMBERS_RECORD_LENGTH, lottoModels.size()); i < len; i++) {

            GenericNumbers numbers = new GenericNumbers();
            List<Ball> balls = new ArrayList<>();

            Ball ball1 = new Ball(lottoModels.get(i).getBall1());
            Ball ball2 = new Ball(lottoModels.get(i).getBall2());
            Ball ball3 = new Ball(lottoModels.get(i).getBall3());
            Ball ball4 = new Ball(lottoModels.get(i).getBall4());
            Ball ball5 = new Ball(lottoModels.get(i).getBall5());
            Ball ball6 = new Ball(lottoModels.get(i).getBall6());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);
            balls.add(ball6);

            numbers.setBalls(balls);
            numbers.setDate(lottoModels.get(i).getDrawDate());
            genericNumbers.add(numbers);
        }
        genericNumbersWrapper.setLotteryType(lotteryType);
        genericNumbersWrapper.setGenericPicks(genericNumbers);

        return genericNumbersWrapper;
    }

    /**
     * Take 5: five main balls and no call to setBallExtras.
     */
    private static GenericNumbersWrapper buildTake5(Realm realm, PicksCountActivity.LotteryType lotteryType) {
        GenericNumbersWrapper genericNumbersWrapper = new GenericNumbersWrapper();
        RealmResults<Take5Model> take5Models = realm.where(Take5Model.class)
                .sort("drawDate", Sort.DESCENDING).findAll();
        List<GenericNumbers> genericNumbers = new ArrayList<>();

        // Copies up to 100 of the newest Take 5 draws.
        for (int i = 0, len = Math.min(WINNING_NUMBERS_RECORD_LENGTH, take5Models.size()); i < len; i++) {

            GenericNumbers numbers = new GenericNumbers();
            List<Ball> balls = new ArrayList<>();

            Ball ball1 = new Ball(take5Models.get(i).getBall1());
            Ball ball2 = new Ball(take5Models.get(i).getBall2());
            Ball ball3 = new Ball(take5Models.get(i).getBall3());
            Ball ball4 = new Ball(take5Models.get(i).getBall4());
            Ball ball5 = new Ball(take5Models.get(i).getBall5());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);

            numbers.setBalls(balls);
            numbers.setDate(take5Models.get(i).getDrawDate());
            genericNumbers.add(numbers);
        }
        genericNumbersWrapper.setLotteryType(lotteryType);
        genericNumbersWrapper.setGenericPicks(genericNumbers);

        return genericNumbersWrapper;
    }

    /**
     * Pick 10: twenty numbers per draw, copied into the list in getter order from ball1 to ball20,
     * with no extras set.
     */
    private static GenericNumbersWrapper buildPick10(Realm realm, PicksCountActivity.LotteryType lotteryType) {
        GenericNumbersWrapper genericNumbersWrapper = new GenericNumbersWrapper();
        RealmResults<Pick10Model> pick10Models = realm.where(Pick10Model.class)
                .sort("drawDate", Sort.DESCENDING).findAll();
        List<GenericNumbers> genericNumbers = new ArrayList<>();

        // Each copied Pick 10 draw adds 20 Ball objects, so a full run of 100 draws creates 2000.
        for (int i = 0, len = Math.min(WINNING_NUMBERS_RECORD_LENGTH, pick10Models.size()); i < len; i++) {

            GenericNumbers numbers = new GenericNumbers();
            List<Ball> balls = new ArrayList<>();

            Ball ball1 = new Ball(pick10Models.get(i).getBall1());
            Ball ball2 = new Ball(pick10Models.get(i).getBall2());
            Ball ball3 = new Ball(pick10Models.get(i).getBall3());
            Ball ball4 = new Ball(pick10Models.get(i).getBall4());
            Ball ball5 = new Ball(pick10Models.get(i).getBall5());
            Ball ball6 = new Ball(pick10Models.get(i).getBall6());
            Ball ball7 = new Ball(pick10Models.get(i).getBall7());
            Ball ball8 = new Ball(pick10Models.get(i).getBall8());
            Ball ball9 = new Ball(pick10Models.get(i).getBall9());
            Ball ball10 = new Ball(pick10Models.get(i).getBall10());
            Ball ball11 = new Ball(pick10Models.get(i).getBall11());
            Ball ball12 = new Ball(pick10Models.get(i).getBall12());
            Ball ball13 = new Ball(pick10Models.get(i).getBall13());
            Ball ball14 = new Ball(pick10Models.get(i).getBall14());
            Ball ball15 = new Ball(pick10Models.get(i).getBall15());
            Ball ball16 = new Ball(pick10Models.get(i).getBall16());
            Ball ball17 = new Ball(pick10Models.get(i).getBall17());
            Ball ball18 = new Ball(pick10Models.get(i).getBall18());
            Ball ball19 = new Ball(pick10Models.get(i).getBall19());
            Ball ball20 = new Ball(pick10Models.get(i).getBall20());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);
            balls.add(ball6);
            balls.add(ball7);
            balls.add(ball8);
            balls.add(ball9);
            balls.add(ball10);
            balls.add(ball11);
            balls.add(ball12);
            balls.add(ball13);
            balls.add(ball14);
            balls.add(ball15);
            balls.add(ball16);
            balls.add(ball17);
            balls.add(ball18);
            balls.add(ball19);
            balls.add(ball20);

            numbers.setBalls(balls);
            numbers.setDate(pick10Models.get(i).getDrawDate());

            genericNumbers.add(numbers);
        }
        genericNumbersWrapper.setLotteryType(lotteryType);
        genericNumbersWrapper.setGenericPicks(genericNumbers);

        return genericNumbersWrapper;
    }

}
