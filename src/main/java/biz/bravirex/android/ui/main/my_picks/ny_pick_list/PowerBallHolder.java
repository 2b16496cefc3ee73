/*
 * Shows one stored pick as a row of five main numbers and one extra number, and forwards taps to a
 * PicksListListener. Views are looked up once in the constructor and then reused, while bind
 * rewrites their text and click handlers. PicksAdapter builds this holder for view type 300.
 * Delete taps go to onDelete, and taps on the root view go to onRowClicked tagged POWER_BALL.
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

public class PowerBallHolder extends BaseViewHolder<GenericNumbers> {
  private static final String TAG = PowerBallHolder.class.getSimpleName();
  private TextView ball1Tv, ball2Tv, ball3Tv, ball4Tv, ball5Tv, specialBall;
  private ImageView deletePick;
  private ViewGroup selectPick;
  private PicksListListener listener;

  public PowerBallHolder(PicksListListener listener, View itemView) {
    super(itemView);
    ball1Tv = itemView.findViewById(R.id.ball1_tv);
    ball2Tv = itemView.findViewById(R.id.ball2_tv);
    ball3Tv = itemView.findViewById(R.id.ball3_tv);
    ball4Tv = itemView.findViewById(R.id.ball4_tv);
    ball5Tv = itemView.findViewById(R.id.ball5_tv);
    specialBall = itemView.findViewById(R.id.special_ball_tv);
    deletePick = itemView.findViewById(R.id.delete_pick_button_iv);
    selectPick = itemView.findViewById(R.id.root);
    this.listener = listener;
  }

  @Override
  public void bind(final GenericNumbers genericNumbers) {
    // Reads indexes 0 to 4 of getBalls and index 0 of getBallExtras, so a pick with fewer entries
    // throws IndexOutOfBoundsException here.
    ball1Tv.setText(String.valueOf(genericNumbers.getBalls().get(0).ballNumber));
    ball2Tv.setText(String.valueOf(genericNumbers.getBalls().get(1).ballNumber));
    ball3Tv.setText(String.valueOf(genericNumbers.getBalls().get(2).ballNumber));
    ball4Tv.setText(String.valueOf(genericNumbers.getBalls().get(3).ballNumber));
    ball5Tv.setText(String.valueOf(genericNumbers.getBalls().get(4).ballNumber));
    specialBall.setText(String.valueOf(genericNumbers.getBallExtras().get(0).ballNumber));
    deletePick.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        Log.d(TAG, "onClick: clicked");
        listener.onDelete(genericNumbers);
      }
    });
    // The lottery type sent on is fixed by this holder and not read from the pick, so it must
    // match the layout chosen for code 300.
    selectPick.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Log.d(TAG, "onClick: selectPick clicked");
        listener.onRowClicked(PicksCountActivity.LotteryType.POWER_BALL, genericNumbers);
      }
    });
  }

}
