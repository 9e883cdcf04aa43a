/*
 * Fetches an account-type spot from the spot web service and turns the JSON string it carries into
 * a list of MSpotAccountTypeBO. createCall builds the request from the store and catalog ids on
 * the request values, plus a fixed spot key. onSuccess takes the first spot in the response body,
 * parses its value with the injected Gson and hands the list to the callback. A null body or an
 * empty spot list reports a default error instead. The gson and spotWs fields are filled by
 * injection after construction, so both must be set before either method runs.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.braratra.elvatec.data.bo.MSpotAccountTypeBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.object.MSpotItemDTO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetAccountTypeSpotUC extends UseCaseWS<GetAccountTypeSpotUC.RequestValues, GetAccountTypeSpotUC.ResponseValue, MSpotResponseDTO> {

    @Inject
    Gson gson;

    @Inject
    SpotWs spotWs;

    @Inject
    public GetAccountTypeSpotUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // This RequestValues declares no fields, so storeId and catalogId are inherited from
        // UseCase.RequestValues; the string literal picks which spot the service returns.
        return spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, "LF2_ESpot_Returns_AccountType");
    }

    @Override
    public void onSuccess(Response<MSpotResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        MSpotResponseDTO mSpotResponseDTO = response.body();
        if (mSpotResponseDTO != null && CollectionExtensions.isNotEmpty(mSpotResponseDTO.getSpots())) {
            // Only the first spot is read; any later entries in the list are ignored.
            MSpotItemDTO spotItemDTO = mSpotResponseDTO.getSpots().get(0);
            String json = spotItemDTO.getValue();
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // MSpotAccountTypeBO elements rather than a raw list of maps.
            Type type = new TypeToken<ArrayList<MSpotAccountTypeBO>>() {}.getType();
            // A null value string makes Gson return null, so the callback can get a null list;
            // malformed JSON throws a JsonSyntaxException out of this method.
            List<MSpotAccountTypeBO> mSpotAccountTypeList = gson.fromJson(json, type);
            callback.onSuccess(new ResponseValue(mSpotAccountTypeList));
        } else {
            // A missing body and an empty spot list both end here with the same generic error.
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        /**
         * This is the payload delivered to the callback; its setter lets a caller replace the list
         * after construction.
         */
        private List<MSpotAccountTypeBO> mSpotAccountTypeList;

        public ResponseValue(List<MSpotAccountTypeBO> mSpotAccountTypeList) {
            this.mSpotAccountTypeList = mSpotAccountTypeList;
        }

        public List<MSpotAccountTypeBO> getmSpotAccountTypeList() {
            return mSpotAccountTypeList;
        }

        public void setmSpotAccountTypeList(List<MSpotAccountTypeBO> mSpotAccountTypeList) {
            this.mSpotAccountTypeList = mSpotAccountTypeList;
        }
    }
}
