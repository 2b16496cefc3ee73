/*
 * Tests the California feeds and the token handling of UpickApi. Before each test a guest account
 * is registered and its access token stored. The feed test loads each feed, empties its table,
 * prepends a draw with a higher draw number and expects only that draw to be fetched, with the
 * marker set to its number. The other tests expire tokens on the server to drive a refresh and a
 * refused refresh, or clear the account, and check what reaches the listener and the store.
 */
package biz.bravirex.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import biz.bravirex.android.AppTestBase;
import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.api.models.upick_lotto.UserAccount;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.utils.Constants;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UpickApiTest extends AppTestBase {

    private final TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
    private UpickApi upickApi;

    /** Every backend call needs the guest account, whose token the interceptor sends. */
    @Before
    public void createGuestAccount() {
        upickApi = app.getUpickApi();
        Recorder recorder = new Recorder();
        // Each test gets a newly registered account here, because startServer only resets the
        // server and the Realm tables.
        upickApi.createGuestAccount(recorder);
        waitFor(recorder::answered);
        assertNull(recorder.failure.get());
        assertTrue(upickApi.hasAccount());
        assertNotNull(token());
    }

    @Test
    public void californiaFeedsSaveTheirDrawsThenAskOnlyForNewerOnes() throws Exception {
        check("mss_daily3.json", Daily3Model.class, UpickApi::getCaDaily3Feed, SharedPrefs::getLastUpdatedDaily3,
                16211, "{\"dn\": 16211, \"dd\": 1768185000000, \"n1\": 1, \"n2\": 2, \"n3\": 3}");
        check("mss_daily4.json", Daily4Model.class, UpickApi::getCaDaily4Feed, SharedPrefs::getLastUpdatedDaily4,
                6111, "{\"dn\": 6111, \"dd\": 1768185000000, \"n1\": 1, \"n2\": 2, \"n3\": 3, \"n4\": 4}");
    }

    @Test
    public void expiredTokenIsRefreshedStoredAndTheCallRetried() {
        String old = token();
        // The next backend call is answered as unauthorized, so UpickApi must refresh the token
        // before the feed can succeed.
        server.expireAccessTokens();

        // load requires exactly one success, so the refreshed and retried call reports to the
        // listener once. The 10 stored draws show it reached the data.
        load(UpickApi::getCaDaily4Feed);
        assertEquals(10, count(Daily4Model.class));
        assertNotNull(token());
        assertNotEquals(old, token());
    }

    @Test
    public void refusedRefreshReachesListenerAsReadableApiException() {
        UserAccount account = upickApi.getPrefs().getUserAccount();
        // The stored account is rewritten through a Gson round trip. Every occurrence of the
        // refresh token in its JSON becomes "revoked", so the server refuses the refresh forced by
        // the expired access token.
        String json = upickApi.getGson().toJson(account).replace(account.getRefresh_token(), "revoked");
        upickApi.getPrefs().storeUserAccount(upickApi.getGson().fromJson(json, UserAccount.class));
        server.expireAccessTokens();

        Recorder recorder = new Recorder();
        upickApi.getCaDaily3Feed(recorder);
        waitFor(recorder::answered);
        assertEquals("Access was refused by the server.", recorder.failure.get().getMessage());
        // The refused refresh must leave the Daily 3 table empty.
        assertEquals(0, count(Daily3Model.class));
    }

    @Test
    public void californiaFeedsWithoutAccountReportTheRefusedRequest() {
        // With no stored account the interceptor has no token to send. Each feed must then fail
        // with the NETWORK_NO_DATA code and store nothing.
        upickApi.clearAccount();
        for (BiConsumer<UpickApi, Recorder> call : List.<BiConsumer<UpickApi, Recorder>>of(
                UpickApi::getCaDaily3Feed, UpickApi::getCaDaily4Feed)) {
            Recorder recorder = new Recorder();
            call.accept(upickApi, recorder);
            waitFor(recorder::answered);
            assertEquals(Constants.NETWORK_NO_DATA, recorder.failure.get().getCode());
            assertEquals(0, recorder.successes.get());
        }
        assertEquals(0, count(Daily3Model.class) + count(Daily4Model.class));
    }

    private void check(String file, Class<? extends RealmModel> model, BiConsumer<UpickApi, Recorder> call,
            Function<SharedPrefs, Integer> marker, int newest, String row) throws Exception {
        load(call);
        assertEquals(file, 10, count(model));

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(model).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
        addRow(file, row);
        load(call);
        assertEquals(file + ": only the new draw is asked for", 1, count(model));
        // The marker is an Integer and is unboxed here to compare with the expected draw number.
        assertEquals(file, newest, (int) marker.apply(upickApi.getPrefs()));
    }

    /** Calls the feed and waits for its one successful answer. */
    private void load(BiConsumer<UpickApi, Recorder> call) {
        Recorder recorder = new Recorder();
        call.accept(upickApi, recorder);
        // The first answer must be a single success; a failure or a second onFeedSuccess fails the
        // test.
        waitFor(recorder::answered);
        assertNull(recorder.failure.get());
        assertEquals(1, recorder.successes.get());
    }

    private String token() {
        return upickApi.getPrefs().getUserAccount().getAccess_token();
    }
}
