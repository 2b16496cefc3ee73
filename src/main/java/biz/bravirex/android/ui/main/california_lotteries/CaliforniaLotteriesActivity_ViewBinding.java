/*
 * Wires CaliforniaLotteriesActivity to its layout. The constructor looks up each id in the given
 * root view, assigns it to the matching activity field, and hooks the two game containers to
 * onDaily3Clicked and onDaily4Clicked. unbind reverses this by nulling the fields and detaching
 * the listeners, and it may be called only once.
 */
package biz.bravirex.android.ui.main.california_lotteries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import biz.bravirex.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class CaliforniaLotteriesActivity_ViewBinding implements Unbinder {
  private CaliforniaLotteriesActivity target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View daily3ContainerView;
  private View daily4ContainerView;

  @UiThread
  public CaliforniaLotteriesActivity_ViewBinding(CaliforniaLotteriesActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaliforniaLotteriesActivity_ViewBinding(final CaliforniaLotteriesActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent.
    target.adView1 = Utils.findRequiredViewAsType(source, R.id.ad_view1, "field 'adView1'", AdView.class);
    target.adView2 = Utils.findRequiredViewAsType(source, R.id.ad_view2, "field 'adView2'", AdView.class);
    target.addContainer1 = Utils.findRequiredViewAsType(source, R.id.ad_container1, "field 'addContainer1'", ViewGroup.class);
    target.addContainer2 = Utils.findRequiredViewAsType(source, R.id.ad_container2, "field 'addContainer2'", ViewGroup.class);
    target.separator1 = Utils.findRequiredView(source, R.id.separator_view1, "field 'separator1'");
    target.separator2 = Utils.findRequiredView(source, R.id.separator_view2, "field 'separator2'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading_overlay, "field 'progress'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.daily_3_container, "method 'onDaily3Clicked'");
    daily3ContainerView = view;
    // Debouncing drops repeat taps until the main thread re-enables clicks, so a double tap does
    // not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDaily3Clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_4_container, "method 'onDaily4Clicked'");
    daily4ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDaily4Clicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaliforniaLotteriesActivity target = this.target;
    // The target is read and cleared first, so a second unbind fails with this exception instead
    // of nulling things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView1 = null;
    target.adView2 = null;
    target.addContainer1 = null;
    target.addContainer2 = null;
    target.separator1 = null;
    target.separator2 = null;
    target.progress = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    daily3ContainerView.setOnClickListener(null);
    daily3ContainerView = null;
    daily4ContainerView.setOnClickListener(null);
    daily4ContainerView = null;
  }
}
