/*
 * Builds four-digit Daily 4 picks. The frequency path counts how often each digit appeared in past
 * draws and sorts a fresh ball list by that count. It then drops four balls to keep the least,
 * most or middle-frequency group, turns that group into a grab bag, and takes four random entries
 * from it. randomDaily4Numbers ignores history and picks four digits from 0 to 9. Each call
 * returns a new CaDaily4Numbers, and the only instance state is a Utilities helper.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_4;

import android.util.Log;

import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.ui.main.california_lotteries.daily_4.models.CaDaily4Numbers;
import biz.bravirex.android.ui.utils.Ball;
import biz.bravirex.android.ui.utils.Utilities;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class CaDaily4Math {
    private static final String TAG = CaDaily4Math.class.getSimpleName();
    /**
     * Digits run 0 to 9, so this is both the ball count requested from initializeBalls and the
     * exclusive bound for random digits.
     */
    private static final int MAX_BALL_NUMBER = 10;
    /**
     * Number of entries drawn from the trimmed ball list; also the exclusive bound for the random
     * indices into the grab bag, so the bag must hold at least this many.
     */
    private static final int GRAB_BAG_SIZE = 6;
    private static final int MAX_WINNING_NUMBERS = 4;
    /**
     * With MAX_BALL_NUMBER balls, removing four in the low and high cases leaves exactly
     * GRAB_BAG_SIZE.
     */
    private static final int NUMBER_OF_BALLS_TO_REMOVE = 4;

    private Utilities mUtilities = new Utilities();


    protected enum BallFrequencyTypes {
        LOW_FREQUENCY,
        HIGH_FREQUENCY,
        MID_FREQUENCY,
    }


    /**
     * Orders balls from least to most drawn; Collections.sort is stable, so balls with equal
     * counts keep their relative order.
     */
    public static final Comparator<Ball> BALL_ASCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball o1, Ball o2) {
            return Integer.compare(o1.frequency, o2.frequency);
        }
    };


    /**
     * Orders balls from most to least drawn by comparing negated counts; counts 3 and 5 become -3
     * and -5, so the ball with 5 sorts first.
     */
    public static final Comparator<Ball> BALL_DESCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball o1, Ball o2) {
            return Integer.compare(-o1.frequency, -o2.frequency);
        }
    };

    public static final Comparator<Integer> INTEGER_ASCENDING_COMPARATOR = new Comparator<Integer>() {
        @Override
        public int compare(Integer o1, Integer o2) {
            return Integer.compare(o1, o2);
        }
    };

    public CaDaily4Math() {
    }

    /**
     * Adds one to a ball's frequency for each appearance, using each drawn digit directly as the
     * list index, so a draw of 7,7,1,3 adds two to index 7. Every digit in pastDraws must be a
     * valid index into balls. The list is updated in place, and counts add to any existing values.
     */
    public void assignBallFrequency(List<Daily4Model> pastDraws, List<Ball> balls) {
        for (Daily4Model drw :
                pastDraws) {
            balls.get(drw.getBall1()).frequency++;
            balls.get(drw.getBall2()).frequency++;
            balls.get(drw.getBall3()).frequency++;
            balls.get(drw.getBall4()).frequency++;
        }
        Log.d(TAG, "assignBallFrequency: done");
    }

    public CaDaily4Numbers generateLowFrequencyNumbers(List<Integer> selectBalls, List<Daily4Model> pastDraws) {
        return generateNumbers(selectBalls, pastDraws, BallFrequencyTypes.LOW_FREQUENCY);
    }



    public CaDaily4Numbers generateHighFrequencyNumbers(List<Integer> selectBalls, List<Daily4Model> pastDraws) {
        return generateNumbers(selectBalls, pastDraws, BallFrequencyTypes.HIGH_FREQUENCY);
    }


    public CaDaily4Numbers generateMidFrequencyNumbers(List<Integer> selectBalls, List<Daily4Model> pastDraws) {
        return generateNumbers(selectBalls, pastDraws, BallFrequencyTypes.MID_FREQUENCY);
    }


    /**
     * Precondition: selectBalls must be non-null with exactly four entries; only its presence and
     * size are checked.
     */
    private CaDaily4Numbers generateNumbers(List<Integer> selectBalls, List<Daily4Model> pastDraws, BallFrequencyTypes ballType) {
        if (selectBalls == null || selectBalls.size() != MAX_WINNING_NUMBERS)
            throw new InvalidParameterException("must have " + MAX_WINNING_NUMBERS + " unique random numbers");
        // list of all balls used
        List<Ball> allBalls = mUtilities.initializeBalls(MAX_BALL_NUMBER);


        assignBallFrequency(pastDraws, allBalls);


        // Example with each ball's count equal to its number: LOW keeps balls 0-5, HIGH keeps 4-9,
        // and MID removes 0 and 1, then 9 and 8, leaving 2-7.
        switch (ballType) {
            case LOW_FREQUENCY:
                // Most frequent first, so clearing the head with subList().clear() removes the
                // four most drawn balls from allBalls itself and keeps the rarest.
                Collections.sort(allBalls, BALL_DESCENDING_COMPARATOR);
                Log.d(TAG, "********************");
                for (int i = 0; i < MAX_BALL_NUMBER; i++) {
                    Log.d(TAG, "generateNumbers: [" + i + "] Ball# " + allBalls.get(i).ballNumber + " Frequency = " + allBalls.get(i).frequency + "\n");
                }
                allBalls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: lowFreq comp");
                break;
            case HIGH_FREQUENCY:
                // Least frequent first, so clearing the head discards the four rarest balls.
                Collections.sort(allBalls, BALL_ASCENDING_COMPARATOR);
                Log.d(TAG, "********************");
                for (int i = 0; i < MAX_BALL_NUMBER; i++) {
                    Log.d(TAG, "generateNumbers: [" + i + "] Ball# " + allBalls.get(i).ballNumber + " Frequency = " + allBalls.get(i).frequency + "\n");
                }
                allBalls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: highFreq comp");
                break;
            case MID_FREQUENCY:
                // The two least frequent balls are dropped, then, after re-sorting, the two most
                // frequent, leaving the middle of the range.
                int ballsToRemove = 2;
                Collections.sort(allBalls, BALL_ASCENDING_COMPARATOR);
                allBalls.subList(0, ballsToRemove).clear();
                Collections.sort(allBalls, BALL_DESCENDING_COMPARATOR);
                allBalls.subList(0, ballsToRemove).clear();
                Log.d(TAG, "generateNumbers: midFreq comp");
                break;
        }
        // grab bag of GRAB_BAG_SIZE numbers
        final int[] grabBag = mUtilities.createGrabBag(allBalls, GRAB_BAG_SIZE);
        // move elements down by one
        for (int i = 0; i < grabBag.length; i++) {
            grabBag[i] = grabBag[i] - 1;
        }

        // time-seeded random number generators
        Random ball1Random = new Random(System.currentTimeMillis() + 1000);
        Random ball2Random = new Random(System.currentTimeMillis() + 2000);
        Random ball3Random = new Random(System.currentTimeMillis() + 3000);
        Random ball4Random = new Random(System.currentTimeMillis() + 4000);

        // Ints from 0 - 5
        int randomIndex1 = ball1Random.nextInt(GRAB_BAG_SIZE);
        int randomIndex2 = ball2Random.nextInt(GRAB_BAG_SIZE);
        int randomIndex3 = ball3Random.nextInt(GRAB_BAG_SIZE);
        int randomIndex4 = ball4Random.nextInt(GRAB_BAG_SIZE);

        // Use these ints to index back into grab bag array
        List<Integer> ballList = new ArrayList<>();
        // Indices are drawn independently, so the same bag slot, and thus the same number, can
        // appear more than once in a pick.
        ballList.add(grabBag[randomIndex1]);
        ballList.add(grabBag[randomIndex2]);
        ballList.add(grabBag[randomIndex3]);
        ballList.add(grabBag[randomIndex4]);

        CaDaily4Numbers daily4Numbers = new CaDaily4Numbers();
        daily4Numbers.setNumbers(ballList);
        return daily4Numbers;
    }



    /**
     * Picks four digits from 0 to 9 with no reference to past draws; each digit has its own
     * clock-seeded generator, and repeats are allowed, e.g. 3 3 8 0.
     */
    public CaDaily4Numbers randomDaily4Numbers() {

        List<Integer> numList = new ArrayList<>();

        Random ball1Random = new Random(System.currentTimeMillis() + 1000);
        Random ball2Random = new Random(System.currentTimeMillis() + 2000);
        Random ball3Random = new Random(System.currentTimeMillis() + 3000);
        Random ball4Random = new Random(System.currentTimeMillis() + 4000);

        int ball1 = ball1Random.nextInt(MAX_BALL_NUMBER);
        int ball2 = ball2Random.nextInt(MAX_BALL_NUMBER);
        int ball3 = ball3Random.nextInt(MAX_BALL_NUMBER);
        int ball4 = ball4Random.nextInt(MAX_BALL_NUMBER);

        numList.add(ball1);
        numList.add(ball2);
        numList.add(ball3);
        numList.add(ball4);

        CaDaily4Numbers lottoNumbers = new CaDaily4Numbers();
        lottoNumbers.setNumbers(numList);
        return lottoNumbers;
    }
}
