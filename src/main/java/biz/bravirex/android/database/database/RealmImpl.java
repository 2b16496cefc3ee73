/*
 * Persists downloaded draws and removes saved picks in the app's default Realm. The typed save
 * methods all funnel into one generic save that upserts a whole list in a single transaction, and
 * delete maps a game type to its picks model before deleting by pickTime. Both write paths use the
 * same open, transact, cancel-on-error, close pattern, so an exception leaves no partial write and
 * still reaches the caller.
 */
package biz.bravirex.android.database.database;

import android.util.Log;

import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily3PicksModel;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily4PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Cash4LifePicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.LottoPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.MegaMillionsPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Pick10PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.PowerBallPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Take5PicksModel;
import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collection;
import java.util.List;

/**
 * Writes to the default Realm. Every call opens its own Realm and closes it before returning, so
 * an instance holds nothing open and the calls work from any thread.
 */
public class RealmImpl {

    private static final String TAG = RealmImpl.class.getSimpleName();

    public RealmImpl() {
    }

    /**
     * Draws are upserted: a draw already stored under the same primary key is replaced.
     */
    public void saveDaily3(List<Daily3Model> list) { save(list); }

    /**
     * Like saveDaily3, each typed method only fixes the list's element type and passes the list to
     * save.
     */
    public void saveDaily4(List<Daily4Model> list) { save(list); }

    public void saveMegaMillions(List<MegaMillionsModel> list) { save(list); }

    public void saveCash4Life(List<Cash4LifeModel> list) { save(list); }

    public void savePowerBall(List<PowerBallModel> list) { save(list); }

    public void saveLotto(List<LottoModel> list) { save(list); }

    public void saveTake5(List<Take5Model> list) { save(list); }

    public void savePick10(List<Pick10Model> list) { save(list); }

    /**
     * One transaction for the whole list: either every row is written or none is.
     */
    private void save(Collection<? extends RealmModel> list) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // insertOrUpdate does not return managed copies, so the caller's objects stay
            // unmanaged and usable after this Realm closes.
            realm.insertOrUpdate(list);
            realm.commitTransaction();
            Log.d(TAG, "save: " + list.size() + " rows");
        } finally {
            // A transaction is still open here only when a step above threw. Cancelling it drops
            // the partial write, and the exception still propagates, which Api.fetch turns into a
            // failure callback.
            if (realm.isInTransaction()) realm.cancelTransaction();
            realm.close();
        }
    }

    /**
     * Removes the saved pick of the given game whose pickTime is pickTime.
     */
    public void delete(PicksCountActivity.LotteryType type, long pickTime) {
        Class<? extends RealmModel> model;
        // Example: NY_TAKE_5 selects Take5PicksModel; a type that is not listed returns before any
        // Realm is opened.
        switch (type) {
            case MEGA_MILLIONS: model = MegaMillionsPicksModel.class; break;
            case POWER_BALL: model = PowerBallPicksModel.class; break;
            case CASH_4_LIFE: model = Cash4LifePicksModel.class; break;
            case NY_LOTTO: model = LottoPicksModel.class; break;
            case NY_TAKE_5: model = Take5PicksModel.class; break;
            case NY_PICK_10: model = Pick10PicksModel.class; break;
            case CA_DAILY_3: model = Daily3PicksModel.class; break;
            case CA_DAILY_4: model = Daily4PicksModel.class; break;
            default: return;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Deletes every match of the query. For the NY pick models pickTime is the primary
            // key, so at most one record matches, and no match leaves the store unchanged.
            realm.where(model).equalTo("pickTime", pickTime).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            Log.d(TAG, "delete: " + type + " " + pickTime);
        } finally {
            // Same cleanup as in save: an open transaction means a step threw, so the partial
            // delete is dropped before the Realm closes.
            if (realm.isInTransaction()) realm.cancelTransaction();
            realm.close();
        }
    }
}
