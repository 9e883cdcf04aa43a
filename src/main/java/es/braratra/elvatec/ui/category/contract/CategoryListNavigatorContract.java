/*
 * Navigation callbacks for the category list: cart, product list, category expansion, newsletter,
 * page initialisation with screen tracking, and end-of-page scrolling.
 */
package es.braratra.elvatec.ui.category.contract;

import es.braratra.elvatec.data.bo.CategoryBO;

public interface CategoryListNavigatorContract {

    void onCartIconClickAndNavigateToCart();

    void selectCategoryAndNavigateToProductList(CategoryBO activeCategoryBO);

    void selectCategoryAndExpand(CategoryBO category);

    void onNewsLetterEventClick();

    void initPageAndTrackScreen();

    void scrollEndOfPageNavigator();

}
