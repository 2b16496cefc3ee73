/*
 * Builds Cash 4 Life picks either from a frequency-filtered pool or purely at random.
 * generateNumbers counts how often each main ball (1–60) and cash ball (1–4) appeared in past
 * draws. It sorts and trims each list to a low, mid or high frequency band and passes what remains
 * to createGrabBag. Caller-supplied random indices then pick five main balls and one cash ball
 * from those bags. The three public generate methods only choose the band, while
 * randomCash4LifeNumbers ignores history and draws five distinct main balls plus a cash ball.
 */
package biz.bravirex.android.ui.main.cash_4_life;

import android.util.Log;

import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.ui.main.cash_4_life.models.NyCash4LifeNumbers;
import biz.bravirex.android.ui.utils.Ball;
import biz.bravirex.android.ui.utils.Utilities;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class NyCash4LifeMath {

    private static final String TAG = NyCash4LifeMath.class.getSimpleName();

    private static final int MAX_BALL_NUMBER = 60;
    /**
     * 60 balls minus 40 removed leaves 20, which matches GRAB_BAG_SIZE; the mid band removes
     * GRAB_BAG_SIZE from each end instead to reach the same 20.
     */
    private static final int NUMBER_OF_BALLS_TO_REMOVE = 40;
    private static final int GRAB_BAG_SIZE = 20;

    private static final int MAX_CASH_BALL_NUMBER = 4;
    /**
     * 4 cash balls minus 2 removed leaves 2, which matches CASH_BALL_GRAB_BAG_SIZE; the mid band
     * removes half of that from each end.
     */
    private static final int NUMBER_CASH_BALLS_TO_REMOVE = 2;
    private static final int CASH_BALL_GRAB_BAG_SIZE = 2;

    private static final int MAX_WINNING_NUMBERS = 5;

    private Utilities mUtilities = new Utilities();

    protected enum BallFrequencyTypes {
        LOW_FREQUENCY,
        HIGH_FREQUENCY,
        MID_FREQUENCY
    }

    public static final Comparator<Ball> BALL_ASCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball first, Ball second) {
            return Integer.compare(first.frequency, second.frequency);
        }
    };

    /**
     * Negating both frequencies reverses the order, so the most frequently drawn balls sort first.
     */
    public static final Comparator<Ball> BALL_DESCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball first, Ball second) {
            return Integer.compare(-first.frequency, -second.frequency);
        }
    };

    public static final Comparator<Integer> INTEGER_ASCENDING_COMPARATOR = new Comparator<Integer>() {
        @Override
        public int compare(Integer lhs, Integer rhs) {
            return Integer.compare(lhs, rhs);
        }
    };

    /**
     * Adds one to the frequency of every ball in each past draw, finding ball n at position n-1,
     * so position n-1 must hold ball n. generateNumbers therefore calls it before any sorting. A
     * ball value outside the list throws IndexOutOfBoundsException. For example, a draw of 3, 17,
     * 22, 40, 58 with cash ball 2 increments main positions 2, 16, 21, 39 and 57, and cash
     * position 1.
     */
    public void assignBallFrequency(List<Cash4LifeModel> winningNumbers, List<Ball> ballsList,
                                    List<Ball> cashBallsList) {

        for (Cash4LifeModel info : winningNumbers) {

            ballsList.get(info.getBall1() - 1).frequency++;
            ballsList.get(info.getBall2() - 1).frequency++;
            ballsList.get(info.getBall3() - 1).frequency++;
            ballsList.get(info.getBall4() - 1).frequency++;
            ballsList.get(info.getBall5() - 1).frequency++;

            cashBallsList.get(info.getCashBall() - 1).frequency++;

        }

    }

    public NyCash4LifeNumbers generateLowFrequencyNumbers(List<Integer> rando,
                                                          List<Integer> randoCashBall,
                                                          List<Cash4LifeModel> pastDraws) {

        return generateNumbers(rando, randoCashBall, pastDraws, BallFrequencyTypes.LOW_FREQUENCY);

    }

    public NyCash4LifeNumbers generateHighFrequencyNumbers(List<Integer> rando,
                                                           List<Integer> randoCashBall,
                                                           List<Cash4LifeModel> pastDraws) {

        return generateNumbers(rando, randoCashBall, pastDraws, BallFrequencyTypes.HIGH_FREQUENCY);

    }

    public NyCash4LifeNumbers generateMidFrequencyNumbers(List<Integer> rando,
                                                          List<Integer> randoCashBall,
                                                          List<Cash4LifeModel> pastDraws) {

        return generateNumbers(rando, randoCashBall, pastDraws, BallFrequencyTypes.MID_FREQUENCY);

    }

    private NyCash4LifeNumbers generateNumbers(List<Integer> rando,
                                               List<Integer> randoCashBall,
                                               List<Cash4LifeModel> pastDraws,
                                               BallFrequencyTypes options) {

        // Only the count of rando is checked here; its values and randoCashBall are used unchecked
        // as grab-bag indices further down.
        if (rando == null || rando.size() != MAX_WINNING_NUMBERS) throw new
                InvalidParameterException("must have 5 unique random numbers");

        List<Ball> mainBalls = mUtilities.initializeBalls(MAX_BALL_NUMBER);
        List<Ball> cashBalls = mUtilities.initializeBalls(MAX_CASH_BALL_NUMBER);

        //Count the number of times each number has been drawn
        assignBallFrequency(pastDraws, mainBalls, cashBalls);

        //Sort them by frequency drawn and drop the balls outside the requested range
        switch (options) {

            // Collections.sort is stable, so balls with equal frequency keep their prior relative
            // order, and that order decides which tied balls are dropped. Sorting most frequent
            // first and dropping the first 40 leaves the 20 least drawn of 60; the cash list drops
            // its 2 most drawn and keeps 2.
            case LOW_FREQUENCY:

                Collections.sort(mainBalls, BALL_DESCENDING_COMPARATOR);
                Collections.sort(cashBalls, BALL_DESCENDING_COMPARATOR);

                mainBalls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                cashBalls.subList(0, NUMBER_CASH_BALLS_TO_REMOVE).clear();

                Log.d(TAG, "generateNumbers: lowFreq comp");

                break;

            // Sorting least frequent first means dropping the first 40 keeps the 20 most drawn;
            // the cash list likewise keeps its 2 most drawn.
            case HIGH_FREQUENCY:

                Collections.sort(mainBalls, BALL_ASCENDING_COMPARATOR);
                Collections.sort(cashBalls, BALL_ASCENDING_COMPARATOR);

                mainBalls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                cashBalls.subList(0, NUMBER_CASH_BALLS_TO_REMOVE).clear();

                Log.d(TAG, "generateNumbers: highFreq comp");

                break;

            // Trims both ends: removing the 20 least drawn, re-sorting descending and removing the
            // 20 most drawn leaves the middle 20 of 60. The cash list loses 1 from each end (2 /
            // 2) and keeps the middle 2 of 4.
            case MID_FREQUENCY:

                Collections.sort(mainBalls, BALL_ASCENDING_COMPARATOR);

                //NUMBER_OF_BALLS_TO_REMOVE / 2 = 20
                mainBalls.subList(0, GRAB_BAG_SIZE).clear();

                Collections.sort(mainBalls, BALL_DESCENDING_COMPARATOR);

                mainBalls.subList(0, GRAB_BAG_SIZE).clear();

                Collections.sort(cashBalls, BALL_ASCENDING_COMPARATOR);

                cashBalls.subList(0, CASH_BALL_GRAB_BAG_SIZE / 2).clear();

                Collections.sort(cashBalls, BALL_DESCENDING_COMPARATOR);

                cashBalls.subList(0, CASH_BALL_GRAB_BAG_SIZE / 2).clear();

                Log.d(TAG, "generateNumbers: midFreq comp");

                break;

            default:
                break;
        }

        int[] mainBallGrabBag = mUtilities.createGrabBag(mainBalls, GRAB_BAG_SIZE);
        int[] cashBallGrabBag = mUtilities.createGrabBag(cashBalls, CASH_BALL_GRAB_BAG_SIZE);

        NyCash4LifeNumbers numbers = new NyCash4LifeNumbers();
        List<Integer> balls = numbers.getBalls();

        // Each rando value is used directly as an array index into the main grab bag, so it must
        // fall within the array that createGrabBag returns. Repeated indices pick the same element
        // twice.
        balls.add(mainBallGrabBag[rando.get(0)]);
        balls.add(mainBallGrabBag[rando.get(1)]);
        balls.add(mainBallGrabBag[rando.get(2)]);
        balls.add(mainBallGrabBag[rando.get(3)]);
        balls.add(mainBallGrabBag[rando.get(4)]);
        // Only the five main balls are sorted ascending; the cash ball is stored separately.
        Collections.sort(balls, INTEGER_ASCENDING_COMPARATOR);

        // Only the first entry of randoCashBall is read.
        numbers.setCashBall(cashBallGrabBag[randoCashBall.get(0)]);

        return numbers;

    }

    /**
     * The first ball comes from random, and the other four come from a rejection loop on random2
     * that redraws whenever the candidate is already in the list. The cash ball comes from
     * random3.
     */
    public NyCash4LifeNumbers randomCash4LifeNumbers() {

        List<Integer> balls = new ArrayList<>();
        boolean added = false;

        Random random = new Random();
        Random random2 = new Random();
        Random random3 = new Random();

        // nextInt(60) returns 0–59, so adding 1 gives ball numbers 1–60; the cash ball likewise
        // gives 1–4.
        int randoNumber = random.nextInt(MAX_BALL_NUMBER) + 1;
        int randoNumber2 = random2.nextInt(MAX_BALL_NUMBER) + 1;
        int randoCashBall = random3.nextInt(MAX_CASH_BALL_NUMBER) + 1;

        balls.add(randoNumber);

        //Ensures  each ball is unique
        for (int i = 1; i <= MAX_WINNING_NUMBERS - 1; i++) {

            // Four passes after the first ball give five balls in total. randoNumber2 keeps its
            // last value after being added, so the next pass finds it already present and redraws.
            added = false;

            while (!added) {

                int existingIndex = balls.indexOf(randoNumber2);
                Log.d(TAG, "randomCash4LifeNumbers: position = " + existingIndex);

                if (existingIndex >= 0) {

                    randoNumber2 = random2.nextInt(MAX_BALL_NUMBER) + 1;

                } else {

                    balls.add(randoNumber2);
                    added = true;

                }

            }

        }

        // Natural ascending order, the same order INTEGER_ASCENDING_COMPARATOR gives.
        Collections.sort(balls);

        NyCash4LifeNumbers numbers = new NyCash4LifeNumbers();
        numbers.setNumbers(balls);
        numbers.setCashBall(randoCashBall);

        return numbers;

    }

}
