/*
 * Callbacks through which the presenter reports a finished Daily 3 or Daily 4 load, or a failure.
 */
package biz.bravirex.android.ui.main.california_lotteries;

import biz.bravirex.android.api.ApiException;

public interface CaliforniaLotteriesContract {

    interface View {

        void onDaily3DataLoaded();

        void onDaily4DataLoaded();

        void onFailure(ApiException e);
    }
}
