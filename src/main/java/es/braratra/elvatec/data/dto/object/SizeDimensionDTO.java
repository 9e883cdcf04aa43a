/*
 * The fields carry no Gson annotations and are filled through the setters. dimensions stays null
 * until setDimensions is called, so code that reads it must handle a null list.
 */
package es.braratra.elvatec.data.dto.object;

import java.util.List;

/**
 * The measures of one size (sku), built from the product detail JSON.
 */
public class SizeDimensionDTO {

    private String sku;
    private String sizeName;
    private List<DimensionDTO> dimensions;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public List<DimensionDTO> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<DimensionDTO> dimensions) {
        this.dimensions = dimensions;
    }
}
