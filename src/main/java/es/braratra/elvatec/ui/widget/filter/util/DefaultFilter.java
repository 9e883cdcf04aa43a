/*
 * Narrows a product list to the products that match at least one filter of a given group. The two
 * public entry points differ only in which filters they get from the modular filter manager: the
 * applied ones or the selected ones. Both then run the same private loop. Inside that loop, each
 * filter is routed by its property string to the matching per-kind test in the sibling filter
 * classes, or to an attribute-name check when it has no property. When the filter list is null or
 * empty, the input list is returned unchanged.
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.RangeBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.ProductUtils;

import java.util.LinkedList;
import java.util.List;

public class DefaultFilter {

    /**
     * Filters against the group's applied filters.
     */
    public static List<ProductBundleBO> filterByDefault(List<ProductBundleBO> products, AttributeBO group) {
        List<AttributeBO> filtersByGroup = DIManager.getAppComponent().getModularFilterManager().getAppliedFiltersByGroup(group);
        return filterByDefault(products, filtersByGroup);
    }

    /**
     * Same filtering as filterByDefault, but against the group's selected filters rather than its
     * applied ones.
     */
    public static List<ProductBundleBO> previewFilterByDefault(List<ProductBundleBO> products, AttributeBO group) {
        List<AttributeBO> filtersByGroup = DIManager.getAppComponent().getModularFilterManager().getSelectedFiltersByGroup(group);
        return filterByDefault(products, filtersByGroup);
    }

    /**
     * A product is kept when any filter matches it, and kept products stay in their input order in
     * a new LinkedList. The input list itself is never modified. The products list must be
     * non-null whenever filters exist, because it is only iterated in that case.
     */
    private static List<ProductBundleBO> filterByDefault(List<ProductBundleBO> products, List<AttributeBO> filtersByGroup){
        if (filtersByGroup != null && !filtersByGroup.isEmpty()) {
            List<ProductBundleBO> filteredProductList = new LinkedList<>();
            for (ProductBundleBO product : products) {
                //TODO refactor this
                boolean productHasFilter = false;
                for (AttributeBO filter : filtersByGroup) {
                    boolean productMatchFilter = false;

                    // The null check must come first: switching on a null String throws a
                    // NullPointerException, so property-less filters fall back to an
                    // attribute-name lookup.
                    if(filter.getProperty() == null){
                        productMatchFilter = ProductUtils.hasAttribute(product, filter.getName());
                    }else{
                        // A property not listed in this switch leaves productMatchFilter false, so
                        // a filter with an unknown property never matches any product.
                        switch (filter.getProperty()){
                            case "detail.colors.name.group":
                                productMatchFilter = ProductColorFilter.productColorIncludedInColorGroupFilter(product, filter);
                                break;
                            case "detail.colors.name":
                                productMatchFilter = ProductColorFilter.productContainsColorFilter(product, filter);
                                break;
                            case "detail.colors.sizes.name":
                                productMatchFilter = ProductSizeFilter.productContainsSizeFilter(product, filter);
                                break;
                            case "detail.colors.sizes.name.productType":
                                productMatchFilter = ProductSizeFilter.productContainsSizeByProductTypeFilter(product, filter);
                                break;
                            case "store.configuration.priceRange":
                                productMatchFilter = ProductPriceFilter.productInPriceRangeFilter(product, filter);
                                break;
                            case "product.detail.displayReference":
                                productMatchFilter = ProductTypeFilter.productContainsProductTypeFilter(product, filter);
                                break;
                            case "product.detail.composition.name":
                                productMatchFilter = ProductCompositionFilter.productContainsCompositionFilter(product, filter);
                                break;
                            // With no selected range, the price must equal the filter exactly.
                            // With a range, isProductInPriceRange accepts any price inside its
                            // bounds.
                            case "detail.colors.sizes.price" :{
                                if(filter.getSelectedRange() == null){
                                    productMatchFilter = ProductPriceFilter.productContainsPriceFilter(product, filter);
                                }else{
                                    productMatchFilter = isProductInPriceRange(product, filter.getSelectedRange());
                                }
                            }break;
                        }
                    }
                    // The first matching filter ends the inner loop, because one match is enough
                    // to keep the product.
                    if (productMatchFilter) {
                        productHasFilter =  true;
                        break;
                    }
                }
                if(productHasFilter){
                    filteredProductList.add(product);
                }
            }
            products = filteredProductList;
        }

        return products;
    }

    /**
     * Scans every size of every color and returns true at the first formatted price within the
     * range. A missing start means no lower bound, and a missing end means no upper bound. If both
     * are null, the result stays false. Example: start 10, end 20, prices 25 then 15. For 25, the
     * start check passes but 20 >= 25 fails, giving false. For 15, both checks pass, giving true,
     * and both loops stop. A null detail or null color list yields false.
     */
    public static Boolean isProductInPriceRange(ProductBundleBO product, RangeBO range) {
        Boolean isIncluded = false;
        ProductDetailBO productDetail = product.getProductDetail();

        if (productDetail != null && productDetail.getColors() != null) {
            for (ColorBO c : productDetail.getColors()) {
                for (SizeBO s : c.getSizes()) {
                    // Each raw size price goes through the format manager's getFloatPrice before
                    // it is compared, so the bounds are checked against the converted value.
                    Float price = DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.valueOf(s.getPrice()));

                    if (range.getStart() != null) {
                        Float startRange = Float.valueOf(range.getStart());
                        isIncluded = startRange <= price;
                    }
                    if (range.getEnd() != null) {
                        Float endRange = Float.valueOf(range.getEnd());
                        // When a start exists, the end check only confirms the lower-bound result.
                        // When there is no start, the end check alone decides.
                        isIncluded = (range.getStart() == null || isIncluded) && endRange >= price;
                    }

                    if (isIncluded) {
                        break;
                    }
                }
                // This second break leaves the color loop once any size of the current color has
                // matched.
                if (isIncluded) {
                    break;
                }
            }
        }
        return isIncluded;
    }
}
