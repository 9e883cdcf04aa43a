/*
 * Holds color-based list filters and the per-product color tests. filterByXCol and its preview
 * twin keep products whose attribute list contains a filter. filterByColor compares the first
 * color's name against the selected filters. DefaultFilter's property switch calls
 * productContainsColorFilter and productColorIncludedInColorGroupFilter. Every per-product color
 * test here looks only at the product's first color.
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.ProductUtils;

import java.util.LinkedList;
import java.util.List;

public class ProductColorFilter {

    /**
     * Uses the group's applied filters.
     */
    public static List<ProductBundleBO> filterByXCol(List<ProductBundleBO> result, AttributeBO filter) {
        List<AttributeBO> filtersByGroup = DIManager.getAppComponent().getModularFilterManager().getAppliedFiltersByGroup(filter);
        return filterByXCol(result, filtersByGroup);
    }

    /**
     * Uses the group's selected filters instead of the applied ones.
     */
    public static List<ProductBundleBO> previewFilterByXCol(List<ProductBundleBO> result, AttributeBO filter) {
        List<AttributeBO> filtersByGroup = DIManager.getAppComponent().getModularFilterManager().getSelectedFiltersByGroup(filter);
        return filterByXCol(result, filtersByGroup);
    }

    /**
     * A product is kept when its attribute list contains any filter, tested with List.contains and
     * so with AttributeBO equality. Products with null or empty attributes are always dropped. A
     * null or empty filter list returns the input unchanged.
     */
    private static List<ProductBundleBO> filterByXCol(List<ProductBundleBO> result, List<AttributeBO> filtersApplied){
        if (filtersApplied != null && !filtersApplied.isEmpty()) {
            List<ProductBundleBO> filteredProductList = new LinkedList<>();
            for (ProductBundleBO product : result) {
                boolean productHasFilter = false;
                for (AttributeBO filter : filtersApplied) {
                    if (CollectionExtensions.isNotEmpty(product.getAttributes()) && product.getAttributes().contains(filter)) {
                        productHasFilter = true;
                        break;
                    }
                }
                if(productHasFilter){
                    filteredProductList.add(product);
                }
            }
            result = filteredProductList;
        }

        return result;
    }

    /**
     * Reads the selected filters. A product is kept when its first color's name equals, ignoring
     * case, the value of any of those filters.
     */
    public static List<ProductBundleBO> filterByColor(List<ProductBundleBO> result, AttributeBO filter) {
        List<AttributeBO> filtersByGroup = DIManager.getAppComponent().getModularFilterManager().getSelectedFiltersByGroup(filter);

        if (filtersByGroup != null && !filtersByGroup.isEmpty()) {
            List<ProductBundleBO> filteredProductList = new LinkedList<>();
            for (ProductBundleBO product : result) {
                boolean productHasColor = false;
                for (AttributeBO filterApplied : filtersByGroup) {
                    if (productContainsColorFilter(product, filterApplied)) {
                        productHasColor = true;
                        break;
                    }
                }
                if (productHasColor) {
                    filteredProductList.add(product);
                }
            }
            result = filteredProductList;
        }

        return result;
    }

    /**
     * hasFirstColorAName runs first, so the first color and its name are known to be non-null
     * before the comparison.
     */
    static boolean productContainsColorFilter(ProductBundleBO product, AttributeBO filterApplied) {
        return hasFirstColorAName(product)
                && filterApplied.getValue().equalsIgnoreCase(product.getProductDetail().getColors().get(0).getName());
    }

    static boolean productColorIncludedInColorGroupFilter(ProductBundleBO product, AttributeBO filterApplied) {

        // A filter whose id is "15" skips the id-list check below. It matches products whose first
        // color is in none of the groups tied to their reference.
        if (filterApplied != null && "15".equalsIgnoreCase(filterApplied.getId())) {
            return productColorIncludedInOtherColorGroupFilter(product);
        }

        boolean colorIncludedInColorGroup = false;

        if (filterApplied != null) {
            if (CollectionExtensions.isNotEmpty(filterApplied.getIds())
                    && product != null) {
                ProductDetailBO productDetail = product.getProductDetail();
                if (productDetail != null && CollectionExtensions.isNotEmpty(productDetail.getColors())) {
                    // The first color's id must appear in the filter's id list. An empty id list,
                    // or a product with no colors, leaves the result false.
                    colorIncludedInColorGroup = filterApplied.getIds().contains(productDetail.getColors().get(0).getId());
                }
            }
        }

        // A color with no name is rejected even when its id matched the group.
        return hasFirstColorAName(product) && colorIncludedInColorGroup;
    }

    /**
     * Takes the first character of the product reference as a number and fetches the color groups
     * for that number. Example: reference "3ABC" gives 3, then
     * ProductUtils.getFilterColorGroups(3). The product matches only if its first color id is in
     * none of those groups. A non-digit first character makes Long.parseLong throw
     * NumberFormatException.
     */
    private static boolean productColorIncludedInOtherColorGroupFilter(ProductBundleBO product) {
        if (product != null) {

            ProductDetailBO productDetail = product.getProductDetail();

            if (hasFirstColorAName(product) && productDetail != null && productDetail.getReference() != null
                    && !productDetail.getReference().isEmpty()) {

                Long productReference = Long.parseLong(productDetail.getReference().substring(0, 1));

                List<AttributeBO> filterColorGroupsFromReference =
                        ProductUtils.getFilterColorGroups(productReference);

                for (AttributeBO filterColor : filterColorGroupsFromReference) {
                    if (filterColor.getIds().contains(product.getProductDetail().getColors().get(0).getId())) {
                        // Membership in any group means the color is not "other", so the test
                        // fails at once.
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Null-safe guard shared by every color test: the product, its detail and its color list must
     * be non-null, the list must be non-empty, and the first color must have a name.
     */
    private static boolean hasFirstColorAName(ProductBundleBO product) {
        return product != null && product.getProductDetail() != null
                && product.getProductDetail().getColors() != null && product.getProductDetail().getColors().size() > 0
                && product.getProductDetail().getColors().get(0).getName() != null;
    }
}
