/*
 * Spinner positions that pick a Daily 3 generation strategy; the activity preselects the
 * high-frequency one.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_3;

public class CaDaily3Constants {
    public static final int SPINNER_HIGH_FREQUENCY_NUMBERS = 1;
    public static final int SPINNER_MID_FREQUENCY_NUMBERS = 2;
    public static final int SPINNER_LOW_FREQUENCY_NUMBERS = 3;
    public static final int SPINNER_RANDOM_CHOSEN_NUMBERS = 4;
}
