/*
 * Named spinner positions for the pick-type selector; the activity preselects the high-frequency
 * position when it starts.
 */
package biz.bravirex.android.ui.main.mega_millions;

public class NyMegaMillionsConstants {
    public static final int SPINNER_LOW_FREQUENCY_NUMBERS = 3;
    public static final int SPINNER_MID_FREQUENCY_NUMBERS = 2;
    public static final int SPINNER_HIGH_FREQUENCY_NUMBERS = 1;
    public static final int SPINNER_RANDOM_CHOSEN_NUMBERS = 4;
}
