/*
 * Checks the Mega Millions and Daily 3 generator screens under Robolectric beyond making picks:
 * the past-draw rows, pull-to-refresh, the spinner's help item, the saved-picks link and the
 * remove-ads offer. openMegaMillions loads the feed through GeneratorsTest.load before it builds
 * the screen. The draw rows are then read by resource name through view() and row(), and compared
 * with expected(), which formats feed records the way the screen should show them. The remove-ads
 * test sets a static purchased flag by reflection, and the @After method resets it so later tests
 * start unpaid.
 */
package biz.bravirex.android.ui.main;

import static biz.bravirex.android.ui.main.GeneratorsTest.app;
import static biz.bravirex.android.ui.main.GeneratorsTest.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import biz.bravirex.android.AppTestBase;
import biz.bravirex.android.R;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily3PicksModel;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily4PicksModel;
import biz.bravirex.android.ui.main.california_lotteries.daily_3.CaDaily3NumGenActivity;
import biz.bravirex.android.ui.main.mega_millions.NyMegaMillionsNumGenActivity;
import biz.bravirex.android.ui.main.my_picks.ca_pick_list.PicksListActivity;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;
import io.realm.RealmModel;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import billing.BillingStandIn;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The generator screen's other jobs, on Mega Millions (the saved-picks link on Daily 3, the
 * California branch): past draws, pull-to-refresh, the help row, the saved-picks link, remove ads.
 */
public class GeneratorScreenTest extends AppTestBase {
    /**
     * Data file under dataDir: the draw-list test reads it directly and the refresh test adds a
     * record to it through addRow.
     */
    private static final String MEGA_MILLIONS = "h6w8-42p9.json";

    /**
     * Runs after every test, since the flag that setPurchased writes is static and would otherwise
     * carry a paid state into the next test.
     */
    @After
    public void unpay() throws Exception {
        setPurchased(false);
    }

    @Test
    public void lastFiveDrawsShowNewestFirst() throws Exception {
        Activity a = openMegaMillions();
        List<JsonObject> rows = new ArrayList<>();
        // Parses the whole file as one JSON array and keeps each record as an object.
        for (JsonElement row : new JsonParser().parse(Files.readString(
                new File(dataDir, MEGA_MILLIONS).toPath())).getAsJsonArray()) rows.add(row.getAsJsonObject());
        // Sorts on the draw_date text, newest first; timestamps of one fixed width, like the
        // refresh test's record, compare as text in time order, so no date parsing is needed.
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("draw_date").getAsString()).reversed());

        assertEquals(View.VISIBLE, view(a, "wining_number_text_container").getVisibility());
        for (int d = 1; d <= 5; d++) {
            // Row ids are numbered from 1 (draw1 to draw5), so screen row d is compared with the
            // (d-1)th newest record.
            assertEquals(expected(rows.get(d - 1)), row(a, d));
            for (String part : new String[]{"date", "balls", "megaplier"}) {
                assertEquals(View.VISIBLE, view(a, "draw" + d + "_" + part + "_container").getVisibility());
            }
        }
    }

    @Test
    public void pullToRefreshShowsNewDrawAndStopsWhenServerIsDown() throws Exception {
        Activity a = openMegaMillions();
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_container);
        // The test expects this record in row 1 after the pull, so its draw_date must sort after
        // every record already in the file; its zero-padded numbers also check that the screen
        // drops leading zeros.
        String draw = "{\"draw_date\": \"2026-02-06T00:00:00.000\", \"winning_numbers\": \"03 09 27 44 70\","
                + " \"mega_ball\": \"11\", \"multiplier\": \"03\"}";
        addRow(MEGA_MILLIONS, draw);
        pull(swipe);
        waitFor(() -> !swipe.isRefreshing());
        String newest = expected(new JsonParser().parse(draw).getAsJsonObject());
        assertEquals(newest, row(a, 1));

        // With the server stopped, the second pull has to end without new data: the indicator must
        // still clear for the wait below to end, and row 1 must keep the draw from the first pull.
        server.stop();
        pull(swipe);
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(newest, row(a, 1));
    }

    @Test
    public void onlyHelpRowOpensWebPage() {
        Activity a = Robolectric.buildActivity(NyMegaMillionsNumGenActivity.class).setup().get();
        Spinner spinner = a.findViewById(R.id.spinner);
        // Clicks the view the adapter builds for item 1, so the listener being tested is the one
        // on each drop-down view; item 1 must start nothing.
        spinner.getAdapter().getDropDownView(1, null, spinner).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        // Item 0 is the help row: it starts an ACTION_VIEW intent whose URI uses https.
        spinner.getAdapter().getDropDownView(0, null, spinner).performClick();
        Intent help = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https", help.getData().getScheme());
    }

    @Test
    public void savedPicksLinkShowsForOwnPicksAndOpensTheirList() {
        // A Daily 4 pick is saved first, so the GONE check shows that picks of another game do not
        // count for Daily 3.
        Daily4PicksModel other = new Daily4PicksModel();
        other.setPickTime(1);
        save(other);
        ActivityController<CaDaily3NumGenActivity> screen =
                Robolectric.buildActivity(CaDaily3NumGenActivity.class).setup();
        // Lets any AsyncTask the screen queued finish and post its result before the GONE check,
        // so that check cannot pass only because nothing has loaded yet.
        settleBackgroundTasks();
        View link = screen.get().findViewById(R.id.saved_picks);
        assertEquals(View.GONE, link.getVisibility());

        Daily3PicksModel own = new Daily3PicksModel();
        own.setPickTime(2);
        save(own);
        // The test relies on resume to make the same screen look at the stored picks again,
        // without rebuilding the activity.
        screen.pause().resume();
        waitFor(() -> link.getVisibility() == View.VISIBLE);
        link.performClick();
        // ButterKnife re-enables its clicks (a static flag) by a post: run it before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(PicksListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(PicksCountActivity.LotteryType.CA_DAILY_3, list.getParcelableExtra("lottery_type"));
    }

    @Test
    public void removeAdsKeepsAdsUnpaidAndHidesThemOncePaid() throws Exception {
        Activity a = Robolectric.buildActivity(NyMegaMillionsNumGenActivity.class).setup().get();
        View ad = a.findViewById(R.id.ad_view);
        View offer = a.findViewById(R.id.remove_adds_container);
        // While unpaid, the tap plus the posted main-thread work must leave both views visible and
        // the app not premium.
        offer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.VISIBLE, offer.getVisibility());
        assertFalse(app().getApi().isPremiumVersion());

        // With purchased set, the same tap must hide the ad and the offer and make the Api report
        // premium.
        setPurchased(true);
        offer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(View.GONE, offer.getVisibility());
        assertTrue(app().getApi().isPremiumVersion());
    }

    /**
     * The feed is loaded before the screen is built so there are draws to show; the rows fill in
     * later, so the method waits until the first row's date container is visible.
     */
    private NyMegaMillionsNumGenActivity openMegaMillions() {
        load(f -> app().getApi().getMegaMillionsFeed(f));
        NyMegaMillionsNumGenActivity a =
                Robolectric.buildActivity(NyMegaMillionsNumGenActivity.class).setup().get();
        waitFor(() -> view(a, "draw1_date_container").getVisibility() == View.VISIBLE);
        return a;
    }

    /**
     * Looks up a view by its resource name, which lets the loops build ids such as draw3_ball2_tv
     * from numbers.
     */
    private static View view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    /** Past draw d as shown: date, five balls, mega ball, multiplier. */
    private static String row(Activity a, int d) {
        // Joins the eight texts with single spaces and no leading space; for the refresh test's
        // record this gives the full date followed by "3 9 27 44 70 11 3".
        StringBuilder s = new StringBuilder();
        for (String id : new String[]{"date", "ball1", "ball2", "ball3", "ball4", "ball5", "mega_ball", "multiplier"}) {
            s.append(s.length() == 0 ? "" : " ").append(((TextView) view(a, "draw" + d + "_" + id + "_tv")).getText());
        }
        return s.toString();
    }

    /** A feed row as the screen should show it. */
    private static String expected(JsonObject draw) {
        // Matches what row() reads: draw_date in Joda's full-date style for the default locale,
        // then each number through Integer.parseInt, which drops leading zeros, so "03 09 27 44
        // 70", "11" and "03" become "3 9 27 44 70 11 3".
        StringBuilder s = new StringBuilder(DateTimeFormat.fullDate().print(
                LocalDateTime.parse(draw.get("draw_date").getAsString())));
        for (String n : draw.get("winning_numbers").getAsString().split(" ")) s.append(' ').append(Integer.parseInt(n));
        s.append(' ').append(Integer.parseInt(draw.get("mega_ball").getAsString()));
        return s.append(' ').append(Integer.parseInt(draw.get("multiplier").getAsString())).toString();
    }

    /** What a pull-down gesture does: the indicator shows and the screen's listener runs. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // setRefreshing(true) alone does not call the refresh listener, so the listener is read
        // from the layout's private mListener field and called directly; this stops working if
        // that field is renamed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static void save(RealmModel pick) {
        // Writes one pick in its own transaction on the default Realm and then closes that
        // instance; insertOrUpdate replaces an object with the same primary key if the model has
        // one.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(pick);
        realm.commitTransaction();
        realm.close();
    }

    /** AsyncTask runs tasks in order: once a later one ran, earlier results are on the main looper. */
    private static void settleBackgroundTasks() {
        // The fence task is queued after everything the screen had already put on the serial
        // executor, so once it has run, their background work is done; idling the main looper then
        // runs their posted results.
        AtomicBoolean fence = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> fence.set(true));
        waitFor(fence::get);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The field is static, so the reflective write passes null as the target, and the value holds
     * for every later caller until unpay resets it.
     */
    private static void setPurchased(boolean paid) throws Exception {
        Field purchased = BillingStandIn.class.getDeclaredField("purchased");
        purchased.setAccessible(true);
        purchased.setBoolean(null, paid);
    }
}
