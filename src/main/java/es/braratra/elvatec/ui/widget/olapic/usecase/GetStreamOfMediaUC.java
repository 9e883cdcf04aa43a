/*
 * Fetches the streams linked to a media item from a URL the caller supplies and returns them as a
 * list of OlapicStreamBO. olapicWs arrives through the constructor and is also marked for field
 * injection, so it can be assigned twice. RequestValues passes the URL through OlapicUrlBuilder.
 * createCall gives that URL to olapicWs.getStreamsByMedia. onSuccess goes down through data,
 * embedded and stream in the body before it maps the list.
 */
package es.braratra.elvatec.ui.widget.olapic.usecase;

import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicStreamBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.response.OlapicStreamResponseDTO;
import es.braratra.elvatec.ui.widget.olapic.data.mapper.OlapicStreamMapper;
import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;
import es.braratra.elvatec.ui.widget.olapic.util.OlapicUrlBuilder;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetStreamOfMediaUC extends UseCaseWS<GetStreamOfMediaUC.RequestValues, GetStreamOfMediaUC.ResponseValue, OlapicStreamResponseDTO> {

    @Inject
    OlapicWs olapicWs;

    @Inject
    public GetStreamOfMediaUC(OlapicWs olapicWs) {
        this.olapicWs = olapicWs;
    }

    @Override
    public Call createCall(RequestValues values) {
        return olapicWs.getStreamsByMedia(values.url);
    }

    @Override
    public void onSuccess(Response<OlapicStreamResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {

        // Each level is read straight from the one before, so the response has to contain data,
        // embedded and stream for the mapping to run.
        List<OlapicStreamBO> olapicStreamsList = OlapicStreamMapper.dtoToBo(response.body().getData().getEmbedded().getStream());
        callback.onSuccess(new ResponseValue(olapicStreamsList));
    }

    public static class RequestValues extends UseCase.RequestValues {

        String url;

        public RequestValues(String url) {
            // The URL is built once here, so createCall always receives the built form.
            this.url = new OlapicUrlBuilder().customUrl(url).build();
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        private List<OlapicStreamBO> olapicStreamList;

        public ResponseValue(List<OlapicStreamBO> olapicStreamList) {
            this.olapicStreamList = olapicStreamList;
        }

        /**
         * Despite the name getOlapicMediaList, this returns the list of streams that was given to
         * the constructor.
         */
        public List<OlapicStreamBO> getOlapicMediaList() {
            return olapicStreamList;
        }
    }
}
