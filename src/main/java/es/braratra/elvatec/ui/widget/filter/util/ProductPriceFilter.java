/*
 * Holds price-based list filters and per-product price tests in two families. The first matches
 * one exact price, with filterByPrice. The second checks a min/max range, with filterByPriceRange.
 * Each family has one entry point fed by the manager's applied filters and one fed by its selected
 * filters. The public per-product tests are also called from DefaultFilter's property switch.
 * Before any comparison, each size price is converted through the format manager's getFloatPrice.
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ProductPriceFilter {

    /**
     * Also passes the manager's price-filter-set flag, which decides the result when no filters
     * are found.
     */
    public static List<ProductBundleBO> filterByPrice(List<ProductBundleBO> result, AttributeBO filter) {
        ModularFilterManager filterManager = DIManager.getAppComponent().getModularFilterManager();

        List<AttributeBO> filtersByGroup = filterManager.getAppliedFiltersByGroup(filter);
        return filterByPrice(result, filtersByGroup, filterManager.isPriceFilterSetted());
    }

    /**
     * Same as filterByPrice, but fed by the selected filters. It still passes the same manager
     * flag.
     */
    public static List<ProductBundleBO> previewFilterByPrice(List<ProductBundleBO> result, AttributeBO filter) {
        ModularFilterManager filterManager = DIManager.getAppComponent().getModularFilterManager();

        List<AttributeBO> filtersByGroup = filterManager.getSelectedFiltersByGroup(filter);
        return filterByPrice(result, filtersByGroup, filterManager.isPriceFilterSetted());
    }

    /**
     * A product is kept when any filter's price matches one of its sizes. With no filters, the
     * input comes back unchanged unless the flag is set, in which case an empty list is returned
     * and every product is hidden.
     */
    private static List<ProductBundleBO> filterByPrice(List<ProductBundleBO> result, List<AttributeBO> selectedFilters, boolean isPriceFilterSetted){
        if (selectedFilters != null && !selectedFilters.isEmpty()) {
            List<ProductBundleBO> filteredProductList = new LinkedList<>();
            for (ProductBundleBO product : result) {
                // This flag records a price match, not a size match.
                boolean productHasSize = false;
                for (AttributeBO filterApplied : selectedFilters) {
                    if (productContainsPriceFilter(product, filterApplied)) {
                        productHasSize = true;
                        break;
                    }
                }
                if (productHasSize) {
                    filteredProductList.add(product);
                }
            }
            result = filteredProductList;
        } else if (isPriceFilterSetted) {
            result = new ArrayList<>(); //get empty list
        }
        return result;
    }

    /**
     * Returns true at the first non-null size whose converted price equals the filter's name under
     * Float.equals. Null products, details, color lists, colors, sizes or prices are skipped or
     * yield false, so nothing here throws on missing data.
     */
    public static boolean productContainsPriceFilter(ProductBundleBO product, AttributeBO filterApplied) {
        if (product != null && product.getProductDetail() != null && product.getProductDetail().getColors() != null) {

            for (ColorBO color : product.getProductDetail().getColors()) {
                if (color != null && CollectionExtensions.isNotEmpty(color.getSizes())) {

                    for (SizeBO size : color.getSizes()) {
                        if (size != null && size.getPrice() != null) {
                            // The price is compared only after conversion, so the filter's name
                            // must hold the converted value, not the raw one.
                            Float priceIncludingTax = DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.valueOf(size.getPrice()));
                            if (priceIncludingTax.equals(filterApplied.getName())) {
                                return true;
                            }
                        }
                    }

                }
            }
        }

        return false;
    }

    /**
     * Uses the group's applied filters.
     */
    public static List<ProductBundleBO> filterByPriceRange(List<ProductBundleBO> result, AttributeBO filter) {

        List<AttributeBO> filtersByGroup = DIManager.getAppComponent().getModularFilterManager().getAppliedFiltersByGroup(filter);

        return filterByPriceRange(result, filtersByGroup);
    }

    /**
     * Uses the group's selected filters.
     */
    public static List<ProductBundleBO> previewFilterByPriceRange(List<ProductBundleBO> result, AttributeBO filter) {

        List<AttributeBO> filtersByGroup = DIManager.getAppComponent().getModularFilterManager().getSelectedFiltersByGroup(filter);

        return filterByPriceRange(result, filtersByGroup);
    }

    /**
     * Only the first filter in the list is used. Both its min and its max must be non-null, or the
     * input is returned unchanged. Example: min 10 and max 20 keep a product with any size priced
     * within 10 to 20.
     */
    private static List<ProductBundleBO> filterByPriceRange(List<ProductBundleBO> result, List<AttributeBO> selectedFilters){
        AttributeBO selectedPriceRangeFilter = CollectionExtensions.isNotEmpty(selectedFilters) ? selectedFilters.get(0) : null;
        if(selectedPriceRangeFilter != null && selectedPriceRangeFilter.getMaxValue() != null && selectedPriceRangeFilter.getMinValue() != null){
            List<ProductBundleBO> filteredProductList = new LinkedList<>();

            //add filtered products to list
            for (ProductBundleBO product : result) {
                boolean isInPriceRange = productInPriceRangeFilter(product, selectedPriceRangeFilter);
                if(isInPriceRange){
                    filteredProductList.add(product);
                }
            }

            result = filteredProductList;
        }
        return result;
    }

    /**
     * Returns true at the first size whose converted price lies within the filter's min and max.
     */
    public static boolean productInPriceRangeFilter(ProductBundleBO product, AttributeBO filterApplied) {
        if (product != null && product.getProductDetail() != null && product.getProductDetail().getColors() != null) {

            for (ColorBO color : product.getProductDetail().getColors()) {
                if (color != null && CollectionExtensions.isNotEmpty(color.getSizes())) {

                    for (SizeBO size : color.getSizes()) {
                        if (size != null && size.getPrice() != null) {
                            Float priceInEuro = DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.valueOf(size.getPrice()));

                            // Both bounds are inclusive. With min 10 and max 20, prices of exactly
                            // 10 or 20 match, while 20.01 does not.
                            if(priceInEuro.compareTo(filterApplied.getMinValue()) >= 0
                                    && priceInEuro.compareTo(filterApplied.getMaxValue()) <= 0){
                                return true;
                            }
                        }
                    }

                }
            }
        }

        return false;
    }

}
