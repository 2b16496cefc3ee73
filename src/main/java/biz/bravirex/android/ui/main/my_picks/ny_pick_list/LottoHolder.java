/*
 * Shows one NY Lotto pick in a list row: the constructor finds the six number views and the delete
 * and row targets once, and bind writes the six main balls into them and wires taps to the
 * PicksListListener.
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

public class LottoHolder extends BaseViewHolder<GenericNumbers> {

    private PicksListListener listener;
    private TextView ball1Tv, ball2Tv, ball3Tv, ball4Tv, ball5Tv, ball6Tv;
    private ImageView deletePick;
    private ViewGroup selectPick;

    private static final String TAG = "LottoHolder";

    public LottoHolder(PicksListListener listener, View itemView) {
        super(itemView);
        ball1Tv = (TextView) itemView.findViewById(R.id.ball1_tv);
        ball2Tv = (TextView) itemView.findViewById(R.id.ball2_tv);
        ball3Tv = (TextView) itemView.findViewById(R.id.ball3_tv);
        ball4Tv = (TextView) itemView.findViewById(R.id.ball4_tv);
        ball5Tv = (TextView) itemView.findViewById(R.id.ball5_tv);
        ball6Tv = (TextView) itemView.findViewById(R.id.ball6_tv);
        deletePick = (ImageView) itemView.findViewById(R.id.delete_pick_button_iv);
        selectPick = (ViewGroup) itemView.findViewById(R.id.root);

        this.listener = listener;
    }


    /**
     * Reads indices 0 to 5 of the main ball list, matching the six balls buildNyLotto adds; no
     * extras are read, since that builder leaves the extras list empty. A pick with fewer than six
     * balls would throw IndexOutOfBoundsException.
     */
    @Override
    public void bind(final GenericNumbers genericNumbers) {

        ball1Tv.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
        ball2Tv.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
        ball3Tv.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
        ball4Tv.setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
        ball5Tv.setText(String.valueOf(genericNumbers.getBalls().get(4).ballNumber));
        ball6Tv.setText(String.valueOf(genericNumbers.getBalls().get(5).ballNumber));

        // Reattached on each bind so a recycled row deletes the pick it currently shows.
        deletePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: clicked");
                listener.onDelete(genericNumbers);
            }
        });

        selectPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: selectPick clicked");
                // NY_LOTTO is supplied here because GenericNumbers does not record which game it
                // came from.
                listener.onRowClicked(PicksCountActivity.LotteryType.NY_LOTTO, genericNumbers);
            }
        });
    }
}
