/*
 * Builds an array of the first ten ball views in a row layout, for a pick of ten numbers. The
 * array is ordered so that index i holds the view with id ball(i+1)_tv.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.view.View;
import android.widget.TextView;

import biz.bravirex.android.R;

public class Pick10MyPickTextViewFactory {

    private static final String TAG = Pick10MyPickTextViewFactory.class.getSimpleName();

    public static TextView[] create(View itemView) {
        // Fixed at ten slots; a layout without one of these ids leaves a null in that slot.
        TextView[] textViews = new TextView[10];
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

        return textViews;
    }
}
