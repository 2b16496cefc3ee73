/*
 * Turns past Lotto draws into six sorted picks from balls 1 to 59, or draws six distinct random
 * numbers instead. The three public generate methods all run generateNumbers, which builds fresh
 * balls with Utilities, tallies how often each ball appeared via assignBallFrequency, trims the
 * sorted list to nineteen balls in the requested frequency band, then reads six grab bag entries
 * at the caller's positions. Frequencies are recounted from the passed draws on every call.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.lotto;

import android.util.Log;

import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.ui.main.new_york_lotteries.lotto.models.NyLottoNumbers;
import biz.bravirex.android.ui.utils.Ball;
import biz.bravirex.android.ui.utils.Utilities;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class NyLottoMath {

    private static final String TAG = "NyLottoMath";

    protected enum BallFrequencyTypes {
        LOW_FREQUENCY,
        HIGH_FREQUENCY,
        MID_FREQUENCY,
    }

    private static final int MAX_BALL_NUMBER = 59;
    /**
     * Equals MAX_BALL_NUMBER minus NUMBER_OF_BALLS_TO_REMOVE (59 - 40), the number of balls each
     * trimming branch leaves.
     */
    private static final int GRAB_BAG_SIZE = 19;
    private static final int MAX_WINNING_NUMBERS = 6;
    /**
     * Low and high branches drop this many from one end; the middle branch drops half of it (20)
     * from each end.
     */
    private static final int NUMBER_OF_BALLS_TO_REMOVE = 40;


    public static final Comparator<Ball> BALL_ASCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball lhs, Ball rhs) {
            return Integer.compare(lhs.frequency, rhs.frequency);
        }
    };

    public static final Comparator<Ball> BALL_DESCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball lhs, Ball rhs) {
            return Integer.compare(-lhs.frequency, -rhs.frequency);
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
     * Adds one to the frequency of each of the six main balls in every draw; the bonus ball is not
     * counted. Ball n lives at index n - 1, so the list must hold ball 1 at index 0 onward, and a
     * ball number beyond the list size throws IndexOutOfBoundsException. Counts add onto existing
     * values, so passing the same list twice doubles them; empty draws change nothing.
     */
    public void assignBallFrequency(List<LottoModel> draws,
                                    List<Ball> balls) {
        for (LottoModel lottoModel : draws) {
            balls.get(lottoModel.getBall1() - 1).frequency++;
            balls.get(lottoModel.getBall2() - 1).frequency++;
            balls.get(lottoModel.getBall3() - 1).frequency++;
            balls.get(lottoModel.getBall4() - 1).frequency++;
            balls.get(lottoModel.getBall5() - 1).frequency++;
            balls.get(lottoModel.getBall6() - 1).frequency++;
        }
    }

    public NyLottoNumbers generateLowFrequencyNumbers(List<Integer> uniqueRandomNumbers, List<LottoModel> draws) {
        return generateNumbers(uniqueRandomNumbers, draws, BallFrequencyTypes.LOW_FREQUENCY);
    }

    public NyLottoNumbers generateHighFrequencyNumbers(List<Integer> uniqueRandomNumbers, List<LottoModel> draws) {
        return generateNumbers(uniqueRandomNumbers, draws, BallFrequencyTypes.HIGH_FREQUENCY);
    }

    /**
     * Sort in ascending order and remove the 20 lowest frequency balls,
     * then sort in descending order and remove the 20 highest frequency balls,
     * which keeps the balls in the "middle" of the sorted frequency order.
     */
    public NyLottoNumbers generateMidFrequencyNumbers(List<Integer> uniqueRandomNumbers, List<LottoModel> draws) {
        return generateNumbers(uniqueRandomNumbers, draws, BallFrequencyTypes.MID_FREQUENCY);
    }

    private NyLottoNumbers generateNumbers(List<Integer> uniqueRandomNumbers, List<LottoModel> draws, BallFrequencyTypes type) {
        // Only the count is checked: values are not tested for uniqueness or range, and each is
        // used directly as a grab bag index, so an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        if (uniqueRandomNumbers == null || uniqueRandomNumbers.size() != MAX_WINNING_NUMBERS) {
            throw new InvalidParameterException("must have 6 unique random numbers");
        }

        List<Ball> ballList = mUtilities.initializeBalls(MAX_BALL_NUMBER);

        assignBallFrequency(draws, ballList);

        switch (type) {
            case LOW_FREQUENCY:
                // Most frequent first, so clearing the first 40 keeps the 19 least frequent balls;
                // Collections.sort is stable, so tied balls keep their earlier order and that
                // order decides ties at the cut.
                Collections.sort(ballList, BALL_DESCENDING_COMPARATOR);
                Log.d(TAG, "********************");
                for (int i = 0; i < MAX_BALL_NUMBER; i++) {
                    Log.d(TAG, "generateNumbers: [" + (i + 1) + "] Ball# " +
                            ballList.get(i).ballNumber + " Frequency = " + ballList.get(i).frequency + "\n");
                }
                ballList.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: lowFreq comp");
                break;
            case HIGH_FREQUENCY:
                // Least frequent first, so clearing the first 40 keeps the 19 most frequent balls.
                Collections.sort(ballList, BALL_ASCENDING_COMPARATOR);
                ballList.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: highFreq comp");
                break;
            case MID_FREQUENCY:
                // After the first clear 39 balls remain; after the second, 19, matching
                // GRAB_BAG_SIZE.
                Collections.sort(ballList, BALL_ASCENDING_COMPARATOR);
                ballList.subList(0, NUMBER_OF_BALLS_TO_REMOVE / 2).clear();
                Collections.sort(ballList, BALL_DESCENDING_COMPARATOR);
                ballList.subList(0, NUMBER_OF_BALLS_TO_REMOVE / 2).clear();
                Log.d(TAG, "generateNumbers: midFreq comp");
                break;
            default:
                break;
        }

        // Built from the trimmed list in its current sort order; the six caller positions below
        // pick entries from it.
        int[] grabBag = mUtilities.createGrabBag(ballList, GRAB_BAG_SIZE);
        NyLottoNumbers numbers = new NyLottoNumbers();
        numbers.getBalls().add(grabBag[uniqueRandomNumbers.get(0)]);
        numbers.getBalls().add(grabBag[uniqueRandomNumbers.get(1)]);
        numbers.getBalls().add(grabBag[uniqueRandomNumbers.get(2)]);
        numbers.getBalls().add(grabBag[uniqueRandomNumbers.get(3)]);
        numbers.getBalls().add(grabBag[uniqueRandomNumbers.get(4)]);
        numbers.getBalls().add(grabBag[uniqueRandomNumbers.get(5)]);

        Collections.sort(numbers.getBalls(), INTEGER_ASCENDING_COMPARATOR);
        return numbers;
    }

    /**
     * Returns six distinct numbers from 1 to 59, sorted ascending, without using past draws.
     */
    public NyLottoNumbers randomLottoNumbers() {
        List<Integer> numbers = new ArrayList<>();
        Random generator = new Random(System.currentTimeMillis());
        // Both generators are seeded from the clock; the first number comes from generator, the
        // other five from generator2.
        Random generator2 = new Random(System.currentTimeMillis());

        // nextInt(MAX_BALL_NUMBER) yields 0..58, so adding 1 gives 1..59.
        int random = generator.nextInt(MAX_BALL_NUMBER) + 1;
        int random2 = generator2.nextInt(MAX_BALL_NUMBER) + 1;
        numbers.add(random);
        int count = 0;
        // Each pass either adds random2 and counts it or rerolls it: a value just added is found
        // by indexOf on the next pass and replaced, so the loop ends with six distinct values
        // after five additions.
        while (count < 5) {
            int position = numbers.indexOf(random2);

            Log.d(TAG, "randomPowerBallNumbers: position = " + position);
            if (position >= 0) {
                random2 = generator2.nextInt(MAX_BALL_NUMBER) + 1;
            } else {
                numbers.add(random2);
                count++;
            }
        }

        Collections.sort(numbers);

        NyLottoNumbers nyLottoNumbers = new NyLottoNumbers();
        nyLottoNumbers.setNumbers(numbers);
        return nyLottoNumbers;
    }
}
