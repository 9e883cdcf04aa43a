/*
 * Callbacks for moving to the next or previous category, each receiving a category.
 */
package es.braratra.elvatec.ui.category.contract;

import es.braratra.elvatec.data.bo.CategoryBO;

public interface CategoryManagerNavigatorContract {

    void nextCategoryAndScroll(CategoryBO categoryNext);

    void prevCategoryAndScroll(CategoryBO categoryPrevious);

}
