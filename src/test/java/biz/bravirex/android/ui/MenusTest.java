/*
 * Clicks each tile of the three menus and the My Picks menu item, then builds the screen the
 * resulting intent names and checks that it stays open. Feed tiles go through loadThenOpen: the
 * loading overlay must show at once, the feed must land in the store, and then the overlay hides
 * and the game screen starts. The California feeds first need a registered guest account. Other
 * tiles go through click and must start their screen during the click itself. The failure test
 * stops the server, then checks for a network toast, a hidden overlay, no started screen and no
 * stored rows.
 */
package biz.bravirex.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import biz.bravirex.android.AppTestBase;
import biz.bravirex.android.R;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.BaseApi;
import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.ui.main.MainActivity;
import biz.bravirex.android.ui.main.california_lotteries.CaliforniaLotteriesActivity;
import biz.bravirex.android.ui.main.california_lotteries.daily_3.CaDaily3NumGenActivity;
import biz.bravirex.android.ui.main.california_lotteries.daily_4.CaDaily4NumGenActivity;
import biz.bravirex.android.ui.main.cash_4_life.NyCash4LifeNumGenActivity;
import biz.bravirex.android.ui.main.mega_millions.NyMegaMillionsNumGenActivity;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.NewYorkLotteriesActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.lotto.NyLottoNumGenActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.pick_10.NyPick10NumGenActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.take_5.NyTake5NumGenActivity;
import biz.bravirex.android.ui.main.power_ball.NyPowerBallNumGenActivity;

import io.realm.RealmModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each tile of the main, New York and California menus opens its screen. */
public class MenusTest extends AppTestBase {

    @Test
    public void mainTilesOpenTheirScreens() {
        MainActivity main = open(MainActivity.class, null);
        // loadThenOpen takes each intent with getNextStartedActivity, so the next tile's wait sees
        // only the intent that tile starts.
        loadThenOpen(main, R.id.mega_millions_container, MegaMillionsModel.class, NyMegaMillionsNumGenActivity.class);
        loadThenOpen(main, R.id.cash_4_life_container, Cash4LifeModel.class, NyCash4LifeNumGenActivity.class);
        loadThenOpen(main, R.id.power_ball_container, PowerBallModel.class, NyPowerBallNumGenActivity.class);
        click(main, R.id.new_york_lotteries_container, NewYorkLotteriesActivity.class);
        click(main, R.id.california_lotteries_container, CaliforniaLotteriesActivity.class);
    }

    @Test
    public void newYorkGamesLoadThenOpen() {
        NewYorkLotteriesActivity menu = open(NewYorkLotteriesActivity.class, null);
        loadThenOpen(menu, R.id.lotto_container, LottoModel.class, NyLottoNumGenActivity.class);
        loadThenOpen(menu, R.id.take_5_container, Take5Model.class, NyTake5NumGenActivity.class);
        loadThenOpen(menu, R.id.pick_10_container, Pick10Model.class, NyPick10NumGenActivity.class);
    }

    @Test
    public void californiaGamesLoadWithGuestAccountThenOpen() {
        TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
        app.getUpickApi().createGuestAccount(new BaseApi.BaseListener() {
            @Override
            public void onFeedSuccess() {
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
        // The listener does nothing, so the test waits on hasAccount itself; a failed registration
        // ends in waitFor's timeout.
        waitFor(app.getUpickApi()::hasAccount);

        CaliforniaLotteriesActivity menu = open(CaliforniaLotteriesActivity.class, null);
        loadThenOpen(menu, R.id.daily_3_container, Daily3Model.class, CaDaily3NumGenActivity.class);
        loadThenOpen(menu, R.id.daily_4_container, Daily4Model.class, CaDaily4NumGenActivity.class);
    }

    @Test
    public void failedLoadHidesOverlayAndToasts() {
        MainActivity main = open(MainActivity.class, null);
        server.stop();

        // Twice: the second message replaces the screen's first toast.
        for (int shown = 1; shown <= 2; shown++) {
            main.findViewById(R.id.mega_millions_container).performClick();
            // The lambda needs an effectively final copy of the loop counter. The toast count must
            // reach 1 after the first click and 2 after the second.
            int expected = shown;
            waitFor(() -> ShadowToast.shownToastCount() == expected);

            assertEquals(View.GONE, main.findViewById(R.id.loading_overlay).getVisibility());
            assertTrue(ShadowToast.getTextOfLatestToast().contains("network"));
        }
        // A failed load must not start any game screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, count(MegaMillionsModel.class));
    }

    @Test
    public void myPicksMenuItemOpensCounts() {
        MainActivity main = open(MainActivity.class, null);
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_my_picks));
        open(PicksCountActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Clicks a feed tile: the overlay shows, the feed is stored, then the overlay hides and the game's screen opens. */
    private void loadThenOpen(Activity menu, int tile, Class<? extends RealmModel> model,
                              Class<? extends Activity> expected) {
        View overlay = menu.findViewById(R.id.loading_overlay);
        menu.findViewById(tile).performClick();
        // The overlay is checked before any looper idle, so the click handler must show it itself.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // peek leaves the intent queued for the getNextStartedActivity call below.
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(View.GONE, overlay.getVisibility());
        // The screen opens only after rows of this model were stored.
        assertTrue(count(model) > 0);
        open(expected, shadowOf(menu).getNextStartedActivity());
    }

    /** Clicks a tile that opens its screen at once. */
    private static void click(Activity menu, int tile, Class<? extends Activity> expected) {
        // No waitFor runs here, so the screen must be started during performClick itself.
        menu.findViewById(tile).performClick();
        open(expected, shadowOf(menu).getNextStartedActivity());
    }

    /** Checks the intent names the screen and that the screen opens with all its views and resources. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent means the screen is built directly, with no click to check.
        if (intent != null) assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A screen that finishes itself while being set up fails here.
        assertFalse(activity.isFinishing());
        return activity;
    }
}
