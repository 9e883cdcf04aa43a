/*
 * Holds size-based list filters and per-product size tests. The applied and preview entry points
 * differ only in which filters the modular filter manager returns. Both feed a loop that keeps
 * products matching any filter. Every per-product test ends in colorContainsSizeFilter, which
 * matches by size name, by description or by associated size type. It then applies a stock rule:
 * once the product's stock is loaded, a size that matched by name, description or associated type
 * must also have stock.
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.constants.enums.SizeType;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.ProductUtils;

import java.util.LinkedList;
import java.util.List;

public class ProductSizeFilter {

    /**
     * Uses the group's applied filters.
     */
    public static List<ProductBundleBO> filterBySize(List<ProductBundleBO> result, AttributeBO filter) {

        List<AttributeBO> filtersByGroup = DIManager.getAppComponent().getModularFilterManager().getAppliedFiltersByGroup(filter);

        return filterBySize(result, filtersByGroup);
    }

    /**
     * Uses the group's selected filters.
     */
    public static List<ProductBundleBO> previewFilterBySize(List<ProductBundleBO> result, AttributeBO filter) {

        List<AttributeBO> filtersByGroup = DIManager.getAppComponent().getModularFilterManager().getSelectedFiltersByGroup(filter);

        return filterBySize(result, filtersByGroup);
    }

    /**
     * A product is kept when any filter matches one of its colors. A null or empty filter list
     * returns the input unchanged.
     */
    private static List<ProductBundleBO> filterBySize(List<ProductBundleBO> result, List<AttributeBO> selectedFilters){
        if (selectedFilters != null && !selectedFilters.isEmpty()) {
            List<ProductBundleBO> filteredProductList = new LinkedList<>();
            for (ProductBundleBO product : result) {
                boolean productHasSize = false;
                for (AttributeBO filterApplied : selectedFilters) {
                    if (productContainsSizeFilter(product, filterApplied)) {
                        productHasSize = true;
                        break;
                    }
                }
                if (productHasSize) {
                    filteredProductList.add(product);
                }
            }
            result = filteredProductList;
        }

        return result;
    }

    /**
     * Returns true at the first non-null color that holds a matching size, with stock if stock is
     * loaded.
     */
    public static boolean productContainsSizeFilter(ProductBundleBO product, AttributeBO filterApplied) {
        if (product != null && product.hasColors()) {

            for (ColorBO color : product.getProductColors()) {
                if (color != null && colorContainsSizeFilter(color, product.isStockLoaded(), filterApplied)) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Like productContainsSizeFilter, but the filter's size type must also agree with the product
     * reference. A SHOES filter matches only references starting with "1", and any other filter
     * matches only products whose reference does not start with "1" or is missing. Example: a
     * SHOES filter with reference "1234" gives true, and with "2234" gives false.
     */
    public static boolean productContainsSizeByProductTypeFilter(ProductBundleBO product, AttributeBO filterApplied) {
        if (product != null && product.hasColors()) {

            for (ColorBO color : product.getProductColors()) {

                if (color != null && colorContainsSizeFilter(color, product.isStockLoaded(), filterApplied)) {

                    boolean isFilterLinenSizes = filterApplied.getSizeType() == SizeType.SHOES;

                    boolean isProductLinen = product.getProductDetail() != null && product.getProductDetail().getReference() != null
                            && product.getProductDetail().getReference().startsWith("1");

                    // Because && binds tighter than ||, this condition is true exactly when both
                    // flags are equal.
                    if (isFilterLinenSizes && isProductLinen || !isFilterLinenSizes && !isProductLinen) {
                        return true;
                    }

                }
            }
        }

        return false;
    }

    /**
     * Filters of type SIZE_TYPE_ID match through the sizes' associated size types. Other filters
     * match when the size name equals the filter value. A filter of type APP_SIZEADVANCEDFILTER
     * also matches on a non-empty description equal to the value. All comparisons ignore case
     * except the associated-type check.
     */
    private static boolean colorContainsSizeFilter(ColorBO color, boolean isStockLoaded, AttributeBO filterApplied) {
        if (!color.hasSizes()) {
            return false;
        }

        // Verify each size by name
        for (SizeBO size : color.getSizes()) {
            // Null sizes are skipped, so one gap in the list does not abort the scan.
            if (size == null) {
                continue;
            }

            // getType must be non-null here, or this call throws.
            if (filterApplied.getType().equalsIgnoreCase(ModularFilterWidgetFactory.SIZE_TYPE_ID)) {
                if (associateSizesContainsSizeFilter(size, isStockLoaded, filterApplied)) {
                    return true;
                }
            } else if (filterApplied.getValue().equalsIgnoreCase(size.getName())
                    || "APP_SIZEADVANCEDFILTER".equalsIgnoreCase(filterApplied.getType())
                    && StringExtensions.isNotEmpty(size.getDescription()) && size.getDescription().equalsIgnoreCase(filterApplied.getValue())) {
                // Any matching size counts when stock is not loaded. When it is loaded, the size
                // must also have stock.
                if (!isStockLoaded || size.hasStock()) { return true; }
                // The first size that matches by name or description is the only one checked. If
                // it lacks stock, later sizes are not tried and the result is false.
                break;
            }
        }

        return false;
    }

    /**
     * Will return true if one of the associated sizes of a size matches the applied filter
     * and the size has stock when the stock is loaded
     *
     * @param size the size whose associated sizes are checked
     * @param isStockLoaded whether the stock of the product is loaded
     * @param filterApplied the filter to be processed
     * @return true if the size matches the filter, otherwise false
     */
    private static boolean associateSizesContainsSizeFilter(SizeBO size, boolean isStockLoaded, AttributeBO filterApplied) {
        // Only the first associated size whose type equals the filter value, ignoring no case, and
        // that passes hasDifferentsSizeTypesAtRegular decides the result. The stock check applies
        // to the owning size, not to the associated one.
        for (SizeBO.AssociatedSize associatedSize : size.getAssociatedSizes()) {
            if (associatedSize.getSizeType().equals(filterApplied.getValue())
                    && ProductUtils.hasDifferentsSizeTypesAtRegular(size)) {
                if (!isStockLoaded || size.hasStock()) { return true; }
                break;
            }
        }
        return false;
    }
}
