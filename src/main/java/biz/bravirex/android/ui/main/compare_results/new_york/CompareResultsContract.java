/*
 * Callback interface through which the fetched GenericNumbersWrapper reaches the compare-results
 * screen, which implements View.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;

/**
 * Contract for CompareResults Activity
 */
public interface CompareResultsContract {

    interface View {
        void onDataFetched(final GenericNumbersWrapper response);
    }
}
