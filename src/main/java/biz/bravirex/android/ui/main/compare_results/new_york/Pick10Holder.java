/*
 * Shows one past drawing with twenty numbers as a list row and passes taps on it to a
 * CompareListener. PicksAdapter builds this holder for view type 600 with the pick-10 layout. The
 * constructor looks up all twenty ball views, the date view and the root view once. Each later
 * call to bind fills those views from a GenericNumbers item and points the root's click handler at
 * that same item.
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

public class Pick10Holder extends BaseViewHolder<GenericNumbers> {

    private static final String TAG = Pick10Holder.class.getSimpleName();

    private TextView drawDate;

    /**
     * Twenty views, one per drawn number: ballNTv shows entry N-1 of getBalls().
     */
    private TextView ball1Tv;
    private TextView ball2Tv;
    private TextView ball3Tv;
    private TextView ball4Tv;
    private TextView ball5Tv;
    private TextView ball6Tv;
    private TextView ball7Tv;
    private TextView ball8Tv;
    private TextView ball9Tv;
    private TextView ball10Tv;
    private TextView ball11Tv;
    private TextView ball12Tv;
    private TextView ball13Tv;
    private TextView ball14Tv;
    private TextView ball15Tv;
    private TextView ball16Tv;
    private TextView ball17Tv;
    private TextView ball18Tv;
    private TextView ball19Tv;
    private TextView ball20Tv;

    private RealmImpl mRealmImpl = new RealmImpl();


    /**
     * Joda formatter in the full date style; bind uses it to print the draw date as a long,
     * locale-dependent date.
     */
    private DateTimeFormatter fmt = DateTimeFormat.fullDate();

    /**
     * Set once in the constructor from the adapter; every tap on any row this holder shows goes to
     * this one listener.
     */
    private PicksAdapter.CompareListener listener;

    /**
     * The layout's root view, used as the tap target, so a tap anywhere on the row counts.
     */
    private ViewGroup showDialog;

    /**
     * Lookups happen here once per holder rather than in bind, because RecyclerView reuses a
     * holder for many rows. Each cast assumes the inflated layout holds a TextView under that id;
     * the root id must be a ViewGroup.
     */
    public Pick10Holder(PicksAdapter.CompareListener listener, final View itemView) {
        super(itemView);

        ball1Tv = (TextView)itemView.findViewById(R.id.ball1_tv);
        ball2Tv = (TextView)itemView.findViewById(R.id.ball2_tv);
        ball3Tv = (TextView)itemView.findViewById(R.id.ball3_tv);
        ball4Tv = (TextView)itemView.findViewById(R.id.ball4_tv);
        ball5Tv = (TextView)itemView.findViewById(R.id.ball5_tv);

        ball6Tv = (TextView)itemView.findViewById(R.id.ball6_tv);
        ball7Tv = (TextView)itemView.findViewById(R.id.ball7_tv);
        ball8Tv = (TextView)itemView.findViewById(R.id.ball8_tv);
        ball9Tv = (TextView)itemView.findViewById(R.id.ball9_tv);
        ball10Tv = (TextView)itemView.findViewById(R.id.ball10_tv);

        ball11Tv = (TextView)itemView.findViewById(R.id.ball11_tv);
        ball12Tv = (TextView)itemView.findViewById(R.id.ball12_tv);
        ball13Tv = (TextView)itemView.findViewById(R.id.ball13_tv);
        ball14Tv = (TextView)itemView.findViewById(R.id.ball14_tv);
        ball15Tv = (TextView)itemView.findViewById(R.id.ball15_tv);

        ball16Tv = (TextView)itemView.findViewById(R.id.ball16_tv);
        ball17Tv = (TextView)itemView.findViewById(R.id.ball17_tv);
        ball18Tv = (TextView)itemView.findViewById(R.id.ball18_tv);
        ball19Tv = (TextView)itemView.findViewById(R.id.ball19_tv);
        ball20Tv = (TextView)itemView.findViewById(R.id.ball20_tv);

        drawDate = (TextView) itemView.findViewById(R.id.draw_date_tv);
        showDialog = (ViewGroup)itemView.findViewById(R.id.root);

        this.listener = listener;
    }

    @Override
    public void bind(final GenericNumbers genericNumbers) {

        // Entries 0 to 19 of getBalls() are read in order, so the list needs at least twenty
        // entries; with nineteen, get(19) throws IndexOutOfBoundsException. String.valueOf turns
        // each number into text first; if ballNumber is an int, passing it to setText directly
        // would be read as a resource id.
        ball1Tv.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ball2Tv.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ball3Tv.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        ball4Tv.setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
        ball5Tv.setText(String.valueOf(genericNumbers.getBalls().get(4).ballNumber));
        ball6Tv.setText(String.valueOf(genericNumbers.getBalls().get(5).ballNumber));
        ball7Tv.setText(String.valueOf(genericNumbers.getBalls().get(6).ballNumber));
        ball8Tv.setText(String.valueOf(genericNumbers.getBalls().get(7).ballNumber));
        ball9Tv.setText(String.valueOf(genericNumbers.getBalls().get(8).ballNumber));
        ball10Tv.setText(String.valueOf(genericNumbers.getBalls().get(9).ballNumber));
        ball11Tv.setText(String.valueOf(genericNumbers.getBalls().get(10).ballNumber));
        ball12Tv.setText(String.valueOf(genericNumbers.getBalls().get(11).ballNumber));
        ball13Tv.setText(String.valueOf(genericNumbers.getBalls().get(12).ballNumber));
        ball14Tv.setText(String.valueOf(genericNumbers.getBalls().get(13).ballNumber));
        ball15Tv.setText(String.valueOf(genericNumbers.getBalls().get(14).ballNumber));
        ball16Tv.setText(String.valueOf(genericNumbers.getBalls().get(15).ballNumber));
        ball17Tv.setText(String.valueOf(genericNumbers.getBalls().get(16).ballNumber));
        ball18Tv.setText(String.valueOf(genericNumbers.getBalls().get(17).ballNumber));
        ball19Tv.setText(String.valueOf(genericNumbers.getBalls().get(18).ballNumber));
        ball20Tv.setText(String.valueOf(genericNumbers.getBalls().get(19).ballNumber));
        drawDate.setText(fmt.print(genericNumbers.getDate()));

        // A new listener replaces the previous one on every bind. The holder gets reused for other
        // rows, so capturing the current genericNumbers makes a tap report the item shown now, not
        // one bound earlier.
        showDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: past winning numbers clicked");
                listener.onCompareWith(genericNumbers);
            }
        });
    }
}
