/*
 * Declares three category-list operations: opening a category's subcategories, scrolling to a
 * category's row, and asking whether a category is expanded.
 */
package es.braratra.elvatec.ui.category.adapter;

import es.braratra.elvatec.data.bo.CategoryBO;

interface CategoryAdapterInterface {
    void openSubcategories(CategoryBO categoryBO, boolean holdPosition);

    void scrollPositionToItemCategory(CategoryBO category, boolean b);

    boolean isExpandedItem(CategoryBO category);
}
