/*
 * Looks up the three views that CompareResultsActivity needs by id and stores them in its fields,
 * then clears those fields on unbind. The one-argument constructor searches the activity window's
 * decor view.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import biz.bravirex.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Butter Knife class
 */
public class CompareResultsActivity_ViewBinding implements Unbinder {
  private CompareResultsActivity target;

  @UiThread
  public CompareResultsActivity_ViewBinding(CompareResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompareResultsActivity_ViewBinding(CompareResultsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing; the description string names the field in the
    // error.
    target.progress = Utils.findRequiredView(source, R.id.wl_progress_indicator, "field 'progress'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.genericPickPlaceHolder = Utils.findRequiredViewAsType(source, R.id.generic_pick_placeholder, "field 'genericPickPlaceHolder'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareResultsActivity target = this.target;
    // Throws on a second unbind, because the target is set to null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
    target.genericPickPlaceHolder = null;
  }
}
