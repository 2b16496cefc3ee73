/*
 * Sets CompareResultsActivity's three bound fields. The one-argument constructor searches the
 * window's decor view and the two-argument one searches the given view; each lookup fails if the
 * id is absent. progress stays a plain View, while the other two are cast. unbind sets all three
 * back to null and throws IllegalStateException if called a second time.
 */
package biz.bravirex.android.ui.main.compare_results.california;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import biz.bravirex.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompareResultsActivity_ViewBinding implements Unbinder {
  private CompareResultsActivity target;

  @UiThread
  public CompareResultsActivity_ViewBinding(CompareResultsActivity target) {
    // The decor view holds the layout set by setContentView, so binding through this constructor
    // only works after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompareResultsActivity_ViewBinding(CompareResultsActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredView(source, R.id.wl_progress_indicator, "field 'progress'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.genericPickPlaceHolder = Utils.findRequiredViewAsType(source, R.id.generic_pick_placeholder, "field 'genericPickPlaceHolder'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
    target.genericPickPlaceHolder = null;
  }
}
