/*
 * Stock for one physical store: a datatype string, the store id and per-size stock entries, read
 * and written through plain getters and setters.
 */
package es.braratra.elvatec.data.dto.object;

import java.util.List;

public class StockPhysicalDTO {

    /**
     * No field here has a SerializedName annotation, so renaming a field changes the JSON key that
     * Gson would match.
     */
    private String datatype;
    private Long physicalStoreId;
    private List<SizeStocksDTO> sizeStocks;

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public Long getPhysicalStoreId() {
        return physicalStoreId;
    }

    public void setPhysicalStoreId(Long physicalStoreId) {
        this.physicalStoreId = physicalStoreId;
    }

    public List<SizeStocksDTO> getSizeStocks() {
        return sizeStocks;
    }

    public void setSizeStocks(List<SizeStocksDTO> sizeStocks) {
        this.sizeStocks = sizeStocks;
    }

}
