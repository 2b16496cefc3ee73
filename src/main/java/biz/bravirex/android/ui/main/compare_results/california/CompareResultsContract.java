package biz.bravirex.android.ui.main.compare_results.california;

import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;

/**
 * Specifies the contract between the Android view and the presenter.
 */
public interface CompareResultsContract {
    /**
     * CompareResultsActivity implements this and receives the fetched past draws here.
     */
    interface View {
        void onDataFetched(GenericNumbersWrapper wrapper);
    }
}
