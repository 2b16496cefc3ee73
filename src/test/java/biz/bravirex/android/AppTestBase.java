/*
 * Base for the Robolectric tests. Before each test it copies stubs/data into a new temporary
 * directory, serves that copy with DrawServer, points the app at it and deletes every row of the
 * sixteen listed models from the default Realm. Subclasses start app calls, then use waitFor to
 * run the main looper until a callback's effect shows, addRow to publish a newer draw into the
 * served copy, and count to read how many rows are stored. After each test the main looper is
 * drained and the server stopped.
 */
package biz.bravirex.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily3PicksModel;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily4PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Cash4LifePicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.LottoPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.MegaMillionsPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Pick10PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.PowerBallPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Take5PicksModel;
import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.api.models.new_york_models.Take5Model;

import io.realm.Realm;
import io.realm.RealmModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.DrawServer;

/**
 * Starts the stand-in server on a copy of stubs/data, points the app at it and empties the
 * in-process store before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The default Realm keeps its rows between tests in the same run, so startServer empties each
     * model listed here. A model left out of this array would carry rows from an earlier test into
     * the next one.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends RealmModel>[] MODELS = new Class[]{
            MegaMillionsModel.class, Cash4LifeModel.class, PowerBallModel.class, LottoModel.class,
            Take5Model.class, Pick10Model.class, Daily3Model.class, Daily4Model.class,
            MegaMillionsPicksModel.class, Cash4LifePicksModel.class, PowerBallPicksModel.class,
            LottoPicksModel.class, Take5PicksModel.class, Pick10PicksModel.class,
            Daily3PicksModel.class, Daily4PicksModel.class};

    protected DrawServer server;
    protected File dataDir;

    @Before
    public void startServer() throws IOException {
        // Tests edit only this copy through addRow, so the files under stubs/data stay the same
        // from test to test.
        dataDir = Files.createTempDirectory("draws").toFile();
        for (File f : new File("stubs/data").listFiles()) {
            Files.copy(f.toPath(), new File(dataDir, f.getName()).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        server = new DrawServer(dataDir);
        server.start();
        server.pointAppHere();
        // All deletions run inside one transaction, which is committed before the test body
        // starts.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Class<? extends RealmModel> model : MODELS) realm.where(model).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks through a message on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds; network answers arrive on the app's pool. */
    protected static void waitFor(BooleanSupplier condition) {
        // Fifteen seconds from the first poll; a condition that never holds fails the test with
        // "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // The looper is idled before each check, so callbacks the app posted to the main
            // thread have run. A condition that is already true returns after a single idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Adds one row to a data file's JSON array, as a newer draw published by the server. */
    protected void addRow(String file, String json) throws IOException {
        Path path = new File(dataDir, file).toPath();
        // The trimmed file text must begin with '['. For example, "[{a},{b}]" with row r becomes
        // "[r,{a},{b}]", so the new draw is the first element.
        String text = Files.readString(path).trim();
        Files.writeString(path, "[" + json + "," + text.substring(1));
    }

    protected static long count(Class<? extends RealmModel> model) {
        // Each call opens its own Realm instance and closes it after counting.
        Realm realm = Realm.getDefaultInstance();
        long n = realm.where(model).count();
        realm.close();
        return n;
    }
}
