package es.braratra.elvatec.data.bo;

import java.util.List;

/**
 * A subcategory of a size guide section: its name, the size labels and the products measured.
 */
public class MassimoSizeGuideSubcategoryBO {

    private String nameCategory;
    private List<String> sizes;
    private List<MassimoSizeGuideProductBO> products;

    public String getNameCategory() {
        return nameCategory;
    }

    public void setNameCategory(String nameCategory) {
        this.nameCategory = nameCategory;
    }

    public List<String> getSizes() {
        return sizes;
    }

    public void setSizes(List<String> sizes) {
        this.sizes = sizes;
    }

    public List<MassimoSizeGuideProductBO> getProducts() {
        return products;
    }

    public void setProducts(List<MassimoSizeGuideProductBO> products) {
        this.products = products;
    }
}
