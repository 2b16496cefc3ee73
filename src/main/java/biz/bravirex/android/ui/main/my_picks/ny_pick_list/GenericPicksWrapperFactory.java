/*
 * Reads every saved pick of one lottery type from the default Realm and converts it into plain
 * GenericNumbers inside a GenericNumbersWrapper. create checks the type, and getPicksFromDataBase
 * opens the Realm, picks the matching build method and closes the Realm in a finally block. Each
 * build method queries its own model class, copies the ball fields in order and the pick time into
 * a new GenericNumbers, and tags the wrapper with the type. Because values are copied out before
 * the Realm closes, the returned wrapper holds no live Realm objects.
 */
package biz.bravirex.android.ui.main.my_picks.ny_pick_list;

import android.util.Log;

import biz.bravirex.android.api.models.my_ny_pick_models.Cash4LifePicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.LottoPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.MegaMillionsPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Pick10PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.PowerBallPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Take5PicksModel;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.utils.Ball;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GenericPicksWrapperFactory {

    private static final String TAG = "GenericPicksWrapperFactory";

    /**
     * Returns null for any lottery type outside the six listed cases, and a null type throws
     * NullPointerException when the switch reads it; every listed case delegates to
     * getPicksFromDataBase, which switches on the type again to choose the builder.
     */
    public static GenericNumbersWrapper create(PicksCountActivity.LotteryType type) {

        GenericNumbersWrapper wrapper = null;

        switch (type) {
            case CASH_4_LIFE:
                wrapper = getPicksFromDataBase(type);
                break;
            case MEGA_MILLIONS:
                wrapper = getPicksFromDataBase(type);
                break;
            case POWER_BALL:
                wrapper = getPicksFromDataBase(type);
                break;
            case NY_LOTTO:
                wrapper = getPicksFromDataBase(type);
                break;
            case NY_TAKE_5:
                wrapper = getPicksFromDataBase(type);
                break;
            case NY_PICK_10:
                wrapper = getPicksFromDataBase(type);
                break;
        }

        return wrapper;
    }

    /**
     * Obtains the default Realm on the calling thread and closes it before returning, so the
     * caller gets no open instance to manage. A type not handled in the switch leaves wrapper
     * null, but the Realm is still closed.
     */
    private static GenericNumbersWrapper getPicksFromDataBase(PicksCountActivity.LotteryType type) {

        GenericNumbersWrapper wrapper = null;

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            switch (type) {
                case CASH_4_LIFE:
                    wrapper = buildCash4Life(realm, type);
                    break;
                case MEGA_MILLIONS:
                    wrapper = buildMegaMillions(realm, type);
                    break;
                case POWER_BALL:
                    wrapper = buildPowerBall(realm, type);
                    break;
                case NY_LOTTO:
                    wrapper = buildNyLotto(realm, type);
                    break;
                case NY_TAKE_5:
                    wrapper = buildTake5(realm, type);
                    break;
                case NY_PICK_10:
                    wrapper = buildPick10(realm, type);
                    break;
            }
        } finally {
            // The null check covers getDefaultInstance failing before realm is assigned, in which
            // case the exception propagates and there is nothing to close.
            if (null != realm && !realm.isClosed()) {
                realm.close();
            }
        }

        return wrapper;
    }

    /**
     * Copies each Cash 4 Life row into a GenericNumbers with five main balls in ball1 to ball5
     * order and the cash ball as its only extra. findAll on a table with no rows yields an empty
     * pick list, not null.
     */
    private static GenericNumbersWrapper buildCash4Life(Realm realm, PicksCountActivity.LotteryType type) {

        GenericNumbersWrapper wrapper = new GenericNumbersWrapper();
        // These results are live Realm data that become unusable once getPicksFromDataBase closes
        // the Realm, which is why every value is copied into new Ball objects below.
        List<Cash4LifePicksModel>  models = realm.where(Cash4LifePicksModel.class).findAll();
        List<GenericNumbers> picks = new ArrayList<>();

        for(Cash4LifePicksModel model : models) {
            GenericNumbers numbers = new GenericNumbers();

            List<Ball> balls = new ArrayList<>();
            Ball ball1 = new Ball(model.getBall1());
            Ball ball2 = new Ball(model.getBall2());
            Ball ball3 = new Ball(model.getBall3());
            Ball ball4 = new Ball(model.getBall4());
            Ball ball5 = new Ball(model.getBall5());

            // Insertion order fixes the list positions that Cash4LifeHolder reads by index, with
            // position 0 holding ball1.
            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);
            numbers.setBalls(balls);
            // The pick time becomes the date that the pick list passes to delete, so it must be copied
            // unchanged.
            numbers.setDate(model.getPickTime());


            List<Ball> ballExtras = new ArrayList<>();
            // The cash ball is kept out of balls so the main list stays at exactly five entries.
            Ball cashBall = new Ball(model.getCashBall());
            ballExtras.add(cashBall);
            numbers.setBallExtras(ballExtras);

            picks.add(numbers);
            // Logs once per copied pick, so n saved picks produce n log lines.
            Log.d(TAG, "getPicksFromDataBase: Cash 4 Life");
        }

        // The wrapper is tagged with the requested type, which for this builder is CASH_4_LIFE
        // when it is called from getPicksFromDataBase.
        wrapper.setLotteryType(type);
        wrapper.setGenericPicks(picks);

        return wrapper;
    }

    /**
     * Same copy as buildCash4Life for MegaMillionsPicksModel rows: five main balls in order, plus
     * the mega ball as the single extra.
     */
    private static GenericNumbersWrapper buildMegaMillions(Realm realm, PicksCountActivity.LotteryType type) {

        GenericNumbersWrapper wrapper = new GenericNumbersWrapper();
        List<MegaMillionsPicksModel>  models = realm.where(MegaMillionsPicksModel.class).findAll();
        List<GenericNumbers> picks = new ArrayList<>();

        for(MegaMillionsPicksModel model : models) {
            GenericNumbers numbers = new GenericNumbers();

            List<Ball> balls = new ArrayList<>();
            Ball ball1 = new Ball(model.getBall1());
            Ball ball2 = new Ball(model.getBall2());
            Ball ball3 = new Ball(model.getBall3());
            Ball ball4 = new Ball(model.getBall4());
            Ball ball5 = new Ball(model.getBall5());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);
            numbers.setBalls(balls);
            // The date field holds the row's pick time with no conversion applied.
            numbers.setDate(model.getPickTime());

            List<Ball> ballExtras = new ArrayList<>();
            Ball megaBall = new Ball(model.getMegaBall());
            ballExtras.add(megaBall);
            numbers.setBallExtras(ballExtras);

            picks.add(numbers);
        }

        wrapper.setLotteryType(type);
        wrapper.setGenericPicks(picks);

        return wrapper;
    }

    /**
     * Same shape as buildMegaMillions, with the power ball as the single extra after five main
     * balls.
     */
    private static GenericNumbersWrapper buildPowerBall(Realm realm, PicksCountActivity.LotteryType type) {

        GenericNumbersWrapper wrapper = new GenericNumbersWrapper();
        List<PowerBallPicksModel> models = realm.where(PowerBallPicksModel.class).findAll();
        List<GenericNumbers> picks = new ArrayList<>();

        for(PowerBallPicksModel model : models) {
            GenericNumbers numbers = new GenericNumbers();

            List<Ball> balls = new ArrayList<>();
            Ball ball1 = new Ball(model.getBall1());
            Ball ball2 = new Ball(model.getBall2());
            Ball ball3 = new Ball(model.getBall3());
            Ball ball4 = new Ball(model.getBall4());
            Ball ball5 = new Ball(model.getBall5());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);
            numbers.setBalls(balls);
            numbers.setDate(model.getPickTime());

            List<Ball> ballExtras = new ArrayList<>();
            Ball powerBall = new Ball(model.getPowerBall());
            ballExtras.add(powerBall);
            numbers.setBallExtras(ballExtras);

            picks.add(numbers);
        }

        wrapper.setLotteryType(type);
        wrapper.setGenericPicks(picks);

        return wrapper;
    }

    /**
     * Copies six main balls per NY Lotto row and adds no extras, so ballExtras stays the empty
     * list the GenericNumbers constructor created; LottoHolder reads exactly these six positions.
     */
    private static GenericNumbersWrapper buildNyLotto(Realm realm, PicksCountActivity.LotteryType type) {

        GenericNumbersWrapper wrapper = new GenericNumbersWrapper();
        List<LottoPicksModel> models = realm.where(LottoPicksModel.class).findAll();
        List<GenericNumbers> picks = new ArrayList<>();

        for(LottoPicksModel model : models) {
            GenericNumbers numbers = new GenericNumbers();

            List<Ball> balls = new ArrayList<>();
            Ball ball1 = new Ball(model.getBall1());
            Ball ball2 = new Ball(model.getBall2());
            Ball ball3 = new Ball(model.getBall3());
            Ball ball4 = new Ball(model.getBall4());
            Ball ball5 = new Ball(model.getBall5());
            Ball ball6 = new Ball(model.getBall6());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);
            balls.add(ball6);
            numbers.setBalls(balls);
            numbers.setDate(model.getPickTime());


            // With no extras set, a Lotto pick's getBallExtras() is empty, so index 0 must not be
            // read for it.
            picks.add(numbers);
        }

        wrapper.setLotteryType(type);
        wrapper.setGenericPicks(picks);

        return wrapper;
    }

    /**
     * Copies five main balls per Take 5 row with no extras, so each pick has five balls and an
     * empty extras list.
     */
    private static GenericNumbersWrapper buildTake5(Realm realm, PicksCountActivity.LotteryType type) {

        GenericNumbersWrapper wrapper = new GenericNumbersWrapper();
        List<Take5PicksModel> models = realm.where(Take5PicksModel.class).findAll();
        List<GenericNumbers> picks = new ArrayList<>();

        for(Take5PicksModel model : models) {
            GenericNumbers numbers = new GenericNumbers();

            List<Ball> balls = new ArrayList<>();
            Ball ball1 = new Ball(model.getBall1());
            Ball ball2 = new Ball(model.getBall2());
            Ball ball3 = new Ball(model.getBall3());
            Ball ball4 = new Ball(model.getBall4());
            Ball ball5 = new Ball(model.getBall5());

            balls.add(ball1);
            balls.add(ball2);
            balls.add(ball3);
            balls.add(ball4);
            balls.add(ball5);
            numbers.setBalls(balls);
            numbers.setDate(model.getPickTime());

            picks.add(numbers);
        }

        wrapper.setLotteryType(type);
        wrapper.setGenericPicks(picks);

        return wrapper;
    }

    /**
     * Copies ten main balls per Pick 10 row in ball1 to ball10 order, with no extras; this is the
     * longest balls list any builder here produces.
     */
    private static GenericNumbersWrapper buildPick10(Realm realm, PicksCountActivity.LotteryType type) {

        GenericNumbersWrapper wrapper = new GenericNumbersWrapper();
        List<Pick10PicksModel> models = realm.where(Pick10PicksModel.class).findAll();
        List<GenericNumbers> picks = new ArrayList<>();

        for(Pick10PicksModel model : models) {
            GenericNumbers numbers = new GenericNumbers();

            List<Ball> balls = new ArrayList<>();
            Ball ball1 = new Ball(model.getBall1());
            Ball ball2 = new Ball(model.getBall2());
            Ball ball3 = new Ball(model.getBall3());
            Ball ball4 = new Ball(model.getBall4());
            Ball ball5 = new Ball(model.getBall5());
            Ball ball6 = new Ball(model.getBall6());
            Ball ball7 = new Ball(model.getBall7());
            Ball ball8 = new Ball(model.getBall8());
            Ball ball9 = new Ball(model.getBall9());
            Ball ball10 = new Ball(model.getBall10());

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
            numbers.setBalls(balls);
            // Keeps the stored pick time as the date, matching the other builders.
            numbers.setDate(model.getPickTime());

            picks.add(numbers);
        }

        // A table with no rows still returns a wrapper with this type and an empty pick list.
        wrapper.setLotteryType(type);
        wrapper.setGenericPicks(picks);

        return wrapper;
    }
}
