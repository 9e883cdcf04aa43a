/*
 * Holds a read-only list of physical stock entries, null until something fills the field.
 */
package es.braratra.elvatec.data.dto.response;

import es.braratra.elvatec.data.dto.object.StockPhysicalDTO;

import java.util.List;

public class StockPhysicalResponseDTO {

	private List<StockPhysicalDTO> stocks;
	
	public List<StockPhysicalDTO> getStocks() {
		return stocks;
	}
}
