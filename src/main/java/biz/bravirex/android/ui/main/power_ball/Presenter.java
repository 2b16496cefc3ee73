/*
 * Drives the power-ball screen. It builds and stores a new pick on a background task, loads the
 * latest stored winning draws through an asynchronous Realm query, refreshes those draws from the
 * api, and reads previously saved picks. Results reach the view on the main thread through one of
 * three paths: AsyncTask.onPostExecute, a Realm change listener, or the main-looper handler. After
 * a successful feed, updateWinningNumbers reruns the database query, so the view then receives the
 * stored draws again.
 */
package biz.bravirex.android.ui.main.power_ball;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.models.my_ny_pick_models.PowerBallPicksModel;
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.ny_pick_list.GenericPicksWrapperFactory;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;
import biz.bravirex.android.ui.main.power_ball.models.NyPowerBallNumbers;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class Presenter {
  private static final String TAG = "Presenter";
  private Api api;
  private NyPowerBallContract.View view;
  private Handler handler;
  // Realm holds async results, and with them their change listener, only weakly: the latest
  // query is kept here until it delivers.
  private RealmResults<PowerBallModel> pastWinningNumbers;

  public Presenter(Api api, NyPowerBallContract.View view) {
    this.api = api;
    this.view = view;
    // Bound to the main looper so that api callbacks are replayed on the main thread, where the
    // Realm query and the view calls are made.
    handler = new Handler(Looper.getMainLooper());
  }

  public void createPowerBallNumbers(int position) {
    Listener listener = new Listener() {
      @Override
      public void onNumbersGenerated(NyPowerBallNumbers data) {
        view.onPowerBallNumbersCreated(data);
        Log.d(TAG, "on numbers generated");
      }
    };

    // Realm reads, pick generation and the save all run off the main thread. The view is notified
    // from onPostExecute.
    new BuildAndSaveUserPicks(position, listener).execute();
  }

  public void getPowerBallPastWinningNumbersFromDb() {
    // This instance stays open until the change listener receives a non-empty result, because the
    // async query needs it alive in order to deliver.
    final Realm realm = Realm.getDefaultInstance();
    try {

      // Sorted newest draw first, so the first five rows are the five latest draws.
      pastWinningNumbers = realm
          .where(PowerBallModel.class)
          .sort("drawDate", Sort.DESCENDING)
          .findAllAsync();
      pastWinningNumbers.addChangeListener(new RealmChangeListener<RealmResults<PowerBallModel>>() {
        @Override
        public void onChange(RealmResults<PowerBallModel> powerBallModels) {
          Log.d(TAG, "********* onChange: **** " + Thread.currentThread().getName());

          // An empty delivery leaves the instance open and waits for the next change.
          if (powerBallModels == null || powerBallModels.size() == 0) {
            return;
          }
          Log.d(TAG, "powerBallModels.size = " + powerBallModels.size());
          List<PowerBallModel> modelList = new ArrayList<>();
          // at most the five latest draws
          for (int i = 0; i < powerBallModels.size() && i < 5; i++) {
            PowerBallModel powerBallModel = powerBallModels.get(i);
            // The copies are detached from Realm, so they stay readable after the close below.
            modelList.add(realm.copyFromRealm(powerBallModel));
          }
          realm.close();
          view.onPowerBallPastWinningNumbersFetched(modelList);
        }
      });
    } catch (Exception e) {
      if (realm != null && !realm.isClosed()) {
        realm.close();
      }
    }
  }

  public boolean isPremiumVersion() {
    return api.isPremiumVersion();
  }

  public void updateWinningNumbers() {
    api.getPowerBallFeed(new Api.PowerBallListener() {
      @Override
      public void onFeedSuccess() {
        handler.post(new Runnable() {
          @Override
          public void run() {
            getPowerBallPastWinningNumbersFromDb();
          }
        });
      }

      @Override
      public void onFailure(final ApiException e) {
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
    // Saved picks are assembled in the background and handed to the view from onPostExecute on the
    // main thread.
    new FindData(view).execute(PicksCountActivity.LotteryType.POWER_BALL);
  }

  private interface Listener {
    void onNumbersGenerated(
        NyPowerBallNumbers data);
  }

  /**
   * Static, so it holds no implicit reference to the Presenter, only to the view passed in.
   */
  private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {
    private NyPowerBallContract.View view;

    private FindData(NyPowerBallContract.View view) {
      this.view = view;
    }

    @Override
    protected void onPostExecute(GenericNumbersWrapper wrapper) {
      view.onFetchedOldPicks(wrapper);
    }

    @Override
    protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... params) {
      return GenericPicksWrapperFactory.create(params[0]);
    }
  }

  private static class BuildAndSaveUserPicks extends AsyncTask<Void, Void, NyPowerBallNumbers> {
    private int spinnerPosition;
    private Gson gson;
    private Listener listener;

    private BuildAndSaveUserPicks(int spinnerPosition, Listener listener) {
      this.listener = listener;
      this.spinnerPosition = spinnerPosition;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected NyPowerBallNumbers doInBackground(Void... params) {
      Realm realm = null;
      NyPowerBallNumbers data;
      try {
        Log.d(TAG, "doingBackground()");
        realm = Realm.getDefaultInstance();
        // All stored draws are passed unsorted to the factory, which uses them for the frequency
        // options.
        RealmResults<PowerBallModel> realmResults = realm.where(PowerBallModel.class).findAll();
        data = NyPowerBallNumbersFactory.create(spinnerPosition, realmResults);

        PowerBallPicksModel pickModel = new PowerBallPicksModel();
        // Each save is stamped with its creation time in epoch milliseconds.
        pickModel.setPickTime(DateTime.now().getMillis());
        // Indices 0 to 4 are the five balls and index 5 is the power ball, so the generated list
        // must hold at least six entries.
        pickModel.setBall1(data.getBalls().get(0));
        pickModel.setBall2(data.getBalls().get(1));
        pickModel.setBall3(data.getBalls().get(2));
        pickModel.setBall4(data.getBalls().get(3));
        pickModel.setBall5(data.getBalls().get(4));
        pickModel.setPowerBall(data.getBalls().get(5));
        // The pick is written in a single transaction, and the finally block closes the instance
        // whether or not generation or the write threw.
        realm.beginTransaction();
        realm.insertOrUpdate(pickModel);
        realm.commitTransaction();
      } finally {
        if (realm != null && !realm.isClosed()) {
          realm.close();
        }
      }
      return data;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
    }

    @Override
    protected void onPostExecute(NyPowerBallNumbers data) {
      Log.d(TAG, "onPostExecute");
      listener.onNumbersGenerated(data);
    }
  }
}
