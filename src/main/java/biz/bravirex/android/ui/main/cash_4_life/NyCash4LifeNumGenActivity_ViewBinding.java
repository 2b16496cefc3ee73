/*
 * Wires NyCash4LifeNumGenActivity to its layout with Butter Knife. The constructor looks up each
 * view by resource id, stores it in the activity's fields and attaches click handlers, and unbind
 * undoes all of it. Each lookup throws if the id is missing from the view tree. The typed lookups
 * also throw if the view is of another class, and the quoted field text appears in that error. The
 * views must already be inflated when the binding is built, and unbind may run only once per
 * binding.
 */
package biz.bravirex.android.ui.main.cash_4_life;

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

/**
 * Implements Unbinder so the activity can keep this object and later call unbind to drop its view
 * references and click listeners.
 */
public class NyCash4LifeNumGenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the bindings as already
   * cleared.
   */
  private NyCash4LifeNumGenActivity target;

  /**
   * The clickable views are kept only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View view2131231185;

  private View view2131231176;

  /**
   * The submit view has no field in the activity, so this is the only reference to it that unbind
   * can use.
   */
  private View view2131231228;

  @UiThread
  public NyCash4LifeNumGenActivity_ViewBinding(NyCash4LifeNumGenActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole inflated hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the bindings resolve against any view tree that contains these ids.
   */
  @UiThread
  public NyCash4LifeNumGenActivity_ViewBinding(final NyCash4LifeNumGenActivity target,
      View source) {
    this.target = target;

    // Reused for the three click targets, each of which needs the raw view for its listener as
    // well as the stored reference.
    View view;
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.cashBallTv = Utils.findRequiredViewAsType(source, R.id.cash_ball_tv, "field 'cashBallTv'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    // Containers are stored as plain View with no cast, so a view of any class satisfies these
    // lookups.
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
    // Finds the view once, and castView checks that it is a ViewGroup before storing it. The same
    // instance then gets the click handler.
    view = Utils.findRequiredView(source, R.id.saved_picks, "field 'savedPicks' and method 'onSavedPicksClicked'");
    target.savedPicks = Utils.castView(view, R.id.saved_picks, "field 'savedPicks'", ViewGroup.class);
    view2131231185 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a rapid double tap runs onSavedPicksClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSavedPicksClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_adds_container, "field 'removeAdsContainer' and method 'onRemoveAdsClicked'");
    target.removeAdsContainer = Utils.castView(view, R.id.remove_adds_container, "field 'removeAdsContainer'", ViewGroup.class);
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveAdsClicked(clicked);
      }
    });
    // Only the click is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.submit_container, "method 'onSubmitClicked'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked(clicked);
      }
    });
    // The list keeps the argument order, so index 0 is ball1_tv and index 4 is ball5_tv; code that
    // indexes ballTvList relies on this.
    target.ballTvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ball1_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball2_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball3_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball4_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball5_tv, "field 'ballTvList'", TextView.class));
    // Each draw list holds seven views: index 0 is the date text, indexes 1 to 5 are the five
    // balls and index 6 is the cash ball. The same layout repeats for draws 2 to 5.
    target.draw1TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw1_date_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball1_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball2_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball3_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball4_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball5_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_cash_ball_tv, "field 'draw1TvList'", TextView.class));
    target.draw2TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw2_date_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball1_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball2_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball3_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball4_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball5_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_cash_ball_tv, "field 'draw2TvList'", TextView.class));
    target.draw3TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw3_date_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball1_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball2_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball3_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball4_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball5_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_cash_ball_tv, "field 'draw3TvList'", TextView.class));
    target.draw4TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw4_date_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball1_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball2_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball3_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball4_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball5_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_cash_ball_tv, "field 'draw4TvList'", TextView.class));
    target.draw5TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw5_date_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball1_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball2_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball3_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball4_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball5_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_cash_ball_tv, "field 'draw5TvList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NyCash4LifeNumGenActivity target = this.target;
    // A second call throws rather than doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they cannot be used
    // after unbinding.
    target.swipeContainer = null;
    target.spinner = null;
    target.cashBallTv = null;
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
    target.savedPicks = null;
    target.removeAdsContainer = null;
    target.ballTvList = null;
    target.draw1TvList = null;
    target.draw2TvList = null;
    target.draw3TvList = null;
    target.draw4TvList = null;
    target.draw5TvList = null;

    // Removing the listeners releases the anonymous objects that hold the final target reference,
    // so the views no longer point back at the activity.
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
