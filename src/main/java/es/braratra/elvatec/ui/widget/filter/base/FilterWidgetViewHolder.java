package es.braratra.elvatec.ui.widget.filter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder for every filter widget row; subclasses bind their own state and clear their
 * selection.
 */
public abstract class FilterWidgetViewHolder extends RecyclerView.ViewHolder{

    public FilterWidgetViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called to bind this view holder.
     */
    public abstract void bindViewHolder();


    /**
     * Called to clean selected filters
     */
    public abstract void cleanFilters();
}
