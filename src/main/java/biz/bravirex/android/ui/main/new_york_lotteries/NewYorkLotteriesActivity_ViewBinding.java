/*
 * Connects NewYorkLotteriesActivity's annotated fields and click methods to views in its layout,
 * and undoes that on unbind. The constructor looks up each view by id under the given root,
 * assigns the fields, and attaches click listeners that forward to the activity's three tap
 * handlers. The lookup throws if a view is absent or of the wrong type. unbind nulls the fields,
 * removes the listeners, and can succeed only once per binding.
 */
package biz.bravirex.android.ui.main.new_york_lotteries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import biz.bravirex.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class NewYorkLotteriesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private NewYorkLotteriesActivity target;

  /**
   * Kept so unbind can remove the listeners set on these clickable views.
   */
  private View lottoContainerView;

  private View take5ContainerView;

  private View pick10ContainerView;

  @UiThread
  public NewYorkLotteriesActivity_ViewBinding(NewYorkLotteriesActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewYorkLotteriesActivity_ViewBinding(final NewYorkLotteriesActivity target,
      View source) {
    this.target = target;

    View view;
    // The string names the field in the exception thrown when the id is missing or the view has
    // the wrong type.
    target.adView1 = Utils.findRequiredViewAsType(source, R.id.ad_view1, "field 'adView1'", AdView.class);
    target.adView2 = Utils.findRequiredViewAsType(source, R.id.ad_view2, "field 'adView2'", AdView.class);
    target.adView3 = Utils.findRequiredViewAsType(source, R.id.ad_view3, "field 'adView3'", AdView.class);
    target.addContainer1 = Utils.findRequiredViewAsType(source, R.id.ad_container1, "field 'addContainer1'", ViewGroup.class);
    target.addContainer2 = Utils.findRequiredViewAsType(source, R.id.ad_container2, "field 'addContainer2'", ViewGroup.class);
    target.addContainer3 = Utils.findRequiredViewAsType(source, R.id.ad_container3, "field 'addContainer3'", ViewGroup.class);
    // Separators only need to be plain Views, so they are looked up without a type check.
    target.separator1 = Utils.findRequiredView(source, R.id.separator_view1, "field 'separator1'");
    target.separator2 = Utils.findRequiredView(source, R.id.separator_view2, "field 'separator2'");
    target.separator3 = Utils.findRequiredView(source, R.id.separator_view3, "field 'separator3'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading_overlay, "field 'progress'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.lotto_container, "method 'onLottoClicked'");
    lottoContainerView = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that follow too closely on a previous
    // one, which limits the repeated loads a quick double tap could start.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLottoClicked(clickedView);
      }
    });
    // The Take 5 container calls onTake5Clicked.
    view = Utils.findRequiredView(source, R.id.take_5_container, "method 'onTake5Clicked'");
    take5ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTake5Clicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_10_container, "method 'onPick10Clicked'");
    pick10ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPick10Clicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYorkLotteriesActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work means any later unbind hits the check above.
    this.target = null;

    target.adView1 = null;
    target.adView2 = null;
    target.adView3 = null;
    target.addContainer1 = null;
    target.addContainer2 = null;
    target.addContainer3 = null;
    target.separator1 = null;
    target.separator2 = null;
    target.separator3 = null;
    target.progress = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    lottoContainerView.setOnClickListener(null);
    lottoContainerView = null;
    take5ContainerView.setOnClickListener(null);
    take5ContainerView = null;
    pick10ContainerView.setOnClickListener(null);
    pick10ContainerView = null;
  }
}
