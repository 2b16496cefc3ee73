/*
 * Binds NyLottoNumGenActivity's fields to views found under a layout root, and wires three
 * clickable views to the activity's handlers through debouncing click listeners. The one-argument
 * constructor uses the window's decor view as that root, so the activity's content view must
 * already be set. Each lookup throws, naming the field in its message, when the id is missing or
 * the view has the wrong class. The binding keeps the activity and the three clickable views until
 * unbind clears the fields and listeners, which can happen once.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.lotto;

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
 * Implements ButterKnife's Unbinder, so the owner can keep this object as the handle whose unbind
 * undoes the binding.
 */
public class NyLottoNumGenActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, where a null value means
   * the bindings were already cleared.
   */
  private NyLottoNumGenActivity target;

  /**
   * Saved-picks view kept after binding so unbind can detach the click listener installed on it.
   */
  private View view2131231185;

  /**
   * Remove-ads view as first found, before the ViewGroup cast, kept so unbind can detach its click
   * listener.
   */
  private View view2131231176;

  /**
   * Submit view kept only for unbind; the activity has no field for it, so this is the sole
   * reference to the view carrying its listener.
   */
  private View view2131231228;

  /**
   * Path for activities: the decor view is the root of the whole window, so every id in the set
   * content view can be found under it; calling this before the content view is set makes the
   * required lookups throw.
   */
  @UiThread
  public NyLottoNumGenActivity_ViewBinding(NyLottoNumGenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NyLottoNumGenActivity_ViewBinding(final NyLottoNumGenActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each of the three clickable lookups before its value is stored
    // in the matching field.
    View view;
    // Each required lookup throws if the id is absent under source; the quoted text names the
    // field in that error, and the AsType form also throws when the view is not of the given
    // class.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    // These container fields are assigned as plain View, so no type check is made on them.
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
    target.draw1BonusContainer = Utils.findRequiredView(source, R.id.draw1_bonus_container, "field 'draw1BonusContainer'");
    target.draw2BonusContainer = Utils.findRequiredView(source, R.id.draw2_bonus_container, "field 'draw2BonusContainer'");
    target.draw3BonusContainer = Utils.findRequiredView(source, R.id.draw3_bonus_container, "field 'draw3BonusContainer'");
    target.draw4BonusContainer = Utils.findRequiredView(source, R.id.draw4_bonus_container, "field 'draw4BonusContainer'");
    target.draw5BonusContainer = Utils.findRequiredView(source, R.id.draw5_bonus_container, "field 'draw5BonusContainer'");
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.saved_picks, "field 'savedPicks' and method 'onSavedPicksClicked'");
    target.savedPicks = view;
    view2131231185 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a burst of taps reaches onSavedPicksClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedPicksClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_adds_container, "field 'removeAdsContainer' and method 'onRemoveAdsClicked'");
    // The field needs a ViewGroup, so the found view is cast with its own error text; the listener
    // and the saved reference use the uncast view, which is the same object.
    target.removeAdsContainer = Utils.castView(view, R.id.remove_adds_container, "field 'removeAdsContainer'", ViewGroup.class);
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveAdsClicked(p0);
      }
    });
    // Submit has a handler but no field, so this lookup only feeds the saved reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_container, "method 'onSubmitClicked'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked(p0);
      }
    });
    // List order follows the ids: index 0 is ball1 through index 5 for ball6, so any code reading
    // this list by position depends on that order.
    target.ballTvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ball1_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball2_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball3_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball4_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball5_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball6_tv, "field 'ballTvList'", TextView.class));
    // Each draw list has eight entries: index 0 the date, indexes 1 to 6 the six balls, index 7
    // the bonus; the draw2 to draw5 lists repeat this layout.
    target.draw1TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw1_date_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball1_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball2_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball3_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball4_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball5_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball6_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_bonus_tv, "field 'draw1TvList'", TextView.class));
    target.draw2TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw2_date_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball1_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball2_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball3_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball4_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball5_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball6_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_bonus_tv, "field 'draw2TvList'", TextView.class));
    target.draw3TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw3_date_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball1_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball2_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball3_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball4_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball5_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball6_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_bonus_tv, "field 'draw3TvList'", TextView.class));
    target.draw4TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw4_date_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball1_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball2_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball3_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball4_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball5_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball6_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_bonus_tv, "field 'draw4TvList'", TextView.class));
    target.draw5TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw5_date_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball1_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball2_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball3_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball4_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball5_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball6_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_bonus_tv, "field 'draw5TvList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NyLottoNumGenActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views of the layout.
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
    target.draw1BonusContainer = null;
    target.draw2BonusContainer = null;
    target.draw3BonusContainer = null;
    target.draw4BonusContainer = null;
    target.draw5BonusContainer = null;
    target.savedPicks = null;
    target.removeAdsContainer = null;
    target.ballTvList = null;
    target.draw1TvList = null;
    target.draw2TvList = null;
    target.draw3TvList = null;
    target.draw4TvList = null;
    target.draw5TvList = null;

    // The anonymous listeners capture the activity, so each is detached from its view before the
    // view reference is dropped as well.
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
