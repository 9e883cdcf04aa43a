/*
 * Asks the stock service for one product's stock in physical stores across a list of stores and
 * maps the entries to StockPhysicalBO objects. createCall builds the full URL from a configured
 * template. It fills the campaign and part-number placeholders from the request's hyphenated part
 * number and then appends the store ids. onSuccess maps the response body and hands the list to
 * the callback.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StockPhysicalBO;
import es.braratra.elvatec.data.dto.object.StockPhysicalDTO;
import es.braratra.elvatec.data.dto.response.StockPhysicalResponseDTO;
import es.braratra.elvatec.data.mapper.StockPhysicalMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.StockWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsPhysicalStockUC extends UseCaseWS<GetWsPhysicalStockUC.RequestValues, GetWsPhysicalStockUC.ResponseValue,
        StockPhysicalResponseDTO>{

    @Inject
    StockWs stockWs;
    @Inject
    SessionData sessionData;


    @Inject
    public GetWsPhysicalStockUC(){

    }
    @Override
    public Call<StockPhysicalResponseDTO> createCall(RequestValues values) {
        String url=AppConfiguration.getPhysicalStoreStockRestUrlValue();
        // The part number must contain at least one '-', because index 1 is read below; without
        // one, an ArrayIndexOutOfBoundsException is thrown. For "AB12-C3" the part becomes "AB12"
        // and the campaign "C3", and any text after a second hyphen is ignored.
        String[] partNumberSplit =values.partNumber.split("-");
        // Overwrites the request's own part number with the prefix, so the same RequestValues
        // holds only the prefix afterwards.
        values.partNumber=partNumberSplit[0];
        String partNumber1=partNumberSplit[0];
        url=url.replace("_campaign_",partNumberSplit[1]);
        url=url.replace("_part-number_",partNumber1);
        // Appended unchanged after the filled template, so the store ids must already be in the
        // form the URL expects.
        url+=values.storeIDs;
        return stockWs.getPhysical(url);
    }

    @Override
    public void onSuccess(Response<StockPhysicalResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        StockPhysicalResponseDTO stockPhysicalResponseDTO= response.body();
        List<StockPhysicalDTO> listDTO =stockPhysicalResponseDTO.getStocks();
        // A new ResponseValue is built for each response, so nothing from earlier calls carries
        // over.
        ResponseValue responseValue =new ResponseValue(StockPhysicalMapper.dtoListToBOPhysical(listDTO));

        callback.onSuccess(responseValue);
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        List<StockPhysicalBO> stocks;

        public ResponseValue(List<StockPhysicalBO> stocks) {
            this.stocks = stocks;
        }

        public List<StockPhysicalBO> getStocks() {
            return stocks;
        }
    }
    /**
     * Both fields are read only by createCall, which also rewrites partNumber.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private String storeIDs;
        private String partNumber;

        public RequestValues(String partNumber, String storeIDs) {
            this.partNumber = partNumber;
            this.storeIDs = storeIDs;

        }

    }
}
