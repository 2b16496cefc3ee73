package biz.bravirex.android.ui.main.compare_results;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Common row type of the compare-results lists. The adapters hold rows of this type and hand each
 * one its item through bind.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called for every position the row shows, so a reused row must replace all it set before.
     */
    public abstract void bind(T item);
}
