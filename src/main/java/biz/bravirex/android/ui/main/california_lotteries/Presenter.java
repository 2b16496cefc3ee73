/*
 * Presenter for the California screen, following the same pattern as the main screen's presenter
 * but using UpickApi's Daily 3 and Daily 4 feeds. Each load method registers a listener. Both of
 * its callbacks post to a main-Looper Handler before calling the view, so the activity's overlay
 * and navigation code runs on the UI thread. isPremiumVersion forwards to UpickApi each time it is
 * asked.
 */
package biz.bravirex.android.ui.main.california_lotteries;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.UpickApi;

public class Presenter {

    private static final String TAG = Presenter.class.getSimpleName();

    private CaliforniaLotteriesContract.View view;
    private UpickApi upickApi;
    private Handler handler;

    public Presenter(UpickApi api, CaliforniaLotteriesContract.View view){
        this.upickApi = api;
        this.view = view;
        // The main Looper is used so posted view calls run on the UI thread whichever thread
        // creates the presenter.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only signals completion: the view receives no data, only onDaily3DataLoaded or onFailure.
     */
    public void loadDaily3Data() {

        upickApi.getCaDaily3Feed(new UpickApi.CaDaily3Listener() {
            @Override
            public void onFeedSuccess() {
                Log.d(TAG, "onFeedSuccess: Daily 3 before handler: Thread = " + Thread.currentThread().getName());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFeedSuccess: Daily 3 run: Thread = " + Thread.currentThread().getName());
                        view.onDaily3DataLoaded();
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFailure: Daily 3 run: Thread = " + Thread.currentThread().getName());
                        view.onFailure(e);
                    }
                });
            }
        });

        // Logged when getCaDaily3Feed returns, which can come before the posted success or failure
        // runnable runs.
        Log.d(TAG, "createDaily3Numbers");
    }

    public void loadDaily4Data() {

        upickApi.getCaDaily4Feed(new UpickApi.CaDaily4Listener() {
            @Override
            public void onFeedSuccess() {
                Log.d(TAG, "onFeedSuccess: Daily 4 before handler: Thread = " + Thread.currentThread().getName());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFeedSuccess: Daily 4 run: Thread = " + Thread.currentThread().getName());
                        view.onDaily4DataLoaded();
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFailure: Daily 4 run: Thread = " + Thread.currentThread().getName());
                        view.onFailure(e);
                    }
                });
            }
        });

        // Like the Daily 3 log, this marks the request handoff, not its completion.
        Log.d(TAG, "createDaily4Numbers");
    }

    /**
     * Queried fresh on each call; the activity asks on every onResume.
     */
    public boolean isPremiumVersion() {
        return upickApi.isPremiumVersion();
    }
}
