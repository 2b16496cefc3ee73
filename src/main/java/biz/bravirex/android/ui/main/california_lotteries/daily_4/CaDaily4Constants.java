/*
 * Integer codes for the pick-strategy spinner positions; the activity starts the spinner at
 * position 1, the high-frequency strategy.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_4;

public class CaDaily4Constants {

    public static final int SPINNER_HIGH_FREQUENCY_NUMBERS = 1;
    public static final int SPINNER_MID_FREQUENCY_NUMBERS = 2;
    public static final int SPINNER_LOW_FREQUENCY_NUMBERS = 3;
    public static final int SPINNER_RANDOM_CHOSEN_NUMBERS = 4;

}
