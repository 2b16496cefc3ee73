/*
 * Builds an array of all twenty ball views in a winning-numbers row, in the same order as the
 * twenty fields of Pick10Holder. Index i holds the view with id ball(i+1)_tv, so index 0 is
 * ball1_tv and index 19 is ball20_tv. A caller can then walk the array in step with a twenty-entry
 * list of drawn numbers.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.view.View;
import android.widget.TextView;

import biz.bravirex.android.R;

public class Pick10WinningNumbersTextViewFactory {

    private static final String TAG = Pick10WinningNumbersTextViewFactory.class.getSimpleName();

    public static TextView[] create(View itemView) {

        // The size matches the twenty ids looked up below. The blank lines split them into groups
        // of three, which is only spacing. Each cast assumes the id names a TextView; an id
        // missing from the layout leaves that slot null.
        TextView[] textViews = new TextView[20];
        textViews[0] = (TextView) itemView.findViewById(R.id.ball1_tv);
        textViews[1] = (TextView) itemView.findViewById(R.id.ball2_tv);
        textViews[2] = (TextView) itemView.findViewById(R.id.ball3_tv);

        textViews[3] = (TextView) itemView.findViewById(R.id.ball4_tv);
        textViews[4] = (TextView) itemView.findViewById(R.id.ball5_tv);
        textViews[5] = (TextView) itemView.findViewById(R.id.ball6_tv);

        textViews[6] = (TextView) itemView.findViewById(R.id.ball7_tv);
        textViews[7] = (TextView) itemView.findViewById(R.id.ball8_tv);
        textViews[8] = (TextView) itemView.findViewById(R.id.ball9_tv);

        textViews[9] = (TextView) itemView.findViewById(R.id.ball10_tv);
        textViews[10] = (TextView) itemView.findViewById(R.id.ball11_tv);
        textViews[11] = (TextView) itemView.findViewById(R.id.ball12_tv);

        textViews[12] = (TextView) itemView.findViewById(R.id.ball13_tv);
        textViews[13] = (TextView) itemView.findViewById(R.id.ball14_tv);
        textViews[14] = (TextView) itemView.findViewById(R.id.ball15_tv);

        textViews[15] = (TextView) itemView.findViewById(R.id.ball16_tv);
        textViews[16] = (TextView) itemView.findViewById(R.id.ball17_tv);
        textViews[17] = (TextView) itemView.findViewById(R.id.ball18_tv);

        textViews[18] = (TextView) itemView.findViewById(R.id.ball19_tv);
        textViews[19] = (TextView) itemView.findViewById(R.id.ball20_tv);

        return textViews;
    }
}
