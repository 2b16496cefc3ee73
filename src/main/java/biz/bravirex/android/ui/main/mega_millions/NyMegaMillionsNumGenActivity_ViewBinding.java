/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and
 * attaches click handlers to three of them; unbind undoes all of it. The one-argument constructor
 * uses the window's decor view as the root and hands off to the two-argument constructor, which
 * does every lookup. The lookups and the click wiring happen once, at construction. The target
 * reference and the three clickable views are kept so unbind can null the activity's fields and
 * detach the listeners. A second unbind call is rejected.
 */
package biz.bravirex.android.ui.main.mega_millions;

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

public class NyMegaMillionsNumGenActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, so it also records whether the
   * bindings have already been cleared.
   */
  private NyMegaMillionsNumGenActivity target;

  /**
   * Clickable view behind removeAdsContainer, kept only so unbind can remove its listener.
   */
  private View view2131231176;

  /**
   * Clickable view behind savedPicks, kept only so unbind can remove its listener.
   */
  private View view2131231185;

  /**
   * Submit view; the activity has no field for it, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View view2131231228;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups find nothing.
   */
  @UiThread
  public NyMegaMillionsNumGenActivity_ViewBinding(NyMegaMillionsNumGenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source root must contain every id used below, because each lookup is a required one and a
   * missing view stops the binding part way through.
   */
  @UiThread
  public NyMegaMillionsNumGenActivity_ViewBinding(final NyMegaMillionsNumGenActivity target,
      View source) {
    this.target = target;

    // Reused for the three views that need both a lookup and a click listener.
    View view;
    // findRequiredViewAsType checks that the view exists and has the given class; the quoted
    // description names the field in the error raised when either check fails.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.megaBallTv = Utils.findRequiredViewAsType(source, R.id.mega_ball_tv, "field 'megaBallTv'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    // These containers are bound as plain View, so no type check is made on them.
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
    target.draw1MegaplierContainer = Utils.findRequiredView(source, R.id.draw1_megaplier_container, "field 'draw1MegaplierContainer'");
    target.draw2MegaplierContainer = Utils.findRequiredView(source, R.id.draw2_megaplier_container, "field 'draw2MegaplierContainer'");
    target.draw3MegaplierContainer = Utils.findRequiredView(source, R.id.draw3_megaplier_container, "field 'draw3MegaplierContainer'");
    target.draw4MegaplierContainer = Utils.findRequiredView(source, R.id.draw4_megaplier_container, "field 'draw4MegaplierContainer'");
    target.draw5MegaplierContainer = Utils.findRequiredView(source, R.id.draw5_megaplier_container, "field 'draw5MegaplierContainer'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.remove_adds_container, "field 'removeAdsContainer' and method 'onRemoveAdsClicked'");
    // castView checks that the view found above is a ViewGroup before it is assigned.
    target.removeAdsContainer = Utils.castView(view, R.id.remove_adds_container, "field 'removeAdsContainer'", ViewGroup.class);
    view2131231176 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onRemoveAdsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Only a handler is bound here; no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.submit_container, "method 'onSubmitClicked'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked(p0);
      }
    });
    // List order follows the ids: index 0 is ball1_tv and index 4 is ball5_tv, so code that fills
    // the list by index depends on this order.
    target.ballTvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ball1_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball2_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball3_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball4_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball5_tv, "field 'ballTvList'", TextView.class));
    // Every draw list has eight entries in the same order: index 0 is the date, indexes 1 to 5 are
    // the balls, 6 is the mega ball and 7 is the multiplier. For example, draw1TvList.get(6) is
    // draw1_mega_ball_tv.
    target.draw1TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw1_date_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball1_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball2_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball3_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball4_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball5_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_mega_ball_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_multiplier_tv, "field 'draw1TvList'", TextView.class));
    target.draw2TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw2_date_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball1_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball2_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball3_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball4_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball5_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_mega_ball_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_multiplier_tv, "field 'draw2TvList'", TextView.class));
    target.draw3TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw3_date_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball1_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball2_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball3_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball4_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball5_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_mega_ball_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_multiplier_tv, "field 'draw3TvList'", TextView.class));
    target.draw4TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw4_date_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball1_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball2_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball3_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball4_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball5_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_mega_ball_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_multiplier_tv, "field 'draw4TvList'", TextView.class));
    target.draw5TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw5_date_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball1_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball2_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball3_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball4_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball5_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_mega_ball_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_multiplier_tv, "field 'draw5TvList'", TextView.class));
  }

  /**
   * Must be called at most once, after the views are no longer used.
   */
  @Override
  @CallSuper
  public void unbind() {
    NyMegaMillionsNumGenActivity target = this.target;
    // Reading target into a local before the check lets a second call fail clearly instead of
    // throwing a NullPointerException part way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree.
    target.swipeContainer = null;
    target.spinner = null;
    target.megaBallTv = null;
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
    target.draw1MegaplierContainer = null;
    target.draw2MegaplierContainer = null;
    target.draw3MegaplierContainer = null;
    target.draw4MegaplierContainer = null;
    target.draw5MegaplierContainer = null;
    target.removeAdsContainer = null;
    target.savedPicks = null;
    target.ballTvList = null;
    target.draw1TvList = null;
    target.draw2TvList = null;
    target.draw3TvList = null;
    target.draw4TvList = null;
    target.draw5TvList = null;

    // Each listener captures the activity, so removing it keeps the views from holding the
    // activity after unbinding.
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
