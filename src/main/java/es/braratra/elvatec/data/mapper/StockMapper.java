/*
 * Converts stock DTOs into business objects. Each StockDTO becomes a StockBO whose stock units are
 * keyed by unit id. A list of StockDTOs becomes a map keyed by product id. The list overload calls
 * the single-object overload, which builds the unit map through getStockUnits.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.StockBO;
import es.braratra.elvatec.data.bo.StockUnitBO;
import es.braratra.elvatec.data.dto.object.StockDTO;
import es.braratra.elvatec.data.dto.object.StockUnitDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StockMapper {


    public static StockBO dtoToBO(StockDTO stockDTO) {
        StockBO result = null;

        if (stockDTO != null) {

            result = new StockBO();

            result.setProductId(stockDTO.getProductId());
            result.setSequence(stockDTO.getSequence());

            Map<Long, StockUnitBO> stocks = getStockUnits(stockDTO.getStocks());
            result.setStocks(stocks);

        }

        return result;

    }

    /**
     * Never returns null: a null or empty list gives an empty TreeMap. Units are ordered by
     * ascending id, and a unit whose id repeats replaces the earlier one with that id.
     */
    private static Map<Long, StockUnitBO> getStockUnits(List<StockUnitDTO> stocks) {
        Map<Long, StockUnitBO> stockUnitsBO = new TreeMap<>();

        if (CollectionExtensions.isNotEmpty(stocks)) {

            for (StockUnitDTO stockUnitDTO : stocks) {

                StockUnitBO stockUnitBO = new StockUnitBO();
                stockUnitBO.setId(stockUnitDTO.getId());
                stockUnitBO.setAvailability(stockUnitDTO.getAvailability());
                stockUnitBO.setTypeThreshold(stockUnitDTO.getTypeThreshold());

                stockUnitsBO.put(stockUnitBO.getId(), stockUnitBO);

            }
        }
        return stockUnitsBO;
    }

    /**
     * A null list gives an empty map. Entries are ordered by ascending product id, and a later DTO
     * with the same product id replaces the earlier one.
     */
    public static Map<Long, StockBO> dtoToBO(List<StockDTO> stockDTOList) {
        Map<Long, StockBO> map = new TreeMap();

        if (stockDTOList != null) {
            for (StockDTO stockDTO : stockDTOList) {

                StockBO stockBO = dtoToBO(stockDTO);
                map.put(stockBO.getProductId(), stockBO);
            }
        }
        return map;
    }
}
