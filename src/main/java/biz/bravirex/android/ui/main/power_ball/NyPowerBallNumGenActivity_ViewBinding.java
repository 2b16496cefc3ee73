/*
 * Looks up every view the power-ball number generator screen needs by resource id, assigns them
 * into the activity's fields and lists, and attaches click handlers that forward to the activity's
 * onRemoveAdsClicked, onSavedPicksClicked and onSubmitClicked methods. The one-argument
 * constructor delegates to the two-argument one, using the window's decor view as the search root.
 * All binding happens in the constructor. unbind reverses it by nulling the same fields and
 * detaching the three listeners, and it may be called only once. The three view fields exist so
 * that unbind can reach the clickable views again.
 */
package biz.bravirex.android.ui.main.power_ball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import biz.bravirex.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class NyPowerBallNumGenActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Its being null afterwards is what makes a second
   * unbind call fail.
   */
  private NyPowerBallNumGenActivity target;

  /**
   * Clickable views are kept here because the submit view has no field on the activity, and the
   * other two activity fields are nulled before the listeners are detached.
   */
  private View view2131231176;

  private View view2131231185;

  private View view2131231228;

  @UiThread
  public NyPowerBallNumGenActivity_ViewBinding(NyPowerBallNumGenActivity target) {
    // The search starts at the decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NyPowerBallNumGenActivity_ViewBinding(final NyPowerBallNumGenActivity target,
      View source) {
    // Stored so that unbind can reach the same fields later.
    this.target = target;

    // A scratch variable reused for the three clickable views, each of which needs both a lookup
    // and a listener.
    View view;
    // Each required lookup throws if the id is missing from the layout or, for the AsType form, if
    // the view has a different class. The quoted string names the field in that error.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.powerBallTv = Utils.findRequiredViewAsType(source, R.id.power_ball_tv, "field 'powerBallTv'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    // The containers below are bound as plain View, so any view class in the layout is accepted
    // for them.
    target.winingNumberTextContainer = Utils.findRequiredView(source, R.id.wining_number_text_container, "field 'winingNumberTextContainer'");
    target.draw1BallsContainer = Utils.findRequiredView(source, R.id.draw1_balls_container, "field 'draw1BallsContainer'");
    target.draw2BallsContainer = Utils.findRequiredView(source, R.id.draw2_balls_container, "field 'draw2BallsContainer'");
    target.draw3BallsContainer = Utils.findRequiredView(source, R.id.draw3_balls_container, "field 'draw3BallsContainer'");
    target.draw4BallsContainer = Utils.findRequiredView(source, R.id.draw4_balls_container, "field 'draw4BallsContainer'");
    target.draw5BallsContainer = Utils.findRequiredView(source, R.id.draw5_balls_container, "field 'draw5BallsContainer'");
    target.draw1DateContainer = Utils.findRequiredView(source, R.id.draw1_date_container, "field 'draw1DateContainer'");
    target.draw2DateContainer = Utils.findRequiredView(source, R.id.draw2_date_container, "field 'draw2DateContainer'");
    target.draw3DateContainer = Utils.findRequiredView(source, R.id.draw3_date_container, "field 'draw3DateContainer'");
    target.draw4DateContainer = Utils.findRequiredView(source, R.id.draw4_date_container, "field 'draw4DateContainer'");
    target.draw5DateContainer = Utils.findRequiredView(source, R.id.draw5_date_container, "field 'draw5DateContainer'");
    target.draw1PowerplayContainer = Utils.findRequiredView(source, R.id.draw1_powerplay_container, "field 'draw1PowerplayContainer'");
    target.draw2PowerplayContainer = Utils.findRequiredView(source, R.id.draw2_powerplay_container, "field 'draw2PowerplayContainer'");
    target.draw3PowerplayContainer = Utils.findRequiredView(source, R.id.draw3_powerplay_container, "field 'draw3PowerplayContainer'");
    target.draw4PowerplayContainer = Utils.findRequiredView(source, R.id.draw4_powerplay_container, "field 'draw4PowerplayContainer'");
    target.draw5PowerplayContainer = Utils.findRequiredView(source, R.id.draw5_powerplay_container, "field 'draw5PowerplayContainer'");
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.remove_adds_container, "field 'removeAdsContainer' and method 'onRemoveAdsClicked'");
    // The cast fails if the view in the layout is not a ViewGroup.
    target.removeAdsContainer = Utils.castView(view, R.id.remove_adds_container, "field 'removeAdsContainer'", ViewGroup.class);
    view2131231176 = view;
    // Clicks that arrive in quick succession after the first are dropped until the listener is
    // re-enabled on the main thread, so a double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so it keeps the activity reachable until unbind detaches
        // it.
        target.onRemoveAdsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saved_picks, "field 'savedPicks' and method 'onSavedPicksClicked'");
    target.savedPicks = Utils.castView(view, R.id.saved_picks, "field 'savedPicks'", ViewGroup.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedPicksClicked(p0);
      }
    });
    // Submit is bound only for its click. The activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.submit_container, "method 'onSubmitClicked'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked(p0);
      }
    });
    // The argument order fixes the list index: get(0) is ball1_tv and so on up to get(4), which is
    // ball5_tv.
    target.ballTvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ball1_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball2_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball3_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball4_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball5_tv, "field 'ballTvList'", TextView.class));
    // Each draw list has eight entries in a fixed order: index 0 is the date, 1 to 5 are the five
    // balls, 6 is the power ball and 7 is the multiplier. For example, draw1TvList.get(6) is
    // draw1_power_ball_tv. The lists for draw2 to draw5 follow the same order.
    target.draw1TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw1_date_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball1_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball2_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball3_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball4_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball5_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_power_ball_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_multiplier_tv, "field 'draw1TvList'", TextView.class));
    target.draw2TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw2_date_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball1_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball2_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball3_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball4_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball5_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_power_ball_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_multiplier_tv, "field 'draw2TvList'", TextView.class));
    target.draw3TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw3_date_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball1_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball2_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball3_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball4_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball5_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_power_ball_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_multiplier_tv, "field 'draw3TvList'", TextView.class));
    target.draw4TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw4_date_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball1_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball2_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball3_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball4_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball5_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_power_ball_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_multiplier_tv, "field 'draw4TvList'", TextView.class));
    target.draw5TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw5_date_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball1_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball2_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball3_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball4_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball5_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_power_ball_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_multiplier_tv, "field 'draw5TvList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NyPowerBallNumGenActivity target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling every view field lets the views be released even while the activity itself is still
    // referenced.
    target.swipeContainer = null;
    target.spinner = null;
    target.powerBallTv = null;
    target.adView = null;
    target.winingNumberTextContainer = null;
    target.draw1BallsContainer = null;
    target.draw2BallsContainer = null;
    target.draw3BallsContainer = null;
    target.draw4BallsContainer = null;
    target.draw5BallsContainer = null;
    target.draw1DateContainer = null;
    target.draw2DateContainer = null;
    target.draw3DateContainer = null;
    target.draw4DateContainer = null;
    target.draw5DateContainer = null;
    target.draw1PowerplayContainer = null;
    target.draw2PowerplayContainer = null;
    target.draw3PowerplayContainer = null;
    target.draw4PowerplayContainer = null;
    target.draw5PowerplayContainer = null;
    target.removeAdsContainer = null;
    target.savedPicks = null;
    target.ballTvList = null;
    target.draw1TvList = null;
    target.draw2TvList = null;
    target.draw3TvList = null;
    target.draw4TvList = null;
    target.draw5TvList = null;

    // Detaching removes the anonymous listeners, which hold the activity. The saved view
    // references are then dropped as well.
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
