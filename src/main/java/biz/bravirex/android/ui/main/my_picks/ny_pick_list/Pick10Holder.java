/*
 * Shows one stored pick as a row of ten numbers and forwards row taps to a PicksListListener.
 * Unlike the holders that show five numbers plus one extra, it reads only getBalls and shows no
 * extra number. The constructor finds the ten ball views, the delete button and the root view
 * once. PicksAdapter creates this holder for view type 600 and calls bind for each position it
 * displays.
 */
package biz.bravirex.android.ui.main.my_picks.ny_pick_list;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.BaseViewHolder;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class Pick10Holder extends BaseViewHolder<GenericNumbers> {
    private static final String TAG = Pick10Holder.class.getSimpleName();
    /**
     * One text view for each drawn number, filled in order from index 0 to index 9 of getBalls.
     */
    private TextView
            ball1Tv, ball2Tv, ball3Tv,
            ball4Tv, ball5Tv, ball6Tv,
            ball7Tv,ball8Tv,ball9Tv,
            ball10Tv;
    private ImageView deletePick;
    private ViewGroup selectPick;
    private PicksListListener listener;

    public Pick10Holder(PicksListListener listener, View itemView) {
        super(itemView);
        ball1Tv = itemView.findViewById(R.id.ball1_tv);
        ball2Tv = itemView.findViewById(R.id.ball2_tv);
        ball3Tv = itemView.findViewById(R.id.ball3_tv);
        ball4Tv = itemView.findViewById(R.id.ball4_tv);
        ball5Tv = itemView.findViewById(R.id.ball5_tv);
        ball6Tv = itemView.findViewById(R.id.ball6_tv);
        ball7Tv = itemView.findViewById(R.id.ball7_tv);
        ball8Tv = itemView.findViewById(R.id.ball8_tv);
        ball9Tv = itemView.findViewById(R.id.ball9_tv);
        ball10Tv = itemView.findViewById(R.id.ball10_tv);

        deletePick = itemView.findViewById(R.id.delete_pick_button_iv);
        selectPick = itemView.findViewById(R.id.root);
        this.listener = listener;
    }

    @Override
    public void bind(final GenericNumbers genericNumbers) {
        // Requires getBalls to hold at least ten entries; only the first ten are shown, and fewer
        // throw IndexOutOfBoundsException when the row is bound. For example, with a list of 10,
        // ball1Tv shows index 0 and ball10Tv shows index 9.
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

        // The delete tap only reports the pick; asking for confirmation and removing the pick are
        // left to the listener's onDelete.
        deletePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: clicked");
                listener.onDelete(genericNumbers);
            }
        });
        // A tap anywhere on the root view sends NY_PICK_10 as the lottery type. This holder fixes
        // that type itself rather than reading it from the pick.
        selectPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: selectPick clicked");
                listener.onRowClicked(PicksCountActivity.LotteryType.NY_PICK_10, genericNumbers);
            }
        });
    }

}
