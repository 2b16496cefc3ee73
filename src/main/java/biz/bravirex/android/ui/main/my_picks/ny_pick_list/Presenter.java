/*
 * Loads the picks for one lottery type on a background thread and hands them to the view.
 * fetchData starts a new FindData task on each call. doInBackground builds the wrapper through
 * GenericPicksWrapperFactory from the first type given, and onPostExecute delivers it to the view
 * on the main thread.
 */
package biz.bravirex.android.ui.main.my_picks.ny_pick_list;

import android.os.AsyncTask;

import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

public class  Presenter {
    private static final String TAG = Presenter.class.getSimpleName();

    public void fetchData(PicksListContract.View view, PicksCountActivity.LotteryType lotteryType){
        new FindData(view).execute(lotteryType);
    }
    /**
     * Static, so it holds no link to Presenter; it keeps the view only to call onDataFetched when
     * its single run finishes.
     */
    private static  class FindData extends AsyncTask<PicksCountActivity.LotteryType, Void, GenericNumbersWrapper> {
        private PicksListContract.View view;
        private FindData(PicksListContract.View view) {
            this.view=view;
        }

        @Override
        protected void onPostExecute(GenericNumbersWrapper genericNumbersWrapper) {
            view.onDataFetched(genericNumbersWrapper);
        }
        @Override
        protected GenericNumbersWrapper doInBackground(PicksCountActivity.LotteryType... lotteryTypes) {
            return GenericPicksWrapperFactory.create(lotteryTypes[0]);
        }
    }

}
