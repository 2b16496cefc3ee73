/*
 * Loads winning draws off the main thread. fetchData starts a new AsyncTask on every call;
 * doInBackground builds the wrapper through GenericNumbersWrapperFactory, and onPostExecute passes
 * the result, which may be null, to the view on the UI thread.
 */
package biz.bravirex.android.ui.main.compare_results.california;

import android.os.AsyncTask;

import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class Presenter {

    public void fetchData(CompareResultsContract.View view, PicksCountActivity.LotteryType lotteryType) {
        FindData findData = new FindData(view);
        findData.execute(lotteryType);
    }

    /**
     * Being a static nested class, it holds no hidden reference to the Presenter, only the view it
     * was given.
     */
    private static class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {

        private CompareResultsContract.View view;

        private FindData(CompareResultsContract.View view) {
            this.view = view;
        }

        @Override
        protected void onPostExecute(GenericNumbersWrapper picksWrapper) {
            view.onDataFetched(picksWrapper);
        }

        @Override
        protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... params) {
            // Only the first lottery type passed to execute is used.
            return GenericNumbersWrapperFactory.create(params[0]);

        }
    }


}
