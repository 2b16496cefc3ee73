/*
 * Connects a PicksCountActivity to the views in its layout and sends taps on eight game containers
 * to the activity's click handlers, following ButterKnife's Unbinder contract. The constructor
 * looks up each view by id under a root view and writes it straight into a field of the activity,
 * casting it first where that field has a narrower type. The eight clickable containers also get a
 * debouncing click listener, and each is kept in a private field of its own. unbind() undoes this:
 * it nulls the activity's fields and detaches those eight listeners. Because every lookup is
 * required, the constructor can only succeed once the activity's content view is in place.
 */
package biz.bravirex.android.ui.main.my_picks.picks_count;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.bravirex.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class PicksCountActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), so a null value also records that the
   * bindings have already been cleared.
   */
  private PicksCountActivity target;

  /**
   * These references exist only so unbind() can remove the click listeners. The activity's own
   * container fields are nulled first, so the listeners can't be reached through them.
   */
  private View megaMillionsContainerView;
  private View powerBallContainerView;
  private View cash4LifeContainerView;
  private View lottoContainerView;
  private View take5ContainerView;
  private View pick10ContainerView;
  private View daily3ContainerView;
  private View daily4ContainerView;

  /**
   * Searches the whole window, starting from the decor view, so the activity must already have set
   * its content view when this runs.
   */
  @UiThread
  public PicksCountActivity_ViewBinding(PicksCountActivity activity) {
    // Delegates to the two-argument constructor, which does all the lookups.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each step finds a view by id under source and, where needed, casts it to the declared field
   * type. The order is not significant, but the first missing id or wrong type stops the whole
   * binding.
   */
  @UiThread
  public PicksCountActivity_ViewBinding(final PicksCountActivity target, View source) {
    this.target = target;

    View view;
    // In ButterKnife, findRequiredView throws when the id isn't found under source, and castView
    // throws when the view is not of the given class. The quoted description names the field in
    // that error message.
    view = Utils.findRequiredView(source, R.id.loading_overlay, "field 'progress'");
    target.progress = Utils.castView(view, R.id.loading_overlay, "field 'progress'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ad_view1, "field 'adView1'");
    target.adView1 = Utils.castView(view, R.id.ad_view1, "field 'adView1'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ad_view2, "field 'adView2'");
    target.adView2 = Utils.castView(view, R.id.ad_view2, "field 'adView2'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ad_view3, "field 'adView3'");
    target.adView3 = Utils.castView(view, R.id.ad_view3, "field 'adView3'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ad_view4, "field 'adView4'");
    target.adView4 = Utils.castView(view, R.id.ad_view4, "field 'adView4'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ad_view5, "field 'adView5'");
    target.adView5 = Utils.castView(view, R.id.ad_view5, "field 'adView5'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ad_view6, "field 'adView6'");
    target.adView6 = Utils.castView(view, R.id.ad_view6, "field 'adView6'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ad_view7, "field 'adView7'");
    target.adView7 = Utils.castView(view, R.id.ad_view7, "field 'adView7'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ad_view8, "field 'adView8'");
    target.adView8 = Utils.castView(view, R.id.ad_view8, "field 'adView8'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ad_container1, "field 'addContainer1'");
    target.addContainer1 = Utils.castView(view, R.id.ad_container1, "field 'addContainer1'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ad_container2, "field 'addContainer2'");
    target.addContainer2 = Utils.castView(view, R.id.ad_container2, "field 'addContainer2'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ad_container3, "field 'addContainer3'");
    target.addContainer3 = Utils.castView(view, R.id.ad_container3, "field 'addContainer3'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ad_container4, "field 'addContainer4'");
    target.addContainer4 = Utils.castView(view, R.id.ad_container4, "field 'addContainer4'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ad_container5, "field 'addContainer5'");
    target.addContainer5 = Utils.castView(view, R.id.ad_container5, "field 'addContainer5'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ad_container6, "field 'addContainer6'");
    target.addContainer6 = Utils.castView(view, R.id.ad_container6, "field 'addContainer6'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ad_container7, "field 'addContainer7'");
    target.addContainer7 = Utils.castView(view, R.id.ad_container7, "field 'addContainer7'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.ad_container8, "field 'addContainer8'");
    target.addContainer8 = Utils.castView(view, R.id.ad_container8, "field 'addContainer8'", ViewGroup.class);
    // The separators are stored as plain View, so no cast is done and any view type is accepted.
    view = Utils.findRequiredView(source, R.id.separator_view1, "field 'separator1'");
    target.separator1 = view;
    view = Utils.findRequiredView(source, R.id.separator_view2, "field 'separator2'");
    target.separator2 = view;
    view = Utils.findRequiredView(source, R.id.separator_view3, "field 'separator3'");
    target.separator3 = view;
    view = Utils.findRequiredView(source, R.id.separator_view4, "field 'separator4'");
    target.separator4 = view;
    view = Utils.findRequiredView(source, R.id.separator_view5, "field 'separator5'");
    target.separator5 = view;
    view = Utils.findRequiredView(source, R.id.separator_view6, "field 'separator6'");
    target.separator6 = view;
    view = Utils.findRequiredView(source, R.id.separator_view7, "field 'separator7'");
    target.separator7 = view;
    view = Utils.findRequiredView(source, R.id.separator_view8, "field 'separator8'");
    target.separator8 = view;
    // This description also names the click method, so a missing view is reported against both the
    // field and the handler that depends on it.
    view = Utils.findRequiredView(source, R.id.mega_millions_container, "field 'megaMillionsContainer' and method 'onMegaMillionsClicked'");
    target.megaMillionsContainer = Utils.castView(view, R.id.mega_millions_container, "field 'megaMillionsContainer'", ViewGroup.class);
    // Keeping the view here lets unbind() detach the listener below even after
    // target.megaMillionsContainer has been nulled.
    megaMillionsContainerView = view;
    // The anonymous listener captures the final target parameter, not this.target. Until the
    // listener is removed in unbind(), it holds a reference to the activity. ButterKnife's
    // debouncing listener ignores a click that arrives before the previous click has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMegaMillionsClicked(p0);
      }
    });
    // The same find, cast, remember and listen pattern is repeated for each of the seven
    // containers that follow.
    view = Utils.findRequiredView(source, R.id.power_ball_container, "field 'powerBallContainer' and method 'onPowerBallClicked'");
    target.powerBallContainer = Utils.castView(view, R.id.power_ball_container, "field 'powerBallContainer'", ViewGroup.class);
    powerBallContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPowerBallClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_4_life_container, "field 'cash4LifeContainer' and method 'onCash4LifeClicked'");
    target.cash4LifeContainer = Utils.castView(view, R.id.cash_4_life_container, "field 'cash4LifeContainer'", ViewGroup.class);
    cash4LifeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCash4LifeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lotto_container, "field 'lottoContainer' and method 'onLottoClicked'");
    target.lottoContainer = Utils.castView(view, R.id.lotto_container, "field 'lottoContainer'", ViewGroup.class);
    lottoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLottoClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_5_container, "field 'take5Container' and method 'onTake5Clicked'");
    target.take5Container = Utils.castView(view, R.id.take_5_container, "field 'take5Container'", ViewGroup.class);
    take5ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTake5Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_10_container, "field 'pick10Container' and method 'onPick10Clicked'");
    target.pick10Container = Utils.castView(view, R.id.pick_10_container, "field 'pick10Container'", ViewGroup.class);
    pick10ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPick10Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_3_container, "field 'daily3Container' and method 'onDaily3Clicked'");
    target.daily3Container = Utils.castView(view, R.id.daily_3_container, "field 'daily3Container'", ViewGroup.class);
    daily3ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaily3Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_4_container, "field 'daily4Container' and method 'onDaily4Clicked'");
    target.daily4Container = Utils.castView(view, R.id.daily_4_container, "field 'daily4Container'", ViewGroup.class);
    daily4ContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaily4Clicked(p0);
      }
    });
    // Kept as a plain View. Unlike the game containers, it gets no click listener.
    view = Utils.findRequiredView(source, R.id.no_picks_tv_container, "field 'noPicksTvContainer'");
    target.noPicksTvContainer = view;
    // The eight pick-total text views get no listeners. They are bound in a different order from
    // the containers above, which matters to no code shown here because every binding is by id.
    view = Utils.findRequiredView(source, R.id.daily_3_pick_total_tv, "field 'daily3TotalPicks'");
    target.daily3TotalPicks = Utils.castView(view, R.id.daily_3_pick_total_tv, "field 'daily3TotalPicks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daily_4_pick_total_tv, "field 'daily4TotalPicks'");
    target.daily4TotalPicks = Utils.castView(view, R.id.daily_4_pick_total_tv, "field 'daily4TotalPicks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pick_10_pick_total_tv, "field 'pick10TotalPicks'");
    target.pick10TotalPicks = Utils.castView(view, R.id.pick_10_pick_total_tv, "field 'pick10TotalPicks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take_5_pick_total_tv, "field 'take5TotalPicks'");
    target.take5TotalPicks = Utils.castView(view, R.id.take_5_pick_total_tv, "field 'take5TotalPicks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mega_millions_pick_total_tv, "field 'megaMillionsTotalPicks'");
    target.megaMillionsTotalPicks = Utils.castView(view, R.id.mega_millions_pick_total_tv, "field 'megaMillionsTotalPicks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.power_ball_pick_total_tv, "field 'powerBallTotalPicks'");
    target.powerBallTotalPicks = Utils.castView(view, R.id.power_ball_pick_total_tv, "field 'powerBallTotalPicks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_4_life_pick_total_tv, "field 'cash4LifeTotalPicks'");
    target.cash4LifeTotalPicks = Utils.castView(view, R.id.cash_4_life_pick_total_tv, "field 'cash4LifeTotalPicks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lotto_pick_total_tv, "field 'lottoTotalPicks'");
    target.lottoTotalPicks = Utils.castView(view, R.id.lotto_pick_total_tv, "field 'lottoTotalPicks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicksCountActivity target = this.target;
    // A second call finds target already null and throws, so unbind() works at most once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a failure partway through leaves this binding
    // marked as unbound.
    this.target = null;

    target.progress = null;
    target.adView1 = null;
    target.adView2 = null;
    target.adView3 = null;
    target.adView4 = null;
    target.adView5 = null;
    target.adView6 = null;
    target.adView7 = null;
    target.adView8 = null;
    target.addContainer1 = null;
    target.addContainer2 = null;
    target.addContainer3 = null;
    target.addContainer4 = null;
    target.addContainer5 = null;
    target.addContainer6 = null;
    target.addContainer7 = null;
    target.addContainer8 = null;
    target.separator1 = null;
    target.separator2 = null;
    target.separator3 = null;
    target.separator4 = null;
    target.separator5 = null;
    target.separator6 = null;
    target.separator7 = null;
    target.separator8 = null;
    target.megaMillionsContainer = null;
    target.powerBallContainer = null;
    target.cash4LifeContainer = null;
    target.lottoContainer = null;
    target.take5Container = null;
    target.pick10Container = null;
    target.daily3Container = null;
    target.daily4Container = null;
    target.noPicksTvContainer = null;
    target.daily3TotalPicks = null;
    target.daily4TotalPicks = null;
    target.pick10TotalPicks = null;
    target.take5TotalPicks = null;
    target.megaMillionsTotalPicks = null;
    target.powerBallTotalPicks = null;
    target.cash4LifeTotalPicks = null;
    target.lottoTotalPicks = null;

    // Removing each listener breaks the path from the still-attached view back to the activity
    // through the captured target. Each cached view is then dropped.
    megaMillionsContainerView.setOnClickListener(null);
    megaMillionsContainerView = null;
    powerBallContainerView.setOnClickListener(null);
    powerBallContainerView = null;
    cash4LifeContainerView.setOnClickListener(null);
    cash4LifeContainerView = null;
    lottoContainerView.setOnClickListener(null);
    lottoContainerView = null;
    take5ContainerView.setOnClickListener(null);
    take5ContainerView = null;
    pick10ContainerView.setOnClickListener(null);
    pick10ContainerView = null;
    daily3ContainerView.setOnClickListener(null);
    daily3ContainerView = null;
    daily4ContainerView.setOnClickListener(null);
    daily4ContainerView = null;
  }
}
