/*
 * Drives the NY Pick 10 screen: it generates a Pick 10 set in a background task, saves it as a
 * user pick and hands it to the view, reads the five latest stored draws from Realm, refreshes the
 * draw feed through Api, and loads previously saved picks. View callbacks reach the UI thread in
 * three ways: through AsyncTask.onPostExecute, through the Realm change listener on the calling
 * looper, and through the main-looper handler used by the feed listener. After a feed success,
 * updateWinningNumbers re-runs getPick10PastWinningNumbers so the view receives the refreshed
 * draws.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.pick_10;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.models.my_ny_pick_models.Pick10PicksModel;
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.ny_pick_list.GenericPicksWrapperFactory;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.pick_10.models.NyPick10Numbers;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Presenter {

    private static final String TAG = Presenter.class.getSimpleName();

    private Api api;
    private NyPick10Contract.View view;

    private Handler handler;
    // Realm holds async results, and with them their change listener, only weakly: the latest
    // query is kept here until it delivers.
    private RealmResults<Pick10Model> pastWinningNumbers;

    public Presenter(Api api, NyPick10Contract.View view) {
        this.api = api;
        this.view = view;
        // Bound to the main looper so the feed callbacks in updateWinningNumbers post their work
        // to the UI thread, whatever thread Api calls them on.
        handler = new Handler(Looper.getMainLooper());
    }

    /*
    * NOTE: the given position selects which math is used to build
    * the Pick 10 numbers
     */
    public void createPick10Numbers(int spinnerPosition) {
        // Called from onPostExecute, so the view is updated on the UI thread.
        Listener listener = new Listener() {
            @Override
            public void onNumbersGenerated(NyPick10Numbers numbers) {
                view.onPick10NumbersCreated(numbers);
                Log.d(TAG, "on numbers generated");
            }
        };
        // A new task is made for each call, since an AsyncTask instance can be executed only once.
        BuildAndSaveUserPicks buildAndSaveUserPicks = new BuildAndSaveUserPicks(spinnerPosition, listener);
        buildAndSaveUserPicks.execute();
    }

    public void getPick10PastWinningNumbers() {
        // Kept open after this method returns, because the change listener reads and copies
        // results through it; the listener or the catch block closes it.
        final Realm realm = Realm.getDefaultInstance();

        try {

            // findAllAsync runs the query off the calling thread and delivers through the
            // listener, so this must be called on a thread with a Looper; reassigning the field
            // drops the reference to any earlier query.
            pastWinningNumbers = realm.where(Pick10Model.class)
                    .sort("drawDate", Sort.DESCENDING).findAllAsync();

            pastWinningNumbers.addChangeListener(new RealmChangeListener<RealmResults<Pick10Model>>() {
                @Override
                public void onChange(RealmResults<Pick10Model> results) {
                    // Empty results neither reach the view nor close the Realm, so a later change
                    // can still deliver.
                    if (results == null || results.size() == 0) {
                        return;
                    }
                    Log.d(TAG, "pick10Models.size=" + results.size());
                    int size = results.size();

                    // The descending drawDate sort puts the newest draw first, so indices 0 to 4
                    // are the five latest draws; with 3 stored draws only 3 are copied.
                    List<Pick10Model> detached = new ArrayList<>();
                    // Only return the last 5 winning numbers
                    for (int i = 0;
                         i < size && i < 5; i++) {
                        Pick10Model realResult = results.get(i);
                        // copyFromRealm detaches each object so the list stays readable after
                        // realm.close below.
                        detached.add(realm.copyFromRealm(realResult));
                    }
                    realm.close();
                    view.onPick10PastWinningNumbersFetched(detached);
                }
            });

        } catch (Exception ex) {
            // Covers a failure while starting the query or adding the listener, when no listener
            // will close the Realm.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    public boolean isPremiumVersion() {
        return api.isPremiumVersion();
    }

    /**
     * On success the draws are re-read from Realm rather than passed through, so the view gets
     * them via onPick10PastWinningNumbersFetched; failure only reports
     * onUpdateWinningNumbersFailed.
     */
    public void updateWinningNumbers() {
        Api.Pick10Listener listener = new Api.Pick10Listener() {
            @Override
            public void onFeedSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getPick10PastWinningNumbers();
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
        };
        api.getPick10Feed(listener);
    }

    public void fetchExisingPicks() {
        FindData findDataTask = new FindData(view);
        findDataTask.execute(PicksCountActivity.LotteryType.NY_PICK_10);
    }


    /**
     * Builds numbers from every stored Pick 10 draw according to spinnerPosition, stores them as a
     * Pick10PicksModel stamped with the current time, and passes them to the listener on the UI
     * thread.
     */
    private static class BuildAndSaveUserPicks extends AsyncTask<Void, Void, NyPick10Numbers> {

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
        protected NyPick10Numbers doInBackground(Void... voids) {
            Realm realm = null;
            NyPick10Numbers numbers = null;
            try {
                Log.d(TAG, "doingBackground()");
                realm = Realm.getDefaultInstance();
                RealmResults<Pick10Model> models = realm.where(Pick10Model.class).findAll();
                numbers = NyPick10NumbersFactory.create(spinnerPosition, models);

                Pick10PicksModel model = new Pick10PicksModel();
                model.setPickTime(DateTime.now().getMillis());
                // Assumes the factory returns at least ten balls; a shorter list throws here,
                // after which finally still closes the Realm.
                model.setBall1(numbers.getBalls().get(0));
                model.setBall2(numbers.getBalls().get(1));
                model.setBall3(numbers.getBalls().get(2));
                model.setBall4(numbers.getBalls().get(3));
                model.setBall5(numbers.getBalls().get(4));
                model.setBall6(numbers.getBalls().get(5));
                model.setBall7(numbers.getBalls().get(6));
                model.setBall8(numbers.getBalls().get(7));
                model.setBall9(numbers.getBalls().get(8));
                model.setBall10(numbers.getBalls().get(9));

                // Realm writes need an open transaction; insertOrUpdate replaces a row with the
                // same primary key where the model defines one.
                realm.beginTransaction();
                realm.insertOrUpdate(model);
                realm.commitTransaction();

            } finally {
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
        protected void onPostExecute(NyPick10Numbers numbers) {
            Log.d(TAG, "onPostExecute");
            listener.onNumbersGenerated(numbers);
        }

    }


    /**
     * Builds the saved-pick wrapper off the UI thread for the lottery type given as the first
     * execute argument, then hands it to the view in onPostExecute.
     */
    private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {

        private NyPick10Contract.View view;

        private FindData(NyPick10Contract.View view) {
            this.view = view;
        }

        @Override
        protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... lotteryTypes) {
            return GenericPicksWrapperFactory.create(lotteryTypes[0]);
        }

        @Override
        protected void onPostExecute(GenericNumbersWrapper numbersWrapper) {
            view.onFetchedOldPicks(numbersWrapper);
        }
    }

    private interface Listener {
        void onNumbersGenerated(NyPick10Numbers numbers);
    }

}
