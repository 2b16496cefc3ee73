/*
 * Asks the Api for one of three lottery feeds and reports the outcome to a
 * NewYorkLotteriesContract.View. Each load method passes the Api a listener. That listener's
 * success and failure callbacks post a Runnable to a main-looper Handler, so the view is always
 * called on the UI thread, whatever thread the Api calls back on. Success carries no data, so the
 * view only learns that loading finished. It also passes the Api's premium flag through.
 */
package biz.bravirex.android.ui.main.new_york_lotteries;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;

public class Presenter {

    private static final String TAG = Presenter.class.getSimpleName();

    private Api api;
    private NewYorkLotteriesContract.View view;
    /**
     * Bound to the main looper, so posted Runnables run on the UI thread, where the view's methods
     * can safely change widgets.
     */
    private Handler handler;

    public Presenter(Api api, NewYorkLotteriesContract.View view) {
        this.api = api;
        this.view = view;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void loadLottoData() {

        api.getLottoFeed(new Api.LottoListener() {
            @Override
            public void onFeedSuccess() {
                Log.d(TAG, "onFeedSuccess: NY Lotto before Factory: Thread = " + Thread.currentThread().getName());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFeedSuccess: NY Lotto run: Thread = " + Thread.currentThread().getName());
                        view.onLottoDataLoaded();
                    }
                });
            }

            // e is final so the Runnable can capture it. Failures from all three loads reach the
            // same view.onFailure.
            @Override public void onFailure(final ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFailure: NY Lotto run: Thread = " + Thread.currentThread().getName());
                        view.onFailure(e);
                    }
                });
            }
        });

        // Logged once getLottoFeed returns, which does not by itself mean the feed has arrived.
        Log.d(TAG, "createLottoNumbers");
    }

    /**
     * Follows the same pattern as loadLottoData but reports through onTake5DataLoaded.
     */
    public void loadTake5Data() {
        api.getTake5Feed(new Api.Take5Listener() {
            @Override
            public void onFeedSuccess() {
                Log.d(TAG, "onFeedSuccess: Take 5 before Factory: Thread = " + Thread.currentThread().getName());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFeedSuccess: Take 5 run: Thread = " + Thread.currentThread().getName());
                        view.onTake5DataLoaded();
                    }
                });

            }

            @Override public void onFailure(final ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFailure: Take 5 run: Thread = " + Thread.currentThread().getName());
                        view.onFailure(e);
                    }
                });
            }
        });

        Log.d(TAG, "createTake5Numbers");
    }

    /**
     * Follows the same pattern but reports through onPick10DataLoaded.
     */
    public void loadPick10Data() {
        api.getPick10Feed(new Api.Pick10Listener() {
            @Override
            public void onFeedSuccess() {
                Log.d(TAG, "onFeedSuccess: Pick10 before Factory: Thread = " + Thread.currentThread().getName());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFeedSuccess: Pick 10 run: Thread = " + Thread.currentThread().getName());
                        view.onPick10DataLoaded();
                    }
                });
            }

            @Override public void onFailure(final ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFailure: Pick 10 run: Thread = " + Thread.currentThread().getName());
                        view.onFailure(e);
                    }
                });
            }
        });

        Log.d(TAG, "createPick10Numbers");
    }

    public boolean isPremiumVersion()
    {
        // Delegated to the Api on every call, with no value stored here, so each resume of the
        // activity asks afresh.
        return api.isPremiumVersion();
    }
}
