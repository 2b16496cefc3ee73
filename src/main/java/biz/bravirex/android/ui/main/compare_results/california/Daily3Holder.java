/*
 * Shows one past draw as a list row with three ball numbers, the full-style draw date and the draw
 * number, and reports a tap on the row to a CompareListener. The constructor looks up the row's
 * views once. bind refills them for each item and replaces the click listener with one that
 * captures that item, so a reused row always reports the draw it currently shows.
 */
package biz.bravirex.android.ui.main.compare_results.california;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.database.database.RealmImpl;
import biz.bravirex.android.ui.main.compare_results.BaseViewHolder;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Holds past winning numbers data for daily3.
 */

public class Daily3Holder extends BaseViewHolder<GenericNumbers> {
    private static final String TAG = "Daily3Holder";

    private TextView ball1Tv;
    private TextView ball2Tv;
    private TextView ball3Tv;
    private TextView drawDate;
    private TextView drawNumber;
    private ViewGroup showDialog;
    private DateTimeFormatter fmt;
    /**
     * Receives the tapped draw; the listener CompareResultsActivity builds opens the compare
     * dialog with it.
     */
    private PicksAdapter.CompareListener listener;

    private RealmImpl mRealmImpl = new RealmImpl();


    public Daily3Holder(PicksAdapter.CompareListener listener, View itemView) {
        super(itemView);

        ball1Tv = (TextView) itemView.findViewById(R.id.ball1_tv);
        ball2Tv = (TextView) itemView.findViewById(R.id.ball2_tv);
        ball3Tv = (TextView) itemView.findViewById(R.id.ball3_tv);
        drawDate = (TextView) itemView.findViewById(R.id.draw_date_tv);
        drawNumber = (TextView) itemView.findViewById(R.id.draw_number_tv);
        // The row's root view is the tap target.
        showDialog = (ViewGroup) itemView.findViewById(R.id.root);
        fmt = DateTimeFormat.fullDate();


        this.listener = listener;
    }

    @Override
    public void bind(final GenericNumbers genericNumbers) {

        // The draw must hold at least three balls, or get throws IndexOutOfBoundsException.
        ball1Tv.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));

        ball2Tv.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));

        ball3Tv.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));

        drawDate.setText(fmt.print(genericNumbers.getDate()));
        drawNumber.setText(String.valueOf(genericNumbers.getDrawNumber()));

        // The listener is set on every bind so the captured genericNumbers is the current item,
        // not one shown earlier in this row.
        showDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: past winning numbers clicked");
                listener.onCompareWith(genericNumbers);
            }
        });
    }
}
