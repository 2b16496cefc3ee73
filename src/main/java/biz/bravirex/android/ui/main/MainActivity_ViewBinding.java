/*
 * Connects MainActivity to its layout. The constructor looks up each view by id inside a source
 * view, stores it in the activity's fields, and attaches click listeners that call the activity's
 * handler methods. The views carrying listeners are also kept here so that unbind can detach them.
 * unbind clears every field on the activity and every listener, and may be called only once.
 */
package biz.bravirex.android.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import biz.bravirex.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private MainActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove those listeners.
   */
  private View newYorkLotteriesView;
  private View megaMillionsView;
  private View cash4LifeView;
  private View powerBallView;
  private View californiaLotteriesView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // The findRequired calls throw when the id is not found in source; the quoted text names the
    // field or method in that error message.
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading_overlay, "field 'progress'", ViewGroup.class);
    View view;
    // This container is both a field and a click target, so it is looked up once and then cast to
    // ViewGroup.
    view = Utils.findRequiredView(source, R.id.new_york_lotteries_container, "field 'newYorkLottoContainer' and method 'onNewYorkLotteriesClicked'");
    target.newYorkLottoContainer = Utils.castView(view, R.id.new_york_lotteries_container, "field 'newYorkLottoContainer'", ViewGroup.class);
    newYorkLotteriesView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the previous one, so a fast double tap does not start two loads or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNewYorkLotteriesClicked(clicked);
      }
    });
    target.adView1 = Utils.findRequiredViewAsType(source, R.id.ad_view1, "field 'adView1'", AdView.class);
    target.adView2 = Utils.findRequiredViewAsType(source, R.id.ad_view2, "field 'adView2'", AdView.class);
    target.adView3 = Utils.findRequiredViewAsType(source, R.id.ad_view3, "field 'adView3'", AdView.class);
    target.adView4 = Utils.findRequiredViewAsType(source, R.id.ad_view4, "field 'adView4'", AdView.class);
    target.adView5 = Utils.findRequiredViewAsType(source, R.id.ad_view5, "field 'adView5'", AdView.class);
    target.addContainer1 = Utils.findRequiredViewAsType(source, R.id.ad_container1, "field 'addContainer1'", ViewGroup.class);
    target.addContainer2 = Utils.findRequiredViewAsType(source, R.id.ad_container2, "field 'addContainer2'", ViewGroup.class);
    target.addContainer3 = Utils.findRequiredViewAsType(source, R.id.ad_container3, "field 'addContainer3'", ViewGroup.class);
    target.addContainer4 = Utils.findRequiredViewAsType(source, R.id.ad_container4, "field 'addContainer4'", ViewGroup.class);
    target.addContainer5 = Utils.findRequiredViewAsType(source, R.id.ad_container5, "field 'addContainer5'", ViewGroup.class);
    // Separators are plain Views, so no cast is needed.
    target.separator1 = Utils.findRequiredView(source, R.id.separator_view1, "field 'separator1'");
    target.separator2 = Utils.findRequiredView(source, R.id.separator_view2, "field 'separator2'");
    target.separator3 = Utils.findRequiredView(source, R.id.separator_view3, "field 'separator3'");
    target.separator4 = Utils.findRequiredView(source, R.id.separator_view4, "field 'separator4'");
    target.separator5 = Utils.findRequiredView(source, R.id.separator_view5, "field 'separator5'");
    // The Mega Millions, Cash4Life, Power Ball and California containers are bound only for their
    // click methods; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.mega_millions_container, "method 'onMegaMillionsClicked'");
    megaMillionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMegaMillionsClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_4_life_container, "method 'onCash4LifeClicked'");
    cash4LifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCash4LifeClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.power_ball_container, "method 'onPowerBallClicked'");
    powerBallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPowerBallClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.california_lotteries_container, "method 'onCaliforniaLotteriesClicked'");
    californiaLotteriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCaliforniaLotteriesClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a repeated unbind throw instead of clearing the
    // fields twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.progress = null;
    target.newYorkLottoContainer = null;
    target.adView1 = null;
    target.adView2 = null;
    target.adView3 = null;
    target.adView4 = null;
    target.adView5 = null;
    target.addContainer1 = null;
    target.addContainer2 = null;
    target.addContainer3 = null;
    target.addContainer4 = null;
    target.addContainer5 = null;
    target.separator1 = null;
    target.separator2 = null;
    target.separator3 = null;
    target.separator4 = null;
    target.separator5 = null;

    // Removing the listeners breaks the link that runs from each view back to target through its
    // anonymous listener.
    newYorkLotteriesView.setOnClickListener(null);
    newYorkLotteriesView = null;
    megaMillionsView.setOnClickListener(null);
    megaMillionsView = null;
    cash4LifeView.setOnClickListener(null);
    cash4LifeView = null;
    powerBallView.setOnClickListener(null);
    powerBallView = null;
    californiaLotteriesView.setOnClickListener(null);
    californiaLotteriesView = null;
  }
}
