/*
 * Mediates between the Daily 3 screen and its data. On AsyncTask background threads it loads saved
 * picks, and it generates and stores a new pick. It reads up to five of the latest draws from
 * Realm with an async query and refreshes the draws from the API. Results reach the view through
 * its callbacks on the main thread. updateWinningNumbers posts both API outcomes through a
 * main-looper Handler, so getDaily3PastWinningNumbersFromDb, whose async Realm query needs a
 * looper thread, runs there.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_3;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.UpickApi;
import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily3PicksModel;
import biz.bravirex.android.ui.main.california_lotteries.daily_3.models.CaDaily3Numbers;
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
  private CaDaily3Contract.View view;
  private Handler handler;
  // Realm holds async results, and with them their change listener, only weakly: the latest
  // query is kept here until it delivers.
  private RealmResults<Daily3Model> pastWinningNumbers;
  public Presenter(UpickApi upickApi,
      CaDaily3Contract.View view) {
    this.upickApi = upickApi;
    this.view = view;
    // Bound to the main looper, so runnables posted from API callbacks run on the UI thread
    // whichever thread delivered the callback.
    handler = new Handler(Looper.getMainLooper());
  }

  public void fetchExisingPicks(){
    new FindData(view)
        .execute(PicksCountActivity.LotteryType.CA_DAILY_3);
  }

  public void createDaily3Numbers(int spinnerPosition){
    // Invoked from BuildAndSaveUserPicks.onPostExecute, hence on the main thread, so it may touch
    // the view directly.
    Listener listener = new Listener() {
      @Override
      public void onNumbersGenerated(CaDaily3Numbers numbers) {
        view.onDaily3NumbersCreated(numbers);
        Log.d(TAG, "on numbers generated");
      }
    };
    new BuildAndSaveUserPicks(spinnerPosition, listener)
    .execute();
  }

  public void getDaily3PastWinningNumbersFromDb(){
    // This Realm stays open across the async query and is closed only inside the listener, once a
    // non-empty result arrives.
    final Realm realm = Realm.getDefaultInstance();
      try{
        pastWinningNumbers = realm.where(Daily3Model.class)
              .sort("drawNumber", Sort.DESCENDING)
          .findAllAsync();
        pastWinningNumbers.addChangeListener(new RealmChangeListener<RealmResults<Daily3Model>>() {
          @Override
          public void onChange(RealmResults<Daily3Model> daily3Models) {
            // An empty delivery returns without closing the Realm, and the listener stays
            // registered, so a later delivery with rows is still handled.
            if( daily3Models == null || daily3Models.size() == 0){
              return;
            }
            Log.d(TAG, "daily3Model.size=" + daily3Models.size());
            List<Daily3Model> daily3ModelList = new ArrayList<>();
            // at most the five latest draws
            for( int i = 0; i < daily3Models.size() && i < 5; i++){
              Daily3Model m = daily3Models.get(i);
              // copyFromRealm detaches each object, so the list stays readable after the Realm is
              // closed below.
              daily3ModelList.add(realm.copyFromRealm(m));
            }
            // Closing the Realm stops further deliveries for this query, so the view receives at
            // most one list per call.
            realm.close();
            view.onDaily3PastWinningNumbersFetched(daily3ModelList);
          }
        });

      } catch (Exception ex){
        // Closes the Realm only if it is still open; the exception itself is not passed on.
        if( realm != null && !realm.isClosed()){
          realm.close();
        }
      }
  }

  public boolean isPremiumVersion() {
    return upickApi.isPremiumVersion();
  }

  public void updateWinningNumbers() {
    upickApi.getCaDaily3Feed(new UpickApi.CaDaily3Listener() {
      @Override
      public void onFeedSuccess() {
        handler.post(new Runnable() {
          @Override
          public void run() {
            // Rereads the draws after a successful feed, replacing pastWinningNumbers with a fresh
            // query.
            getDaily3PastWinningNumbersFromDb();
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

  /**
   * Builds the saved-picks wrapper off the main thread and hands it to the view in onPostExecute
   * on the main thread; only the first lottery type argument is read.
   */
  private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper>{
    private CaDaily3Contract.View view;

    private FindData(CaDaily3Contract.View view){
      this.view = view;
    }
    @Override
    protected void onPostExecute(GenericNumbersWrapper genericNumbersWrapper) {
      view.onFetchedOldPicks(genericNumbersWrapper);
    }

    @Override
    protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... lotteryType) {
      return GenericPicksWrapperFactory.create(lotteryType[0]);
    }
  }

  /**
   * Opens its own Realm in doInBackground, since a Realm instance is confined to the thread that
   * opened it. The finally block closes it even when generation or the write throws.
   */
  private static class BuildAndSaveUserPicks extends AsyncTask<Void, Void, CaDaily3Numbers>{
    private Listener listener;
    private int spinnerPosition;
    private BuildAndSaveUserPicks(int spinnerPosition, Listener listener){
      this.listener = listener;
      this.spinnerPosition = spinnerPosition;
    }
    @Override
    protected CaDaily3Numbers doInBackground(Void... voids) {
      CaDaily3Numbers numbers;
      Realm realm = null;
      try {
        Log.d(TAG, "doingBackground()");
         realm = Realm.getDefaultInstance();
        // Unsorted results, read while the Realm is open; the factory must be done with them
        // before the finally block closes it.
        RealmResults<Daily3Model> daily3Models= realm.where(Daily3Model.class).findAll();
        numbers = CaDaily3NumbersFactory.create(spinnerPosition, daily3Models);
        Daily3PicksModel daily3PicksModel = new Daily3PicksModel();
        daily3PicksModel.setPickTime(DateTime.now().getMillis());
        // Assumes getBalls() holds entries at indices 0 to 2; fewer than three entries throw.
        daily3PicksModel.setBall1(numbers.getBalls().get(0));
        daily3PicksModel.setBall2(numbers.getBalls().get(1));
        daily3PicksModel.setBall3(numbers.getBalls().get(2));
        // If insertOrUpdate throws, the commit is skipped, and the exception leaves doInBackground
        // after the finally block closes the Realm.
        realm.beginTransaction();
        realm.insertOrUpdate(daily3PicksModel);
        realm.commitTransaction();

      } finally {
        if( realm != null && !realm.isClosed()){
          realm.close();
        }
      }
      return numbers;
    }
    @Override
    protected void onPostExecute(CaDaily3Numbers caDaily3Numbers) {
      Log.d(TAG, "onPostExecute");
      // Runs on the main thread with the same numbers that were just saved as a pick.
      listener.onNumbersGenerated(caDaily3Numbers);
    }
  }

 /**
  * Callback from BuildAndSaveUserPicks to its caller, invoked once per completed task on the main
  * thread.
  */
 private interface Listener{
    void onNumbersGenerated(CaDaily3Numbers numbers);
  }
}
