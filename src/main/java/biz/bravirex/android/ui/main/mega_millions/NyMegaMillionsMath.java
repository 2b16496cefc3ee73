/*
 * Produces Mega Millions picks in two ways. The frequency path counts how often each number
 * appeared in past draws and trims the lists to the 1-70 and 1-25 ranges. It then sorts by count
 * and keeps a low, middle or high band of 24 balls and 9 mega balls, turns each band into a grab
 * bag through Utilities, and reads the caller's random indices out of those bags. The random path
 * draws five distinct numbers and a mega ball directly, without any history.
 */
package biz.bravirex.android.ui.main.mega_millions;

import android.util.Log;

import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.ui.main.mega_millions.models.NyMegaMillionsNumbers;
import biz.bravirex.android.ui.utils.Ball;
import biz.bravirex.android.ui.utils.Utilities;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class NyMegaMillionsMath {
    private static final String TAG = NyMegaMillionsMath.class.getSimpleName();
    /**
     * Lists are built with 75 and 46 entries so every recorded draw number up to these can be
     * counted; generateNumbers then trims them to 70 and 25 before choosing.
     */
    private static final int MAX_BALL_NUMBER = 75;
    private static final int MAX_MEGA_BALL_NUMBER = 46;
    /**
     * After trimming, removing 46 of 70 balls leaves 24, equal to GRAB_BAG_SIZE, and removing 16
     * of 25 mega balls leaves 9, equal to MEGA_BALL_GRAB_BAG_SIZE.
     */
    private static final int NUMBER_OF_BALLS_TO_REMOVE = 46;
    private static final int NUMBER_MEGA_BALLS_TO_REMOVE = 16;
    private static final int GRAB_BAG_SIZE = 24;
    private static final int MEGA_BALL_GRAB_BAG_SIZE = 9;
    /**
     * Count of main balls in one pick; generateNumbers requires exactly this many random indices.
     */
    private static final int MAX_WINNING_NUMBERS = 5;
    /**
     * Selects which band of the frequency-sorted balls generateNumbers keeps.
     */
    protected enum BallFrequencyTypes {
        LOW_FREQUENCY,
        HIGH_FREQUENCY,
        MID_FREQUENCY
    }
    /**
     * Orders balls from least to most frequent; Collections.sort is stable, so balls with equal
     * counts keep their previous relative order.
     */
    public static final Comparator<Ball> BALL_ASCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball ball, Ball t1) {
            return Integer.compare(ball.frequency,t1.frequency);
        }
    };
    /**
     * Negating both counts reverses the ascending order, putting the most frequent balls first.
     */
    public static final Comparator<Ball> BALL_DESCENDING_COMPARATOR = new Comparator<Ball>() {
        @Override
        public int compare(Ball ball, Ball t1) {
            return Integer.compare(-ball.frequency,-t1.frequency);
        }
    };
    public static final Comparator<Integer> INTEGER_ASCENDING_COMPARATOR = new Comparator<Integer>() {
        @Override
        public int compare(Integer integer, Integer integer2) {
            return Integer.compare(integer,integer2);
        }
    };
    private Utilities mUtilities;

    public NyMegaMillionsMath() {
        mUtilities = new Utilities();
    }

    /**
     * Each draw adds one to the count of its five balls and its mega ball, reading list position
     * n-1 as number n. A ball number of 0 or larger than the list size throws
     * IndexOutOfBoundsException. Counts add onto whatever the lists already hold, and an empty
     * draw list leaves them unchanged.
     */
    public void assignBallFrequency(List<MegaMillionsModel> winningNumbers, List<Ball> balls, List<Ball> megaBalls) {
        for(MegaMillionsModel winningNumber: winningNumbers){
            balls.get(winningNumber.getBall1() - 1).frequency++;
            balls.get(winningNumber.getBall2() - 1).frequency++;
            balls.get(winningNumber.getBall3() - 1).frequency++;
            balls.get(winningNumber.getBall4() - 1).frequency++;
            balls.get(winningNumber.getBall5() - 1).frequency++;
            megaBalls.get(winningNumber.getMegaBall() - 1).frequency++;
        }
    }

    public NyMegaMillionsNumbers generateLowFrequencyNumbers(List<Integer> randomFirstFiveNumbers, List<Integer> randomMegaBallNumber, List<MegaMillionsModel> winningNumbers) {
        return generateNumbers(randomFirstFiveNumbers, randomMegaBallNumber, winningNumbers, BallFrequencyTypes.LOW_FREQUENCY);
    }

    public NyMegaMillionsNumbers generateHighFrequencyNumbers(List<Integer> randomFirstFiveNumbers, List<Integer> randomMegaBallNumber, List<MegaMillionsModel> winningNumbers) {
        return generateNumbers(randomFirstFiveNumbers, randomMegaBallNumber, winningNumbers, BallFrequencyTypes.HIGH_FREQUENCY);
    }

    public NyMegaMillionsNumbers generateMidFrequencyNumbers(List<Integer> randomFirstFiveNumbers, List<Integer> randomMegaBallNumber, List<MegaMillionsModel> winningNumbers) {
        return generateNumbers(randomFirstFiveNumbers, randomMegaBallNumber, winningNumbers, BallFrequencyTypes.MID_FREQUENCY);
    }

    /**
     * Exactly five first-number indices are required, otherwise InvalidParameterException is
     * thrown. Only the first mega-ball index is read. Each index is used directly as an array
     * subscript into the grab bags, so it must fall within their bounds.
     */
    private NyMegaMillionsNumbers generateNumbers(List<Integer> randomFirstFiveNumbers, List<Integer> randomMegaBallNumber, List<MegaMillionsModel> winningNumbers, BallFrequencyTypes desiredBallFrequency){
        if(randomFirstFiveNumbers == null || randomFirstFiveNumbers.size() !=  MAX_WINNING_NUMBERS){
            throw new InvalidParameterException("must have " + MAX_WINNING_NUMBERS +  " unique random numbers");
        }
        List<Ball> balls = mUtilities.initializeBalls(MAX_BALL_NUMBER);
        List<Ball> megaBalls = mUtilities.initializeBalls(MAX_MEGA_BALL_NUMBER);
        assignBallFrequency(winningNumbers, balls, megaBalls);
        // drop ball numbers above 70 and mega ball numbers above 25
        balls.subList(70, MAX_BALL_NUMBER).clear();
        megaBalls.subList(25, MAX_MEGA_BALL_NUMBER).clear();
        switch (desiredBallFrequency){
            // Middle band: 70 balls minus the 23 least frequent leaves 47, and minus the 23 most
            // frequent leaves 24. Mega balls go 25, then 17, then 9.
            case MID_FREQUENCY:
                // ascending
                Collections.sort(balls,NyMegaMillionsMath.BALL_ASCENDING_COMPARATOR);
                // remove the least frequent 23
                balls.subList(0,23).clear();

                // de-scending
                Collections.sort(balls,NyMegaMillionsMath.BALL_DESCENDING_COMPARATOR);
                // remove the most frequent 23
                balls.subList(0,23).clear();

                // mega ball
                Collections.sort(megaBalls,NyMegaMillionsMath.BALL_ASCENDING_COMPARATOR);
                // remove the least frequent 8
                megaBalls.subList(0,8).clear();

                // mega ball
                Collections.sort(megaBalls,NyMegaMillionsMath.BALL_DESCENDING_COMPARATOR);
                // remove the most frequent 8
                megaBalls.subList(0,8).clear();
                Log.d(TAG, "generateNumbers: midFreq comp" );
                break;
            // High band: sorting ascending and clearing the first 46 of 70 keeps the 24 most
            // frequent balls; likewise 16 of 25 mega balls go, keeping the 9 most frequent.
            case HIGH_FREQUENCY:
                Collections.sort(balls,BALL_ASCENDING_COMPARATOR);
                // remove the 46 least frequent balls
                balls.subList(0,NUMBER_OF_BALLS_TO_REMOVE).clear();
                Collections.sort(megaBalls,BALL_ASCENDING_COMPARATOR);
                // remove the 16 least frequent mega balls
                megaBalls.subList(0,NUMBER_MEGA_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: highFreq comp");
                break;
            // Low band: the mirror of the high case, sorting descending so the 46 most frequent
            // are cleared and the 24 least frequent remain.
            case LOW_FREQUENCY:
                // ordered
                Collections.sort(balls,BALL_DESCENDING_COMPARATOR);
                // remove the 46 most frequent balls
                balls.subList(0,NUMBER_OF_BALLS_TO_REMOVE).clear();
                Collections.sort(megaBalls,BALL_DESCENDING_COMPARATOR);
                // remove the 16 most frequent mega balls
                megaBalls.subList(0,NUMBER_MEGA_BALLS_TO_REMOVE).clear();
                Log.d(TAG, "generateNumbers: lowFreq comp");
                break;
        }

        // Grab-bag sizes equal the counts left by every band, 24 balls and 9 mega balls.
        int[] grabBag = mUtilities.createGrabBag(balls, GRAB_BAG_SIZE);

        int[] megaBallGrabBag = mUtilities.createGrabBag(megaBalls,MEGA_BALL_GRAB_BAG_SIZE);

        NyMegaMillionsNumbers megaMillionsNumbers = new NyMegaMillionsNumbers();
        List<Integer> megaMillionsFirstFiveNumbers = megaMillionsNumbers.getBalls();
        // The caller's five indices pick entries in the given order, and the resulting numbers are
        // then sorted ascending.
        megaMillionsFirstFiveNumbers.add(grabBag[randomFirstFiveNumbers.get(0)]);
        megaMillionsFirstFiveNumbers.add(grabBag[randomFirstFiveNumbers.get(1)]);
        megaMillionsFirstFiveNumbers.add(grabBag[randomFirstFiveNumbers.get(2)]);
        megaMillionsFirstFiveNumbers.add(grabBag[randomFirstFiveNumbers.get(3)]);
        megaMillionsFirstFiveNumbers.add(grabBag[randomFirstFiveNumbers.get(4)]);
        Collections.sort(megaMillionsFirstFiveNumbers,INTEGER_ASCENDING_COMPARATOR);
        megaMillionsNumbers.setMegaBall(megaBallGrabBag[randomMegaBallNumber.get(0)]);
        return megaMillionsNumbers;
    }

    /**
     * Picks without any history: nextInt(70)+1 gives 1-70 for the main balls and nextInt(25)+1
     * gives 1-25 for the mega ball, matching the ranges the frequency path trims to.
     */
    public NyMegaMillionsNumbers randomMegaMillionsNumbers() {
        Log.d(TAG, "randomMegaMillionsNumbers: Random Pick");
        List<Integer> numbers = new ArrayList<>();
        Integer firstRand, secondRand, megaRand;

        Random ballRandom = new Random();
        Random megaBallRandom = new Random();
        firstRand = ballRandom.nextInt(MAX_BALL_NUMBER - 5) + 1;
        secondRand = ballRandom.nextInt(MAX_BALL_NUMBER - 5) + 1;
        megaRand = megaBallRandom.nextInt(MAX_MEGA_BALL_NUMBER - 21) + 1;

        numbers.add(firstRand);

        //Generate four new numbers
        int i = 0;
        // After a number is added, the next pass finds that same secondRand in the list and
        // redraws it, so each added number differs from all earlier ones; the loop ends with five
        // distinct numbers.
        while (i < MAX_WINNING_NUMBERS - 1) {
            int existingIndex = numbers.indexOf(secondRand);
            if (existingIndex < 0) {
                numbers.add(secondRand);
                i++;
            } else {
                //If the secondRand is in the numbers list already, generate a new number
                secondRand = ballRandom.nextInt(MAX_BALL_NUMBER - 5) + 1;
            }
        }

        Collections.sort(numbers);

        NyMegaMillionsNumbers megaMillions = new NyMegaMillionsNumbers();
        megaMillions.setNumbers(numbers);
        megaMillions.setMegaBall(megaRand);
        return megaMillions;
    }
}
