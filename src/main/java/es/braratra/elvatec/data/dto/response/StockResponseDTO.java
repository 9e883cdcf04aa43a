/*
 * Wraps the "stocks" JSON array of stock entries; the explicit no-argument constructor lets Gson
 * create it directly.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.StockDTO;

import java.util.List;

public class StockResponseDTO {

	@SerializedName("stocks")
	private List<StockDTO> stocks;
	
	public StockResponseDTO() {
	}
	
	public List<StockDTO> getStocks() {
		return stocks;
	}
}
