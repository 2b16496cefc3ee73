package biz.bravirex.android.ui.main.new_york_lotteries.pick_10;

import android.util.Log;

import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.ui.main.new_york_lotteries.pick_10.models.NyPick10Numbers;
import biz.bravirex.android.ui.utils.Ball;
import biz.bravirex.android.ui.utils.Utilities;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Builds Pick 10 picks. It either counts how often each ball 1–80 came up in past draws, keeps a
 * 26-ball frequency band and takes 10 from a grab bag, or draws 10 distinct numbers at random.
 */
public class NyPick10Math {

    private static final String TAG = "NyPick10Math";

    // Pick 10 math constants
    private static final int NUMBER_OF_BALLS_TO_REMOVE = 54;
    /**
     * 80 - 54 = 26 and 80 - 27 - 27 = 26, so every frequency band leaves exactly this many balls.
     */
    private static final int GRAB_BAG_SIZE = 26;
    private static final int MAX_WINNING_NUMBERS = 10;
    private static final int MAX_BALL_NUMBER = 80;

    protected enum BallFrequencyTypes{
        LOW_FREQUENCY, HIGH_FREQUENCY, MID_FREQUENCY
    }

    private Utilities mUtilities;

    public NyPick10Math() {
        mUtilities = new Utilities();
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
            // Negating both sides reverses the order, which works while no frequency is
            // Integer.MIN_VALUE.
            return Integer.compare(-o1.frequency, -o2.frequency);
        }
    };


    public static final Comparator<Integer> INTEGER_ASCENDING_COMPARATOR = new Comparator<Integer>() {
        @Override
        public int compare(Integer o1, Integer o2) {
            return Integer.compare(o1, o2);
        }
    };


    /**
     * Assigns the correct frequency to the individual balls
     */
    public void assignBallFrequency(final List<Pick10Model> pick10Models, final List<Ball> balls){

        // Each draw adds 20 counts. Ball n is found at index n - 1, so the list must still be in
        // ball-number order and every ball value must be 1–80, or get() throws.
        for (Pick10Model pick10Model : pick10Models){
            // Figure out how often each ball comes up during previous drawings
            balls.get(pick10Model.getBall1() - 1).frequency++;
            balls.get(pick10Model.getBall2() - 1).frequency++;
            balls.get(pick10Model.getBall3() - 1).frequency++;
            balls.get(pick10Model.getBall4() - 1).frequency++;
            balls.get(pick10Model.getBall5() - 1).frequency++;
            balls.get(pick10Model.getBall6() - 1).frequency++;
            balls.get(pick10Model.getBall7() - 1).frequency++;
            balls.get(pick10Model.getBall8() - 1).frequency++;
            balls.get(pick10Model.getBall9() - 1).frequency++;
            balls.get(pick10Model.getBall10() - 1).frequency++;
            balls.get(pick10Model.getBall11() - 1).frequency++;
            balls.get(pick10Model.getBall12() - 1).frequency++;
            balls.get(pick10Model.getBall13() - 1).frequency++;
            balls.get(pick10Model.getBall14() - 1).frequency++;
            balls.get(pick10Model.getBall15() - 1).frequency++;
            balls.get(pick10Model.getBall16() - 1).frequency++;
            balls.get(pick10Model.getBall17() - 1).frequency++;
            balls.get(pick10Model.getBall18() - 1).frequency++;
            balls.get(pick10Model.getBall19() - 1).frequency++;
            balls.get(pick10Model.getBall20() - 1).frequency++;

        }
    }

    public NyPick10Numbers generateLowFrequencyNumbers(final List<Integer> randomNumbers,
                                                       final List<Pick10Model> pick10Models){
         return generateNumbers(randomNumbers, pick10Models, BallFrequencyTypes.LOW_FREQUENCY);
    }

    public NyPick10Numbers generateHighFrequencyNumbers(final List<Integer> randomNumbers,
                                                        final List<Pick10Model> pick10Models){
        return generateNumbers(randomNumbers, pick10Models, BallFrequencyTypes.HIGH_FREQUENCY);
    }

    public NyPick10Numbers generateMidFrequencyNumbers(final List<Integer> randomNumbers,
                                                       final List<Pick10Model> pick10Models){
        return generateNumbers(randomNumbers, pick10Models, BallFrequencyTypes.MID_FREQUENCY);
    }


    private NyPick10Numbers generateNumbers(final List<Integer> randomNumbers,
                                            final List<Pick10Model> pick10Models,
                                            final BallFrequencyTypes ballFrequencyType) {

        // Only null and the count are checked; after this each value is used directly as a
        // grab-bag index.
        if (randomNumbers == null || randomNumbers.size() != MAX_WINNING_NUMBERS){
            throw new InvalidParameterException("must have 10 unique random numbers");
        }

        // Generate the list of balls
        List<Ball> balls = mUtilities.initializeBalls(MAX_BALL_NUMBER);
        // Assign the correct frequency to the balls
        assignBallFrequency(pick10Models, balls);

        // Sort the ball list and trim it down to the 26 balls of the requested
        // frequency range, which then go into the grab bag for selection.
        switch (ballFrequencyType){
            case LOW_FREQUENCY:
                // Sorting most frequent first and dropping the first 54 leaves the 26 least
                // frequent balls. Collections.sort is stable, so ties keep their earlier order.
                Collections.sort(balls, BALL_DESCENDING_COMPARATOR);
                Log.d(TAG, "********************");
                // This logging reads all 80 entries, so the list must not be trimmed before it.
                for (int i = 0; i < MAX_BALL_NUMBER; i ++){
                    Log.d(TAG, "generateNumbers: [" + (i + 1) +"] Ball# " + balls.get(i).ballNumber + " Frequency = " + balls.get(i).frequency +"\n");
                }
                balls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: lowFreq comp");
                break;
            case HIGH_FREQUENCY:
                Collections.sort(balls, BALL_ASCENDING_COMPARATOR);
                balls.subList(0, NUMBER_OF_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: highFreq comp");
                break;
            case MID_FREQUENCY:
                Collections.sort(balls, BALL_ASCENDING_COMPARATOR);
                // Dropping the 27 least frequent leaves 53, and dropping the 27 most frequent of
                // those leaves the middle 26.
                balls.subList(0, 27).clear();
                Collections.sort(balls, BALL_DESCENDING_COMPARATOR);
                balls.subList(0, 27).clear();
                Log.d(TAG, "generateNumbers: midFreq comp");
                break;
            // All three enum values are handled above, so this only runs for a new type, and the
            // untrimmed list then goes into the grab bag.
            default:
                // Failsafe**
                break;
        }

        // Create the grab bag to select the winning numbers from
        int[] grabBag = mUtilities.createGrabBag(balls, GRAB_BAG_SIZE);

        // Build the final NyPick10Numbers list
        NyPick10Numbers nyPick10Numbers = new NyPick10Numbers();
        List<Integer> newList = nyPick10Numbers.getBalls();
        // Each random value must lie within the grab bag's bounds, or this throws.
        newList.add(grabBag[randomNumbers.get(0)]);
        newList.add(grabBag[randomNumbers.get(1)]);
        newList.add(grabBag[randomNumbers.get(2)]);
        newList.add(grabBag[randomNumbers.get(3)]);
        newList.add(grabBag[randomNumbers.get(4)]);
        newList.add(grabBag[randomNumbers.get(5)]);
        newList.add(grabBag[randomNumbers.get(6)]);
        newList.add(grabBag[randomNumbers.get(7)]);
        newList.add(grabBag[randomNumbers.get(8)]);
        newList.add(grabBag[randomNumbers.get(9)]);
        // Sort the picked numbers in ascending order
        Collections.sort(newList, INTEGER_ASCENDING_COMPARATOR);

        return nyPick10Numbers;
    }

    /**
     * Generates 10 random numbers to be included in the awesome cool generated list
     * @return - A new NyPick10Numbers object with 10 generated numbers from 1-80
     */
    public NyPick10Numbers randomPick10Numbers(){

        List<Integer> tempNumberList = new ArrayList<>();
        // Both generators usually get the same millisecond seed, so the first anotherNumber often
        // equals firstNumber. The duplicate check below then draws again.
        Random random = new Random(System.currentTimeMillis());
        Random random2 = new Random(System.currentTimeMillis());
        int firstNumber, anotherNumber;

        // Generate the first number
        firstNumber = random.nextInt(MAX_BALL_NUMBER) + 1;
        anotherNumber = random2.nextInt(MAX_BALL_NUMBER) + 1;
        tempNumberList.add(firstNumber);

        // Generate the rest of the numbers
        for (int i = 0; i < MAX_WINNING_NUMBERS - 1; i++){
            // First check to see if the number has already been picked
            int position = tempNumberList.indexOf(anotherNumber);
            Log.d(TAG, "randomPowerBallNumbers: position = " + position);
            if (position < 0){
                tempNumberList.add(anotherNumber);
            } else {
                // Generate a new number
                anotherNumber = random2.nextInt(MAX_BALL_NUMBER) + 1;
                // Retrying without counting this pass guarantees exactly 9 more distinct numbers.
                // It always ends because 80 choices exceed the 10 needed.
                i--;
                continue;
            }
        }
        // Lets sort the list in ascending order
        Collections.sort(tempNumberList);
        // Lastly we can pack our winning numbers in an object

        NyPick10Numbers nyPick10Numbers = new NyPick10Numbers();
        nyPick10Numbers.setNumbers(tempNumberList);

        return nyPick10Numbers;
    }

}
