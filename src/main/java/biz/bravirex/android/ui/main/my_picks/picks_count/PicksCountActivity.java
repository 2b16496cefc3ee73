/*
 * Shows how many picks the user has saved for each lottery game, as one tappable row per game,
 * with a banner ad beside each shown row when the presenter does not report the premium version.
 * onCreate binds the views, builds a Presenter from the application's Api, shows the loading
 * overlay and fills four parallel eight-slot view arrays. onResume asks the presenter to fetch
 * data, and the counts arrive in onDataFetched, which hides the overlay and sets the text and
 * visibility of every row. Tapping a row opens a pick-list screen and passes the game as a
 * Parcelable LotteryType extra.
 */
package biz.bravirex.android.ui.main.my_picks.picks_count;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.api.Api;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.main.my_picks.ny_pick_list.PicksListActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PicksCountActivity extends BaseActivity
		implements PicksCountContract.View {
	private static final String TAG = PicksCountActivity.class.getSimpleName();
	/**
	 * Created in onCreate, which the activity lifecycle runs before onResume and so before any
	 * fetch or onDataFetched call uses it.
	 */
	private Presenter presenter;
	@BindView(R.id.loading_overlay)
	ViewGroup progress;
	@BindView(R.id.mega_millions_container)
	ViewGroup megaMillionsContainer;
	@BindView(R.id.pick_10_container)
	ViewGroup pick10Container;
	@BindView(R.id.power_ball_container)
	ViewGroup powerBallContainer;
	@BindView(R.id.lotto_container)
	ViewGroup lottoContainer;
	@BindView(R.id.cash_4_life_container)
	ViewGroup cash4LifeContainer;
	@BindView(R.id.take_5_container)
	ViewGroup take5Container;
	@BindView(R.id.daily_3_container)
	ViewGroup daily3Container;
	@BindView(R.id.daily_4_container)
	ViewGroup daily4Container;
	@BindView(R.id.power_ball_pick_total_tv)
	TextView powerBallTotalPicks;
	@BindView(R.id.mega_millions_pick_total_tv)
	TextView megaMillionsTotalPicks;
	@BindView(R.id.cash_4_life_pick_total_tv)
	TextView cash4LifeTotalPicks;
	@BindView(R.id.lotto_pick_total_tv)
	TextView lottoTotalPicks;
	@BindView(R.id.take_5_pick_total_tv)
	TextView take5TotalPicks;
	@BindView(R.id.pick_10_pick_total_tv)
	TextView pick10TotalPicks;
	@BindView(R.id.daily_3_pick_total_tv)
	TextView daily3TotalPicks;
	@BindView(R.id.daily_4_pick_total_tv)
	TextView daily4TotalPicks;
	@BindView(R.id.ad_view1)
	AdView adView1;
	@BindView(R.id.ad_view2)
	AdView adView2;
	@BindView(R.id.ad_view3)
	AdView adView3;
	@BindView(R.id.ad_view4)
	AdView adView4;
	@BindView(R.id.ad_view5)
	AdView adView5;
	@BindView(R.id.ad_view6)
	AdView adView6;
	@BindView(R.id.ad_view7)
	AdView adView7;
	@BindView(R.id.ad_view8)
	AdView adView8;
	@BindView(R.id.ad_container1)
	ViewGroup addContainer1;
	@BindView(R.id.ad_container2)
	ViewGroup addContainer2;
	@BindView(R.id.ad_container3)
	ViewGroup addContainer3;
	@BindView(R.id.ad_container4)
	ViewGroup addContainer4;
	@BindView(R.id.ad_container5)
	ViewGroup addContainer5;
	@BindView(R.id.ad_container6)
	ViewGroup addContainer6;
	@BindView(R.id.ad_container7)
	ViewGroup addContainer7;
	@BindView(R.id.ad_container8)
	ViewGroup addContainer8;
	@BindView(R.id.no_picks_tv_container)
	View noPicksTvContainer;
	private boolean paidVersion;
	@BindView(R.id.separator_view1)
	View separator1;
	@BindView(R.id.separator_view2)
	View separator2;
	@BindView(R.id.separator_view3)
	View separator3;
	@BindView(R.id.separator_view4)
	View separator4;
	@BindView(R.id.separator_view5)
	View separator5;
	@BindView(R.id.separator_view6)
	View separator6;
	@BindView(R.id.separator_view7)
	View separator7;
	@BindView(R.id.separator_view8)
	View separator8;

	/**
	 * These four arrays are filled in onCreate so that index i means the same game in each: 0 Mega
	 * Millions, 1 Powerball, 2 Cash 4 Life, 3 Lotto, 4 Take 5, 5 Pick 10, 6 Daily 3, 7 Daily 4.
	 * This matches both the declaration order of LotteryType and the picksCount indexes read in
	 * onDataFetched, so the three orders must change together.
	 */
	private View[] separators;
	private ViewGroup[] addContainers;
	private ViewGroup[] lotteryContainers;
	private AdView[] adViews;

	@OnClick(R.id.mega_millions_container)
	public void onMegaMillionsClicked(View view) {
		// Clears the loading overlay before leaving this screen; onResume only refetches and does
		// not show the overlay again.
		progress.setVisibility(View.GONE);
		Intent i = new Intent(PicksCountActivity.this, PicksListActivity.class);
		// The cast picks the Parcelable overload of putExtra, because an enum is also Serializable
		// and the call would otherwise be ambiguous; all eight handlers use the same
		// "lottery_type" key.
		i.putExtra("lottery_type", (Parcelable) LotteryType.MEGA_MILLIONS);
		startActivity(i);
	}

	@OnClick(R.id.pick_10_container)
	public void onPick10Clicked(View view) {
		progress.setVisibility(View.GONE);
		Intent i = new Intent(PicksCountActivity.this, PicksListActivity.class);
		i.putExtra("lottery_type", (Parcelable) LotteryType.NY_PICK_10);
		startActivity(i);
	}

	@OnClick(R.id.power_ball_container)
	public void onPowerBallClicked(View view) {
		progress.setVisibility(View.GONE);
		Intent i = new Intent(PicksCountActivity.this, PicksListActivity.class);
		i.putExtra("lottery_type", (Parcelable) LotteryType.POWER_BALL);
		startActivity(i);
	}

	@OnClick(R.id.cash_4_life_container)
	public void onCash4LifeClicked(View view) {
		progress.setVisibility(View.GONE);
		Intent i = new Intent(PicksCountActivity.this, PicksListActivity.class);
		i.putExtra("lottery_type", (Parcelable) LotteryType.CASH_4_LIFE);
		startActivity(i);
	}

	@OnClick(R.id.lotto_container)
	public void onLottoClicked(View view) {
		progress.setVisibility(View.GONE);
		Intent i = new Intent(PicksCountActivity.this, PicksListActivity.class);
		i.putExtra("lottery_type", (Parcelable) LotteryType.NY_LOTTO);
		startActivity(i);
	}

	@OnClick(R.id.take_5_container)
	public void onTake5Clicked(View view) {
		progress.setVisibility(View.GONE);
		Intent i = new Intent(PicksCountActivity.this, PicksListActivity.class);
		i.putExtra("lottery_type", (Parcelable) LotteryType.NY_TAKE_5);
		startActivity(i);
	}

	@OnClick(R.id.daily_3_container)
	public void onDaily3Clicked(View view) {
		progress.setVisibility(View.GONE);
		// The Daily 3 and Daily 4 games open the ca_pick_list PicksListActivity rather than the
		// imported ny_pick_list one, which is why the class is fully qualified here.
		Intent i = new Intent(PicksCountActivity.this, biz.bravirex.android.ui.main.my_picks.ca_pick_list.PicksListActivity.class);
		i.putExtra("lottery_type", (Parcelable) LotteryType.CA_DAILY_3);
		startActivity(i);
	}

	@OnClick(R.id.daily_4_container)
	public void onDaily4Clicked(View view) {
		progress.setVisibility(View.GONE);
		Intent i = new Intent(PicksCountActivity.this, biz.bravirex.android.ui.main.my_picks.ca_pick_list.PicksListActivity.class);
		i.putExtra("lottery_type", (Parcelable) LotteryType.CA_DAILY_4);
		startActivity(i);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The fetch runs on every resume, not only once at creation, so the counts reflect changes
		// made while another screen was on top.
		presenter.fetchData(this);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Api api = ((TheApplication)getApplication()).getApi();
		setContentView(R.layout.activity_my_picks);
		ButterKnife.bind(this);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		presenter = new Presenter(api);
		// The overlay stays visible until onDataFetched hides it.
		progress.setVisibility(View.VISIBLE);
		separators = new View[8];
		separators[0] = separator1;
		separators[1] = separator2;
		separators[2] = separator3;
		separators[3] = separator4;
		separators[4] = separator5;
		separators[5] = separator6;
		separators[6] = separator7;
		separators[7] = separator8;

		addContainers = new ViewGroup[8];
		addContainers[0] = addContainer1;
		addContainers[1] = addContainer2;
		addContainers[2] = addContainer3;
		addContainers[3] = addContainer4;
		addContainers[4] = addContainer5;
		addContainers[5] = addContainer6;
		addContainers[6] = addContainer7;
		addContainers[7] = addContainer8;

		lotteryContainers = new ViewGroup[8];
		lotteryContainers[0] = megaMillionsContainer;
		lotteryContainers[1] = powerBallContainer;
		lotteryContainers[2] = cash4LifeContainer;
		lotteryContainers[3] = lottoContainer;
		lotteryContainers[4] = take5Container;
		lotteryContainers[5] = pick10Container;
		lotteryContainers[6] = daily3Container;
		lotteryContainers[7] = daily4Container;

		adViews = new AdView[8];
		adViews[0] = adView1;
		adViews[1] = adView2;
		adViews[2] = adView3;
		adViews[3] = adView4;
		adViews[4] = adView5;
		adViews[5] = adView6;
		adViews[6] = adView7;
		adViews[7] = adView8;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onDataFetched(long[] picksCount) {
		progress.setVisibility(View.GONE);
		megaMillionsTotalPicks.setText(String.valueOf(picksCount[0]));
		powerBallTotalPicks.setText(String.valueOf(picksCount[1]));
		cash4LifeTotalPicks.setText(String.valueOf(picksCount[2]));
		lottoTotalPicks.setText(String.valueOf(picksCount[3]));
		take5TotalPicks.setText(String.valueOf(picksCount[4]));
		pick10TotalPicks.setText(String.valueOf(picksCount[5]));
		daily3TotalPicks.setText(String.valueOf(picksCount[6]));
		daily4TotalPicks.setText(String.valueOf(picksCount[7]));
		// The total only decides whether the no-picks message shows. For example, counts
		// {0,2,0,0,1,0,0,0} sum to 3, so the message is hidden.
		long total = 0;
		for (int i = 0; i < picksCount.length; i++) {
			total += picksCount[i];
		}
		Log.d(TAG, "onDataFetched: total pick_list_row = " + total);
		if (total > 0) {
			noPicksTvContainer.setVisibility(View.GONE);
		} else {
			noPicksTvContainer.setVisibility(View.VISIBLE);
			progress.setVisibility(View.GONE);
		}
		// In the premium branch every ad container is hidden. Separators are hidden and then shown
		// again only for games that have picks, and rows with picks are made visible. A row whose
		// count is zero keeps whatever visibility it already had.
		if (presenter.isPremiumVersion()) {
			for (int i = 0; i < picksCount.length; i++) {
				separators[i].setVisibility(View.GONE);
				addContainers[i].setVisibility(View.GONE);
				if (picksCount[i] > 0) {
					lotteryContainers[i].setVisibility(View.VISIBLE);
					separators[i].setVisibility(View.VISIBLE);
				}
			}
		} else {
			// In the free branch a game with picks gets its row, separator and ad container shown,
			// and a new ad request is loaded into the AdView at the same index, which happens
			// again on each resume. A game with no picks has all three hidden. With counts
			// {0,2,…}, the Powerball row and adView2 show and the Mega Millions slot is hidden.
			for (int i = 0; i < picksCount.length; i++) {
				if (picksCount[i] > 0) {
					addContainers[i].setVisibility(View.VISIBLE);
					lotteryContainers[i].setVisibility(View.VISIBLE);
					AdRequest adRequest = new AdRequest.Builder()
							.build();
					adViews[i].loadAd(adRequest);
					separators[i].setVisibility(View.VISIBLE);
				} else {
					addContainers[i].setVisibility(View.GONE);
					lotteryContainers[i].setVisibility(View.GONE);
					separators[i].setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Parcels as its ordinal: writeToParcel writes ordinal() and CREATOR reads the int back as an
	 * index into values(). Reordering or inserting constants therefore changes which game a parcel
	 * decodes to and breaks the index mapping used by the view arrays. An int outside 0 to 7
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public enum LotteryType implements Parcelable {
		MEGA_MILLIONS,
		POWER_BALL,
		CASH_4_LIFE,
		NY_LOTTO,
		NY_TAKE_5,
		NY_PICK_10,
		CA_DAILY_3,
		CA_DAILY_4;
		
		public static final Creator<LotteryType> CREATOR = new Creator<LotteryType>() {
			@Override
			public LotteryType createFromParcel(Parcel in) {
				return LotteryType.values()[in.readInt()];
			}

			@Override
			public LotteryType[] newArray(int size) {
				return new LotteryType[size];
			}
		};
		
		@Override
		public int describeContents() {
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel parcel, int i) {
			parcel.writeInt(this.ordinal());
		}
		
	}
	
	/**
	 * A mutable pair of an int lottery type code and a pick count; nothing in this class ties the
	 * int to LotteryType ordinals.
	 */
	public static class MyTotalPicks {
		private int lotteryType;
		private long numberPicks;
		
		public MyTotalPicks(int lotteryType, long numberPicks) {
			this.lotteryType = lotteryType;
			this.numberPicks = numberPicks;
		}
		
		public int getLotteryType() {
			return lotteryType;
		}
		
		public void setLotteryType(int lotteryType) {
			this.lotteryType = lotteryType;
		}
		
		public long getNumberPicks() {
			return numberPicks;
		}
		
		public void setNumberPicks(long numberPicks) {
			this.numberPicks = numberPicks;
		}
	}
}
