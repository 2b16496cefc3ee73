/*
 * Sits between the Mega Millions screen and the data sources. Generating a pick runs the factory
 * and saves the result to Realm in a background task, then returns the numbers to the view on the
 * UI thread. Past draws are read with an async Realm query whose listener copies the newest five
 * and closes the Realm. updateWinningNumbers fetches the feed through Api and then re-runs that
 * query on the main thread. Stored picks are loaded in a separate background task.
 */
package biz.bravirex.android.ui.main.mega_millions;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.models.my_ny_pick_models.MegaMillionsPicksModel;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.ui.main.mega_millions.models.NyMegaMillionsNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.ny_pick_list.GenericPicksWrapperFactory;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Presenter {
    private static final String TAG = "Presenter";
    private Api api;
    private NyMegaMillionsContract.View view;
    /**
     * Bound to the main looper so Api callbacks are re-posted to the UI thread before they touch
     * the view or start a Realm async query, which needs a looper thread.
     */
    private Handler handler;
    // Realm holds async results, and with them their change listener, only weakly: the latest
    // query is kept here until it delivers.
    private RealmResults<MegaMillionsModel> pastWinningNumbers;

    public Presenter(Api api,
                     NyMegaMillionsContract.View view) {
        this.api = api;
        this.view = view;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The listener runs from onPostExecute, so the view is called on the UI thread.
     */
    public void createMegaMillionsNumbers(int spinnerPosition) {

        Listener listener = new Listener() {
            @Override
            public void onNumbersGenerated(NyMegaMillionsNumbers nyMegaMillionsNumbers) {
                view.onMegaMillionsNumbersCreated(nyMegaMillionsNumbers);
                Log.d(TAG, "on numbers generated");
            }
        };

        new BuildAndSaveUserPicks(spinnerPosition, listener).execute();
    }

    /**
     * The Realm opened here stays open until the listener has copied the results, because async
     * results can only be read from an open instance; it is closed in the listener or in the catch
     * block.
     */
    public void getMegaMillionsPastWinningNumbersFromDb() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<MegaMillionsModel> query = realm.where(MegaMillionsModel.class);

            // Newest draw first, so the first five results are the latest draws.
            query.sort("drawDate", Sort.DESCENDING);

            RealmChangeListener realmChangeListener = new RealmChangeListener<RealmResults<MegaMillionsModel>>() {
                @Override
                public void onChange(RealmResults<MegaMillionsModel> megaMillionsModels) {

                    // break condition
                    if (megaMillionsModels == null || megaMillionsModels.size() == 0) {
                        // continue to fetch data
                        return;
                    }

                    Log.d(TAG, "megaMillionsModels.size=" + megaMillionsModels.size());
                    int size = megaMillionsModels.size();

                    // copy at most the five latest draws out of Realm
                    List<MegaMillionsModel> latestDraws = new ArrayList<>();
                    // Takes min(size, 5) draws. For example, 3 stored draws give 3 copies, and 12
                    // give the first 5.
                    for (int i = 0; i < size && i < 5; i++) {
                        MegaMillionsModel megaMillionsModelTemp = megaMillionsModels.get(i);
                        // copyFromRealm returns detached objects, which remain readable after
                        // realm.close() below.
                        MegaMillionsModel megaMillionsModelLocal = realm.copyFromRealm(megaMillionsModelTemp);
                        latestDraws.add(megaMillionsModelLocal);
                    }
                    // An empty result returns before this line, so the Realm stays open and the
                    // listener can fire again when data arrives.
                    realm.close();

                    view.onMegaMillionsPastWinningNumbersFetched(latestDraws);
                }
            };

            pastWinningNumbers = query.findAllAsync();
            // Realm calls the listener on this thread's looper once the query finishes and again
            // on later changes.
            pastWinningNumbers.addChangeListener(realmChangeListener);

        } catch (Exception e) {
            if (realm != null && !realm.isClosed())
                realm.close();
            Log.e(TAG, "getMegaMillionsPastWinningNumbers: " + "NY Mega Millions error " + e);
        }
    }

    public boolean isPremiumVersion() {
        return api.isPremiumVersion();
    }

    public void updateWinningNumbers() {
        // Success reloads the draws from the database rather than from the response, so the view
        // always reads the stored and sorted data.
        api.getMegaMillionsFeed(new Api.MegaMillionsListener() {
            @Override
            public void onFeedSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getMegaMillionsPastWinningNumbersFromDb();
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.onUpdateWinningNumbersFailed();
                    }
                });
            }
        });
    }

    private interface Listener {
        void onNumbersGenerated(NyMegaMillionsNumbers nyMegaMillionsNumbers);
    }

    /**
     * Runs the lookup off the UI thread and returns the wrapper to the view in onPostExecute.
     */
    public void fetchExisingPicks() {
        new FindData(view).execute(PicksCountActivity.LotteryType.MEGA_MILLIONS);
    }

    /**
     * Static, so it holds only the view and not the Presenter.
     */
    private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {
        private NyMegaMillionsContract.View view;

        private FindData(NyMegaMillionsContract.View view) {
            this.view = view;
        }

        @Override
        protected void onPostExecute(GenericNumbersWrapper genericNumbersWrapper) {
            view.onFetchedOldPicks(genericNumbersWrapper);
        }

        @Override
        protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... params) {
            // Only the first lottery type passed to execute is used.
            return GenericPicksWrapperFactory.create(params[0]);
        }
    }

    /**
     * Static task that holds only its listener and spinner position; the work runs in
     * doInBackground and the result is delivered on the UI thread.
     */
    private static class BuildAndSaveUserPicks
            extends AsyncTask<Void, Void, NyMegaMillionsNumbers> {

        private Listener listener;
        private int spinnerPosition;

        private BuildAndSaveUserPicks(int spinnerPosition, Listener listener) {
            this.listener = listener;
            this.spinnerPosition = spinnerPosition;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected NyMegaMillionsNumbers doInBackground(Void... params) {
            Realm realm = null;
            NyMegaMillionsNumbers nyMegaMillionsNumbers = null;

            try {
                Log.d(TAG, "doingBackground()");
                // A background thread needs its own Realm instance; the finally block closes it on
                // both normal and exceptional exit.
                realm = Realm.getDefaultInstance();
                RealmResults<MegaMillionsModel> megaMillionsModels =
                        realm.where(MegaMillionsModel.class).findAll();

                // The live results are passed while the Realm is still open, since they cannot be
                // read after it is closed.
                nyMegaMillionsNumbers = NyMegaMillionsNumbersFactory.create(spinnerPosition, megaMillionsModels);
                MegaMillionsPicksModel megaMillionsPicksModel = new MegaMillionsPicksModel();
                // The pick time is stored in epoch milliseconds.
                megaMillionsPicksModel.setPickTime(DateTime.now().getMillis());
                // Reads indexes 0 to 4 of the balls list, so the list must hold at least five
                // numbers.
                megaMillionsPicksModel.setBall1(nyMegaMillionsNumbers.getBalls().get(0));
                megaMillionsPicksModel.setBall2(nyMegaMillionsNumbers.getBalls().get(1));
                megaMillionsPicksModel.setBall3(nyMegaMillionsNumbers.getBalls().get(2));
                megaMillionsPicksModel.setBall4(nyMegaMillionsNumbers.getBalls().get(3));
                megaMillionsPicksModel.setBall5(nyMegaMillionsNumbers.getBalls().get(4));
                megaMillionsPicksModel.setMegaBall(nyMegaMillionsNumbers.getMegaBall());

                // The write goes inside a transaction, which Realm requires for any change.
                realm.beginTransaction();
                realm.insertOrUpdate(megaMillionsPicksModel);
                realm.commitTransaction();
            } finally {
                if (realm != null && !realm.isClosed())
                    realm.close();
            }
            return nyMegaMillionsNumbers;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(NyMegaMillionsNumbers nyMegaMillionsNumbers) {
            Log.d(TAG, "onPostExecute");
            // Runs on the UI thread and passes the same numbers that were saved above.
            listener.onNumbersGenerated(nyMegaMillionsNumbers);
        }
    }

}
