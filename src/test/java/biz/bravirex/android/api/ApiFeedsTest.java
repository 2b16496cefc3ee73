/*
 * Checks the six New York feeds of Api against the served data files. For each feed, a first load
 * must store exactly 10 draws. The test then empties that model, prepends a newer row to the
 * feed's file and loads again. A second load that asked for every draw would store 11 rows, so the
 * expected single row shows the request was limited by the feed's last-updated marker, which must
 * then equal the new draw's date. A second test stops the server and expects the failure to reach
 * the listener with nothing stored.
 */
package biz.bravirex.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import biz.bravirex.android.AppTestBase;
import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.ui.TheApplication;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.function.BiConsumer;
import java.util.function.Function;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ApiFeedsTest extends AppTestBase {

    /**
     * Must be later than every draw date in the data files, or the added row would not count as
     * newer than the marker.
     */
    private static final String NEWER = "2026-03-01T00:00:00.000";

    /** One New York feed: its data file, store model, call, marker and a draw newer than the file's. */
    private static final class Feed {
        final String file;
        final Class<? extends RealmModel> model;
        final BiConsumer<Api, Recorder> call;
        final Function<SharedPrefs, DateTime> marker;
        final String row;

        Feed(String file, Class<? extends RealmModel> model, BiConsumer<Api, Recorder> call,
                Function<SharedPrefs, DateTime> marker, String fields) {
            this.file = file;
            this.model = model;
            this.call = call;
            this.marker = marker;
            // Each feed's row gets the same draw date, followed by the fields its model reads.
            this.row = "{\"draw_date\": \"" + NEWER + "\", " + fields + "}";
        }
    }

    private static final Feed[] FEEDS = {
            new Feed("h6w8-42p9.json", MegaMillionsModel.class, Api::getMegaMillionsFeed,
                    SharedPrefs::getLastUpdatedMegaMillions,
                    "\"winning_numbers\": \"01 02 03 04 05\", \"mega_ball\": \"06\", \"multiplier\": \"02\""),
            new Feed("7pxf-c5iz.json", Cash4LifeModel.class, Api::getCash4LifeFeed,
                    SharedPrefs::getLastUpdatedCash4Life,
                    "\"winning_numbers\": \"01 02 03 04 05\", \"cash_ball\": \"02\""),
            new Feed("8vkr-v8vh.json", PowerBallModel.class, Api::getPowerBallFeed,
                    SharedPrefs::getLastUpdatedPowerBall,
                    "\"winning_numbers\": \"01 02 03 04 05 06\", \"multiplier\": \"2\""),
            new Feed("etu4-7qqz.json", LottoModel.class, Api::getLottoFeed,
                    SharedPrefs::getLastUpdatedLotto,
                    "\"winning_numbers\": \"01 02 03 04 05 06\", \"bonus\": \"07\""),
            new Feed("hh4x-xmbw.json", Take5Model.class, Api::getTake5Feed,
                    SharedPrefs::getLastUpdatedTake5,
                    "\"winning_numbers\": \"01 02 03 04 05\""),
            new Feed("r9pz-ziyb.json", Pick10Model.class, Api::getPick10Feed,
                    SharedPrefs::getLastUpdatedPick10,
                    "\"winning_numbers\": \"01 02 03 04 05 06 07 08 09 10 11 12 13 14 15 16 17 18 19 20\""),
    };

    private final TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();

    @Test
    public void eachFeedSavesItsDrawsThenAsksOnlyForNewerOnes() throws Exception {
        SharedPrefs prefs = app.getUpickApi().getPrefs();
        for (Feed feed : FEEDS) {
            load(feed);
            assertEquals(feed.file, 10, count(feed.model));

            empty(feed.model);
            addRow(feed.file, feed.row);
            load(feed);
            assertEquals(feed.file + ": only the new draw is asked for", 1, count(feed.model));
            // NEWER is read as a local time in the JVM's default zone. The marker must hold that
            // same instant.
            assertEquals(feed.file, LocalDateTime.parse(NEWER).toDateTime().getMillis(),
                    feed.marker.apply(prefs).getMillis());
        }
    }

    @Test
    public void failedFeedReachesListenerAsReadableApiException() {
        // With the server stopped the request cannot connect, so the listener gets onFailure, and
        // the test expects "connection" in its message.
        server.stop();
        Recorder recorder = new Recorder();
        app.getApi().getLottoFeed(recorder);
        waitFor(recorder::answered);

        ApiException e = recorder.failure.get();
        assertNotNull(e);
        assertTrue(e.getMessage(), e.getMessage().contains("connection"));
        assertEquals(0, recorder.successes.get());
        // The failed call must leave the Lotto table as startServer left it, empty.
        assertEquals(0, count(LottoModel.class));
    }

    /** Calls the feed and waits for its one successful answer. */
    private void load(Feed feed) {
        Recorder recorder = new Recorder();
        feed.call.accept(app.getApi(), recorder);
        // waitFor returns on the first answer. The two asserts that follow then require that
        // answer to be a single success with no failure recorded.
        waitFor(recorder::answered);
        assertNull(feed.file, recorder.failure.get());
        assertEquals(1, recorder.successes.get());
    }

    /**
     * Removes one model's rows so that the next load can be counted on its own.
     */
    private static void empty(Class<? extends RealmModel> model) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(model).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }
}
