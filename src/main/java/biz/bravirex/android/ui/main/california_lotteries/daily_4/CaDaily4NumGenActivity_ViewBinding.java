/*
 * Binds a CaDaily4NumGenActivity's fields to views in its layout, sends three clicks to the
 * activity's handler methods, and undoes all of it in unbind. The one-argument constructor
 * searches the activity's whole window. The two-argument constructor looks up each view by id,
 * throws if an id is missing or has the wrong type, and assigns the result to the activity's
 * field. The three clickable views are also kept here so that unbind can detach their listeners.
 * unbind works once per binding; a second call throws IllegalStateException.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_4;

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

public class CaDaily4NumGenActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CaDaily4NumGenActivity target;

  /**
   * Remove-ads container, kept only so unbind can clear its click listener.
   */
  private View view2131231176;

  /**
   * Saved-picks view, kept only so unbind can clear its click listener.
   */
  private View view2131231185;

  /**
   * Submit view; the activity has no field for it, so this is the only reference the binding keeps
   * for later cleanup.
   */
  private View view2131231228;

  @UiThread
  public CaDaily4NumGenActivity_ViewBinding(CaDaily4NumGenActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; otherwise
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaDaily4NumGenActivity_ViewBinding(final CaDaily4NumGenActivity target, View source) {
    // Stored first so that unbind can later reach the activity and clear the same fields.
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view is not the given class;
    // the quoted text names the field in that error message.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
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
    // A single lookup serves both the field and the click handler, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.remove_adds_container, "field 'removeAdsContainer' and method 'onRemoveAdsClicked'");
    // castView checks that the view already found is a ViewGroup before the field gets it.
    target.removeAdsContainer = Utils.castView(view, R.id.remove_adds_container, "field 'removeAdsContainer'", ViewGroup.class);
    view2131231176 = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap calls onRemoveAdsClicked once.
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
    view = Utils.findRequiredView(source, R.id.saved_picks, "field 'savedPicks' and method 'onSavedPicksClicked'");
    target.savedPicks = Utils.castView(view, R.id.saved_picks, "field 'savedPicks'", ViewGroup.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSavedPicksClicked(clicked);
      }
    });
    // Submit is bound only for its click, so the error text names only the method.
    view = Utils.findRequiredView(source, R.id.submit_container, "method 'onSubmitClicked'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked(clicked);
      }
    });
    // List order follows ball1 to ball4, so index 0 is ball1_tv and index 3 is ball4_tv.
    target.ballTvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ball1_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball2_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball3_tv, "field 'ballTvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ball4_tv, "field 'ballTvList'", TextView.class));
    // Each drawN list puts the date view at index 0 and balls 1 to 4 at indexes 1 to 4; for
    // example, draw1TvList.get(3) is draw1_ball3_tv.
    target.draw1TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw1_date_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball1_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball2_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball3_tv, "field 'draw1TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw1_ball4_tv, "field 'draw1TvList'", TextView.class));
    target.draw2TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw2_date_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball1_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball2_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball3_tv, "field 'draw2TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw2_ball4_tv, "field 'draw2TvList'", TextView.class));
    target.draw3TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw3_date_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball1_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball2_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball3_tv, "field 'draw3TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw3_ball4_tv, "field 'draw3TvList'", TextView.class));
    target.draw4TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw4_date_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball1_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball2_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball3_tv, "field 'draw4TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw4_ball4_tv, "field 'draw4TvList'", TextView.class));
    target.draw5TvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.draw5_date_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball1_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball2_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball3_tv, "field 'draw5TvList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.draw5_ball4_tv, "field 'draw5TvList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so that the field can be nulled before the activity's fields are
    // cleared.
    CaDaily4NumGenActivity target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so its views are no longer reachable through these fields
    // after unbind.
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
    // Only the list fields are cleared; the lists themselves are left as they are.
    target.ballTvList = null;
    target.draw1TvList = null;
    target.draw2TvList = null;
    target.draw3TvList = null;
    target.draw4TvList = null;
    target.draw5TvList = null;

    // Detaches the anonymous listeners, which capture the activity, so the views stop pointing
    // back at it.
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
  }
}
