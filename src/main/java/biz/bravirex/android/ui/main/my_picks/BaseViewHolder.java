package biz.bravirex.android.ui.main.my_picks;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Common row type of the saved-picks lists. The adapters hold rows of this type and hand each one
 * its pick through bind.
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
