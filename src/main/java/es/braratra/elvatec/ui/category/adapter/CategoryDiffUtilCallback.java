/*
 * Compares two snapshots of a category list for RecyclerView's DiffUtil. Rows count as the same
 * item when their CategoryBO objects are equal. Contents match only when, in addition, each
 * category's presence as a key in its snapshot's expanded map is the same on both sides. As a
 * result, expanding or collapsing a row is reported as a content change rather than a removal and
 * insertion.
 */
package es.braratra.elvatec.ui.category.adapter;

import androidx.recyclerview.widget.DiffUtil;

import es.braratra.elvatec.data.bo.CategoryBO;

import java.util.List;
import java.util.Map;

public class CategoryDiffUtilCallback extends DiffUtil.Callback {

    List<CategoryBO> oldCategoriesList;
    List<CategoryBO> newCategoriesList;

    private final Map<CategoryBO, List<CategoryBO>> oldExpandedItems;
    private final Map<CategoryBO, List<CategoryBO>> newExpandedItems;

    public CategoryDiffUtilCallback(List<CategoryBO> oldCategoriesList, List<CategoryBO> newCategoriesList,
                                    Map<CategoryBO, List<CategoryBO>> oldExpandedItems, Map<CategoryBO, List<CategoryBO>> newExpandedItems) {
        this.oldCategoriesList = oldCategoriesList;
        this.newCategoriesList = newCategoriesList;
        this.oldExpandedItems = oldExpandedItems;
        this.newExpandedItems = newExpandedItems;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil sees zero rows for that side.
        return oldCategoriesList != null ? oldCategoriesList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newCategoriesList != null ? newCategoriesList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity rests entirely on CategoryBO.equals; when either list is empty the pair is
        // reported as different.
        if (!oldCategoriesList.isEmpty() && !newCategoriesList.isEmpty()) {
            CategoryBO oldItem = oldCategoriesList.get(oldItemPosition);
            CategoryBO newItem = newCategoriesList.get(newItemPosition);
            return oldItem.equals(newItem);
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CategoryBO oldItem = oldCategoriesList.get(oldItemPosition);
        CategoryBO newItem = newCategoriesList.get(newItemPosition);

        // Only key presence is compared, so a category expanded in both snapshots counts as
        // unchanged even if its mapped subcategory list differs.
        return areItemsTheSame(oldItemPosition, newItemPosition)
                && (oldExpandedItems.containsKey(oldItem) == newExpandedItems.containsKey(newItem));
    }

}
