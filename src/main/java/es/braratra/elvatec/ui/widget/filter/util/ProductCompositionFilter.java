package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.composition.CompositionBO;
import es.braratra.elvatec.data.bo.composition.CompositionDataBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.util.NumberUtils;

public class ProductCompositionFilter {

    /**
     * Returns a value indicating if the product has the filter composition.
     *
     * This method will compare every component composition of the product with the filter
     * and return true if a component with at least 40 percent matches it.
     *
     *
     * @param product the product bundle to process
     * @param filterApplied the filter to be processed
     * @return true if the product contains the filter, otherwise false
     *
     * @see #productContainsAtLeastPercentualityFourty(int)
     * @see #filterContainsProductComposition(AttributeBO, String)
     * @see AttributeBO
     */
    public static boolean productContainsCompositionFilter(ProductBundleBO product, AttributeBO filterApplied) {

        // Any product without detail or composition data never matches.
        if (product.getProductDetail() != null && product.getProductDetail().getCompositionData() != null) {
            for (CompositionDataBO compositionData : product.getProductDetail().getCompositionData()) {
                if (compositionData.getComposition() != null) {
                    for (CompositionBO compositionBO : compositionData.getComposition()) {
                        // A missing or unparsable percentage counts as 0, so it never reaches the
                        // threshold.
                        int percentuality = NumberUtils.asInteger(compositionBO.getPercentage(), 0);

                        if (
                                productContainsAtLeastPercentualityFourty(percentuality) &&
                                        filterContainsProductComposition(filterApplied, compositionBO.getId())
                                ) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        return false;
    }

    private static boolean productContainsAtLeastPercentualityFourty(int percentuality) {
        // Inclusive: a component at exactly 40 percent matches.
        final int MIN_ACCEPTED_PERCENTUALITY = 40;
        return percentuality >= MIN_ACCEPTED_PERCENTUALITY;
    }

    private static boolean filterContainsProductComposition(AttributeBO filterApplied, String code) {
        // The filter id is compared to the component id ignoring case; a null filter id throws.
        return filterApplied.getId().equalsIgnoreCase(code);
    }
}
