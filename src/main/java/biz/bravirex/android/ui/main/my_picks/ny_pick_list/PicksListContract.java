/*
 * Declares the callback through which the Presenter delivers the loaded picks to the screen;
 * PicksListActivity implements it.
 */
package biz.bravirex.android.ui.main.my_picks.ny_pick_list;

import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;

public class PicksListContract {

    public PicksListContract(){}

    public interface View{
        void onDataFetched(GenericNumbersWrapper genericNumbersWrapper);
    }

}
