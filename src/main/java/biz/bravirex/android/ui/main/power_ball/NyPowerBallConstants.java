/*
 * Integer codes for the spinner's picking strategy: high, mid or low frequency, or random numbers,
 * numbered one to four.
 */
package biz.bravirex.android.ui.main.power_ball;

public class NyPowerBallConstants {
    public static final int SPINNER_HIGH_FREQUENCY_NUMBERS = 1;
    public static final int SPINNER_MID_FREQUENCY_NUMBERS = 2;
    public static final int SPINNER_LOW_FREQUENCY_NUMBERS = 3;
    public static final int SPINNER_RANDOM_CHOSEN_NUMBERS = 4;
}
