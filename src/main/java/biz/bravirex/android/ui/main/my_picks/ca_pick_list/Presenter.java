/*
 * Loads the pick list for one lottery type off the main thread: fetchData starts a fresh FindData
 * task, whose background step asks GenericPicksWrapperFactory for a GenericNumbersWrapper and
 * whose completion step hands that wrapper to the view.
 */
package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

import android.os.AsyncTask;

import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class Presenter {

    private static final String TAG = "Presenter";

    public void fetchData(final PicksListContract.View view, PicksCountActivity.LotteryType lotteryType) {

        FindData findData = new FindData(view);
        // A new task is built for each call because an AsyncTask instance can be executed only
        // once.
        findData.execute(lotteryType);
    }

    private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {

        private PicksListContract.View view;
        private FindData(PicksListContract.View view) {
            this.view = view;
        }

        @Override
        protected void onPostExecute(GenericNumbersWrapper genericNumbersWrapper) {
            view.onDataFetched(genericNumbersWrapper);
        }

        @Override
        protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... lotteryType) {
           return GenericPicksWrapperFactory.create(lotteryType[0]);
        }
    }
}
