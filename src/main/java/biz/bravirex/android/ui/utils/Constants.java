/*
 * Gathers shared string constants, negative error codes and the integer lottery view types with
 * their lint annotation.
 */
package biz.bravirex.android.ui.utils;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {
    public static final String PICK_SCREEN_SUBTITLE = "Select Pick";
    public static final String NY_LOTTO_BASE_URL = "https://data.ny.gov/resource/";
    public static final String MIDDAY = "Midday";
    public static final String EVENING = "Evening";

    //network exceptions
    public static final int UNKNOWN_ERROR = -1;
    /**
     * The error codes are negative, which keeps them apart from the positive view type values
     * below.
     */
    public static final int NETWORK_CONNECT_EXCEPTION = -2;
    public static final int NETWORK_NO_DATA = -3;
    public static final String KEY_LOTTERY_TYPE = "lottery_type";
    public static final String KEY_GENERIC_PICKS = "key_generic_picks";
    public static final String KEY_WINNING_NUMBERS = "key_winning_numbers";


    /**
     * A new view type must go both in this list and in the interface, or lint rejects it where
     * ViewType is required; SOURCE retention means the check exists only at build time.
     */
    @IntDef({ViewType.CASH_4_LIFE_TYPE, ViewType.MEGA_MILLIONS_TYPE, ViewType.POWER_BALL_TYPE, ViewType.NY_LOTTO_TYPE, ViewType.TAKE_5_TYPE, ViewType.PICK_10_TYPE, ViewType.DAILY_3_TYPE, ViewType.DAILY_4_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {

        int CASH_4_LIFE_TYPE = 100;
        int MEGA_MILLIONS_TYPE = 200;
        int POWER_BALL_TYPE = 300;
        int NY_LOTTO_TYPE = 400;
        int TAKE_5_TYPE = 500;
        int PICK_10_TYPE = 600;
        int DAILY_3_TYPE = 700;
        int DAILY_4_TYPE = 800;
    }
}
