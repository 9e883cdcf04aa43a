/*
 * Fetches the size guide over the network and delivers it as a MassimoSizeGuideBO. createCall
 * builds the Retrofit call through the injected sizeGuideWs, and onSuccess maps the response body
 * with MassimoSizeGuideMapper before passing it to the callback.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.MassimoSizeGuideBO;
import es.braratra.elvatec.data.dto.response.MassimoSizeGuideDTO;
import es.braratra.elvatec.data.mapper.MassimoSizeGuideMapper;
import es.braratra.elvatec.data.ws.SizeGuideWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetMassimoSizeGuideUC extends UseCaseWS<GetMassimoSizeGuideUC.RequestValues, GetMassimoSizeGuideUC.ResponseValue, MassimoSizeGuideDTO> {

    /**
     * Assigned by field injection after construction, so it is null until injected; createCall
     * needs it set first.
     */
    @Inject
    SizeGuideWs sizeGuideWs;

    @Inject
    public GetMassimoSizeGuideUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The request values are not read; every call targets the same fixed configuration
        // address.
        String path = "https://static.shop.example/3/static2/configurations/size_guide.json";
        return sizeGuideWs.getSizeGuide(path);
    }

    @Override
    public void onSuccess(Response<MassimoSizeGuideDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue(MassimoSizeGuideMapper.dtoToBO(response.body())));
    }

    /**
     * Empty because the fetch takes no parameters.
     */
    public static final class RequestValues extends UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private MassimoSizeGuideBO massimoSizeGuideBO;

        public ResponseValue(MassimoSizeGuideBO massimoSizeGuideBO) {
            this.massimoSizeGuideBO = massimoSizeGuideBO;
        }

        public MassimoSizeGuideBO getMassimoSizeGuide() {
            return massimoSizeGuideBO;
        }
    }
}
