package es.braratra.elvatec.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base adapter for a list of items with an optional header row before them and an optional footer
 * row after them. Positions given to subclasses are adapter positions, so an enabled header
 * shifts the items by one.
 */
public abstract class RecyclerBaseAdapter<T, VH extends RecyclerBaseAdapter.BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * View types of the header and footer rows; subclasses compare onCreateViewHolder's viewType
     * against these values.
     */
    private static final int HEADER_VIEW_TYPE = 45784;
    private static final int FOOTER_VIEW_TYPE = 52498;

    /**
     * Full list given to the adapter.
     */
    protected List<T> originalData;

    /**
     * List the rows are drawn from; it is the same list as originalData until a subclass replaces
     * it.
     */
    protected List<T> filteredData;

    private OnItemClickListener<T> itemClickListener;
    private OnHeaderClickListener headerClickListener;
    private BaseDiffUtilCallback<T> diffUtilsCallback;
    private boolean headerEnabled = false;
    private boolean footerEnabled = false;

    public RecyclerBaseAdapter(List<T> data) {
        originalData = data != null ? data : new ArrayList<T>();
        filteredData = originalData;
    }

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * Binds an item row. The item is null when the position has no item, for example an extra row a
     * subclass adds to getItemCount.
     */
    protected abstract void bindViewHolder(VH holder, T item, int position);

    protected void onBindHeader(VH holder) {
    }

    protected void onBindFooter(VH holder) {
    }

    /**
     * View type of an item row; the header and footer rows have their own types.
     */
    public int getContentItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (isHeaderPosition(position)) {
            holder.setBoundItem(null, null, headerClickListener);
            onBindHeader(holder);
        } else if (isFooterPosition(position)) {
            holder.setBoundItem(null, null, null);
            onBindFooter(holder);
        } else {
            T item = getItem(position);
            holder.setBoundItem(item, itemClickListener, null);
            bindViewHolder(holder, item, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return HEADER_VIEW_TYPE;
        } else if (isFooterPosition(position)) {
            return FOOTER_VIEW_TYPE;
        }
        return getContentItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return filteredData.size() + getHeaderCount() + (footerEnabled ? 1 : 0);
    }

    /** Number of items, without the header and the footer. */
    public int getContentItemCount() {
        return filteredData.size();
    }

    /** True when there are no items, whatever the header and the footer. */
    public boolean isEmpty() {
        return filteredData.isEmpty();
    }

    /**
     * Item at an adapter position, or null for the header, the footer or a position outside the
     * list.
     */
    public T getItem(int position) {
        int index = position - getHeaderCount();
        return index >= 0 && index < filteredData.size() ? filteredData.get(index) : null;
    }

    public List<T> getItems() {
        return filteredData;
    }

    /**
     * Replaces the list. With a diff callback set only the changed rows are notified, otherwise the
     * whole list is.
     */
    public void setData(List<T> data) {
        final List<T> newData = data != null ? data : new ArrayList<T>();
        if (diffUtilsCallback != null) {
            final List<T> oldData = filteredData;
            final BaseDiffUtilCallback<T> callback = diffUtilsCallback;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldData.size();
                }

                @Override
                public int getNewListSize() {
                    return newData.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return callback.areItemsTheSame(oldData, oldItemPosition, newData, newItemPosition);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return callback.areContentsTheSame(oldData, oldItemPosition, newData, newItemPosition);
                }
            });
            originalData = newData;
            filteredData = newData;
            result.dispatchUpdatesTo(new OffsetListUpdateCallback(getHeaderCount()));
        } else {
            originalData = newData;
            filteredData = newData;
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    public void setDiffUtilsCallback(BaseDiffUtilCallback<T> diffUtilsCallback) {
        this.diffUtilsCallback = diffUtilsCallback;
    }

    /**
     * Shows the current items in the comparator's order; later setData calls keep their own order.
     */
    public void setComparator(Comparator<T> comparator) {
        final List<T> sortedData = new ArrayList<T>(originalData);
        Collections.sort(sortedData, comparator);
        originalData = sortedData;
        filteredData = sortedData;
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag; callers notify the change themselves.
     */
    public void enableHeader(boolean enable) {
        headerEnabled = enable;
    }

    /**
     * Only sets the flag; callers notify the change themselves.
     */
    public void enableFooter(boolean enable) {
        footerEnabled = enable;
    }

    private int getHeaderCount() {
        return headerEnabled ? 1 : 0;
    }

    private boolean isHeaderPosition(int position) {
        return headerEnabled && position == 0;
    }

    private boolean isFooterPosition(int position) {
        return footerEnabled && position == getItemCount() - 1;
    }

    /**
     * Moves diff positions past the header row before notifying.
     */
    private class OffsetListUpdateCallback implements ListUpdateCallback {
        private final int offset;

        OffsetListUpdateCallback(int offset) {
            this.offset = offset;
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position + offset, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position + offset, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition + offset, toPosition + offset);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(position + offset, count, payload);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClickListener(View view, int position, T item);
    }

    public interface OnHeaderClickListener {
        void onHeaderClick();
    }

    /**
     * Tells setData which rows of the old and new lists are the same item and whether their content
     * changed.
     */
    public interface BaseDiffUtilCallback<T> {
        boolean areItemsTheSame(List<T> oldList, int oldItemPosition, List<T> newList, int newItemPosition);

        boolean areContentsTheSame(List<T> oldList, int oldItemPosition, List<T> newList, int newItemPosition);
    }

    /**
     * Holder that remembers its bound item and reports taps on its row: to the header listener on
     * the header row, otherwise to the item listener.
     */
    public static class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private T item;
        private OnItemClickListener<T> itemClickListener;
        private OnHeaderClickListener headerClickListener;

        public BaseViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        void setBoundItem(T item, OnItemClickListener<T> itemClickListener, OnHeaderClickListener headerClickListener) {
            this.item = item;
            this.itemClickListener = itemClickListener;
            this.headerClickListener = headerClickListener;
        }

        public T getItem() {
            return item;
        }

        @Override
        public void onClick(View view) {
            if (headerClickListener != null) {
                headerClickListener.onHeaderClick();
            } else if (itemClickListener != null) {
                itemClickListener.onItemClickListener(view, getAdapterPosition(), item);
            }
        }
    }
}
