/*
 * Callbacks a main-screen view implements to learn that a game's data finished loading or that
 * loading failed.
 */
package biz.bravirex.android.ui.main;

import biz.bravirex.android.api.ApiException;

public interface MainContract {
    interface View {
        void onCash4LifeDataLoaded();

        void onMegaMillionsDataLoaded();

        void onPowerBallDataLoaded();

        void onFailure(ApiException e);
    }
}
