/*
 * Use case that downloads a static configuration JSON for a store from a URL built in
 * RequestValues. StaticXconfMapper turns the body into a StaticXConfBO. ResponseValue shields
 * callers from a null mapped result by substituting StaticXConfBO.EMPTY_CONFIG.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.StaticXConfBO;
import es.braratra.elvatec.data.dto.response.StaticXConfResponseDTO;
import es.braratra.elvatec.data.mapper.StaticXconfMapper;
import es.braratra.elvatec.data.ws.ConfWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsStaticXConfUC extends UltimateUseCaseWS<GetWsStaticXConfUC.RequestValues,
        GetWsStaticXConfUC.ResponseValue, StaticXConfResponseDTO> {

    // WS
    @Inject ConfWs mConfWs;

    @Inject
    public GetWsStaticXConfUC() {
    }

    @Override
    public Call createCall(RequestValues values) {
        return mConfWs.getMassimoXConf(values.finalUrl);
    }

    @Override
    public void onSuccess(RequestValues values, Response<StaticXConfResponseDTO> response,
                             UseCase.UseCaseCallback<ResponseValue> callback) {

        StaticXConfBO staticXConfBO = StaticXconfMapper.dtoToBO(response.body());
        callback.onSuccess(new ResponseValue(staticXConfBO));
    }

    public final static class RequestValues extends UseCase.RequestValues {

        private static String END_POINT = "/configurations/properties-%s.json?t=%s";
        private String finalUrl;

        public RequestValues(String baseUrl) {
            finalUrl = baseUrl;
            // baseUrl is joined to END_POINT before formatting, so it must not contain '%'. The
            // first %s takes storeId and the second the current millis. For example, storeId 7
            // gives baseUrl + "/configurations/properties-7.json?t=" plus the timestamp, which
            // makes each request URL differ.
            finalUrl = String.format(finalUrl + END_POINT, storeId, System.currentTimeMillis());
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue
    {
        StaticXConfBO response;

        public ResponseValue(StaticXConfBO response) {
            this.response = response;
        }

        /**
         * Never returns null: a missing mapped configuration falls back to EMPTY_CONFIG.
         */
        public StaticXConfBO getMassimoXconf() {

            StaticXConfBO returnValue = StaticXConfBO.EMPTY_CONFIG;

            if (response != null) {
                returnValue = response;
            }

            return returnValue;
        }
    }
}
