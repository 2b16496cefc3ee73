/*
 * Connects the Daily 4 screen's view to UpickApi and the local Realm database. Number generation
 * runs in an AsyncTask: on a background thread it builds numbers from all stored draws and saves
 * them as a pick, then onPostExecute hands the result to the view on the main thread. Past results
 * come from an async Realm query sorted by drawNumber, newest first. Its listener copies up to
 * five draws, closes the Realm and passes the copies to the view. updateWinningNumbers posts both
 * API outcomes to the main looper: success reloads from the database and failure notifies the
 * view.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_4;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.UpickApi;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily4PicksModel;
import biz.bravirex.android.ui.main.california_lotteries.daily_4.models.CaDaily4Numbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.ca_pick_list.GenericPicksWrapperFactory;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Presenter {
    private static final String TAG = "Presenter";

    private UpickApi upickApi;
    private CaDaily4Contract.View view;
    /**
     * Bound to the main looper so that API callbacks, on whatever thread they arrive, reach the
     * view and Realm on the main thread.
     */
    private Handler handler;
    // Realm holds async results, and with them their change listener, only weakly: the latest
    // query is kept here until it delivers.
    private RealmResults<Daily4Model> pastWinningNumbers;

    public Presenter(UpickApi upickApi, CaDaily4Contract.View view) {
        this.upickApi = upickApi;
        this.view = view;
        handler = new Handler(Looper.getMainLooper());
    }

    public void createDaily4Numbers(int spinnerPosition) {
        Listener listener = new Listener() {
            @Override
            public void onNumbersGenerated(CaDaily4Numbers caDaily4Numbers) {
                view.onDaily4NumbersCreated(caDaily4Numbers);
                Log.d(TAG, "on numbers generated");
            }
        };

        new BuildAndSaveUserPicks(spinnerPosition, listener).execute();
    }

    public void getDaily4PastWinningNumbersFromDb() {
        // The Realm stays open until the listener delivers a non-empty result. The catch block
        // closes it only if setting up the query throws.
        Realm realmAsync = Realm.getDefaultInstance();

        try {
            pastWinningNumbers = realmAsync.where(Daily4Model.class)
                    .sort("drawNumber", Sort.DESCENDING)
                    .findAllAsync();
            pastWinningNumbers.addChangeListener(new RealmChangeListener<RealmResults<Daily4Model>>() {
                        @Override
                        public void onChange(RealmResults<Daily4Model> daily4Models) {
                            // An empty result leaves both the view and the open Realm untouched;
                            // nothing else is delivered until a later change.
                            if (daily4Models == null || daily4Models.size() == 0) {
                                return;
                            }

                            Log.d(TAG, "daily4Model.size=" + daily4Models.size());

                            // Keep at most the five latest draws
                            List<Daily4Model> dailyModelsList = new ArrayList<>();
                            // With 12 stored draws, indexes 0 to 4 are taken, which are the five
                            // highest drawNumbers; with 3 stored draws, all 3 are taken.
                            for (int i = 0; i < daily4Models.size() && i < 5; i++) {
                                Daily4Model daily4Model = daily4Models.get(i);
                                // The copies are detached from Realm, so the view can still read
                                // them after the close below.
                                dailyModelsList.add(realmAsync.copyFromRealm(daily4Model));
                            }

                            // Closing ends this query's live updates, so fresh data needs another
                            // call, which is what updateWinningNumbers does.
                            realmAsync.close();

                            view.onDaily4PastWinningNumbersFetched(dailyModelsList);
                        }
                    });
        } catch (Exception e) {
            if (realmAsync != null && !realmAsync.isClosed()) {
                realmAsync.close();
            }
        }

    }

    public boolean isPremiumVersion() {
        return upickApi.isPremiumVersion();
    }

    public void updateWinningNumbers() {
        upickApi.getCaDaily4Feed(new UpickApi.CaDaily4Listener() {
            @Override
            public void onFeedSuccess() {
                // The reload runs on the main thread because the async Realm query and its
                // listener need a looper thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getDaily4PastWinningNumbersFromDb();
                    }
                });
            }

            @Override
            public void onFailure(ApiException exception) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onUpdateWinningNumbersFailed();
                    }
                });
            }
        });
    }

    public void fetchExisingPicks() {
        // The task holds the view directly and calls it on the main thread when the picks are
        // ready.
        new FindData(view).execute(PicksCountActivity.LotteryType.CA_DAILY_4);
    }

    private interface Listener {
        void onNumbersGenerated(CaDaily4Numbers caDaily4Numbers);
    }

    /**
     * A static nested class, so the task does not capture the Presenter itself; results leave only
     * through the listener.
     */
    private static class BuildAndSaveUserPicks extends AsyncTask<Void, Void, CaDaily4Numbers> {
        private Listener listener;
        private int spinnerPosition;

        private BuildAndSaveUserPicks(int spinnerPosition, Listener listener) {
            this.listener = listener;
            this.spinnerPosition = spinnerPosition;
        }

        @Override protected CaDaily4Numbers doInBackground(Void... voids) {
            Realm realm = null;
            try {
                Log.d(TAG, "doingBackground()");

                // The instance is opened on the worker thread and closed in finally on that same
                // thread, on both success and exception.
                realm = Realm.getDefaultInstance();

                // Passes all stored draws, unsorted, to the factory.
                RealmResults<Daily4Model> daily4Models = realm.where(Daily4Model.class)
                        .findAll();

                CaDaily4Numbers caDaily4Numbers = CaDaily4NumbersFactory.create(spinnerPosition, daily4Models);

                Daily4PicksModel daily4PicksModel = new Daily4PicksModel();
                daily4PicksModel.setPickTime(DateTime.now().getMillis());
                // Assumes getBalls has four entries; indexes 0 to 3 fill ball1 to ball4.
                daily4PicksModel.setBall1(caDaily4Numbers.getBalls().get(0));
                daily4PicksModel.setBall2(caDaily4Numbers.getBalls().get(1));
                daily4PicksModel.setBall3(caDaily4Numbers.getBalls().get(2));
                daily4PicksModel.setBall4(caDaily4Numbers.getBalls().get(3));

                // Writes the pick inside a transaction on the worker thread, before the numbers
                // are returned to the UI.
                realm.beginTransaction();
                realm.insertOrUpdate(daily4PicksModel);
                realm.commitTransaction();

                return caDaily4Numbers;
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        }

        @Override protected void onPostExecute(CaDaily4Numbers caDaily4Numbers) {
            Log.d(TAG, "onPostExecute");
            // Runs on the main thread, so the listener can update the view directly.
            listener.onNumbersGenerated(caDaily4Numbers);
        }
    }

    private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {
        private CaDaily4Contract.View view;

        private FindData(CaDaily4Contract.View view) {
            this.view = view;
        }

        @Override protected void onPostExecute(GenericNumbersWrapper picks) {
            view.onFetchedOldPicks(picks);
        }

        @Override protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... types) {
            // Only the first lottery type passed to execute is used.
            return GenericPicksWrapperFactory.create(types[0]);
        }
    }
}
