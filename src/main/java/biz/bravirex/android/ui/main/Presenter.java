/*
 * Connects three lottery feed requests on Api to the main screen's view. Each load method asks Api
 * for one feed and passes a listener. The listener's success and failure callbacks both repost to
 * the main thread through one Handler bound to the main Looper. There the view is either told the
 * data has loaded or handed the ApiException. No feed data passes through the presenter; the view
 * only gets a signal, and isPremiumVersion simply forwards to Api.
 */
package biz.bravirex.android.ui.main;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiError;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.UpickApi;

public class Presenter {

    private static final String TAG = Presenter.class.getSimpleName();

    private MainContract.View view;
    private Api api;
    private UpickApi upickApi;
    /**
     * Posts every view call onto the main thread, so the view is only touched there, whichever
     * thread Api uses for its callbacks.
     */
    private Handler handler;

    public Presenter(Api api , MainContract.View view){
        this.view = view;
        this.api = api;
        // Binding to the main Looper, not the calling thread's Looper, keeps posted runnables on
        // the UI thread even if the presenter is built off it.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns right after handing the listener to Api; the outcome reaches the view later, from
     * inside a posted runnable.
     */
    public void loadMegaMillionsData() {

        api.getMegaMillionsFeed(new Api.MegaMillionsListener() {
            @Override
            public void onFeedSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFeedSuccess: NY Mega Millions run: Thread = " + Thread.currentThread().getName());
                        view.onMegaMillionsDataLoaded();
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFailure: NY Mega Millions run: Thread = " + Thread.currentThread().getName());
                        view.onFailure(e);
                    }
                });
            }
        });
    }

    public void loadCash4LifeData() {

        api.getCash4LifeFeed(new Api.Cash4LifeListener() {
            @Override
            public void onFeedSuccess() {
                Log.d(TAG, "onFeedSuccess: NY Cash 4 Life before Factory: Thread = " + Thread.currentThread().getName());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFeedSuccess: NY Cash 4 Life run: Thread = " + Thread.currentThread().getName());
                        view.onCash4LifeDataLoaded();
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFailure: NY Cash 4 Life run:: Thread = " + Thread.currentThread().getName());
                        view.onFailure(e);
                    }
                });
            }
        });
    }

    public void loadPowerBallData() {

        api.getPowerBallFeed(new Api.PowerBallListener() {
            @Override
            public void onFeedSuccess() {
                // Logging the thread name here and again inside run() shows the callback thread
                // next to the main thread the view is called on.
                Log.d(TAG, "onFeedSuccess: NY Powerball before Factory: Thread = " + Thread.currentThread().getName());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFeedSuccess: NY Powerball run: Thread = " + Thread.currentThread().getName());
                        view.onPowerBallDataLoaded();
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFailure: NY Powerball run: Thread = " + Thread.currentThread().getName());
                        view.onFailure(e);
                    }
                });
            }
        });
    }

    /**
     * Asks Api on each call rather than caching, so callers always see Api's current answer.
     */
    public boolean isPremiumVersion() {
        return api.isPremiumVersion();
    }

    /**
     * Callback pair for guest account creation; unlike the feed listeners, its failure carries an
     * ApiError rather than an ApiException.
     */
    public interface CreateGuestAccountListener{
        void onAccountCreated();
        void onFailure(ApiError error);
    }

}
