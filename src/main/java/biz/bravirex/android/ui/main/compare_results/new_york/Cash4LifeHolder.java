/*
 * Shows one past draw in a list row: the five main numbers come from getBalls positions 0 to 4,
 * the special number from the first entry of getBallExtras, and the draw date is printed in the
 * Joda full date style. Views are looked up once when the holder is built and refilled on every
 * bind. A tap on the row's root passes the bound draw to the CompareListener supplied through the
 * constructor.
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

public class Cash4LifeHolder extends BaseViewHolder<GenericNumbers> {
    private static final String TAG = Cash4LifeHolder.class.getSimpleName();
    private TextView ball1Tv, ball2Tv, ball3Tv, ball4Tv, ball5Tv, drawDate, specialBall;
    private ViewGroup showDialog;
    private DateTimeFormatter fmt;
    private PicksAdapter.CompareListener listener;
    private RealmImpl mRealmImpl = new RealmImpl();

    public Cash4LifeHolder(PicksAdapter.CompareListener listener, View itemView) {
        super(itemView);
        ball1Tv = itemView.findViewById(R.id.ball1_tv);
        ball2Tv = itemView.findViewById(R.id.ball2_tv);
        ball3Tv = itemView.findViewById(R.id.ball3_tv);
        ball4Tv = itemView.findViewById(R.id.ball4_tv);
        ball5Tv = itemView.findViewById(R.id.ball5_tv);
        specialBall = itemView.findViewById(R.id.special_ball_tv);
        drawDate = itemView.findViewById(R.id.draw_date_tv);
        showDialog = itemView.findViewById(R.id.root);
        fmt = DateTimeFormat.fullDate();
        this.listener = listener;
    }

    /**
     * The draw must hold at least five balls and one extra ball, because these indexes are read
     * without a size check.
     */
    @Override
    public void bind(final GenericNumbers genericNumbers) {
        ball1Tv.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ball2Tv.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ball3Tv.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        ball4Tv.setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
        ball5Tv.setText(String.valueOf(genericNumbers.getBalls().get(4).ballNumber));
        specialBall.setText(String.valueOf(genericNumbers.getBallExtras().get(0).ballNumber));
        drawDate.setText(fmt.print(genericNumbers.getDate()));
        // A new listener is set on each bind so that, once the row is recycled, a tap reports the
        // draw now shown rather than the one captured earlier.
        showDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: past winning numbers clicked");
                listener.onCompareWith(genericNumbers);
            }
        });

    }
}
