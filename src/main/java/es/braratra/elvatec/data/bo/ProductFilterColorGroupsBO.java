/*
 * Wraps a list of color filter attributes, and its setter returns this so that it can be chained.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class ProductFilterColorGroupsBO {
    private List<AttributeBO> colorFilters;

    public List<AttributeBO> getColorFilters() {
        return colorFilters;
    }

    public ProductFilterColorGroupsBO setColorFilters(List<AttributeBO> colorFilters) {
        this.colorFilters = colorFilters;
        return this;
    }
}
