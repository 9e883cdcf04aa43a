/*
 * Turns physical-store stock DTOs into business objects. It copies the store id and data type and
 * rebuilds the per-size list with a readable size label. dtoListToBOPhysical filters the input
 * list and calls dtoToBOPhysical for each remaining entry.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.SizeStocksBO;
import es.braratra.elvatec.data.bo.StockPhysicalBO;
import es.braratra.elvatec.data.dto.object.StockPhysicalDTO;

import java.util.ArrayList;
import java.util.List;

public class StockPhysicalMapper {
    /**
     * Returns null for null input. Size entries keep their input order, and each keeps its numeric
     * id in sizeId next to the label.
     */
    public static StockPhysicalBO dtoToBOPhysical(StockPhysicalDTO stockPhysicalDTO) {
        StockPhysicalBO result = null;

        if (stockPhysicalDTO != null) {

            result = new StockPhysicalBO();

            result.setPhysicalStoreId(stockPhysicalDTO.getPhysicalStoreId());
            result.setDatatype(stockPhysicalDTO.getDatatype());

            List<SizeStocksBO> sizeStocks = new ArrayList<>();
            for (int i = 0; i < stockPhysicalDTO.getSizeStocks().size(); i++) {
                SizeStocksBO sizeStocksBO = new SizeStocksBO();
                // The label is chosen from this same getSize() value: 103 gives "M" and 7 gives
                // "7". The quantity is copied unchanged in every branch.
                sizeStocksBO.setSizeId(stockPhysicalDTO.getSizeStocks().get(i).getSize());

                // Known size ids get a size label, any other id is shown as is
                if (stockPhysicalDTO.getSizeStocks().get(i).getSize() == 101) {
                    sizeStocksBO.setSize("XS");
                    sizeStocksBO.setQuantity(stockPhysicalDTO.getSizeStocks().get(i).getQuantity());
                } else if (stockPhysicalDTO.getSizeStocks().get(i).getSize() == 102) {
                    sizeStocksBO.setSize("S");
                    sizeStocksBO.setQuantity(stockPhysicalDTO.getSizeStocks().get(i).getQuantity());
                } else if (stockPhysicalDTO.getSizeStocks().get(i).getSize() == 103) {
                    sizeStocksBO.setSize("M");
                    sizeStocksBO.setQuantity(stockPhysicalDTO.getSizeStocks().get(i).getQuantity());
                } else if (stockPhysicalDTO.getSizeStocks().get(i).getSize() == 104) {
                    sizeStocksBO.setSize("L");
                    sizeStocksBO.setQuantity(stockPhysicalDTO.getSizeStocks().get(i).getQuantity());
                } else if (stockPhysicalDTO.getSizeStocks().get(i).getSize() == 105) {
                    sizeStocksBO.setSize("XL");
                    sizeStocksBO.setQuantity(stockPhysicalDTO.getSizeStocks().get(i).getQuantity());
                } else {
                    sizeStocksBO.setSize(String.valueOf(stockPhysicalDTO.getSizeStocks().get(i).getSize()));
                    sizeStocksBO.setQuantity(stockPhysicalDTO.getSizeStocks().get(i).getQuantity());
                }

                sizeStocks.add(sizeStocksBO);
            }
            result.setSizeStocks(sizeStocks);
        }
        return result;
    }

    /**
     * Returns null for a null list and a new list otherwise. Entries whose getSizeStocks() is null
     * are dropped rather than mapped, because dtoToBOPhysical reads that list's size with no null
     * check. So the output can be shorter than the input.
     */
    public static List<StockPhysicalBO> dtoListToBOPhysical(List<StockPhysicalDTO> stockPhysicalDTOList) {

        List<StockPhysicalBO> stockPhysicalBOList = null;
        if (stockPhysicalDTOList != null) {

            stockPhysicalBOList = new ArrayList<>();
            for (int i = 0; i < stockPhysicalDTOList.size(); i++) {
                if (stockPhysicalDTOList.get(i).getSizeStocks() != null) {
                    stockPhysicalBOList.add(dtoToBOPhysical(stockPhysicalDTOList.get(i)));
                }
            }
        }
        return stockPhysicalBOList;
    }
}
