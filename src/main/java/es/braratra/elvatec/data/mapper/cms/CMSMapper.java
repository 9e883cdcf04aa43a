/*
 * Builds the CMS module's category and product objects from the app's own category, product-bundle
 * and recent-product objects. Category mapping recurses into subcategories and the parent category
 * through the list and single overloads. Product-bundle fields that need computing (image URLs and
 * prices) come from a CMSMapperFunctions instance taken from the DI app component. Recent products
 * instead use their own stored image URL and have prices formatted through a FormatManager, also
 * taken from DIManager. Every list method returns a new list, empty when the input is null or
 * empty.
 */
package es.braratra.elvatec.data.mapper.cms;

import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSProductBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.FormatManager;

import java.util.ArrayList;
import java.util.List;

public class CMSMapper {

    /**
     * A null category maps to the shared EMPTY_CATEGORY constant instead of null, so nested
     * subcategory or parent lookups never hand null to the builder. The ignore-expand flag is
     * derived from CategoryUtils.isBuyByProductCategory rather than copied from a field.
     */
    public static CMSCategoryBO getCmsCategoryFromCategoryBo(final CategoryBO categoryBO) {
        CMSCategoryBO cmsCategory = CMSCategoryBO.EMPTY_CATEGORY;
        if (categoryBO != null) {
            cmsCategory = new CMSCategoryBO.Builder()
                    .withId(categoryBO.getId())
                    .withName(categoryBO.getName())
                    .withNameEn(categoryBO.getNameEn())
                    .withDescription(categoryBO.getDescription())
                    .withSubcategories(getCmsCategoryFromCategoryBo(categoryBO.getSubcategories()))
                    .withParentCategory(getCmsCategoryFromCategoryBo(categoryBO.getParentCategory()))
                    .withKey(categoryBO.getKey())
                    .withColorToMenu(categoryBO.getColorToMenu())
                    .withIgnoreExpandSubcategories(CategoryUtils.isBuyByProductCategory(categoryBO))
                    .build();
        }
        return cmsCategory;
    }

    /**
     * Null or empty input gives a new empty list; a null element becomes EMPTY_CATEGORY through
     * the single overload.
     */
    public static List<CMSCategoryBO> getCmsCategoryFromCategoryBo(final List<CategoryBO> categoriesBO) {
        List<CMSCategoryBO> cmsCategoryBOs = new ArrayList<>();
        if (CollectionExtensions.isNotEmpty(categoriesBO)) {
            for (CategoryBO categoryBO : categoriesBO) {
                cmsCategoryBOs.add(getCmsCategoryFromCategoryBo(categoryBO));
            }
        }
        return cmsCategoryBOs;
    }

    /**
     * A null bundle maps to the shared EMPTY_PRODUCT constant.
     */
    private static CMSProductBO getCmsProductFromProductBundle(final ProductBundleBO productBundleBO) {
        CMSProductBO cmsProduct = CMSProductBO.EMPTY_PRODUCT;
        if (productBundleBO != null) {
            // Fetched from the DI component on every non-null bundle.
            CMSMapperFunctions cmsMapperFunctions = DIManager.getAppComponent().getCMSMapperFunctions();
            cmsProduct = new CMSProductBO.Builder()
                    .withId(productBundleBO.getId())
                    .withCarouseImageUrl(cmsMapperFunctions.getImageUrl(productBundleBO))
                    .withName(productBundleBO.getName())
                    .withPrice(cmsMapperFunctions.getPrice(productBundleBO))
                    .withNewPrice(cmsMapperFunctions.getNewPrice(productBundleBO))
                    .withCarouselSilhouetteImageUrl(cmsMapperFunctions.getSilhouetteImageUrl(productBundleBO))
                    .build();
        }
        return cmsProduct;
    }

    /**
     * Null or empty input gives a new empty list; null elements become EMPTY_PRODUCT.
     */
    public static List<CMSProductBO> getCmsProductFromProductBundle(final List<ProductBundleBO> productBundleBOS) {
        List<CMSProductBO> cmsProducts = new ArrayList<>();
        if (CollectionExtensions.isNotEmpty(productBundleBOS)) {
            for (ProductBundleBO productBundleBO : productBundleBOS) {
                cmsProducts.add(getCmsProductFromProductBundle(productBundleBO));
            }
        }
        return cmsProducts;
    }

    public static List<CMSProductBO> getCmsProductFromRecent(final List<RecentProductBO> recentProductBOS) {
        // Fetched once and shared by every element, rather than looked up per product.
        FormatManager formatManager = DIManager.getAppComponent().getFormatManager();
        List<CMSProductBO> cmsProductBOS = new ArrayList<>();
        if (CollectionExtensions.isNotEmpty(recentProductBOS)) {
            for (RecentProductBO recent : recentProductBOS) {
                // Elements are not null-checked here, and the single mapper reads recentProductBO
                // directly, so every element must be non-null.
                cmsProductBOS.add(getCmsProductFromRecentProduct(recent, formatManager));
            }
        }
        return cmsProductBOS;
    }

    /**
     * Fills price and newPrice from the recent product's formatted prices, leaving silhouette URL
     * unset. When an old price exists the two are swapped: with price 19.95 and priceOld 29.95,
     * withPrice gets the formatted 29.95 and withNewPrice the formatted 19.95. Without an old
     * price, newPrice stays null; with an old price but no current price, price holds the old
     * value and newPrice is null.
     */
    private static CMSProductBO getCmsProductFromRecentProduct(final RecentProductBO recentProductBO,
                                                               FormatManager formatManager) {
        String price = null;
        String pricePrevious = null;
        if (recentProductBO.getPrice() != null) {
            price = formatManager.getFormattedPrice(recentProductBO.getPrice());
        }
        if (recentProductBO.getPriceOld() != null) {
            pricePrevious = formatManager.getFormattedPrice(recentProductBO.getPriceOld());
            String auxPrice = price;
            price = pricePrevious;
            pricePrevious = auxPrice;
        }
        return new CMSProductBO.Builder()
                .withId(recentProductBO.getId())
                .withCarouseImageUrl(recentProductBO.getImageUrl())
                .withName(recentProductBO.getName())
                .withPrice(price)
                .withNewPrice(pricePrevious).build();
    }
}
