/*
 * Builds three-digit Daily 3 picks, either purely at random or weighted by how often each digit
 * 0-9 appeared in past winning draws. A frequency request counts each past draw's three balls onto
 * ten Ball objects, sorts them by count and drops four balls: from one end for high or low, or two
 * from each end for mid. The six survivors go to a Utilities helper that builds a six-slot grab
 * bag, and three slots are drawn from it. Results come back wrapped in CaDaily3Numbers.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_3;

import android.util.Log;

import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.ui.main.california_lotteries.daily_3.models.CaDaily3Numbers;
import biz.bravirex.android.ui.utils.Ball;
import biz.bravirex.android.ui.utils.Utilities;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class CaDaily3Math {
    private static final String TAG = CaDaily3Math.class.getSimpleName();
    private static final int MAX_WINNING_NUMBERS = 3; //balls, or numbers to choose in a draw
    private static final int MAX_BALL_NUMBER = 10; //0-9
    /**
     * Four of the ten balls are dropped before the grab bag is built, leaving six; the mid
     * strategy reaches the same count by dropping two from each end.
     */
    private static final int NUMBER_OF_BALLS_TO_REMOVE = 4;
    /**
     * Random indices are drawn in [0, 6), so the bag returned by createGrabBag must hold at least
     * this many entries.
     */
    private static final int GRAB_BAG_SIZE = 6;
    /**
     * Least frequent first; ties keep their prior order because Collections.sort is stable.
     */
    public static final Comparator<Ball> BALL_ASCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball o1, Ball o2) {
            return Integer.compare(o1.frequency, o2.frequency);
        }
    };
    public static final Comparator<Ball> BALL_DESCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball o1, Ball o2) {
            // Negating both counts reverses the ascending order, so the most frequent ball comes
            // first.
            return Integer.compare(-o1.frequency, -o2.frequency);
        }
    };
    public static final Comparator<Integer> INTEGER_ASCENDING_COMPARATOR = new Comparator<Integer>() {
        @Override
        public int compare(Integer lhs, Integer rhs) {
            return Integer.compare(lhs, rhs);
        }
    };
    private Utilities mUtilities = new Utilities();

    /**
     * Uses each ball value as a list index, so counts land on whichever Ball sits at that index;
     * the list must be in ball-number order when this runs. A value outside 0 to size-1 throws
     * IndexOutOfBoundsException. Example: draws 1-1-5 and 1-7-0 give ball 1 a count of 3 and balls
     * 0, 5 and 7 a count of 1.
     */
    public void assignBallFrequency(List<Daily3Model> pastWinningNumbers, List<Ball> balls) {
        for (Daily3Model model : pastWinningNumbers) {
            balls.get(model.getBall1()).frequency++;
            balls.get(model.getBall2()).frequency++;
            balls.get(model.getBall3()).frequency++;
        }
        Log.d(TAG, "assignBallFrequency: done");
    }

    public CaDaily3Numbers generateLowFrequencyNumbers(List<Integer> chosenNumbers, List<Daily3Model> pastWinningNumbers) {
        return generateNumbers(chosenNumbers, pastWinningNumbers, BallFrequencyTypes.LOW_FREQUENCY);
    }

    public CaDaily3Numbers generateHighFrequencyNumbers(List<Integer> chosenNumbers, List<Daily3Model> pastWinningNumbers) {
        return generateNumbers(chosenNumbers, pastWinningNumbers, BallFrequencyTypes.HIGH_FREQUENCY);
    }

    public CaDaily3Numbers generateMidFrequencyNumbers(List<Integer> chosenNumbers, List<Daily3Model> pastWinningNumbers) {
        return generateNumbers(chosenNumbers, pastWinningNumbers, BallFrequencyTypes.MID_FREQUENCY);
    }

    /**
     * Rejects a null list, or one without exactly three entries, before any counting is done.
     */
    private CaDaily3Numbers generateNumbers(List<Integer> chosenNumbers, List<Daily3Model> pastWinningNumbers, BallFrequencyTypes ballFreq) {
        if (chosenNumbers == null || chosenNumbers.size() != MAX_WINNING_NUMBERS)
            throw new InvalidParameterException("must have 3 unique random numbers");

        // A fresh list is built on every call, so counts never carry over between requests.
        // Counting happens before any sort because assignBallFrequency indexes the list by ball
        // value.
        List<Ball> balls = mUtilities.initializeBalls(MAX_BALL_NUMBER);
        assignBallFrequency(pastWinningNumbers, balls);

        switch (ballFreq) {
            case HIGH_FREQUENCY:
                Collections.sort(balls, BALL_ASCENDING_COMPARATOR); //ascending sort puts the lowest frequencies first, so removing from the beginning keeps the highest
                Log.d(TAG, "********************");
                for (int index = 0; index < MAX_BALL_NUMBER; index++) {
                    Log.d(TAG, "generateNumbers: [" + index + "] Ball# " + balls.get(index).ballNumber + " Frequency = " + balls.get(index).frequency + "\n");
                }
                // Clearing the first four of the ascending list keeps the six most frequent.
                // Example: sorted counts 0,1,1,2,3,3,4,5,6,8 lose 0,1,1,2 and keep the balls
                // counted 3 to 8.
                balls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: highFreq comp");
                break;
            case LOW_FREQUENCY:
                Collections.sort(balls, BALL_DESCENDING_COMPARATOR);
                Log.d(TAG, "********************");
                for (int index = 0; index < MAX_BALL_NUMBER; index++) {
                    Log.d(TAG, "generateNumbers: [" + index + "] Ball# " + balls.get(index).ballNumber + " Frequency = " + balls.get(index).frequency + "\n");
                }
                // After the descending sort, clearing the first four keeps the six least frequent
                // balls.
                balls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: lowFreq comp");
                break;
            // Drops the two least frequent, then re-sorts the remaining eight descending and drops
            // the two most frequent, keeping the middle six. Example: counts 0 through 9 keep the
            // balls counted 2 through 7.
            case MID_FREQUENCY:
                Collections.sort(balls, BALL_ASCENDING_COMPARATOR);
                balls.subList(0,2).clear();
                Collections.sort(balls, BALL_DESCENDING_COMPARATOR);
                balls.subList(0,2).clear();
                Log.d(TAG, "generateNumbers: midFreq comp");
        }
            int[] grabBag = mUtilities.createGrabBag(balls, GRAB_BAG_SIZE);

        // The digits returned are one less than the values createGrabBag stored.
        for(int index = 0 ; index < grabBag.length ; index++)
            grabBag[index]--;
        // Three generators are seeded from the clock with different offsets and draw their indices
        // independently. The same slot, and so the same digit, can be picked more than once.
        Random rnd1 = new Random(System.currentTimeMillis()+1000);
        Random rnd2 = new Random(System.currentTimeMillis()+2000);
        Random rnd3 = new Random(System.currentTimeMillis()+3000);
        int randomIndex1 = rnd1.nextInt(GRAB_BAG_SIZE);
        int randomIndex2 = rnd2.nextInt(GRAB_BAG_SIZE);
        int randomIndex3 = rnd3.nextInt(GRAB_BAG_SIZE);
        List<Integer> selectedBalls = new ArrayList<>();
        selectedBalls.add(grabBag[randomIndex1]);
        selectedBalls.add(grabBag[randomIndex2]);
        selectedBalls.add(grabBag[randomIndex3]);


        CaDaily3Numbers daily3Numbers = new CaDaily3Numbers();
        daily3Numbers.setNumbers(selectedBalls);
        return daily3Numbers;
    }

    /**
     * Draws each digit uniformly from 0 to 9 without looking at past draws; repeated digits are
     * possible.
     */
    public CaDaily3Numbers randomDaily3Numbers() {
        List<Integer> chosenNumbers = new ArrayList<>();

        Random rnd1 = new Random(System.currentTimeMillis()+1000);
        Random rnd2 = new Random(System.currentTimeMillis()+2000);
        Random rnd3 = new Random(System.currentTimeMillis()+3000);
        int ball1 = rnd1.nextInt(MAX_BALL_NUMBER);
        int ball2 = rnd2.nextInt(MAX_BALL_NUMBER);
        int ball3 = rnd3.nextInt(MAX_BALL_NUMBER);

        chosenNumbers.add(ball1);
        chosenNumbers.add(ball2);
        chosenNumbers.add(ball3);

        CaDaily3Numbers genNumbers = new CaDaily3Numbers();
        genNumbers.setNumbers(chosenNumbers);
        return genNumbers;
    }

    /**
     * Selects which slice of the frequency-sorted balls generateNumbers keeps.
     */
    protected enum BallFrequencyTypes {
        LOW_FREQUENCY,
        HIGH_FREQUENCY,
        MID_FREQUENCY;
    }
}
