package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.braratra.elvatec.data.dto.object.MSpotItemDTO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reads one spot whose value is a JSON object of string keys to string values.
 */
public class GetWsImagesHomeUC extends UseCaseWS<GetWsImagesHomeUC.RequestValues, GetWsImagesHomeUC.ResponseValue, MSpotResponseDTO> {

    @Inject
    SpotWs spotWs;


    @Inject
    public GetWsImagesHomeUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // storeId and catalogId are never set in this RequestValues; only spotKey comes from the
        // constructor.
        return spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, requestValues.spotKey);
    }

    @Override
    public void onSuccess(Response<MSpotResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> useCaseCallback) {
        Map<String, String> images = null;
        // Only the first spot is used. An empty spots list gives null images, and a
        // null body throws NullPointerException.
        if (response.body().getSpots().isEmpty()) {
            useCaseCallback.onSuccess(new ResponseValue(images));
            return;
        }
        MSpotItemDTO mSpotItemDTO = response.body().getSpots().get(0);
        String value = mSpotItemDTO.getValue();

        Gson gson = new Gson();//Creo un objeto Gson que me permitirá convertir el JSON a una clase de Java
        Type stringStringMap = new TypeToken<Map<String, String>>(){}.getType();//Definimos el tipo del objeto a definir, en este caso Map<String, String>
        // Gson returns null for a null or empty value, so getImages() can be null. Non-string JSON
        // values fail to parse.
        images = gson.fromJson(value, stringStringMap);//Convertimos la variable value en un Map<String, String>


        useCaseCallback.onSuccess(new ResponseValue(images));
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private Map<String, String> images;

        public ResponseValue(Map<String, String> images) {
            this.images = images;
        }

        public Map<String, String> getImages() {
            return images;
        }

        public void setImages(Map<String, String> images) {
            this.images = images;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private String spotKey;

        public RequestValues(String spotKey) {
            this.spotKey = spotKey;
        }
    }
}
