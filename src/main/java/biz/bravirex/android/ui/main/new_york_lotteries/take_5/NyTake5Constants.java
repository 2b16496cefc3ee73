/*
 * Spinner positions that name the Take 5 number strategies: high, mid and low frequency, and
 * random.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.take_5;

public class NyTake5Constants {
    public static final int SPINNER_HIGH_FREQUENCY_NUMBERS = 1;
    public static final int SPINNER_MID_FREQUENCY_NUMBERS = 2;
    public static final int SPINNER_LOW_FREQUENCY_NUMBERS = 3;
    public static final int SPINNER_RANDOM_CHOSEN_NUMBERS = 4;
}
