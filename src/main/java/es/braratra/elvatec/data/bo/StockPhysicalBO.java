/*
 * Holds stock for one physical store: a datatype string, the store id and a list of SizeStocksBO
 * per-size entries. Fields start null, and the list is stored and returned by reference, so
 * callers share it and can change it.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class StockPhysicalBO {

    private String datatype;
    private Long physicalStoreId;
    private List<SizeStocksBO> sizeStocks;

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

    public List<SizeStocksBO> getSizeStocks() {
        return sizeStocks;
    }

    public void setSizeStocks(List<SizeStocksBO> sizeStocks) {
        this.sizeStocks = sizeStocks;
    }
}
