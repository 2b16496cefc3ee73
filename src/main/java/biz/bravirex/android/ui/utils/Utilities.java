package biz.bravirex.android.ui.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Utilities {

    public static final String TAG = "Utilities";


    /**
     * Creates a list of distinct random numbers within the given bounds (inclusive).
     * @param number how many numbers to create
     * @param rangeStart one boundary of the range
     * @param rangeEnd the other boundary of the range
     * @return the random numbers
     */
    @NonNull
    public List<Integer> createUniqueRandomNumbers(int number,int rangeStart, int rangeEnd){
        // Swapping lets the bounds come in either order, e.g. (10, 1) acts as (1, 10).
        if(rangeStart > rangeEnd){
            int val= rangeEnd;
            rangeEnd = rangeStart;
            rangeStart = val;
        }

        List<Integer> numbers = new ArrayList<>();
        // Duplicates are redrawn, so number must be at most rangeEnd - rangeStart + 1; zero or
        // less returns an empty list.
        while (number > 0) {
            //get a random number in the upper and lower boundaries
            int randomNum = rangeStart + (int) (Math.random() * (rangeEnd - rangeStart + 1));
            if (numbers.indexOf(randomNum) == -1) {
                numbers.add(randomNum);
                number--;
            }
        }
        return numbers;
    }

    /**
     *
     * @param range range of balls to be calculated.
     * @return balls numbered from 1 to range
     */
    @NonNull
    public List<Ball> initializeBalls(int range){
        List<Ball> balls = new ArrayList<>();
        // range 0 or less yields an empty list.
        for (int i = 0; i < range ; i++) {
            Ball ball = new Ball(i+1);
            balls.add(ball);
        }
        return balls;
    }

    /**
     * Creates Grab Bag int array which will be used for lottery picks
     * @param balls passed in balls work to grabbed for picks
     * @param size size of the Grab Bag Array
     * @return the ball numbers in list order
     */
    public  int[] createGrabBag(List<Ball> balls, int size){
        // size must be at least balls.size(); unused slots stay 0.
        int[] grabBag = new int[size];
        int i = 0;
        for (Ball ball : balls) {
            grabBag[i] = ball.ballNumber;
            Log.d(TAG, "createGrabBag: Grab Bag Array " + ball.ballNumber);
            i++;
        }
        Log.d(TAG, "createGrabBag: ****************");
        return grabBag;
    }

}
