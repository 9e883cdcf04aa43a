/*
 * Gson-mapped stock record for one product: the product id, a sequence number and the list of
 * per-unit stock entries, exposed through plain getters and setters.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockDTO {

    @SerializedName("productId")
    private Long productId;
    @SerializedName("sequence")
    private Double sequence;
    /**
     * Stays null, not an empty list, when the JSON has no stocks key, so callers must check it
     * before iterating.
     */
    @SerializedName("stocks")
    private List<StockUnitDTO> stocks = null;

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

	public List<StockUnitDTO> getStocks() {
		return stocks;
	}

	public void setStocks(List<StockUnitDTO> stocks) {
		this.stocks = stocks;
	}
}
