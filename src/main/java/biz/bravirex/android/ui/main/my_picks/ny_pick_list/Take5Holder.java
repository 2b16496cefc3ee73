/*
 * Shows one saved five-number pick as a list row and sends the row's taps back to a listener. The
 * constructor looks up the five ball text views, the delete icon and the row root once. bind then
 * fills the text from the first five balls of a GenericNumbers and attaches two click handlers
 * that capture that same object. Because of this, each rebind of a recycled row replaces the
 * handlers with ones for the new item.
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

public class Take5Holder extends BaseViewHolder<GenericNumbers> {
	
	private static final String TAG = Take5Holder.class.getSimpleName();
	private TextView ball1Tv;
	private TextView ball2Tv;
	private TextView ball3Tv;
	private TextView ball4Tv;
	private TextView ball5Tv;
	private ImageView deletePick;
	private ViewGroup selectPick;
	private PicksListListener listener;
	
	public Take5Holder(PicksListListener listener, View itemView) {
		super(itemView);
		ball1Tv = (TextView)itemView.findViewById(R.id.ball1_tv);
		ball2Tv = (TextView)itemView.findViewById(R.id.ball2_tv);
		ball3Tv = (TextView)itemView.findViewById(R.id.ball3_tv);
		ball4Tv = (TextView)itemView.findViewById(R.id.ball4_tv);
		ball5Tv = (TextView)itemView.findViewById(R.id.ball5_tv);
		deletePick = (ImageView)itemView.findViewById(R.id.delete_pick_button_iv);
		selectPick = (ViewGroup)itemView.findViewById(R.id.root);
		this.listener = listener;
	}
	
	@Override
	public void bind(final GenericNumbers numbers) {
		// The pick must hold at least five balls, or get(4) throws IndexOutOfBoundsException; any
		// balls after the fifth are not shown.
		ball1Tv.setText(String.valueOf(numbers.getBalls().get(0).ballNumber));
		ball2Tv.setText(String.valueOf(numbers.getBalls().get(1).ballNumber));
		ball3Tv.setText(String.valueOf(numbers.getBalls().get(2).ballNumber));
		ball4Tv.setText(String.valueOf(numbers.getBalls().get(3).ballNumber));
		ball5Tv.setText(String.valueOf(numbers.getBalls().get(4).ballNumber));
		
		deletePick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.d(TAG, "onClick: clicked");
				listener.onDelete(numbers);
			}
		});
		selectPick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.d(TAG, "onClick: selectPick clicked");
				// The row tap always reports NY_TAKE_5 together with the pick, so the listener can
				// tell which game the pick belongs to.
				listener.onRowClicked(PicksCountActivity.LotteryType.NY_TAKE_5, numbers);
			}
		});
	}
}
