/*
 * Shows one past California Daily 4 draw in a list row: its four ball numbers, its draw date in
 * full-date form and its draw number. The constructor looks up the row's views once, and bind
 * fills them for whichever draw the holder is showing. Tapping the row's root view passes that
 * draw to the CompareListener, which PicksAdapter hands to every holder it creates.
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
import biz.bravirex.android.ui.utils.Ball;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Daily4Holder extends BaseViewHolder<GenericNumbers> {

    private static final String TAG = Daily4Holder.class.getSimpleName();

    private TextView ball1Tv;
    private TextView ball2Tv;
    private TextView ball3Tv;
    private TextView ball4Tv;
    private TextView drawDate;
    private TextView drawNumber;
    private ViewGroup showDialog;
    private DateTimeFormatter fmt;
    private RealmImpl mRealmImpl = new RealmImpl();

    private PicksAdapter.CompareListener listener;


    public Daily4Holder(PicksAdapter.CompareListener listener, View itemView) {
        super(itemView);

        ball1Tv = (TextView) itemView.findViewById(R.id.ball1_tv);
        ball2Tv = (TextView) itemView.findViewById(R.id.ball2_tv);
        ball3Tv = (TextView) itemView.findViewById(R.id.ball3_tv);
        ball4Tv = (TextView) itemView.findViewById(R.id.ball4_tv);
        drawDate = (TextView) itemView.findViewById(R.id.draw_date_tv);
        drawNumber = (TextView) itemView.findViewById(R.id.draw_number_tv);
        showDialog = (ViewGroup) itemView.findViewById(R.id.root);
        // Joda's full-date style is locale-dependent. One formatter is built per holder and reused
        // on every bind.
        fmt = DateTimeFormat.fullDate();
        this.listener = listener;
    }

    /**
     * Reads the ball list by index 0 to 3, so it needs at least four balls; a shorter list makes
     * get throw IndexOutOfBoundsException. buildDaily4 supplies exactly four, in ball order.
     */
    @Override
    public void bind(final GenericNumbers genericNumbers) {
        ball1Tv.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ball2Tv.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ball3Tv.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        ball4Tv.setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
        drawDate.setText(fmt.print(genericNumbers.getDate()));
        drawNumber.setText(String.valueOf(genericNumbers.getDrawNumber()));

        // The click listener is replaced on every bind. The anonymous class captures the final
        // parameter, so a recycled holder always reports the draw it currently shows rather than
        // an earlier one.
        showDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: past winning numbers clicked");
                listener.onCompareWith(genericNumbers);
            }
        });
    }

}
