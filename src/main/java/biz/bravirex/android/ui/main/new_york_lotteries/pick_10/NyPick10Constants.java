/*
 * Holds four distinct integer codes, 1 through 4, naming the high, mid, low frequency and random
 * pick choices.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.pick_10;

public class NyPick10Constants {

    public static final int SPINNER_HIGH_FREQUENCY_NUMBERS = 1;
    public static final int SPINNER_MID_FREQUENCY_NUMBERS = 2;
    public static final int SPINNER_LOW_FREQUENCY_NUMBERS = 3;
    public static final int SPINNER_RANDOM_CHOSEN_NUMBERS = 4;

}
