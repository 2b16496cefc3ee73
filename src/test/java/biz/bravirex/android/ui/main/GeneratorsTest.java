/*
 * Drives each of the eight generator screens through one feed load and one generated pick. Each
 * test first calls load, which passes a Feed listener to an Api or UpickApi call and waits for it
 * to report; the California games create a guest account first. generate then builds the screen,
 * selects a spinner position and taps submit. It reads the ball texts, checking each against its
 * range, and compares them in order with the getters of the one picks model stored in Realm. app
 * and load are package-level so GeneratorScreenTest can reuse them.
 */
package biz.bravirex.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import biz.bravirex.android.AppTestBase;
import biz.bravirex.android.R;
import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.UpickApi;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily3PicksModel;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily4PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Cash4LifePicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.LottoPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.MegaMillionsPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Pick10PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.PowerBallPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Take5PicksModel;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.main.california_lotteries.daily_3.CaDaily3NumGenActivity;
import biz.bravirex.android.ui.main.california_lotteries.daily_4.CaDaily4NumGenActivity;
import biz.bravirex.android.ui.main.cash_4_life.NyCash4LifeNumGenActivity;
import biz.bravirex.android.ui.main.mega_millions.NyMegaMillionsNumGenActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.lotto.NyLottoNumGenActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.pick_10.NyPick10NumGenActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.take_5.NyTake5NumGenActivity;
import biz.bravirex.android.ui.main.power_ball.NyPowerBallNumGenActivity;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Each generator screen, after its feed load, makes a pick from the stored draws: the ball views
 * show it within the game's ranges and it is saved as that game's picks model. The spinner
 * positions (1 high, 2 mid, 3 low frequency, 4 random) are spread over the games.
 */
public class GeneratorsTest extends AppTestBase {
    /**
     * Ball views in display order; generate reads only the first `balls` entries, so Pick 10 uses
     * all ten and Daily 3 uses the first three.
     */
    private static final int[] BALLS = {R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv, R.id.ball4_tv,
            R.id.ball5_tv, R.id.ball6_tv, R.id.ball7_tv, R.id.ball8_tv, R.id.ball9_tv, R.id.ball10_tv};

    /** Answers any of the eight feeds and the guest registration. */
    static final class Feed implements Api.MegaMillionsListener, Api.PowerBallListener,
            Api.Cash4LifeListener, Api.LottoListener, Api.Take5Listener, Api.Pick10Listener,
            UpickApi.CaDaily3Listener, UpickApi.CaDaily4Listener {
        /**
         * Volatile because the callbacks may run on a different thread from the one that polls
         * through waitFor.
         */
        volatile boolean done;
        volatile ApiException error;

        @Override
        public void onFeedSuccess() {
            done = true;
        }

        @Override
        public void onFailure(ApiException e) {
            // error is written before done, so a reader that sees done as true also sees the
            // error.
            error = e;
            done = true;
        }
    }

    static TheApplication app() {
        return (TheApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs one feed call as the menus do before opening a screen, and waits for its success. */
    static void load(Consumer<Feed> call) {
        Feed feed = new Feed();
        call.accept(feed);
        // Waits until either callback has run; a failure then surfaces as the ApiException in the
        // failing assertNull.
        waitFor(() -> feed.done);
        assertNull(feed.error);
    }

    private static void loadCalifornia(Consumer<Feed> call) {
        // The guest registration is run to completion before the California feed call starts.
        load(f -> app().getUpickApi().createGuestAccount(f));
        load(call);
    }

    @Test
    public void megaMillions() throws Exception {
        load(f -> app().getApi().getMegaMillionsFeed(f));
        // Five balls in 1..70 and a mega ball in 1..25, read back through getMegaBall, using
        // spinner position 1.
        generate(NyMegaMillionsNumGenActivity.class, 1, MegaMillionsPicksModel.class, 5, 1, 70,
                R.id.mega_ball_tv, "getMegaBall", 25);
    }

    @Test
    public void powerBall() throws Exception {
        load(f -> app().getApi().getPowerBallFeed(f));
        generate(NyPowerBallNumGenActivity.class, 2, PowerBallPicksModel.class, 5, 1, 69,
                R.id.power_ball_tv, "getPowerBall", 26);
    }

    @Test
    public void cash4Life() throws Exception {
        load(f -> app().getApi().getCash4LifeFeed(f));
        generate(NyCash4LifeNumGenActivity.class, 3, Cash4LifePicksModel.class, 5, 1, 60,
                R.id.cash_ball_tv, "getCashBall", 4);
    }

    @Test
    public void lotto() throws Exception {
        load(f -> app().getApi().getLottoFeed(f));
        // Games without an extra ball pass 0 and null, which generate treats as no extra ball; the
        // trailing 0 is then unused.
        generate(NyLottoNumGenActivity.class, 4, LottoPicksModel.class, 6, 1, 59, 0, null, 0);
    }

    @Test
    public void take5() throws Exception {
        load(f -> app().getApi().getTake5Feed(f));
        generate(NyTake5NumGenActivity.class, 3, Take5PicksModel.class, 5, 1, 39, 0, null, 0);
    }

    @Test
    public void pick10() throws Exception {
        load(f -> app().getApi().getPick10Feed(f));
        generate(NyPick10NumGenActivity.class, 2, Pick10PicksModel.class, 10, 1, 80, 0, null, 0);
    }

    @Test
    public void daily3() throws Exception {
        loadCalifornia(f -> app().getUpickApi().getCaDaily3Feed(f));
        // Daily games draw digits, so their range starts at 0.
        generate(CaDaily3NumGenActivity.class, 1, Daily3PicksModel.class, 3, 0, 9, 0, null, 0);
    }

    @Test
    public void daily4() throws Exception {
        loadCalifornia(f -> app().getUpickApi().getCaDaily4Feed(f));
        generate(CaDaily4NumGenActivity.class, 4, Daily4PicksModel.class, 4, 0, 9, 0, null, 0);
    }

    /**
     * Opens the screen, picks the spinner position, taps submit, then checks the shown balls (and
     * the extra ball, if the game has one) against the ranges and against the one saved pick.
     */
    private void generate(Class<? extends Activity> screen, int position,
                          Class<? extends RealmModel> picks, int balls, int low, int high,
                          int extraId, String extraGetter, int extraHigh) throws Exception {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(position);
        TextView first = a.findViewById(R.id.ball1_tv);
        a.findViewById(R.id.submit_container).performClick();
        // ball1 shows "?" until a pick arrives; contentEquals compares the text with the
        // TextView's CharSequence without converting it.
        waitFor(() -> !"?".contentEquals(first.getText()));

        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < balls; i++) shown.add(ball(a, BALLS[i], low, high));
        // The extra ball's range always starts at 1 and ends at extraHigh, for example 1..26 for
        // Powerball.
        if (extraId != 0) shown.add(ball(a, extraId, 1, extraHigh));
        assertEquals(View.VISIBLE, a.findViewById(R.id.saved_picks).getVisibility());

        Realm realm = Realm.getDefaultInstance();
        List<? extends RealmModel> saved = realm.where(picks).findAll();
        // Exactly one object of the model must exist, so a submit stores one pick and nothing else
        // of that game is in storage.
        assertEquals(1, saved.size());
        List<Integer> stored = new ArrayList<>();
        // Calls getBall1 to getBallN by name; for the cast to hold, each must return Integer or
        // int, which invoke boxes.
        for (int i = 1; i <= balls; i++) stored.add((Integer) picks.getMethod("getBall" + i).invoke(saved.get(0)));
        if (extraGetter != null) stored.add((Integer) picks.getMethod(extraGetter).invoke(saved.get(0)));
        // The Realm is closed before the final assertion so that a failed comparison does not
        // leave it open.
        realm.close();
        // Compared in order: shown ball i must equal stored getBall(i+1), with the extra ball last
        // in both lists.
        assertEquals(shown, stored);
    }

    private static int ball(Activity a, int id, int low, int high) {
        // parseInt throws on text that is not a number, such as a leftover "?"; an out-of-range
        // value fails with a message like "71 outside 1..70".
        int n = Integer.parseInt(((TextView) a.findViewById(id)).getText().toString());
        assertTrue(n + " outside " + low + ".." + high, n >= low && n <= high);
        return n;
    }
}
