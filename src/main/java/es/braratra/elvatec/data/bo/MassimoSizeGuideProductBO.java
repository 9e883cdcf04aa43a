package es.braratra.elvatec.data.bo;

import java.util.List;

/**
 * A product type of a size guide subcategory and its measures for each size.
 */
public class MassimoSizeGuideProductBO {

    private String name;
    private List<MassimoSizeGuideSizesProductsBO> sizes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MassimoSizeGuideSizesProductsBO> getSizes() {
        return sizes;
    }

    public void setSizes(List<MassimoSizeGuideSizesProductsBO> sizes) {
        this.sizes = sizes;
    }
}
