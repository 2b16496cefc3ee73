/*
 * Loads a GenericNumbersWrapper for one lottery type off the main thread and hands it to the view.
 * Each fetchData call starts a new AsyncTask. The load runs on a worker thread, and the result is
 * delivered on the main thread.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.os.AsyncTask;

import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class Presenter {

    public void fetchData(final CompareResultsContract.View view, PicksCountActivity.LotteryType lotteryType) {
        // A fresh task per call, since an AsyncTask instance can run only once.
        new FindData(view).execute(lotteryType);
    }

    private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {

        private CompareResultsContract.View view;

        private FindData(CompareResultsContract.View view) {
            this.view = view;
        }

        @Override
        protected void onPostExecute(GenericNumbersWrapper genericNumbersWrapper) {
            // Runs on the main thread, so the view may touch its widgets here.
            view.onDataFetched(genericNumbersWrapper);
        }

        @Override
        protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... lotteryType) {
            // Only the first type passed to execute is used.
            return GenericNumbersWrapperFactory.create(lotteryType[0]);
        }
    }

}
