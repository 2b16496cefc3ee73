/*
 * Generates NY Take 5 number sets. The frequency methods count how often each ball from 1 to 39
 * came up in past draws and sort the balls by that count. They trim the list to a 13-ball grab bag
 * of the most, least or middle frequent balls, then take five bag entries at caller-given indices
 * and sort them. randomTake5Numbers ignores history and draws five distinct numbers from 1 to 39.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.take_5;

import android.util.Log;

import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.ui.main.new_york_lotteries.take_5.models.NyTake5Numbers;
import biz.bravirex.android.ui.utils.Ball;
import biz.bravirex.android.ui.utils.Utilities;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class NyTake5Math {

    private static final String TAG = NyTake5Math.class.getSimpleName();

    private static final int MAX_BALL_NUMBER = 39;
    private static final int MAX_WINNING_NUMBERS = 5;
    private static final int GRAB_BAG_SIZE = 13;
    /*
    NOTE: number of balls removed for low and high frequency picks, leaving
    GRAB_BAG_SIZE balls in the "grab bag".
     */
    private static final int NUMBER_OF_BALLS_TO_REMOVE = 26;

    public final static Comparator<Ball> BALL_ASCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball lhs, Ball rhs) {
            // Least frequent first; Collections.sort is stable, so balls with equal counts keep
            // their prior order.
            return Integer.compare(lhs.frequency, rhs.frequency);
        }
    };

    public final static Comparator<Ball> BALL_DESCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball lhs, Ball rhs) {
            // Negating both counts reverses the order, putting the most frequent ball first.
            return Integer.compare(lhs.frequency * -1, rhs.frequency * -1);
        }
    };

    public final static Comparator<Integer> INTEGER_ASCENDING_COMPARATOR = new Comparator<Integer>() {
        @Override
        public int compare(Integer lhs, Integer rhs) {
            return Integer.compare(lhs, rhs);
        }
    };

    private Utilities mUtilities = new Utilities();

    protected enum BallFrequencyTypes {
        LOW_FREQUENCY,
        HIGH_FREQUENCY,
        MID_FREQUENCY;
    }

    /**
     * Ball number n is counted at index n - 1, so balls must be ordered by number and every drawn
     * value must lie in 1 to 39, otherwise get throws; a draw of 3, 7, 12, 20, 39 raises indices
     * 2, 6, 11, 19 and 38 by one.
     */
    public void assignBallFrequency(List<Take5Model> winningNumbers, List<Ball> balls) {
        for (Take5Model take5Model : winningNumbers) {
            balls.get(take5Model.getBall1() - 1).frequency++;
            balls.get(take5Model.getBall2() - 1).frequency++;
            balls.get(take5Model.getBall3() - 1).frequency++;
            balls.get(take5Model.getBall4() - 1).frequency++;
            balls.get(take5Model.getBall5() - 1).frequency++;
        }
    }

    public NyTake5Numbers generateLowFrequencyNumbers(List<Integer> numbers, List<Take5Model> pastTake5Numbers) {
        return generateNumbers(numbers, pastTake5Numbers, BallFrequencyTypes.LOW_FREQUENCY);
    }

    public NyTake5Numbers generateHighFrequencyNumbers(List<Integer> numbers, List<Take5Model> pastTake5Numbers) {
        return generateNumbers(numbers, pastTake5Numbers, BallFrequencyTypes.HIGH_FREQUENCY);
    }

    public NyTake5Numbers generateMidFrequencyNumbers(List<Integer> numbers, List<Take5Model> pastTake5Numbers) {
        return generateNumbers(numbers, pastTake5Numbers, BallFrequencyTypes.MID_FREQUENCY);
    }

    private NyTake5Numbers generateNumbers(List<Integer> numbers,
                                           List<Take5Model> pastTake5Numbers,
                                           BallFrequencyTypes ballFrequencyType) {

        // The five values are indices into the grab bag, so each must be a valid index of it; they
        // are not checked for uniqueness, and a repeated index repeats a ball.
        if (numbers == null || numbers.size() != MAX_WINNING_NUMBERS) {
            throw new InvalidParameterException("must have 5 unique random numbers");
        }

        List<Ball> balls = mUtilities.initializeBalls(MAX_BALL_NUMBER);
        assignBallFrequency(pastTake5Numbers, balls);

        switch (ballFrequencyType) {
            case HIGH_FREQUENCY:
                // High: ascending order puts the 26 least frequent balls first, and clearing them
                // leaves the 13 most frequent.
                Collections.sort(balls, BALL_ASCENDING_COMPARATOR);
                balls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: highFreq comp");
                break;
            case LOW_FREQUENCY:
                // Low: descending order puts the 26 most frequent first, leaving the 13 least
                // frequent.
                Collections.sort(balls, BALL_DESCENDING_COMPARATOR);
                balls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: lowFreq comp");
                break;
            case MID_FREQUENCY:
                // Mid: of the 39 balls, the 13 least frequent are removed first, then the 13 most
                // frequent of the remaining 26, leaving the middle 13.
                Collections.sort(balls, BALL_ASCENDING_COMPARATOR);
                balls.subList(0, GRAB_BAG_SIZE).clear();
                Collections.sort(balls, BALL_DESCENDING_COMPARATOR);
                balls.subList(0, GRAB_BAG_SIZE).clear();
                Log.d(TAG, "generateNumbers: midFreq comp");
                break;
        }

        // The index lookups below read from this array, built from the 13 balls left after
        // trimming.
        int[] grabBag = mUtilities.createGrabBag(balls, GRAB_BAG_SIZE);

        NyTake5Numbers nyTake5Numbers = new NyTake5Numbers();
        List<Integer> ballNumbers = nyTake5Numbers.getBalls();
        ballNumbers.add(grabBag[numbers.get(0)]);
        ballNumbers.add(grabBag[numbers.get(1)]);
        ballNumbers.add(grabBag[numbers.get(2)]);
        ballNumbers.add(grabBag[numbers.get(3)]);
        ballNumbers.add(grabBag[numbers.get(4)]);

        // Sorted ascending, so the result order does not follow the order of the given indices.
        Collections.sort(ballNumbers, INTEGER_ASCENDING_COMPARATOR);

        return nyTake5Numbers;
    }

    public NyTake5Numbers randomTake5Numbers() {
        List<Integer> list = new ArrayList<>();

        // Both generators are seeded from the clock, usually with the same millisecond; in that
        // case they yield the same sequence, so the first candidate equals firstNumber and is
        // redrawn.
        Random rand = new Random(System.currentTimeMillis());
        Random rand2 = new Random(System.currentTimeMillis());
        int firstNumber;

        firstNumber = rand.nextInt(MAX_BALL_NUMBER) + 1;
        int anotherNumber = rand2.nextInt(MAX_BALL_NUMBER) + 1;

        list.add(firstNumber);
        int i = 0;
        // Loops until four more values are added; a candidate already in the list is replaced by a
        // new draw without advancing i, so the five numbers are distinct, each in 1 to 39.
        while (i < MAX_WINNING_NUMBERS - 1) {
            int pos = list.indexOf(anotherNumber);
            Log.d(TAG, "randomPowerBallNumbers: position = " + pos);
            if (pos >= 0) {
                anotherNumber = rand2.nextInt(MAX_BALL_NUMBER) + 1;
                continue;
            }
            list.add(anotherNumber);
            i++;
        }

        Collections.sort(list);

        NyTake5Numbers numbers = new NyTake5Numbers();
        numbers.setNumbers(list);

        return numbers;
    }

}
