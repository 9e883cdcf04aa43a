/*
 * Callback that opens the product list for a home slide's category.
 */
package es.braratra.elvatec.ui.category.contract;

import es.braratra.elvatec.data.bo.CategoryBO;

public interface HomeSlideImageNavigatorContract {

    void selectCategoryAndNavigateToProductList(CategoryBO homeSlideActiveCategoryBO);

}
