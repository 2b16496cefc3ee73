/*
 * Sets CompareDialog's two bound placeholders: the constructor looks each one up by id in the
 * given view and casts it to ViewGroup, failing if either is missing, and unbind sets both fields
 * back to null.
 */
package biz.bravirex.android.ui.main.compare_results.california;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import biz.bravirex.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompareDialog_ViewBinding implements Unbinder {
  private CompareDialog target;

  @UiThread
  public CompareDialog_ViewBinding(CompareDialog target, View source) {
    this.target = target;

    target.myPickPlaceholder = Utils.findRequiredViewAsType(source, R.id.my_pick_placeholder, "field 'myPickPlaceholder'", ViewGroup.class);
    target.winningNumbersPlaceholder = Utils.findRequiredViewAsType(source, R.id.winning_numbers_placeholder, "field 'winningNumbersPlaceholder'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPickPlaceholder = null;
    target.winningNumbersPlaceholder = null;
  }
}
