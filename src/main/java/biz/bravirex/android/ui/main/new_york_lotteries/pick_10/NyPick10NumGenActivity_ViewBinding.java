/*
 * Binds the views of the Pick 10 number-generator activity's layout onto the activity's fields,
 * wires three click handlers, and undoes all of it in unbind. The two-argument constructor finds
 * every required view id under a root view, casts where a concrete type is needed, and stores each
 * result directly into the activity. The one-argument constructor only supplies the window's decor
 * view as that root. Clicks on the saved-picks, remove-ads and submit views go to the activity
 * through debouncing listeners, and this object also keeps those three views so unbind can detach
 * the listeners. unbind may be called once; it clears the activity's view fields and the listeners
 * so the activity no longer holds these views.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.pick_10;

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
 * Implements Unbinder so the owner can keep this object and call unbind when its views go away.
 * Its only state is the target reference and the three clickable views.
 */
public class NyPick10NumGenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then treats that null as
   * its already-unbound marker.
   */
  private NyPick10NumGenActivity target;

  /**
   * The saved-picks view, kept here only so unbind can remove its click listener; the activity
   * also holds it as savedPicks.
   */
  private View view2131231185;

  /**
   * The remove-ads container, kept for the same reason; the activity holds the same object cast to
   * ViewGroup.
   */
  private View view2131231176;

  /**
   * The submit view; the activity has no field for it, so this is the only reference unbind can
   * use to detach its listener.
   */
  private View view2131231228;

  @UiThread
  public NyPick10NumGenActivity_ViewBinding(NyPick10NumGenActivity target) {
    // Searches from the window's decor view, which contains the content view, so the activity's
    // layout must already be set before this runs or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id not found under source, or a view of the wrong type, makes the
   * ButterKnife Utils call throw IllegalStateException naming the field from the quoted
   * description. The constructor then stops partway, and fields assigned before the failure stay
   * set on the target. Fields are assigned directly, so they must be visible from this package.
   */
  @UiThread
  public NyPick10NumGenActivity_ViewBinding(final NyPick10NumGenActivity target, View source) {
    this.target = target;

    // One holder reused for each clickable view, so the same object can be assigned to the target
    // and stored here for unbinding.
    View view;
    // Typed lookup: the found view is cast to SwipeRefreshLayout, and the spinner and ad view
    // below are cast the same way.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
    // Plain View lookups: this container and the ball-row and date containers below are bound
    // without a cast, so the activity sees them only as View.
    target.winingNumberTextContainer = Utils.findRequiredView(source, R.id.wining_number_text_container, "field 'winingNumberTextContainer'");
    // Fifteen row containers follow, three rows for each of five draws, ordered by draw and then
    // by row.
    target.draw1Row1BallsContainer = Utils.findRequiredView(source, R.id.draw1_row1_balls_container, "field 'draw1Row1BallsContainer'");
    target.draw1Row2BallsContainer = Utils.findRequiredView(source, R.id.draw1_row2_balls_container, "field 'draw1Row2BallsContainer'");
    target.draw1Row3BallsContainer = Utils.findRequiredView(source, R.id.draw1_row3_balls_container, "field 'draw1Row3BallsContainer'");
    target.draw2Row1BallsContainer = Utils.findRequiredView(source, R.id.draw2_row1_balls_container, "field 'draw2Row1BallsContainer'");
    target.draw2Row2BallsContainer = Utils.findRequiredView(source, R.id.draw2_row2_balls_container, "field 'draw2Row2BallsContainer'");
    target.draw2Row3BallsContainer = Utils.findRequiredView(source, R.id.draw2_row3_balls_container, "field 'draw2Row3BallsContainer'");
    target.draw3Row1BallsContainer = Utils.findRequiredView(source, R.id.draw3_row1_balls_container, "field 'draw3Row1BallsContainer'");
    target.draw3Row2BallsContainer = Utils.findRequiredView(source, R.id.draw3_row2_balls_container, "field 'draw3Row2BallsContainer'");
    target.draw3Row3BallsContainer = Utils.findRequiredView(source, R.id.draw3_row3_balls_container, "field 'draw3Row3BallsContainer'");
    target.draw4Row1BallsContainer = Utils.findRequiredView(source, R.id.draw4_row1_balls_container, "field 'draw4Row1BallsContainer'");
    target.draw4Row2BallsContainer = Utils.findRequiredView(source, R.id.draw4_row2_balls_container, "field 'draw4Row2BallsContainer'");
    target.draw4Row3BallsContainer = Utils.findRequiredView(source, R.id.draw4_row3_balls_container, "field 'draw4Row3BallsContainer'");
    target.draw5Row1BallsContainer = Utils.findRequiredView(source, R.id.draw5_row1_balls_container, "field 'draw5Row1BallsContainer'");
    target.draw5Row2BallsContainer = Utils.findRequiredView(source, R.id.draw5_row2_balls_container, "field 'draw5Row2BallsContainer'");
    target.draw5Row3BallsContainer = Utils.findRequiredView(source, R.id.draw5_row3_balls_container, "field 'draw5Row3BallsContainer'");
    // One date container per draw, for draws one through five, bound after all row containers.
    target.draw1DateContainer = Utils.findRequiredView(source, R.id.draw1_date_container, "field 'draw1DateContainer'");
    target.draw2DateContainer = Utils.findRequiredView(source, R.id.draw2_date_container, "field 'draw2DateContainer'");
    target.draw3DateContainer = Utils.findRequiredView(source, R.id.draw3_date_container, "field 'draw3DateContainer'");
    target.draw4DateContainer = Utils.findRequiredView(source, R.id.draw4_date_container, "field 'draw4DateContainer'");
    target.draw5DateContainer = Utils.findRequiredView(source, R.id.draw5_date_container, "field 'draw5DateContainer'");
    // The description names both the field and the handler, so if saved_picks is not found the
    // exception reports both.
    view = Utils.findRequiredView(source, R.id.saved_picks, "field 'savedPicks' and method 'onSavedPicksClicked'");
    target.savedPicks = view;
    // Stored so unbind can clear the listener even after the activity's savedPicks field has been
    // set to null.
    view2131231185 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending re-enable on the main thread, which keeps a double tap from running the
    // handler twice. The flag is shared by all debounced listeners, so a quick tap on one of the
    // other two views in that window is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the handler receives the saved_picks
        // view itself.
        target.onSavedPicksClicked(p0);
      }
    });
    // Found as a plain View first, so one object can take the listener, be cast for the field, and
    // be stored for unbinding.
    view = Utils.findRequiredView(source, R.id.remove_adds_container, "field 'removeAdsContainer' and method 'onRemoveAdsClicked'");
    // castView checks the already-found view against ViewGroup for the field; a view of another
    // type throws IllegalStateException here.
    target.removeAdsContainer = Utils.castView(view, R.id.remove_adds_container, "field 'removeAdsContainer'", ViewGroup.class);
    // Keeps the uncast reference, which is the same object the activity holds as
    // removeAdsContainer.
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveAdsClicked(p0);
      }
    });
    // Only the handler is bound: the description names just the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.submit_container, "method 'onSubmitClicked'");
    // The sole reference to the submit view outside the view tree, needed later to detach its
    // listener.
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs only when the debouncing check above lets the click through.
        target.onSubmitClicked(p0);
      }
    });
    // List positions follow argument order, so index 0 holds ball1_tv and index 9 holds ball10_tv,
    // ten entries in all.
    target.ballTvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ball1_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball2_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball3_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball4_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball5_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball6_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball7_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball8_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball9_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball10_tv, "field 'ballTvList'", TextView.class));
    // Each draw list has 21 entries: index 0 is the draw's date TextView and indexes 1 to 20 are
    // its ball TextViews in order, so ball n sits at index n. For example, draw1_ball7_tv is at
    // index 7 and draw1_ball20_tv at index 20.
    target.draw1TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw1_date_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball1_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball2_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball3_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball4_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball5_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball6_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball7_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball8_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball9_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball10_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball11_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball12_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball13_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball14_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball15_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball16_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball17_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball18_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball19_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball20_tv, "field 'draw1TvList'", TextView.class));
    // The same 21-entry layout for draw two, with index 0 the date; the five draw lists differ
    // only in their id prefix.
    target.draw2TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw2_date_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball1_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball2_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball3_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball4_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball5_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball6_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball7_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball8_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball9_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball10_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball11_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball12_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball13_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball14_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball15_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball16_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball17_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball18_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball19_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball20_tv, "field 'draw2TvList'", TextView.class));
    // Draw three, laid out the same way: date first, then balls 1 to 20.
    target.draw3TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw3_date_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball1_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball2_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball3_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball4_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball5_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball6_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball7_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball8_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball9_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball10_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball11_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball12_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball13_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball14_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball15_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball16_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball17_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball18_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball19_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball20_tv, "field 'draw3TvList'", TextView.class));
    // Draw four, laid out the same way: date first, then balls 1 to 20.
    target.draw4TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw4_date_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball1_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball2_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball3_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball4_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball5_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball6_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball7_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball8_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball9_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball10_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball11_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball12_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball13_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball14_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball15_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball16_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball17_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball18_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball19_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball20_tv, "field 'draw4TvList'", TextView.class));
    // Draw five is the last list; once it is assigned, every field on the target is set and the
    // constructor returns.
    target.draw5TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw5_date_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball1_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball2_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball3_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball4_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball5_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball6_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball7_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball8_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball9_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball10_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball11_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball12_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball13_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball14_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball15_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball16_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball17_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball18_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball19_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball20_tv, "field 'draw5TvList'", TextView.class));
  }

  /**
   * Clears everything the constructor set on the target and on the three clickable views;
   * CallSuper means an override must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's views are released.
    NyPick10NumGenActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even this call leaves the binding without a reference to the activity, and
    // any later call fails the check above.
    this.target = null;

    // Each of these fields now becomes null, so activity code that reads them after unbind must
    // handle null.
    target.swipeContainer = null;
    target.spinner = null;
    target.adView = null;
    target.winingNumberTextContainer = null;
    target.draw1Row1BallsContainer = null;
    target.draw1Row2BallsContainer = null;
    target.draw1Row3BallsContainer = null;
    target.draw2Row1BallsContainer = null;
    target.draw2Row2BallsContainer = null;
    target.draw2Row3BallsContainer = null;
    target.draw3Row1BallsContainer = null;
    target.draw3Row2BallsContainer = null;
    target.draw3Row3BallsContainer = null;
    target.draw4Row1BallsContainer = null;
    target.draw4Row2BallsContainer = null;
    target.draw4Row3BallsContainer = null;
    target.draw5Row1BallsContainer = null;
    target.draw5Row2BallsContainer = null;
    target.draw5Row3BallsContainer = null;
    target.draw1DateContainer = null;
    target.draw2DateContainer = null;
    target.draw3DateContainer = null;
    target.draw4DateContainer = null;
    target.draw5DateContainer = null;
    target.savedPicks = null;
    target.removeAdsContainer = null;
    // The ball and draw lists are dropped as whole objects; the TextViews inside them are not
    // changed.
    target.ballTvList = null;
    target.draw1TvList = null;
    target.draw2TvList = null;
    target.draw3TvList = null;
    target.draw4TvList = null;
    target.draw5TvList = null;

    // Listener removal uses this binding's own references, because the activity's savedPicks and
    // removeAdsContainer fields are already null here and the submit view never had an activity
    // field.
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231228.setOnClickListener(null);
    // After this the binding holds no views, and a second unbind is caught by the target check
    // above.
    view2131231228 = null;
  }
}
