package biz.bravirex.android.ui.main.power_ball;

import android.util.Log;

import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.ui.main.power_ball.models.NyPowerBallNumbers;
import biz.bravirex.android.ui.utils.Ball;
import biz.bravirex.android.ui.utils.Utilities;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Builds Powerball picks either from how often each number appeared in past draws or purely at
 * random.
 */
public class NyPowerBallMath {

    private static final int MAX_BALL_NUMBER = 69;
    private static final int MAX_POWER_BALL_NUMBER = 26;
    /**
     * 26 - 18 = 8 and 69 - 46 = 23, so each trim leaves exactly one grab bag's worth of balls.
     */
    private static final int NUMBER_POWER_BALLS_TO_REMOVE = 18;
    private static final int POWER_BALL_GRAB_BAG_SIZE = 8;
    private static final int NUMBER_OF_BALLS_TO_REMOVE = 46;
    private static final int GRAB_BAG_SIZE = 23;
    private static final int MAX_WINNING_NUMBERS = 5;

    private static final String TAG = NyPowerBallMath.class.getSimpleName();

    protected enum BallFrequencyTypes {
        LOW_FREQUENCY,
        HIGH_FREQUENCY,
        MID_FREQUENCY
    }

    private Utilities mUtilities = new Utilities();

    /**
     * Ball number n is counted at pool index n - 1, so a drawn value of 0 or above the pool size
     * throws IndexOutOfBoundsException.
     */
    public void assignBallFrequency(List<PowerBallModel> snapshotResultPastWinningNumbers,
                                       List<Ball> ballPool,
                                       List<Ball> powerBallPool) {
        for (PowerBallModel result : snapshotResultPastWinningNumbers) {
            ballPool.get(result.getBall1() - 1).frequency++;
            ballPool.get(result.getBall2() - 1).frequency++;
            ballPool.get(result.getBall3() - 1).frequency++;
            ballPool.get(result.getBall4() - 1).frequency++;
            ballPool.get(result.getBall5() - 1).frequency++;
            powerBallPool.get(result.getPowerBall() - 1).frequency++;
        }
    }

    public static final Comparator<Ball> BALL_ASCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball o1, Ball o2) {
            return Integer.compare(o1.frequency, o2.frequency);
        }
    };

    public static final Comparator<Ball> BALL_DESCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball o1, Ball o2) {
            // Negating both frequencies puts the most frequent ball first.
            return Integer.compare(-o1.frequency, -o2.frequency);
        }
    };

    public static final Comparator<Integer> INTEGER_ASCENDING_COMPARATOR = new Comparator<Integer>() {
        @Override
        public int compare(Integer o1, Integer o2) {
            return Integer.compare(o1, o2);
        }
    };

    public NyPowerBallNumbers generateLowFrequencyNumbers(List<Integer> randomList,
                                                             List<Integer> randomPowerBallList,
                                                             List<PowerBallModel> pastWinningNumbers) {
        return generateNumbers(randomList, randomPowerBallList, pastWinningNumbers, BallFrequencyTypes.LOW_FREQUENCY);
    }

    public NyPowerBallNumbers generateHighFrequencyNumbers(List<Integer> randomList,
                                                              List<Integer> randomPowerBallList,
                                                              List<PowerBallModel> pastWinningNumbers) {
        return generateNumbers(randomList, randomPowerBallList, pastWinningNumbers, BallFrequencyTypes.HIGH_FREQUENCY);
    }

    public NyPowerBallNumbers generateMidFrequencyNumbers(List<Integer> randomList,
                                                             List<Integer> randomPowerBallList,
                                                             List<PowerBallModel> pastWinningNumbers) {
        return generateNumbers(randomList, randomPowerBallList, pastWinningNumbers, BallFrequencyTypes.MID_FREQUENCY);
    }

    private NyPowerBallNumbers generateNumbers(List<Integer> randomList,
                                               List<Integer> randomPowerBallList,
                                               List<PowerBallModel> pastWinningNumbers,
                                               BallFrequencyTypes ballFrequencyType) {
        // Only the count is checked. Each entry is used as an index into the 23-entry grab bag, so
        // it must be 0 to 22, and the first powerball entry must be 0 to 7.
        if (randomList == null || randomList.size() != MAX_WINNING_NUMBERS) {
            throw new InvalidParameterException("must have 5 unique random numbers");
        }
        // instantiate ball objects for regular numbers
        List<Ball> ballPool = mUtilities.initializeBalls(MAX_BALL_NUMBER);
        // create and fill powerball numbers
        List<Ball> powerBallPool = mUtilities.initializeBalls(MAX_POWER_BALL_NUMBER);
        // assign frequencies to balls from a snapshot of past winning numbers
        assignBallFrequency(pastWinningNumbers,
                ballPool,
                powerBallPool);
        // Collections.sort is stable, so balls with equal frequency keep their pool order and ties
        // are cut the same way on every call.
        switch (ballFrequencyType) {
            case LOW_FREQUENCY:

                // sort balls and powerballs from most to least frequent
                Collections.sort(ballPool, BALL_DESCENDING_COMPARATOR);
                Collections.sort(powerBallPool, BALL_DESCENDING_COMPARATOR);

                Log.d(TAG, "********************");
                for (int i = 0; i < MAX_BALL_NUMBER; i++) {
                    Log.d(TAG, "generateNumbers: [" + (i + 1) + "] Ball# " + ballPool.get(i).ballNumber + " Frequency = " + ballPool.get(i).frequency + "\n");
                }
                Log.d(TAG, "********************");
                for (int i = 0; i < MAX_POWER_BALL_NUMBER; i++) {
                    Log.d(TAG, "generateNumbers: [" + (i + 1) + "] Powerball# " + powerBallPool.get(i).ballNumber + " Frequency = " + powerBallPool.get(i).frequency + "\n");
                }
                // keep only the 23 least frequent balls and 8 least frequent powerballs
                ballPool.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                powerBallPool.subList(0, NUMBER_POWER_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: lowFreq comp");
                break;
            case HIGH_FREQUENCY:
                // sort balls from least to most frequent
                Collections.sort(ballPool, BALL_ASCENDING_COMPARATOR);
                Collections.sort(powerBallPool, BALL_ASCENDING_COMPARATOR);

                // keep only the 23 most frequent balls and 8 most frequent powerballs
                ballPool.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                powerBallPool.subList(0, NUMBER_POWER_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: highFreq comp");
                break;
            case MID_FREQUENCY:
                // sort balls from least to most frequent
                Collections.sort(ballPool, BALL_ASCENDING_COMPARATOR);
                // remove the 23 least frequent balls
                ballPool.subList(0, GRAB_BAG_SIZE).clear();
                // sort the remaining balls from most to least frequent
                Collections.sort(ballPool, BALL_DESCENDING_COMPARATOR);
                // remove the 23 most frequent balls, leaving the middle 23
                ballPool.subList(0, GRAB_BAG_SIZE).clear();

                // repeat for power ball, leaving the middle 8
                Collections.sort(powerBallPool, BALL_ASCENDING_COMPARATOR);
                // 26 - 9 = 17, then 17 - 9 = 8, which matches POWER_BALL_GRAB_BAG_SIZE. For
                // regular balls, 69 - 23 - 23 = 23.
                powerBallPool.subList(0, 9).clear();
                Collections.sort(powerBallPool, BALL_DESCENDING_COMPARATOR);
                powerBallPool.subList(0, 9).clear();
                Log.d(TAG, "generateNumbers: midFreq comp");
                break;
        }
        // create grab bag from trimmed array to be used each use
        int[] grabBag = mUtilities.createGrabBag(ballPool, GRAB_BAG_SIZE);
        int[] powerBallGrabBag = mUtilities.createGrabBag(powerBallPool, POWER_BALL_GRAB_BAG_SIZE);
        // call numbers from the grab bag based on the index values and add them to the NyPowerBallNumbers model
        NyPowerBallNumbers nyPowerBallNumbers = new NyPowerBallNumbers();
        List<Integer> ballNumbers = nyPowerBallNumbers.getBalls();
        ballNumbers.add(grabBag[randomList.get(0)]);
        ballNumbers.add(grabBag[randomList.get(1)]);
        ballNumbers.add(grabBag[randomList.get(2)]);
        ballNumbers.add(grabBag[randomList.get(3)]);
        ballNumbers.add(grabBag[randomList.get(4)]);
        // Only the five regular numbers are sorted; the powerball is appended afterwards so it
        // always sits at index 5.
        Collections.sort(ballNumbers, INTEGER_ASCENDING_COMPARATOR);
        ballNumbers.add(powerBallGrabBag[randomPowerBallList.get(0)]);
        return nyPowerBallNumbers;
    }


    /**
     * Get random powerball numbers
     */
    public NyPowerBallNumbers randomPowerBallNumbers() {
        // create List for NyPowerBallNumbers
        List<Integer> numbers = new ArrayList<>();
        // create random number generators
        Random rand0 = new Random();
        // Each generator gets its own seed, so the powerball does not follow the first ball.
        Random rand1 = new Random();
        Random rand2 = new Random();
        // set initial ball number to 1 through MAX_BALL_NUMBER
        int n0 = rand0.nextInt(MAX_BALL_NUMBER) + 1;
        // set second ball number to 1 through MAX_BALL_NUMBER
        int n1 = rand1.nextInt(MAX_BALL_NUMBER) + 1;
        // set powerball number to 1 through MAX_POWER_BALL_NUMBER
        int powerBall = rand2.nextInt(MAX_POWER_BALL_NUMBER) + 1;
        // add the first number metioned above
        numbers.add(n0);

        int i = 0;
        // Adds four more distinct numbers. A duplicate is redrawn without advancing i, and the
        // loop ends because 69 values are available for 5 slots.
        while (i < MAX_WINNING_NUMBERS - 1) {
            // if the number is already chosen, draw another one
            // otherwise add it to the list
            int index = numbers.indexOf(n1);
            Log.d(TAG, "randomPowerBallNumbers: position = " + index);
            if (index >= 0) {
                n1 = rand1.nextInt(MAX_BALL_NUMBER) + 1;
                continue;
            }
            numbers.add(n1);
            i++;
        }
        // Sorting before the powerball is added keeps it last. It may equal a regular number,
        // since it is drawn separately from 1 to 26.
        Collections.sort(numbers);
        numbers.add(powerBall);
        NyPowerBallNumbers nyPowerBallNumbers = new NyPowerBallNumbers();
        nyPowerBallNumbers.setNumbers(numbers);


        return nyPowerBallNumbers;
    }
}
