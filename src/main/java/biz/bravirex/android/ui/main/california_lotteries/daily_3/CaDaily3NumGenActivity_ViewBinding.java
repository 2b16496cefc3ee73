/*
 * Connects CaDaily3NumGenActivity to its layout. The constructor looks up each required view under
 * a root view and stores it in a field of the activity. It also gathers the ball and per-draw text
 * views into ordered lists and attaches debounced click listeners that forward to three handler
 * methods on the activity. The three clickable views are also kept in this object's own fields, so
 * unbind can still detach their listeners after the activity's fields are cleared. A second unbind
 * throws.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_3;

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

public class CaDaily3NumGenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings are
   * already cleared.
   */
  private CaDaily3NumGenActivity target;

  /**
   * Together with the next two fields, this holds a clickable view only so that unbind can remove
   * its listener. The submit view has no activity field at all, so its field here is the only
   * reference to it.
   */
  private View view7f0801c8;

  private View view7f0801d1;

  private View view7f0801fc;

  @UiThread
  public CaDaily3NumGenActivity_ViewBinding(CaDaily3NumGenActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the activity's whole
    // view tree. The content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaDaily3NumGenActivity_ViewBinding(final CaDaily3NumGenActivity target, View source) {
    this.target = target;

    // Reused for the three views that get a click listener, with or without an activity field.
    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // absent, or, in the typed form, when the view has another class. One missing view therefore
    // stops binding partway, and the fields assigned before it stay set.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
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
    // One lookup serves both the field and the click handler; castView then requires this view to
    // be a ViewGroup.
    view = Utils.findRequiredView(source, R.id.remove_adds_container, "field 'removeAdsContainer' and method 'onRemoveAdsClicked'");
    target.removeAdsContainer = Utils.castView(view, R.id.remove_adds_container, "field 'removeAdsContainer'", ViewGroup.class);
    view7f0801c8 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onRemoveAdsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveAdsClicked(clicked);
      }
    });
    target.draw1DrawTime = Utils.findRequiredViewAsType(source, R.id.draw1_draw_time_tv, "field 'draw1DrawTime'", TextView.class);
    target.draw2DrawTime = Utils.findRequiredViewAsType(source, R.id.draw2_draw_time_tv, "field 'draw2DrawTime'", TextView.class);
    target.draw3DrawTime = Utils.findRequiredViewAsType(source, R.id.draw3_draw_time_tv, "field 'draw3DrawTime'", TextView.class);
    target.draw4DrawTime = Utils.findRequiredViewAsType(source, R.id.draw4_draw_time_tv, "field 'draw4DrawTime'", TextView.class);
    target.draw5DrawTime = Utils.findRequiredViewAsType(source, R.id.draw5_draw_time_tv, "field 'draw5DrawTime'", TextView.class);
    target.draw1DrawNumber = Utils.findRequiredViewAsType(source, R.id.draw1_draw_number_tv, "field 'draw1DrawNumber'", TextView.class);
    target.draw2DrawNumber = Utils.findRequiredViewAsType(source, R.id.draw2_draw_number_tv, "field 'draw2DrawNumber'", TextView.class);
    target.draw3DrawNumber = Utils.findRequiredViewAsType(source, R.id.draw3_draw_number_tv, "field 'draw3DrawNumber'", TextView.class);
    target.draw4DrawNumber = Utils.findRequiredViewAsType(source, R.id.draw4_draw_number_tv, "field 'draw4DrawNumber'", TextView.class);
    target.draw5DrawNumber = Utils.findRequiredViewAsType(source, R.id.draw5_draw_number_tv, "field 'draw5DrawNumber'", TextView.class);
    target.draw1NumberTimeContainer = Utils.findRequiredView(source, R.id.draw1_number_time_container, "field 'draw1NumberTimeContainer'");
    target.draw2NumberTimeContainer = Utils.findRequiredView(source, R.id.draw2_number_time_container, "field 'draw2NumberTimeContainer'");
    target.draw3NumberTimeContainer = Utils.findRequiredView(source, R.id.draw3_number_time_container, "field 'draw3NumberTimeContainer'");
    target.draw4NumberTimeContainer = Utils.findRequiredView(source, R.id.draw4_number_time_container, "field 'draw4NumberTimeContainer'");
    target.draw5NumberTimeContainer = Utils.findRequiredView(source, R.id.draw5_number_time_container, "field 'draw5NumberTimeContainer'");
    // Stored as a plain View with no cast, unlike removeAdsContainer.
    view = Utils.findRequiredView(source, R.id.saved_picks, "field 'savedPicks' and method 'onSavedPicksClicked'");
    target.savedPicks = view;
    view7f0801d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSavedPicksClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_container, "method 'onSubmitClicked'");
    view7f0801fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked(clicked);
      }
    });
    // List order follows argument order: ballTvList indices 0 to 2 are ball1 to ball3.
    target.ballTvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ball1_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball2_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball3_tv, "field 'ballTvList'", TextView.class));
    // Each draw list puts the date view at index 0 and the three ball views at indices 1 to 3; for
    // example, draw1TvList.get(2) is draw1_ball2_tv.
    target.draw1TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw1_date_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball1_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball2_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball3_tv, "field 'draw1TvList'", TextView.class));
    target.draw2TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw2_date_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball1_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball2_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball3_tv, "field 'draw2TvList'", TextView.class));
    target.draw3TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw3_date_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball1_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball2_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball3_tv, "field 'draw3TvList'", TextView.class));
    target.draw4TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw4_date_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball1_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball2_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball3_tv, "field 'draw4TvList'", TextView.class));
    target.draw5TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw5_date_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball1_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball2_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball3_tv, "field 'draw5TvList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled before anything else, so a second call finds null and throws
    // instead of clearing again.
    CaDaily3NumGenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor, the three lists included, so the
    // activity keeps no view references after unbind.
    target.swipeContainer = null;
    target.spinner = null;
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
    target.removeAdsContainer = null;
    target.draw1DrawTime = null;
    target.draw2DrawTime = null;
    target.draw3DrawTime = null;
    target.draw4DrawTime = null;
    target.draw5DrawTime = null;
    target.draw1DrawNumber = null;
    target.draw2DrawNumber = null;
    target.draw3DrawNumber = null;
    target.draw4DrawNumber = null;
    target.draw5DrawNumber = null;
    target.draw1NumberTimeContainer = null;
    target.draw2NumberTimeContainer = null;
    target.draw3NumberTimeContainer = null;
    target.draw4NumberTimeContainer = null;
    target.draw5NumberTimeContainer = null;
    target.savedPicks = null;
    target.ballTvList = null;
    target.draw1TvList = null;
    target.draw2TvList = null;
    target.draw3TvList = null;
    target.draw4TvList = null;
    target.draw5TvList = null;

    // Each listener captures the activity as target, so it is removed here; otherwise the views
    // would keep calling into an unbound activity.
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
  }
}
