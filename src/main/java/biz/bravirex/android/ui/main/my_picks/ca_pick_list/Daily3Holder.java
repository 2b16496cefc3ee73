/*
 * Shows one three-ball pick as a list row and forwards its two taps to a PicksListListener: the
 * delete icon goes to onDelete and the whole row to onRowClicked, tagged as CA_DAILY_3. The
 * constructor looks up the views once, and bind runs for each item the holder is given.
 */
package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.BaseViewHolder;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class Daily3Holder extends BaseViewHolder<GenericNumbers> {

    private final static String TAG = Daily3Holder.class.getSimpleName();

    private TextView   ball1Tv, ball2Tv, ball3Tv;
    private ImageView  deletePick;
    private ViewGroup  selectPick;
    private PicksListListener listener;

    public Daily3Holder(PicksListListener listener, @NonNull View itemView) {
        super(itemView);
        ball1Tv = itemView.findViewById(R.id.ball1_tv);
        ball2Tv = itemView.findViewById(R.id.ball2_tv);
        ball3Tv = itemView.findViewById(R.id.ball3_tv);
        deletePick = itemView.findViewById(R.id.delete_pick_button_iv);
        selectPick = itemView.findViewById(R.id.root);
        this.listener = listener;
    }

    @Override
    public void bind(final GenericNumbers genericNumbers) {
        // Reads positions 0 to 2 of the balls list, so the pick must hold at least three balls;
        // the Daily 3 builder in GenericPicksWrapperFactory stores exactly three.
        ball1Tv.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ball2Tv.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ball3Tv.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        // Listeners are set again on every bind because a recycled holder may show a different
        // pick. Each one captures this bind's genericNumbers, so a tap acts on the pick shown now.
        deletePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: clicked");
                listener.onDelete(genericNumbers);
            }
        });
        selectPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: selectPick clicked");
                listener.onRowClicked(PicksCountActivity.LotteryType.CA_DAILY_3, genericNumbers);
            }
        });
    }
}
