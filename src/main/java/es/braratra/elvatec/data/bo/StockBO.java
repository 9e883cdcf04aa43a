/*
 * Holds stock for one product: its id, a sequence number and a map of StockUnitBO entries keyed by
 * Long. The map starts null and is returned and replaced by reference, so callers must handle null
 * before reading it.
 */
package es.braratra.elvatec.data.bo;

import java.util.Map;

public class StockBO {

    private Long productId;
    private Double sequence;
    private Map<Long, StockUnitBO> stocks = null;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Double getSequence() {
        return sequence;
    }

    public void setSequence(Double sequence) {
        this.sequence = sequence;
    }

    public Map<Long, StockUnitBO> getStocks() {
        return stocks;
    }

    public void setStocks(Map<Long, StockUnitBO> stocks) {
        this.stocks = stocks;
    }
}
