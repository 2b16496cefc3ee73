/*
 * Spinner positions for the four pick types; the activity preselects position 1 and hands the
 * chosen position to its presenter.
 */
package biz.bravirex.android.ui.main.cash_4_life;

public class NyCash4LifeConstants {

    public static final int SPINNER_HIGH_FREQUENCY_NUMBERS = 1;
    public static final int SPINNER_MID_FREQUENCY_NUMBERS = 2;
    public static final int SPINNER_LOW_FREQUENCY_NUMBERS = 3;
    public static final int SPINNER_RANDOM_CHOSEN_NUMBERS = 4;

}
