/*
 * Navigation and tracking hooks used from product detail, covering sharing, buy guides, opening
 * another product and choosing a size for stock alerts.
 */
package es.braratra.elvatec.ui.product.contract;

import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.SizeBO;

public interface ProductDetailNavigatorContract {

    void shareProductSelectedAndShowSocialNetworks (String productName, String productURI);

    void infoBuyGuideSelectedAndNavigateToInfoBuyGuideList (String typeGuide, String colorSelected);

    void productDetailSelected (ProductBO product);

    void productStockAvailabilitySelectedAndNavigateToSelectSize (SizeBO sizeBO);

    void trackEventProductRelatedImpressions ();

}
