/*
 * Counts the saved picks for each of eight lottery games in the default Realm on a background
 * AsyncTask and hands the counts to a PicksCountContract.View on the main thread. fetchData()
 * starts a new task each time. The task opens and closes its own Realm instance, and returns the
 * counts as a long array in a fixed game order, which the receiving view has to index by. The
 * premium flag is read straight from the Api given to the constructor.
 */
package biz.bravirex.android.ui.main.my_picks.picks_count;

import android.os.AsyncTask;
import android.util.Log;

import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily3PicksModel;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily4PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Cash4LifePicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.LottoPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.MegaMillionsPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Pick10PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.PowerBallPicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.Take5PicksModel;

import io.realm.Realm;

public class Presenter {
    private static final String TAG = Presenter.class.getSimpleName();

    private Api api;

    public Presenter(Api api) {
        this.api = api;
    }

    /**
     * Asks the Api on every call; the result is not cached.
     */
    public boolean isPremiumVersion() {
        return api.isPremiumVersion();
    }

    /**
     * A new FindData is created on every call because an AsyncTask instance can be executed only
     * once. Overlapping calls each deliver their own result to the view.
     */
    public void fetchData(PicksCountContract.View view) {
        FindData findData = new FindData(view);
        findData.execute();
    }

    /**
     * A static nested class, so the task holds no reference to the Presenter, only to the view it
     * was given.
     */
    private static class FindData extends AsyncTask<Void, Void, long[]> {
        PicksCountContract.View view;

        private FindData(PicksCountContract.View view) {
            this.view = view;
        }

        /**
         * AsyncTask runs this on the main thread with the array that doInBackground returned, so
         * the view can update widgets directly.
         */
        @Override
        protected void onPostExecute(long[] counts) {
            view.onDataFetched(counts);
        }

        @Override
        protected long[] doInBackground(Void... voids) {
            // Declared outside the try so the finally block can close it. It stays null if
            // getDefaultInstance() throws, and the null check below covers that case.
            Realm realm = null;
            try {
                Log.d(TAG, "doingBackground()");
                // A Realm instance is tied to the thread that opened it, so it is opened and
                // closed here on the worker thread and no Realm objects are passed back to the
                // caller.
                realm = Realm.getDefaultInstance();
                // Each count() returns 0 for a model class that has no stored rows, so an empty
                // database produces eight zeros.
                long megaMillionsNumberOfPicks = realm.where(MegaMillionsPicksModel.class).count();
                long powerBallNumberOfPicks = realm.where(PowerBallPicksModel.class).count();
                long cash4LifeNumberOfPicks = realm.where(Cash4LifePicksModel.class).count();
                long lottoNumberOfPicks = realm.where(LottoPicksModel.class).count();
                long take5NumberOfPicks = realm.where(Take5PicksModel.class).count();
                long pick10NumberOfPicks = realm.where(Pick10PicksModel.class).count();
                long daily3NumberOfPicks = realm.where(Daily3PicksModel.class).count();
                long daily4NumberOfPicks = realm.where(Daily4PicksModel.class).count();
                // The fixed order is index 0 Mega Millions, 1 Powerball, 2 Cash4Life, 3 Lotto, 4
                // Take 5, 5 Pick 10, 6 Daily 3, 7 Daily 4. For example, counts[6] holds the Daily
                // 3 total.
                return new long[]{
                        megaMillionsNumberOfPicks,
                        powerBallNumberOfPicks,
                        cash4LifeNumberOfPicks,
                        lottoNumberOfPicks,
                        take5NumberOfPicks,
                        pick10NumberOfPicks,
                        daily3NumberOfPicks,
                        daily4NumberOfPicks
                };
            } finally {
                // Runs whether the counts succeed or a query throws, so the instance opened on
                // this thread is released either way.
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        }
    }
}
