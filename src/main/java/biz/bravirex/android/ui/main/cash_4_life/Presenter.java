/*
 * Runs the Cash4Life screen: it generates and stores a new pick, loads recent past draws from
 * Realm, refreshes those draws from the Api and loads earlier picks, reporting each result to the
 * view. Generating a pick and loading old picks run in AsyncTasks, whose results reach the view
 * through onPostExecute on the main thread. Api callbacks are posted to a main-looper Handler, so
 * the view and the async Realm query, which needs a Looper thread, are reached on the main thread.
 * A successful feed in updateWinningNumbers leads into getCash4LifePastWinningNumbersFromDb.
 */
package biz.bravirex.android.ui.main.cash_4_life;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.models.my_ny_pick_models.Cash4LifePicksModel;
import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.ui.main.cash_4_life.models.NyCash4LifeNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.ny_pick_list.GenericPicksWrapperFactory;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Presenter {
    private static final String TAG = Presenter.class.getSimpleName();

    private NyCash4LifeContract.View view;
    private Api api;
    private Handler handler;
    // Realm holds async results, and with them their change listener, only weakly: the latest
    // query is kept here until it delivers.
    private RealmResults<Cash4LifeModel> pastWinningNumbers;

    public Presenter(Api api, NyCash4LifeContract.View view) {
        this.api = api;
        this.view = view;
        // Bound to the main looper whichever thread builds the presenter, so posted Runnables run
        // on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void createCash4LifeNumbers(int position) {

        // Forwards the result to the view; it is called from onPostExecute, so it runs on the main
        // thread.
        Listener dbListener = new Listener() {
            @Override
            public void onNumbersGenerated(NyCash4LifeNumbers nyCash4LifeNumbers) {
                view.onCash4LifeNumbersCreated(nyCash4LifeNumbers);
                Log.d(TAG, "on numbers generated");
            }
        };

        // A new task is built per call, since an AsyncTask instance can execute only once.
        BuildAndSaveUserPick buildAndSaveUserPick = new BuildAndSaveUserPick(position, dbListener);
        buildAndSaveUserPick.execute();



    }

    private interface Listener{
        void onNumbersGenerated(NyCash4LifeNumbers nyCash4LifeNumbers);
    }

    /**
     * Static, so the task holds no implicit Presenter reference and reaches the view only through
     * the listener passed in.
     */
    private static class BuildAndSaveUserPick extends AsyncTask<Void, Void, NyCash4LifeNumbers> {

        private int spinnerPosition;
        private Listener listener;
        private BuildAndSaveUserPick(int spinnerPosition, Listener listener){
            this.listener = listener;
            this.spinnerPosition = spinnerPosition;
        }
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected NyCash4LifeNumbers doInBackground(Void... voids) {

            NyCash4LifeNumbers numbersGenerated = null;
            Realm realm = null;
            try {
                Log.d(TAG, "doingBackground()");
                // Realm instances are confined to the thread that opened them, so this worker
                // opens its own, and the finally block closes it.
                realm = Realm.getDefaultInstance();

                // Every stored past draw is handed, unsorted, to the factory.
                RealmResults<Cash4LifeModel> pastWinningNumbers = realm.where(Cash4LifeModel.class).findAll();
                numbersGenerated = NyCash4LifeNumbersFactory.create(spinnerPosition, pastWinningNumbers);

                Cash4LifePicksModel picksModel = new Cash4LifePicksModel();
                picksModel.setPickTime(DateTime.now().getMillis());
                // Expects the generated pick to hold at least five balls; indexes 0 to 4 map to
                // ball1 to ball5.
                picksModel.setBall1(numbersGenerated.getBalls().get(0));
                picksModel.setBall2(numbersGenerated.getBalls().get(1));
                picksModel.setBall3(numbersGenerated.getBalls().get(2));
                picksModel.setBall4(numbersGenerated.getBalls().get(3));
                picksModel.setBall5(numbersGenerated.getBalls().get(4));
                picksModel.setCashBall(numbersGenerated.getCashBall());

                // Realm allows writes only inside a transaction; insertOrUpdate stores the pick
                // without returning a managed copy.
                realm.beginTransaction();
                realm.insertOrUpdate(picksModel);
                realm.commitTransaction();

            }finally {
                if(realm!=null&& !realm.isClosed()) realm.close();
            }

            return numbersGenerated;
        }

        @Override
        protected void onProgressUpdate(Void... voids) {

        }

        @Override
        protected void onPostExecute(NyCash4LifeNumbers nyCash4LifeNumbers) {
            Log.d(TAG, "onPostExecute");
            // onPostExecute runs on the main thread, so the view is called there.
            listener.onNumbersGenerated(nyCash4LifeNumbers);
        }
    }

    public void getCash4LifePastWinningNumbersFromDb() {

        // Opened on the calling thread and left open until the change listener has copied the
        // results, because the async query delivers through this instance.
        Realm realm = Realm.getDefaultInstance();
        try {
            // Sorted by drawDate descending, so the first entries are the newest draws.
            pastWinningNumbers = realm.where(Cash4LifeModel.class)
                    .sort("drawDate", Sort.DESCENDING)
                    .findAllAsync();
            pastWinningNumbers.addChangeListener(new RealmChangeListener<RealmResults<Cash4LifeModel>>() {
                        @Override
                        public void onChange(RealmResults<Cash4LifeModel> cash4LifeModels) {
                            Log.d(TAG, "onChange: "+Thread.currentThread().getName());
                            // An empty or null result returns without closing the Realm, so the
                            // listener can still fire when rows arrive later.
                            if(cash4LifeModels==null||cash4LifeModels.size()==0) return;
                            Log.d(TAG, "cash4LifeModels.size="+cash4LifeModels.size());
                            // Caps the copy at five rows: 12 stored draws give dataSize 5, and 3
                            // give 3.
                            int dataSize = cash4LifeModels.size()>=5
                                    ?5: cash4LifeModels.size();
                            List<Cash4LifeModel> copiedCash4LifeModels = new ArrayList<>();

                            for(int i=0;i<dataSize; i++){

                                Cash4LifeModel cash4LifeModel = cash4LifeModels.get(i);
                                // copyFromRealm detaches each object, so the list stays readable
                                // after the Realm is closed below.
                                Cash4LifeModel cash4LifeModelCopied = realm.copyFromRealm(cash4LifeModel);
                                copiedCash4LifeModels.add(cash4LifeModelCopied);
                            }
                            // Closed only after copying, since managed objects cannot be read from
                            // a closed Realm.
                            realm.close();
                            view.onCash4LifePastWinningNumbersFetched(copiedCash4LifeModels);

                        }
                    });
        } catch (Exception e) {
            // Closes the Realm if setting up the query or its listener throws; the exception
            // itself is dropped.
            if (realm != null && !realm.isClosed()) realm.close();

        }

    }


    public boolean isPremiumVersion() {
        return api.isPremiumVersion();
    }

    public void updateWinningNumbers() {
        // Both feed callbacks go through handler to the main thread before touching Realm or the
        // view.
        api.getCash4LifeFeed(new Api.Cash4LifeListener() {
            @Override
            public void onFeedSuccess() {
                Log.d(TAG, "onFeedSuccess: Thread = "+Thread.currentThread().getName());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "run: Thread = "+Thread.currentThread().getName());
                        // Reloads the newest draws from Realm on the main thread, where the async
                        // query has the Looper it needs.
                        getCash4LifePastWinningNumbersFromDb();
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The ApiException is not passed on; the view is only told that the update
                        // failed.
                        view.onUpdateWinningNumbersFailed();
                    }
                });
            }
        });
    }

    public void fetchExisingPicks() {
        FindData findData = new FindData(view);
        // CASH_4_LIFE selects which lottery's stored picks the factory gathers.
        findData.execute(PicksCountActivity.LotteryType.CASH_4_LIFE);
    }

    /**
     * Holds only the view; the factory runs in the background, and the wrapper is delivered to the
     * view on the main thread.
     */
    private static class FindData extends  AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {


        private NyCash4LifeContract.View view;

        private FindData(NyCash4LifeContract.View view) {
            this.view = view;
        }

        @Override
        protected void onPostExecute(GenericNumbersWrapper nyCash4LifeOldPicksWrapper) {
            view.onFetchedOldPicks(nyCash4LifeOldPicksWrapper);
        }

        @Override
        protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType ... params) {
            // Only the first argument is used.
            return GenericPicksWrapperFactory.create(params[0]);
        }
    }
}
