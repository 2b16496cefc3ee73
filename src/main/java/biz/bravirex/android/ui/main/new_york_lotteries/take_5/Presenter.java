/*
 * Connects the Take 5 screen, through NyTake5Contract.View, to the Realm database, the Api feed
 * and two background tasks. Generating picks runs BuildAndSaveUserPicks off the main thread. That
 * task builds numbers from every stored draw, saves them as a Take5PicksModel and hands them back
 * on the main thread. Refreshing calls the Api feed, then on success posts back to the main looper
 * and re-reads the newest draws from Realm with an async query whose listener delivers them to the
 * view. Saved picks are loaded through FindData in the same background-then-main-thread pattern.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.take_5;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.models.my_ny_pick_models.Take5PicksModel;
import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.ny_pick_list.GenericPicksWrapperFactory;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.take_5.models.NyTake5Numbers;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Presenter {

    private static final String TAG = Presenter.class.getSimpleName();

    private NyTake5Contract.View view;
    private Api api;
    /**
     * Bound to the main looper, so Api callbacks, whatever thread they arrive on, run their view
     * calls and Realm queries on the UI thread.
     */
    private Handler handler;
    // Realm holds async results, and with them their change listener, only weakly: the latest
    // query is kept here until it delivers.
    private RealmResults<Take5Model> pastWinningNumbers;

    public Presenter(Api api, NyTake5Contract.View view) {
        this.api = api;
        this.view = view;
        handler = new Handler(Looper.getMainLooper());
    }

    public void createTake5Numbers(int spinnerPosition) {
        Listener listener = new Listener() {
            @Override
            public void onNumbersGenerated(NyTake5Numbers nyTake5Numbers) {
                view.onTake5NumbersCreated(nyTake5Numbers);
                Log.d(TAG, "on numbers generated");
            }
        };
        new BuildAndSaveUserPicks(spinnerPosition,listener).execute();
    }

    /**
     * Opens a Realm instance for this call and starts an async query for all draws, newest
     * drawDate first; the listener fires once the results have loaded. Realm async queries need a
     * Looper thread, which is why updateWinningNumbers posts here through the main handler.
     */
    public void getTake5PastWinningNumbersFromDb() {
        final Realm realm = Realm.getDefaultInstance();
        try {
            pastWinningNumbers = realm
                    .where(Take5Model.class).sort("drawDate",
                            Sort.DESCENDING).findAllAsync();
            pastWinningNumbers.addChangeListener(new RealmChangeListener<RealmResults<Take5Model>>() {
                @Override
                public void onChange(RealmResults<Take5Model> take5Models) {
                    // An empty table returns early, so the view gets no callback in that case.
                    if (take5Models == null || take5Models.size() == 0) {
                        return;
                    }
                    Log.d(TAG, "take5Models.size=" + take5Models.size());
                    int sizeOfTake5Models = take5Models.size();
                    List<Take5Model> latestDraws = new ArrayList<>();

                    // copy at most the five most recent draws
                    for (int i = 0; i < sizeOfTake5Models
                            && i < 5; i++) {
                        Take5Model take5Model = take5Models.get(i);
                        // copyFromRealm detaches each draw so the list stays readable after the
                        // close below; managed objects become invalid once their instance is
                        // closed.
                        latestDraws.add(realm.copyFromRealm(take5Model));
                    }

                    realm.close();
                    view.onTake5PastWinningNumbersFetched(latestDraws);
                }
            });
        } catch (Exception e) {
            // Only reached if setting up the query throws; the exception is swallowed and the view
            // is not told.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    public boolean isPremiumVersion() {
        return api.isPremiumVersion();
    }

    public void updateWinningNumbers() {
        // On success the draws are reloaded from the database rather than taken from the callback,
        // which carries no data.
        api.getTake5Feed(new Api.Take5Listener() {
            @Override
            public void onFeedSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getTake5PastWinningNumbersFromDb();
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

    public void fetchExisingPicks() {
        // FindData builds the saved Take 5 picks in the background and passes them to
        // view.onFetchedOldPicks on the main thread.
        new FindData(view).execute(PicksCountActivity.LotteryType.NY_TAKE_5);
    }

    private interface Listener {
        void onNumbersGenerated(NyTake5Numbers nyTake5Numbers);
    }

    /**
     * creates pick numbers and saves it to db async
     */
    private static class BuildAndSaveUserPicks extends AsyncTask<Void, Void, NyTake5Numbers> {

        private Listener listener;
        private int spinnerPosition;

        @Override
        protected void onPreExecute() {
        }

        private BuildAndSaveUserPicks(int spinnerPosition, Listener listener) {
            this.listener = listener;
            this.spinnerPosition = spinnerPosition;
        }

        @Override
        protected NyTake5Numbers doInBackground(Void... params) {
            NyTake5Numbers numbers;
            Realm realm = null;
            try {
                Log.d(TAG, "doingBackground()");
                realm = Realm.getDefaultInstance();
                // Every stored draw, unsorted, is passed to the factory together with the spinner
                // position.
                RealmResults<Take5Model> results = realm.where(Take5Model.class).findAll();
                numbers = NyTake5NumbersFactory.create(spinnerPosition, results);

                Take5PicksModel model = new Take5PicksModel();
                model.setPickTime(DateTime.now().getMillis());
                // The factory's result must hold at least five balls; with fewer, get throws and
                // the task fails before anything is saved.
                model.setBall1(numbers.getBalls().get(0));
                model.setBall2(numbers.getBalls().get(1));
                model.setBall3(numbers.getBalls().get(2));
                model.setBall4(numbers.getBalls().get(3));
                model.setBall5(numbers.getBalls().get(4));

                realm.beginTransaction();
                realm.insertOrUpdate(model);
                realm.commitTransaction();
            } finally {
                // Runs whether or not the save succeeds, so the instance opened on this background
                // thread is closed either way.
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }

            return numbers;

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(NyTake5Numbers nyTake5Numbers) {
            Log.d(TAG, "onPostExecute");
            // Runs on the main thread, so the listener can call the view directly.
            listener.onNumbersGenerated(nyTake5Numbers);
        }
    }

    private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {

        private NyTake5Contract.View view;

        private FindData(NyTake5Contract.View view) {
            this.view = view;
        }

        @Override
        protected void onPostExecute(GenericNumbersWrapper wrapper) {
            view.onFetchedOldPicks(wrapper);
        }

        @Override
        protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... params) {
            // Only the first lottery type passed to execute is used.
            return GenericPicksWrapperFactory.create(params[0]);
        }
    }

}
