/*
 * Callbacks a screen implements so the Presenter can report each feed load's success or
 * ApiException.
 */
package biz.bravirex.android.ui.main.new_york_lotteries;

import biz.bravirex.android.api.ApiException;

public interface NewYorkLotteriesContract {

    interface View {

        void onLottoDataLoaded();

        void onTake5DataLoaded();

        void onPick10DataLoaded();

        void onFailure(ApiException e);
    }
}
