/*
 * Pairs a SortType with a selected flag, so a list of sort options can record which one is chosen;
 * both values can be changed after construction. clone and equals let two snapshots of such a list
 * be compared item by item.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort;

import es.braratra.elvatec.ui.widget.filter.util.SortType;

public class SelectableSortType {
    private SortType mSortType;
    private boolean mIsSelected;

    public SelectableSortType(SortType sortType, boolean isSelected) {
        mSortType = sortType;
        mIsSelected = isSelected;
    }

    public void setSortType(SortType sortType) {
        mSortType = sortType;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public SortType getSortType() {
        return mSortType;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    @Override
    public SelectableSortType clone() {
        // Copies the fields into a new instance without calling Object.clone, so the copy shares
        // the same SortType reference.
        return new SelectableSortType(mSortType, mIsSelected);
    }

    @Override
    public boolean equals(Object object) {
        if(this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;

        SelectableSortType selectableSortType = (SelectableSortType)object;

        // Equal only when the flags match and both refer to the same SortType instance, compared
        // with ==.
        return mIsSelected == selectableSortType.mIsSelected && mSortType == selectableSortType.mSortType;
    }
}
