/*
 * Callback through which the view receives a loaded picks wrapper to display.
 */
package biz.bravirex.android.ui.main.my_picks.ca_pick_list;

import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;

public class PicksListContract {

    public interface View {
        void onDataFetched(GenericNumbersWrapper genericNumbersWrapper);
    }
}
