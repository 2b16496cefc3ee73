/*
 * Names the spinner positions for the four ways the Lotto screen picks numbers; position 0 has no
 * constant here.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.lotto;

public class NyLottoConstants {


    //Spinner positions
    public static final int SPINNER_HIGH_FREQUENCY_NUMBERS = 1;
    public static final int SPINNER_MID_FREQUENCY_NUMBERS  = 2;
    public static final int SPINNER_LOW_FREQUENCY_NUMBERS = 3;
    public static final int SPINNER_RANDOM_CHOSEN_NUMBERS = 4;
}
