/*
 * Connects PicksListActivity's progress and recyclerView fields to the views with ids
 * loading_overlay and picks_rv, throwing if either view is missing or has the wrong type. The
 * one-argument constructor searches the window's decor view. unbind nulls both fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import biz.bravirex.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PicksListActivity_ViewBinding implements Unbinder {
  private PicksListActivity target;

  @UiThread
  public PicksListActivity_ViewBinding(PicksListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicksListActivity_ViewBinding(PicksListActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.loading_overlay, "field 'progress'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.picks_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicksListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
  }
}
