/*
 * Loads the media of the gallery stream named in the app configuration and returns them as an
 * OlapicMediaDataBO. The RequestValues constructor reads the stream id and the access token from
 * AppConfiguration and builds the stream URL. createCall sends url, auth, version and count to
 * olapicWs.getMediaByStream. onSuccess maps the data part of the body and wraps it in a
 * ResponseValue. The configuration is read when RequestValues is constructed, so an existing
 * RequestValues keeps the values that were current at that moment.
 */
package es.braratra.elvatec.ui.widget.olapic.usecase;

import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaDataBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.response.OlapicMediaResponseDTO;
import es.braratra.elvatec.ui.widget.olapic.data.mapper.OlapicMediaDataMapper;
import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;
import es.braratra.elvatec.ui.widget.olapic.util.OlapicUrlBuilder;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetMediaByStreamUC extends UseCaseWS<GetMediaByStreamUC.RequestValues, GetMediaByStreamUC.ResponseValue, OlapicMediaResponseDTO> {

    @Inject
    OlapicWs olapicWs;

    @Inject
    public GetMediaByStreamUC() {

    }

    @Override
    public Call createCall(RequestValues values) {
        // The arguments are passed by position, so their order must match the parameters of
        // getMediaByStream.
        return olapicWs.getMediaByStream(values.url, values.auth, values.version, values.count);
    }

    @Override
    public void onSuccess(Response<OlapicMediaResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        OlapicMediaDataBO olapicMediaDataBO = OlapicMediaDataMapper.dtoToBo(response.body().getData());
        callback.onSuccess(new ResponseValue(olapicMediaDataBO));
    }

    public static class RequestValues extends UseCase.RequestValues {

        /**
         * The only constructor does not change version or count, so every request sends version
         * "v2.2" and count 50.
         */
        String version = "v2.2";
        int count = 50;
        String url;
        String auth;

        public RequestValues() {
            String streamIdValue = AppConfiguration.getOlapicGalleryStreamIdValue();

            // The URL joins the configured stream id with a "media_position" media segment, and
            // OlapicUrlBuilder decides how they are laid out.
            this.url = new OlapicUrlBuilder()
                    .addStreams(streamIdValue)
                    .addMedia("media_position")
                    .build();

            // The token is read at the same moment as the stream id, so both come from the same
            // configuration state.
            auth = AppConfiguration.getOlapicAccessTokenValue();
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private OlapicMediaDataBO olapicMediaData;

        public ResponseValue(OlapicMediaDataBO olapicMediaData) {
            this.olapicMediaData = olapicMediaData;
        }

        public OlapicMediaDataBO getOlapicMediaData() {
            return olapicMediaData;
        }

    }

}
