/*
 * Keeps the local store of New York draws current by fetching only draws newer than what is
 * already stored. Each public feed method checks connectivity, turns the game's marker into a
 * query filter with after(), and hands the call and two game-specific steps to fetch. fetch saves
 * the rows through RealmImpl and then advances the marker, so SharedPrefs is read before each
 * request and written after it. One lazily built RestService serves all six feeds.
 */
package biz.bravirex.android.api;

import android.content.Context;
import android.util.Log;

import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.api.rest_services.RestService;
import biz.bravirex.android.database.database.RealmImpl;
import biz.bravirex.android.ui.utils.Constants;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Issues the New York RestService calls. Each feed asks only for the draws after the game's
 * last-update marker in SharedPrefs, saves them through RealmImpl, moves the marker to the newest
 * draw and then calls its listener once, on the executor's thread.
 */
public class Api extends BaseApi {

    private static final String TAG = Api.class.getSimpleName();
    /**
     * Upper bound on rows per request; one call returns at most this many draws after the marker.
     */
    private static final int FEED_LIMIT = 5000;
    /**
     * Newest first, so index 0 of every result is the latest draw, which is why each feed's marker
     * step reads list.get(0).
     */
    private static final String ORDER = "draw_date DESC";
    /**
     * The feeds' draw_date is a floating timestamp, read by the deserializers in the default time
     * zone, so the marker is written back in that zone and form.
     */
    private static final String DRAW_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    private Executor executor;
    private Gson gson;
    private SharedPrefs prefs;
    private OkHttpClient.Builder okHttpNyClientBuilder;
    private NetworkUtils networkUtils;
    private RealmImpl realmImpl;
    /**
     * Null until the first getRestService call, then reused by every feed.
     */
    private RestService restService;

    public Api(Context ctx, Executor executor, Gson gson, SharedPrefs prefs
            , OkHttpClient.Builder okHttpNyClientBuilder, NetworkUtils networkUtils, RealmImpl realmImpl) {
        this.executor = executor;
        this.gson = gson;
        this.prefs = prefs;
        this.okHttpNyClientBuilder = okHttpNyClientBuilder;
        this.networkUtils = networkUtils;
        this.realmImpl = realmImpl;
    }

    /**
     * Reads the flag from SharedPrefs on every call.
     */
    public boolean isPremiumVersion() {
        return prefs.isPremiumVersion();
    }

    /**
     * Built on first use. Callbacks run on the injected executor.
     */
    private RestService getRestService() {
        // Built lazily, and each feed checks connectivity first, so while offline the Retrofit
        // client is never created.
        if (restService == null) {
            Log.d(TAG, "getRestService: Creating new Rest Service");
            // The system property ny.base.url, when set, replaces the built-in base URL; the HTTP
            // client is built once from the injected builder.
            restService = new Retrofit.Builder()
                    .callbackExecutor(executor)
                    .baseUrl(System.getProperty("ny.base.url", Constants.NY_LOTTO_BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpNyClientBuilder.build())
                    .build().create(RestService.class);
        }
        return restService;
    }

    /**
     * Converting through getMillis puts the marker in the default zone whatever zone it carried,
     * to match how the feed's floating dates are read. Draws at or before the marker are excluded,
     * so the newest stored draw is not fetched again.
     */
    private String after(DateTime marker) {
        return "draw_date > '" + new DateTime(marker.getMillis()).toString(DRAW_DATE_PATTERN) + "'";
    }

    /**
     * Same shape as the other five feeds: offline check, a query built from this game's marker,
     * then fetch with this game's save and marker steps.
     */
    public void getMegaMillionsFeed(final MegaMillionsListener listener) {
        // When offline, the listener fails at once on the caller's thread rather than on the
        // executor, and no request is made.
        if (!networkUtils.isOnline()) { offline(listener); return; }
        // The marker step parses the newest draw's date into a DateTime; it runs only on a
        // non-empty list that was saved.
        fetch(getRestService().getMegaMillionsFeed(FEED_LIMIT, after(prefs.getLastUpdatedMegaMillions()), ORDER),
                list -> realmImpl.saveMegaMillions(list),
                list -> prefs.storeLastUpdatedMegaMillions(new DateTime(list.get(0).getDrawDate())),
                listener);
    }

    public void getCash4LifeFeed(final Cash4LifeListener listener) {
        if (!networkUtils.isOnline()) { offline(listener); return; }
        fetch(getRestService().getCash4LifeFeed(FEED_LIMIT, after(prefs.getLastUpdatedCash4Life()), ORDER),
                list -> realmImpl.saveCash4Life(list),
                list -> prefs.storeLastUpdatedCash4Life(new DateTime(list.get(0).getDrawDate())),
                listener);
    }

    public void getPowerBallFeed(final PowerBallListener listener) {
        if (!networkUtils.isOnline()) { offline(listener); return; }
        fetch(getRestService().getPowerBallFeed(FEED_LIMIT, after(prefs.getLastUpdatedPowerBall()), ORDER),
                list -> realmImpl.savePowerBall(list),
                list -> prefs.storeLastUpdatedPowerBall(new DateTime(list.get(0).getDrawDate())),
                listener);
    }

    public void getLottoFeed(final LottoListener listener) {
        if (!networkUtils.isOnline()) { offline(listener); return; }
        fetch(getRestService().getLottoFeed(FEED_LIMIT, after(prefs.getLastUpdatedLotto()), ORDER),
                list -> realmImpl.saveLotto(list),
                list -> prefs.storeLastUpdatedLotto(new DateTime(list.get(0).getDrawDate())),
                listener);
    }

    public void getTake5Feed(final Take5Listener listener) {
        if (!networkUtils.isOnline()) { offline(listener); return; }
        fetch(getRestService().getTake5Feed(FEED_LIMIT, after(prefs.getLastUpdatedTake5()), ORDER),
                list -> realmImpl.saveTake5(list),
                list -> prefs.storeLastUpdatedTake5(new DateTime(list.get(0).getDrawDate())),
                listener);
    }

    public void getPick10Feed(final Pick10Listener listener) {
        if (!networkUtils.isOnline()) { offline(listener); return; }
        fetch(getRestService().getPick10Feed(FEED_LIMIT, after(prefs.getLastUpdatedPick10()), ORDER),
                list -> realmImpl.savePick10(list),
                list -> prefs.storeLastUpdatedPick10(new DateTime(list.get(0).getDrawDate())),
                listener);
    }

    private void offline(BaseListener listener) {
        handleFailure(new ApiException(NETWORK_ERROR_MESSAGE, Constants.NETWORK_CONNECT_EXCEPTION), listener);
    }

    /**
     * Shared by the six feeds. An empty list leaves the store and the marker as they are. The
     * marker moves only after the save succeeds; a failed save or a non-2xx response reports a
     * failure instead of success.
     */
    private <T> void fetch(Call<List<T>> call, final Step<T> save, final Step<T> mark, final BaseListener listener) {
        // Asynchronous; exactly one of the two callbacks below runs, on the Retrofit callback
        // executor.
        call.enqueue(new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                List<T> list = response.body();
                Log.d(TAG, "onResponse: " + response.toString());
                // An error status or a null body both end here, with the status in the message,
                // for example "error 500".
                if (!response.isSuccessful() || list == null) {
                    handleFailure(new ApiException("Could not load the draws (error " + response.code() + ").",
                            Constants.NETWORK_NO_DATA), listener);
                    return;
                }
                try {
                    // Example: three draws arriving newest first are all upserted by save, then
                    // mark stores the date of element 0.
                    if (list.size() > 0) {
                        save.run(list);
                        mark.run(list);
                    }
                } catch (Exception e) {
                    // Any exception from save or mark, such as one thrown by the Realm write,
                    // becomes a failure with its own message, or the generic one if it has none.
                    handleFailure(e, listener);
                    return;
                }
                Log.d(TAG, "onResponse: list size = " + list.size());
                // Outside the try, so an exception thrown by the listener itself is not turned
                // into a second, failure callback.
                listener.onFeedSuccess();
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                // Network errors arrive as IOExceptions and are shown with the no-connection
                // message; other throwables keep their own message.
                Log.d(TAG, "onFailure: Something went wrong " + t.toString());
                handleFailure(t, listener);
            }
        });
    }

    /**
     * One step on a newest-first feed list.
     */
    private interface Step<T> {
        /**
         * Lets fetch run game-specific save and marker code without knowing the model type.
         */
        void run(List<T> list);
    }

    /**
     * Listeners. These only tell the feeds apart; they add nothing to BaseListener.
     */
    public interface MegaMillionsListener extends BaseListener {}

    public interface Cash4LifeListener extends BaseListener {}

    public interface PowerBallListener extends BaseListener {}

    public interface LottoListener extends BaseListener {}

    public interface Take5Listener extends BaseListener {}

    public interface Pick10Listener extends BaseListener {}
}
