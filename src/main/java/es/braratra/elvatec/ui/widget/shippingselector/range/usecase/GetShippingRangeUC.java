/*
 * Builds the shipping range request from OrderWs and turns a successful response into a list for
 * the caller. createCall and onSuccess are the two hooks this class overrides from UseCaseWS.
 * RequestValues carries what createCall needs, while ResponseValue carries what onSuccess hands
 * on.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.usecase;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.widget.shippingselector.range.data.bo.ShippingRangeBO;
import es.braratra.elvatec.ui.widget.shippingselector.range.data.dto.ShippingRangeResponseDTO;
import es.braratra.elvatec.ui.widget.shippingselector.range.data.mapper.ShippingRangeMapper;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the time ranges for an order and action type, then maps the response into BOs.
 * Twin of {@link es.braratra.elvatec.ui.widget.shippingselector.date.usecase.GetShippingDateUC}.
 */
public class GetShippingRangeUC extends UseCaseWS<GetShippingRangeUC.RequestValues, GetShippingRangeUC.ResponseValue, ShippingRangeResponseDTO> {

    /**
     * Field injected by Dagger after the injected constructor runs, so createCall depends on that
     * injection having happened.
     */
    @Inject
    OrderWs orderWs;

    @Inject
    public GetShippingRangeUC() {
    }

    @Override
    public Call<ShippingRangeResponseDTO> createCall(RequestValues values) {
        // storeId is not declared in RequestValues, so it comes from the base
        // UseCase.RequestValues; the date passed is the fixed string set in the constructor.
        return orderWs.getShippingRange(values.storeId, values.orderId, values.type, values.date);
    }

    @Override
    public void onSuccess(Response<ShippingRangeResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        // The response body's range list goes through ShippingRangeMapper before it reaches the
        // callback.
        List<ShippingRangeBO> shippingRangeList = ShippingRangeMapper.dtoToBo(response.body().getShippingRanges());
        callback.onSuccess(new ResponseValue(shippingRangeList));
    }

    /* --- Request and Response values --- */

    public static final class RequestValues
            extends UseCase.RequestValues {

        Integer type;
        Long orderId;
        String date;

        public RequestValues(Integer type, Long orderId) {
            this.type = type;
            this.orderId = orderId;
            // No date parameter: every request built here carries this literal.
            this.date = "YYYYddMM";
        }
    }

    public static final class ResponseValue
            implements UseCase.ResponseValue {

        private final List<ShippingRangeBO> shippingRangeList;

        public ResponseValue(List<ShippingRangeBO> shippingRangeList) {
            this.shippingRangeList = shippingRangeList;
        }

        public List<ShippingRangeBO> getShippingRangeList() {
            return shippingRangeList;
        }
    }
}
