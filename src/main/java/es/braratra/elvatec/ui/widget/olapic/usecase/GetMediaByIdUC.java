/*
 * Fetches one media item from a URL the caller supplies and returns it as an OlapicMediaBO.
 * RequestValues passes the URL through OlapicUrlBuilder when it is built. createCall hands that
 * URL to the injected olapicWs to get a Retrofit Call. onSuccess maps the data part of the body to
 * a BO and gives it to the callback inside a ResponseValue. olapicWs is a field set after
 * construction, so it must be injected before createCall runs.
 */
package es.braratra.elvatec.ui.widget.olapic.usecase;

import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.response.OlapicMediaDataResponseDTO;
import es.braratra.elvatec.ui.widget.olapic.data.mapper.OlapicMediaMapper;
import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;
import es.braratra.elvatec.ui.widget.olapic.util.OlapicUrlBuilder;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetMediaByIdUC extends UseCaseWS<GetMediaByIdUC.RequestValues, GetMediaByIdUC.ResponseValue, OlapicMediaDataResponseDTO> {

    @Inject
    OlapicWs olapicWs;

    @Inject
    public GetMediaByIdUC() {

    }

    @Override
    public Call createCall(RequestValues values) {
        // The URL is already in its built form here, because RequestValues converted it in its
        // constructor.
        return olapicWs.getMediaById(values.url);
    }

    @Override
    public void onSuccess(Response<OlapicMediaDataResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        // Only the data part of the body is mapped, and the mapped BO goes to the callback as it
        // is.
        OlapicMediaBO olapicMediaBO = OlapicMediaMapper.dtoToBo(response.body().getData());
        callback.onSuccess(new ResponseValue(olapicMediaBO));
    }

    public static class RequestValues extends UseCase.RequestValues {

        String url;

        public RequestValues(String url) {
            // The URL is built once, here, so every later use sees the built form and not the raw
            // argument.
            this.url = new OlapicUrlBuilder().customUrl(url).build();
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        private OlapicMediaBO olapicMedia;

        public ResponseValue(OlapicMediaBO olapicMedia) {
            this.olapicMedia = olapicMedia;
        }

        public OlapicMediaBO getOlapicMedia() {
            return olapicMedia;
        }
    }


}
