/*
 * Wires NyTake5NumGenActivity's annotated fields and click handlers to views found under a root
 * view, and undoes that wiring in unbind. The constructor assigns each field, throws if an id is
 * missing or has the wrong type, and attaches debounced listeners that forward to the activity's
 * three click methods. It builds the grouped TextView lists in the index order the activity reads
 * them. It keeps the target and the three clickable views so unbind can null every field and
 * detach each listener, and unbind may run only once.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.take_5;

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

public class NyTake5NumGenActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as released,
     * which is how a second unbind is detected.
     */
    private NyTake5NumGenActivity target;

    /**
     * Held here because submit has no field on the activity and the activity's fields are nulled
     * before the listeners are removed.
     */
    private View savedPicksClickView;
    private View removeAdsClickView;
    private View submitClickView;

    @UiThread
    public NyTake5NumGenActivity_ViewBinding(NyTake5NumGenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NyTake5NumGenActivity_ViewBinding(final NyTake5NumGenActivity target, View source) {
        this.target = target;

        // Reused for the three views that also get click listeners.
        View view;
        // Views are assigned straight into the activity's fields, so those fields cannot be
        // private.
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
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
        // One view serves both as the savedPicks field and as a click source; the description
        // names both so an error says which binding needed it.
        view = Utils.findRequiredView(source, R.id.saved_picks, "field 'savedPicks' and method 'onSavedPicksClicked'");
        target.savedPicks = view;
        savedPicksClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click's post to
        // the main thread has run, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSavedPicksClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remove_adds_container, "field 'removeAdsContainer' and method 'onRemoveAdsClicked'");
        // The same view is checked again as a ViewGroup because the activity field has that type;
        // the listener still goes on the plain view.
        target.removeAdsContainer = Utils.castView(view, R.id.remove_adds_container, "field 'removeAdsContainer'", ViewGroup.class);
        removeAdsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemoveAdsClicked(p0);
            }
        });
        // Submit has only a handler and no activity field, so the view is kept solely for unbind.
        view = Utils.findRequiredView(source, R.id.submit_container, "method 'onSubmitClicked'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClicked(p0);
            }
        });
        // This order sets the indexes the activity uses: ball1_tv is entry 0 and ball5_tv is entry
        // 4.
        target.ballTvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.ball1_tv, "field 'ballTvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ball2_tv, "field 'ballTvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ball3_tv, "field 'ballTvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ball4_tv, "field 'ballTvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.ball5_tv, "field 'ballTvList'", TextView.class));
        // Date first, then balls 1 to 5, giving the six-entry layout where index 0 is the date;
        // onTake5PastWinningNumbersFetched depends on this order for every draw list.
        target.draw1TvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.draw1_date_tv, "field 'draw1TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw1_ball1_tv, "field 'draw1TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw1_ball2_tv, "field 'draw1TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw1_ball3_tv, "field 'draw1TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw1_ball4_tv, "field 'draw1TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw1_ball5_tv, "field 'draw1TvList'", TextView.class));
        target.draw2TvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.draw2_date_tv, "field 'draw2TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw2_ball1_tv, "field 'draw2TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw2_ball2_tv, "field 'draw2TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw2_ball3_tv, "field 'draw2TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw2_ball4_tv, "field 'draw2TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw2_ball5_tv, "field 'draw2TvList'", TextView.class));
        target.draw3TvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.draw3_date_tv, "field 'draw3TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw3_ball1_tv, "field 'draw3TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw3_ball2_tv, "field 'draw3TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw3_ball3_tv, "field 'draw3TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw3_ball4_tv, "field 'draw3TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw3_ball5_tv, "field 'draw3TvList'", TextView.class));
        target.draw4TvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.draw4_date_tv, "field 'draw4TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw4_ball1_tv, "field 'draw4TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw4_ball2_tv, "field 'draw4TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw4_ball3_tv, "field 'draw4TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw4_ball4_tv, "field 'draw4TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw4_ball5_tv, "field 'draw4TvList'", TextView.class));
        // Draw 5 completes the five row lists the activity gathers into pastDrawsList.
        target.draw5TvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.draw5_date_tv, "field 'draw5TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw5_ball1_tv, "field 'draw5TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw5_ball2_tv, "field 'draw5TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw5_ball3_tv, "field 'draw5TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw5_ball4_tv, "field 'draw5TvList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.draw5_ball5_tv, "field 'draw5TvList'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and the field cleared before any other work, so a second call hits
        // the null check and throws instead of clearing twice.
        NyTake5NumGenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references, and any later use of these fields
        // throws NullPointerException.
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
        target.savedPicks = null;
        target.removeAdsContainer = null;
        target.ballTvList = null;
        target.draw1TvList = null;
        target.draw2TvList = null;
        target.draw3TvList = null;
        target.draw4TvList = null;
        target.draw5TvList = null;

        // Removing the listeners drops each view's reference back to target, held through the
        // anonymous listener classes.
        savedPicksClickView.setOnClickListener(null);
        savedPicksClickView = null;
        removeAdsClickView.setOnClickListener(null);
        removeAdsClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
