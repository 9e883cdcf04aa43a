/*
 * Tells DiffUtil how an old and a new list of SelectableSortType differ, so a RecyclerView adapter
 * can update only the rows that changed. Items are matched by their SortType, and a matched item
 * counts as changed only when its selected flag differs. A null list counts as size zero.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort;

import androidx.recyclerview.widget.DiffUtil;

import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.List;

public class SortFilterDiffUtilCallback extends DiffUtil.Callback {

    List<SelectableSortType> mOldSelectableSortTypeList;
    List<SelectableSortType> mNewSelectableSortTypeList;

    public SortFilterDiffUtilCallback(List<SelectableSortType> oldList, List<SelectableSortType> newList){
        this.mOldSelectableSortTypeList = oldList;
        this.mNewSelectableSortTypeList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list reports 0, so DiffUtil sees no items instead of failing on size().
        return mOldSelectableSortTypeList != null ? mOldSelectableSortTypeList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewSelectableSortTypeList != null ? mNewSelectableSortTypeList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // When either list is empty, no pair is reported as the same item.
        if(isListEmpty())
            return false;
        // Identity is the SortType alone, compared with equals, so an option whose selection
        // toggles is still the same row.
        return mOldSelectableSortTypeList.get(oldItemPosition).getSortType().equals(mNewSelectableSortTypeList.get(newItemPosition).getSortType());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Empty lists or out-of-range positions yield false, which DiffUtil treats as a changed
        // item.
        if(!CollectionExtensions.isNotEmpty(mOldSelectableSortTypeList) || !CollectionExtensions.isNotEmpty(mNewSelectableSortTypeList) || oldItemPosition >= mOldSelectableSortTypeList.size() || newItemPosition >= mNewSelectableSortTypeList.size())
            return false;
        return areContentTheSame(mOldSelectableSortTypeList.get(oldItemPosition), mNewSelectableSortTypeList.get(newItemPosition));
    }

    private boolean areContentTheSame(SelectableSortType oldSelectableSortType, SelectableSortType newSelectableSortType) {
        // Only the selection flag is compared, because areItemsTheSame has already matched the
        // SortType.
        return oldSelectableSortType.isSelected() == newSelectableSortType.isSelected();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base callback returns null, so changed rows get a full rebind without a payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    private boolean isListEmpty(){
        return mOldSelectableSortTypeList.isEmpty() || mNewSelectableSortTypeList.isEmpty();
    }
}
