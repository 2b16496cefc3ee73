/*
 * Collects a row's ball TextViews into an array whose size depends on the lottery type: three for
 * Daily 3 and four for Daily 4, in ball order. Any other type gives null. An id missing from the
 * row's layout leaves a null slot, since findViewById returns null.
 */
package biz.bravirex.android.ui.main.compare_results.california;

import android.view.View;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class TextViewFactory {

    private static final String TAG = TextViewFactory.class.getSimpleName();

    public static TextView[] create(PicksCountActivity.LotteryType lotteryType, View itemView) {
        TextView[] textView = null;
        // No default case, so an unlisted type leaves textView null.
        switch (lotteryType) {
            case CA_DAILY_3:
                textView = new TextView[3];
                textView[0] = (TextView) itemView.findViewById(R.id.ball1_tv);
                textView[1] = (TextView) itemView.findViewById(R.id.ball2_tv);
                textView[2] = (TextView) itemView.findViewById(R.id.ball3_tv);
                break;
            case CA_DAILY_4:
                textView = new TextView[4];
                textView[0] = (TextView) itemView.findViewById(R.id.ball1_tv);
                textView[1] = (TextView) itemView.findViewById(R.id.ball2_tv);
                textView[2] = (TextView) itemView.findViewById(R.id.ball3_tv);
                textView[3] = (TextView) itemView.findViewById(R.id.ball4_tv);
                break;
        }
        return textView;
    }


}
