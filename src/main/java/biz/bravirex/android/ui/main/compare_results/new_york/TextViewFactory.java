/*
 * Returns the ball views of a row layout as an array sized for the given lottery type. Index i
 * always holds the view with id ball(i+1)_tv. Mega millions, power ball, cash 4 life and take 5
 * each give five views. NY lotto gives six. The pick-10 type gets no array here.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.view.View;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class TextViewFactory {

    private static final String TAG = TextViewFactory.class.getSimpleName();

    public static TextView[] create(PicksCountActivity.LotteryType lotteryType, View view) {

        // Only the array length differs between cases. For NY_LOTTO the sixth slot is ball6_tv,
        // and the other types stop at ball5_tv.
        switch (lotteryType) {
            case MEGA_MILLIONS: {
                // Sized for five main numbers; any extra-number view in the layout is not part of
                // the array.
                TextView[] textViews = new TextView[5];
                textViews[0] = (TextView) view.findViewById(R.id.ball1_tv);
                textViews[1] = (TextView) view.findViewById(R.id.ball2_tv);
                textViews[2] = (TextView) view.findViewById(R.id.ball3_tv);
                textViews[3] = (TextView) view.findViewById(R.id.ball4_tv);
                textViews[4] = (TextView) view.findViewById(R.id.ball5_tv);
                return textViews;
            }
            case POWER_BALL: {
                TextView[] textViews = new TextView[5];
                textViews[0] = (TextView) view.findViewById(R.id.ball1_tv);
                textViews[1] = (TextView) view.findViewById(R.id.ball2_tv);
                textViews[2] = (TextView) view.findViewById(R.id.ball3_tv);
                textViews[3] = (TextView) view.findViewById(R.id.ball4_tv);
                textViews[4] = (TextView) view.findViewById(R.id.ball5_tv);
                return textViews;
            }
            case CASH_4_LIFE: {
                TextView[] textViews = new TextView[5];
                textViews[0] = (TextView) view.findViewById(R.id.ball1_tv);
                textViews[1] = (TextView) view.findViewById(R.id.ball2_tv);
                textViews[2] = (TextView) view.findViewById(R.id.ball3_tv);
                textViews[3] = (TextView) view.findViewById(R.id.ball4_tv);
                textViews[4] = (TextView) view.findViewById(R.id.ball5_tv);
                return textViews;
            }
            case NY_LOTTO: {
                // Six slots, so index 5 holds ball6_tv.
                TextView[] textViews = new TextView[6];
                textViews[0] = (TextView) view.findViewById(R.id.ball1_tv);
                textViews[1] = (TextView) view.findViewById(R.id.ball2_tv);
                textViews[2] = (TextView) view.findViewById(R.id.ball3_tv);
                textViews[3] = (TextView) view.findViewById(R.id.ball4_tv);
                textViews[4] = (TextView) view.findViewById(R.id.ball5_tv);
                textViews[5] = (TextView) view.findViewById(R.id.ball6_tv);
                return textViews;
            }
            case NY_TAKE_5: {
                TextView[] textViews = new TextView[5];
                textViews[0] = (TextView) view.findViewById(R.id.ball1_tv);
                textViews[1] = (TextView) view.findViewById(R.id.ball2_tv);
                textViews[2] = (TextView) view.findViewById(R.id.ball3_tv);
                textViews[3] = (TextView) view.findViewById(R.id.ball4_tv);
                textViews[4] = (TextView) view.findViewById(R.id.ball5_tv);
                return textViews;
            }
            // Breaks out of the switch to the null return below, so a caller passing this type
            // gets null instead of an array.
            case NY_PICK_10:
                break;
        }
        return null;
    }
}
