/*
 * Shows one past drawing with five numbers as a list row and reports taps on it. PicksAdapter
 * builds it for view type 500 with the take-5 layout. The constructor finds the five ball views,
 * the date view and the root once. bind fills them from a GenericNumbers item and sets the root's
 * click handler to pass that item to the CompareListener.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.database.database.RealmImpl;
import biz.bravirex.android.ui.main.compare_results.BaseViewHolder;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Take5Holder extends BaseViewHolder<GenericNumbers> {

    private static final String TAG = Take5Holder.class.getSimpleName();

    private TextView ball1Tv;
    private TextView ball2Tv;
    private TextView ball3Tv;
    private TextView ball4Tv;
    private TextView ball5Tv;
    private TextView drawDate;

    private RealmImpl mRealmImpl = new RealmImpl();


    /**
     * Full-style Joda formatter; bind prints the draw date with it.
     */
    private DateTimeFormatter fmt = DateTimeFormat.fullDate();

    private PicksAdapter.CompareListener listener;

    /**
     * Root of the row layout; taps anywhere on it count as selecting the drawing.
     */
    private ViewGroup showDialog;

    public Take5Holder(PicksAdapter.CompareListener listener, final View itemView) {
        super(itemView);

        // Looked up once here because the holder is reused across rows; each id must name a
        // TextView in the take-5 layout.
        ball1Tv = (TextView) itemView.findViewById(R.id.ball1_tv);
        ball2Tv = (TextView) itemView.findViewById(R.id.ball2_tv);
        ball3Tv = (TextView) itemView.findViewById(R.id.ball3_tv);
        ball4Tv = (TextView) itemView.findViewById(R.id.ball4_tv);
        ball5Tv = (TextView) itemView.findViewById(R.id.ball5_tv);
        drawDate = (TextView) itemView.findViewById(R.id.draw_date_tv);
        showDialog = (ViewGroup) itemView.findViewById(R.id.root);

        this.listener = listener;
    }

    @Override
    public void bind(final GenericNumbers genericNumbers) {

        // Entries 0 to 4 of getBalls() are read, so fewer than five entries throws
        // IndexOutOfBoundsException; any entries past the fifth are not shown.
        ball1Tv.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ball2Tv.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ball3Tv.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        ball4Tv.setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
        ball5Tv.setText(String.valueOf(genericNumbers.getBalls().get(4).ballNumber));
        drawDate.setText(fmt.print(genericNumbers.getDate()));

        // Set anew on each bind, so a reused holder reports the drawing it shows now, not an
        // earlier one.
        showDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: past winning numbers clicked");
                listener.onCompareWith(genericNumbers);
            }
        });
    }
}
