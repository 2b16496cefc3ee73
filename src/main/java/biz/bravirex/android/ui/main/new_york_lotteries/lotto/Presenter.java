/*
 * Connects the Lotto number screen to Realm storage, the Api feed and background tasks, reporting
 * results back through NyLottoContract.View. Generating numbers runs on an AsyncTask that reads
 * every stored draw, builds numbers through NyLottoNumbersFactory, saves them as a pick and hands
 * them to the view. A feed refresh, on success, re-queries the newest five draws from Realm on the
 * main looper. Saved picks are loaded by a second AsyncTask.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.lotto;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.models.my_ny_pick_models.LottoPicksModel;
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.ny_pick_list.GenericPicksWrapperFactory;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.lotto.models.NyLottoNumbers;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Presenter {
    private static final String TAG = Presenter.class.getSimpleName();
    private Api api;
    private NyLottoContract.View view;
    /**
     * Bound to the main looper so Api callbacks can be moved onto the UI thread.
     */
    private Handler handler;
    // Realm holds async results, and with them their change listener, only weakly: the latest
    // query is kept here until it delivers.
    private RealmResults<LottoModel> pastWinningNumbers;


    public Presenter(Api api, NyLottoContract.View view) {
        this.api = api;
        this.view = view;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The task is started from the calling thread; its onPostExecute runs on the main thread and
     * calls this listener, which forwards the numbers to the view.
     */
    public void createLottoNumbers(int spinnerPosition) {


        Listener listener = new Listener() {

            @Override
            public void onNumbersGenerated(NyLottoNumbers numbers) {
                view.onLottoNumbersCreated(numbers);
                Log.d(TAG, "on numbers generated");
            }
        };

        BuildAndSaveUserPicks buildAndSaveUserPicks = new BuildAndSaveUserPicks(spinnerPosition, listener);
        buildAndSaveUserPicks.execute();


    }

    /**
     * Starts an asynchronous query, newest draw first; Realm needs a Looper thread for it, which
     * is why updateWinningNumbers posts here through the main-looper handler. The realm opened
     * here stays open until the first non-empty delivery or a thrown exception.
     */
    public void getLottoPastWinningNumbersFromDb() {
        final Realm realm = Realm.getDefaultInstance();


        try {
            RealmQuery<LottoModel> realmQuery = realm.where(LottoModel.class);
            realmQuery.sort("drawDate", Sort.DESCENDING);
            pastWinningNumbers = realmQuery.findAllAsync();

            pastWinningNumbers.addChangeListener(new RealmChangeListener<RealmResults<LottoModel>>() {
                @Override
                public void onChange(RealmResults<LottoModel> element) {
                    // Empty or null deliveries return early without closing the realm, so the
                    // query keeps listening for data written later.
                    if (element == null || element.size() == 0) {
                        return;
                    }
                    Log.d(TAG, "lottoModels.size=" + element.size());
                    // Caps the result at five: 3 stored draws give 3, 12 give 5.
                    int top5size = element.size() < 5 ? element.size() : 5;
                    List<LottoModel> previousWinningNumbers = new ArrayList<LottoModel>(top5size);
                    for (int i = 0; i < top5size; i++) {
                        LottoModel lottoModel = element.get(i);
                        // Copies are detached from Realm, so they stay readable after the realm is
                        // closed just below, which managed objects would not.
                        previousWinningNumbers.add(realm.copyFromRealm(lottoModel));
                    }
                    realm.close();

                    view.onLottoPastWinningNumbersFetched(previousWinningNumbers);
                }
            });
        } catch (Exception e) {
            // On an exception the realm is closed only if still open, and the view is not told.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

    }

    public boolean isPremiumVersion() {
        return api.isPremiumVersion();
    }

    /**
     * Both outcomes are posted to the main looper, so the Realm query and the view calls run on
     * the UI thread whatever thread the Api calls back on.
     */
    public void updateWinningNumbers() {
        api.getLottoFeed(new Api.LottoListener() {
            @Override
            public void onFeedSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getLottoPastWinningNumbersFromDb();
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

    /**
     * Loads saved NY Lotto picks off the main thread and passes the wrapper to onFetchedOldPicks.
     */
    public void fetchExisingPicks(){
        FindData findDataTask = new FindData(view);
        findDataTask.execute(PicksCountActivity.LotteryType.NY_LOTTO);
    }

    private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {
        private NyLottoContract.View view;

        private FindData(NyLottoContract.View view) {
            this.view = view;
        }

        @Override
        protected void onPostExecute(GenericNumbersWrapper genericNumbersWrapper) {
            view.onFetchedOldPicks(genericNumbersWrapper);
        }

        @Override
        protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... params) {
            // Only the first lottery type passed is used.
            return GenericPicksWrapperFactory.create(params[0]);
        }

    }

    /**
     * Static nested task: it reaches the caller only through the listener it is given.
     */
    private static class BuildAndSaveUserPicks extends AsyncTask<Void, Void, NyLottoNumbers> {
        private Listener listener;
        private int spinnerPosition;
        private Gson gson;

        private BuildAndSaveUserPicks(int spinnerPosition, Listener listener) {
            this.listener = listener;
            this.spinnerPosition = spinnerPosition;
        }


        @Override
        protected NyLottoNumbers doInBackground(Void... params) {
            Realm realm = null;

            try {
                Log.d(TAG, "doingBackground()");
                // Each run opens its own Realm on the background thread, since a Realm instance
                // belongs to the thread that opened it; the finally block closes it whether
                // generation or saving throws.
                realm = Realm.getDefaultInstance();
                // Every stored draw, unsorted, is the history handed to the frequency methods.
                RealmResults<LottoModel> lottoModels = realm.where(LottoModel.class).findAll();
                NyLottoNumbers nyLottoNumbers = NyLottoNumbersFactory.create(spinnerPosition, lottoModels);
                LottoPicksModel model = new LottoPicksModel();
                model.setPickTime(DateTime.now().getMillis());
                // Reads positions 0 to 5, so the factory result must carry at least six balls.
                model.setBall1(nyLottoNumbers.getBalls().get(0));
                model.setBall2(nyLottoNumbers.getBalls().get(1));
                model.setBall3(nyLottoNumbers.getBalls().get(2));
                model.setBall4(nyLottoNumbers.getBalls().get(3));
                model.setBall5(nyLottoNumbers.getBalls().get(4));
                model.setBall6(nyLottoNumbers.getBalls().get(5));


                // The pick is written in a single transaction; insertOrUpdate replaces an existing
                // row only if the model's primary key matches one.
                realm.beginTransaction();
                realm.insertOrUpdate(model);
                realm.commitTransaction();
                return nyLottoNumbers;
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        }

        @Override
        protected void onPostExecute(NyLottoNumbers numbers) {
            Log.d(TAG, "onPostExecute");
            listener.onNumbersGenerated(numbers);

        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

    }

    /**
     * Private callback through which createLottoNumbers receives the task's result on the main
     * thread.
     */
    private interface Listener {
        void onNumbersGenerated(NyLottoNumbers numbers);
    }
}
