/*
 * Fetches lottery data from the upick REST service and records the results locally. A Retrofit
 * UpickLottoService, built from the authenticated OkHttp builder with the shared Gson and callback
 * executor, is cached behind a WeakReference and rebuilt only after it has been collected.
 * createGuestAccount registers a random guest and stores the returned UserAccount in SharedPrefs.
 * The two California feeds send the last stored draw number to the service, save the returned
 * draws through RealmImpl and move that number forward. Callers hear back through BaseListener
 * callbacks: onFeedSuccess on success, and handleFailure with the listener on errors.
 */
package biz.bravirex.android.api;

import android.content.Context;
import android.util.Log;

import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.api.models.upick_lotto.RegisterRequest;
import biz.bravirex.android.api.models.upick_lotto.UserAccount;
import biz.bravirex.android.api.rest_services.UpickLottoService;
import biz.bravirex.android.database.database.RealmImpl;
import biz.bravirex.android.database.database.UpRealm;
import biz.bravirex.android.ui.utils.Constants;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpickApi extends BaseApi {

    private static final String TAG = UpickApi.class.getSimpleName();
    private OkHttpClient.Builder okHttpUpickLottoClientBuilder;
    private WeakReference<UpickLottoService> restServiceWeakReference;
    private Context appContext;
    private RealmImpl realmImpl;
    private OkHttpClient.Builder noAuthOkHttpClientBuilder;
    private Executor executor;
    private SharedPrefs prefs;
    private boolean mToken; //not yet used
    private Gson gson;
    private UpRealm realm;
    private Crypto crypto;

    private UpickInterceptor upickInterceptor;
    private DateTimeFormatter fmt;
    private byte[] encryptByte;
    private byte[] decryptByte;
    private PrivateKey privateKey;
    private PublicKey publicKey;
    private NetworkUtils networkUtils;


    /**
     * Crypto and UpickInterceptor are both built here from the same SharedPrefs instance, so they
     * see the account data that this class and the interceptor store.
     */
    public UpickApi(Context ctx, Executor executor, Gson gson, SharedPrefs prefs
            , OkHttpClient.Builder okHttpUpickLottoClientBuilder
            , OkHttpClient.Builder noAuthOkHttpClientBuilder, NetworkUtils networkUtils, RealmImpl realmImpl) {
        this.gson = gson;
        this.appContext = ctx;
        this.prefs = prefs;
        this.executor = executor;
        this.okHttpUpickLottoClientBuilder = okHttpUpickLottoClientBuilder;
        this.noAuthOkHttpClientBuilder = noAuthOkHttpClientBuilder;
        this.networkUtils = networkUtils;
        this.realmImpl = realmImpl;


        fmt = DateTimeFormat.fullDate();
        crypto = new Crypto(this.prefs);
        upickInterceptor = new UpickInterceptor(this.prefs, this.noAuthOkHttpClientBuilder);


    }

    /**
     * Returns whatever getToken gives for the Crypto built in the constructor.
     */
    public byte[] getAccount() {

        return crypto.getToken();
    }


    public boolean hasAccount() {
       return prefs.hasAccount();
    }

    public void clearAccount() {
        prefs.clearUserAccount();
    }

    public boolean isPremiumVersion() {
        return prefs.isPremiumVersion();
    }

    public Gson getGson(){
        return gson;
    }


    /**
     * The realm is supplied after construction; getRealm returns null until this has been called.
     */
    public void injectRealm(UpRealm realm){ this.realm = realm; }


    public UpRealm getRealm() {
        return realm;
    }

    public SharedPrefs getPrefs() {
        return prefs;
    }


    protected boolean isOnline() {
        if (networkUtils.isOnline()) {
            return true;
        }
        return false;
    }


    /**
     * Once a service exists, the baseUrl argument is ignored for as long as the weak reference
     * still holds it; a different URL takes effect only after the service has been garbage
     * collected.
     */
    private UpickLottoService getRestService(String baseUrl) {

        // The weak reference can be cleared by the collector at any time, so both a missing
        // reference and a cleared one lead to a rebuild.
        if (restServiceWeakReference == null || restServiceWeakReference.get() == null) {
            Log.d(TAG, "getRestService: Creating new Rest Service");
            UpickLottoService service = new Retrofit.Builder()
                    .callbackExecutor(executor)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpUpickLottoClientBuilder.build())
                    .build().create(UpickLottoService.class);
            restServiceWeakReference = new WeakReference<>(service);
        } else {
            Log.d(TAG, "getRestService: Getting existing Rest Service");
        }
        // The local variable in the rebuild branch is still in scope here, so a freshly built
        // service cannot have been collected before it is returned.
        return restServiceWeakReference.get();
    }


    /**
     * The base URL comes from the system property upick.base.url, falling back to a fixed default
     * when the property is unset.
     */
    public void createGuestAccount(BaseListener listener) {
        // When offline, this returns without calling the listener, so neither success nor failure
        // is reported.
        if (!isOnline()) return;

        UpickLottoService service = getRestService(System.getProperty("upick.base.url", "https://draws.example/api/"));


        // random name and password for an anonymous guest registration
        String name = UUID.randomUUID().toString();
        String password = UUID.randomUUID().toString();

        RegisterRequest body = new RegisterRequest();
        body.setPassword(password);
        // The email is built from the random name, so each guest registration has a distinct
        // address, for example "<uuid>@draws.example".
        body.setEmail(name + "@draws.example");
        body.setName(name);


        Call<UserAccount> call = service.register(body);

        Log.d(TAG, "Before calling enqueue: Thread name = " + Thread.currentThread().getName());


        // Retrofit delivers both callbacks on the executor given to the constructor, not on the
        // calling thread.
        call.enqueue(new Callback<UserAccount>() {
            @Override
            public void onResponse(Call<UserAccount> call, Response<UserAccount> response) {

                // Retrofit calls onResponse for any HTTP status. body() is null for responses
                // outside 2xx, which are reported as a failure and store no account.
                UserAccount model = response.body();
                if (model == null) {
                    handleFailure(new ApiException("Could not create the account (error " + response.code() + ").",
                            Constants.NETWORK_NO_DATA), listener);
                    return;
                }

                try {
                    prefs.storeUserAccount(model);
                } catch (Exception e) {
                    handleFailure(e, listener);
                    e.printStackTrace();

                }

                Log.d(TAG, "onResponse: Thread name = " + Thread.currentThread().getName());
                Log.d(TAG, "onResponse: Service Response code " + response.toString());
                listener.onFeedSuccess();
            }

            @Override
            public void onFailure(Call<UserAccount> call, Throwable t) {

                handleFailure(t, listener);

                Log.d(TAG, "result= " );
            }
        });

    }



    public void getCaDaily3Feed(final CaDaily3Listener listener) {

        // The request carries the last stored Daily 3 draw number, which is 0 on first use.
        Call<List<Daily3Model>> call = getRestService(System.getProperty("upick.base.url", "https://draws.example/api/")).getCaDaily3(getPrefs().getLastUpdatedDaily3());

        Log.d(TAG, "Before calling enqueue: Thread name = " + Thread.currentThread().getName());

        call.enqueue(new Callback<List<Daily3Model>>() {
            @Override
            public void onResponse(Call<List<Daily3Model>> call, Response<List<Daily3Model>> response) {
                Log.d(TAG, "onResponse: CA Daily3Model");
                List<Daily3Model> list = response.body();
                if (list == null) {
                    handleFailure(new ApiException("Could not load the draws (error " + response.code() + ").",
                            Constants.NETWORK_NO_DATA), listener);
                    return;
                }

                // For an empty list nothing is saved and the stored draw number stays the same,
                // yet success is still reported below.
                if(list.size() > 0) {
                    realmImpl.saveDaily3(list);
                    // The first element's draw number becomes the marker for the next request, so
                    // the order of the returned list decides which draw is recorded.
                    getPrefs().storeLastUpdatedDaily3(list.get(0).getDrawNumber());
                    Log.d(TAG, "onResponse: list size = " + list.size());
                }

                Log.d(TAG, "onResponse: Thread name = " + Thread.currentThread().getName());
                Log.d(TAG, "onResponse: Service Response code " + response.toString());
                listener.onFeedSuccess();
            }

            @Override
            public void onFailure(Call<List<Daily3Model>> call, Throwable t) {
                Log.d(TAG, "onFailure: CA Daily3Model. Something went wrong " + t.toString());

                handleFailure(t, listener);
            }
        });
    }



    public void getCaDaily4Feed(final CaDaily4Listener listener) {

        // Same flow as the Daily 3 feed, using the Daily 4 draw number, the saveDaily4 call and
        // the Daily 4 marker.
        Call<List<Daily4Model>> call = getRestService(System.getProperty("upick.base.url", "https://draws.example/api/")).getCaDaily4(getPrefs().getLastUpdatedDaily4());

        Log.d(TAG, "Before calling enqueue: Thread name = " + Thread.currentThread().getName());

        call.enqueue(new Callback<List<Daily4Model>>() {
            @Override
            public void onResponse(Call<List<Daily4Model>> call, Response<List<Daily4Model>> response) {
                Log.d(TAG, "onResponse: CA Daily3Model");
                List<Daily4Model> list = response.body();
                if (list == null) {
                    handleFailure(new ApiException("Could not load the draws (error " + response.code() + ").",
                            Constants.NETWORK_NO_DATA), listener);
                    return;
                }

                if(list.size() > 0) {
                    realmImpl.saveDaily4(list);
                    // The marker is written only after saveDaily4 returns, so if saving throws,
                    // the old draw number is still sent on the next request.
                    getPrefs().storeLastUpdatedDaily4(list.get(0).getDrawNumber());
                    Log.d(TAG, "onResponse: list size = " + list.size());
                }

                Log.d(TAG, "onResponse: Thread name = " + Thread.currentThread().getName());
                Log.d(TAG, "onResponse: Service Response code " + response.toString());
                listener.onFeedSuccess();
            }

            @Override
            public void onFailure(Call<List<Daily4Model>> call, Throwable t) {
                Log.d(TAG, "onFailure: CA Daily4Model. Something went wrong " + t.toString());

                handleFailure(t, listener);
            }
        });
    }




    /**
     * Listeners
     */

    public interface CaDaily4Listener extends BaseListener{}
    /**
     * Both listener types add nothing to BaseListener; each simply gives one feed method its own
     * parameter type.
     */
    public interface CaDaily3Listener extends BaseListener{}
}
