/*
 * Declares the callback the picks-count screen uses to receive its per-game pick counts.
 */
package biz.bravirex.android.ui.main.my_picks.picks_count;

public interface PicksCountContract {
    interface View {
        void onDataFetched(long counts[]);
    }
}
