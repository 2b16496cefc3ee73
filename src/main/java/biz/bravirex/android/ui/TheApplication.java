/*
 * Sets up process-wide services once when the app starts and hands out lazily built, cached API
 * clients. onCreate starts crash reporting and the social and ad SDKs. It then creates the shared
 * network helper, Realm wrapper and preferences, and configures the default Realm, whose migration
 * reads those preferences. getApi and getUpickApi each build their client on first call from the
 * shared thread pool, a fresh Gson, the preferences and an OkHttp builder, so they rely on
 * onCreate having run. Both Upick paths reuse one no-auth builder, which the Upick interceptor
 * also receives.
 */
package biz.bravirex.android.ui;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.NetworkUtils;
import biz.bravirex.android.api.SharedPrefs;
import biz.bravirex.android.api.UpickApi;
import biz.bravirex.android.api.UpickInterceptor;
import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.api.models.california_models.Daily3ModelDeserializer;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.api.models.california_models.Daily4ModelDeserializer;
import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.api.models.new_york_models.Cash4LifeModelDeserializer;
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.api.models.new_york_models.LottoModelDeserializer;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModelDeserializer;
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.api.models.new_york_models.Pick10ModelDeserializer;
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.api.models.new_york_models.PowerBallModelDeserializer;
import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.api.models.new_york_models.Take5ModelDeserializer;
import biz.bravirex.android.database.database.RealmImpl;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

public class TheApplication extends Application {
    private static final String TAG = "TheApplication";
    /**
     * Version stamped on the Realm file; when it is higher than the version stored on disk, Realm
     * runs RealmMigrationHelper to upgrade the stored schema.
     */
    private static final int REALM_SCHEMA_VERSION = 6;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * One thread more than the core count; for example, 4 cores give a pool of 5 threads.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    /**
     * Static fixed-size pool, so it lives for the whole process; the same instance is passed to
     * both Api and UpickApi.
     */
    public static final Executor THREAD_POOL_EXECUTOR
            = Executors.newFixedThreadPool(CORE_POOL_SIZE);

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Each builder is created on first use by its create method and then reused, so every holder
     * shares one mutable instance and later settings affect every client built from it.
     */
    private OkHttpClient.Builder okHttpNyClientBuilder;
    private OkHttpClient.Builder okHttpUpickLottoClientBuilder;
    private OkHttpClient.Builder noAuthOkHttpClientBuilder;

    private Api api;
    private UpickApi upickApi;
    private NetworkUtils networkUtils;
    private RealmImpl realmImpl;
    private SharedPrefs prefs;

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate: TheApplication in");
        super.onCreate();

        // Registered before every other setup step, so a crash in any later step happens with
        // Crashlytics already in place.
        Fabric.with(this, new Crashlytics(), new CrashlyticsNdk());

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        networkUtils = new NetworkUtils(getApplicationContext());
        realmImpl = new RealmImpl();
        // Preferences must exist before the Realm configuration because RealmMigrationHelper is
        // given them; they get their own Gson with the game deserializers.
        prefs = new SharedPrefs(getApplicationContext(), getGson());

        // Realm.init has to run before RealmConfiguration.Builder is used, or building the
        // configuration fails.
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("uprealm_prod.realm")
                .schemaVersion(REALM_SCHEMA_VERSION)
                .migration(new RealmMigrationHelper(prefs))
                .build();
        // Every later Realm.getDefaultInstance() opens this named file with this schema version
        // and migration.
        Realm.setDefaultConfiguration(config);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // KITKAT_WATCH is API 20, so this runs only on API 19 and lower.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) ssl444Fix();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Both timeouts are 60 000 ms, that is one minute to connect and one minute of silence allowed
     * between reads.
     */
    private OkHttpClient.Builder createNyOkClientBuilder() {
        if (okHttpNyClientBuilder == null) {
            okHttpNyClientBuilder = new OkHttpClient.Builder();
            okHttpNyClientBuilder.connectTimeout(60_000, TimeUnit.MILLISECONDS)
                    .readTimeout(60_000, TimeUnit.MILLISECONDS);
        }
        return okHttpNyClientBuilder;
    }

    /**
     * Adds UpickInterceptor as an application interceptor, handing it the preferences and the
     * shared no-auth builder, and turns off following of HTTP and HTTPS redirects, so 3xx
     * responses reach the interceptor and callers as they are.
     */
    private OkHttpClient.Builder createUpickLottoOkClientBuilder() {
        if (okHttpUpickLottoClientBuilder == null) {
            okHttpUpickLottoClientBuilder = new OkHttpClient.Builder();
            okHttpUpickLottoClientBuilder.connectTimeout(60_000, TimeUnit.MILLISECONDS)
                    .readTimeout(60_000, TimeUnit.MILLISECONDS);
            UpickInterceptor interceptor = new UpickInterceptor(prefs, createNoAuthOkClientBuilder());
            okHttpUpickLottoClientBuilder
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .interceptors().add(interceptor);

        }
        return okHttpUpickLottoClientBuilder;
    }

    /**
     * Plain builder with the same one-minute timeouts and no interceptor; this single instance is
     * shared by UpickInterceptor and UpickApi.
     */
    private OkHttpClient.Builder createNoAuthOkClientBuilder() {
        if (noAuthOkHttpClientBuilder == null) {
            noAuthOkHttpClientBuilder = new OkHttpClient.Builder();
            noAuthOkHttpClientBuilder.connectTimeout(60_000, TimeUnit.MILLISECONDS)
                    .readTimeout(60_000, TimeUnit.MILLISECONDS);
        }
        return noAuthOkHttpClientBuilder;
    }

    // Updates the security provider and sets up a TLSv1.2 context on older devices
    private void ssl444Fix() {
        try {
            ProviderInstaller.installIfNeeded(getApplicationContext());
            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLSv1.2");
            // Null arguments make the context use the default key managers, trust managers and
            // random source.
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    private Gson getGson() {
        GsonBuilder gsonBuilder = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation();

        gsonBuilder.registerTypeAdapter(Cash4LifeModel.class, new Cash4LifeModelDeserializer());
        gsonBuilder.registerTypeAdapter(MegaMillionsModel.class, new MegaMillionsModelDeserializer());
        gsonBuilder.registerTypeAdapter(PowerBallModel.class, new PowerBallModelDeserializer());
        gsonBuilder.registerTypeAdapter(LottoModel.class, new LottoModelDeserializer());
        gsonBuilder.registerTypeAdapter(Take5Model.class, new Take5ModelDeserializer());
        gsonBuilder.registerTypeAdapter(Pick10Model.class, new Pick10ModelDeserializer());
        gsonBuilder.registerTypeAdapter(Daily3Model.class, new Daily3ModelDeserializer());
        gsonBuilder.registerTypeAdapter(Daily4Model.class, new Daily4ModelDeserializer());

        return gsonBuilder.create();
    }

    /**
     * Creates the Api on the first call and returns the cached one afterwards; it takes prefs,
     * networkUtils and realmImpl from onCreate, so it must not be called before onCreate.
     */
    public Api getApi() {
        if (api != null) return api;
        api = new Api(
                getApplicationContext(),
                THREAD_POOL_EXECUTOR,
                getGson(),
                prefs,
                createNyOkClientBuilder(),
                networkUtils,
                realmImpl
        );
        return api;
    }

    /**
     * Same lazy caching as getApi, but given the redirect-free Upick builder with its interceptor,
     * plus the no-auth builder.
     */
    public UpickApi getUpickApi() {
        if (upickApi != null) return upickApi;
        upickApi = new UpickApi(
                getApplicationContext(),
                THREAD_POOL_EXECUTOR,
                getGson(),
                prefs,
                createUpickLottoOkClientBuilder(),
                createNoAuthOkClientBuilder(),
                networkUtils,
                realmImpl
        );
        return upickApi;
    }
}
