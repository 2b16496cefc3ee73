/*
 * Shows one NY Lotto past draw in a list row: six main numbers and the draw date, with no extra
 * ball. A tap on the row is passed to the compare listener. Views are looked up once in the
 * constructor and refilled on each bind.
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

public class NyLottoHolder extends BaseViewHolder<GenericNumbers> {

    private static final String TAG = NyLottoHolder.class.getSimpleName();
    /**
     * Gets the tapped draw through onCompareWith, so the screen can compare it with the user's
     * picks.
     */
    private PicksAdapter.CompareListener listener;
    private TextView ball1Tv;
    private TextView ball2Tv;
    private TextView ball3Tv;
    private TextView ball4Tv;
    private TextView ball5Tv;
    private TextView ball6Tv;
    private TextView drawDate;
    private ViewGroup showDialog;

    private DateTimeFormatter fmt;

    private RealmImpl mRealmImpl = new RealmImpl();

    public NyLottoHolder(PicksAdapter.CompareListener listener, View itemView) {
        super(itemView);
        ball1Tv = (TextView) itemView.findViewById(R.id.ball1_tv);
        ball2Tv = (TextView) itemView.findViewById(R.id.ball2_tv);
        ball3Tv = (TextView) itemView.findViewById(R.id.ball3_tv);
        ball4Tv = (TextView) itemView.findViewById(R.id.ball4_tv);
        ball5Tv = (TextView) itemView.findViewById(R.id.ball5_tv);
        ball6Tv = (TextView) itemView.findViewById(R.id.ball6_tv);
        drawDate = (TextView) itemView.findViewById(R.id.draw_date_tv);
        // Taps are caught on the row's root layout, not on a single number view.
        showDialog = (ViewGroup) itemView.findViewById(R.id.root);

        // A locale-dependent full date style from Joda, built once here and reused for every row
        // this holder shows.
        fmt = DateTimeFormat.fullDate();

        this.listener = listener;
    }

    @Override
    public void bind(final GenericNumbers genericNumbers) {
        ball1Tv.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ball2Tv.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ball3Tv.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        ball4Tv.setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
        ball5Tv.setText(String.valueOf(genericNumbers.getBalls().get(4).ballNumber));
        ball6Tv.setText(String.valueOf(genericNumbers.getBalls().get(5).ballNumber));
        drawDate.setText(fmt.print(genericNumbers.getDate()));
        // The listener is replaced on every bind, so it always holds the draw currently shown in
        // this recycled row.
        showDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: past winning numbers clicked");

                listener.onCompareWith(genericNumbers);
            }
        });
    }
}
