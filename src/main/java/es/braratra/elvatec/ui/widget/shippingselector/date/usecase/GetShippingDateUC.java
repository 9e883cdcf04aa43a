/*
 * Loads the available shipping dates for an order through the OrderWs Retrofit service. createCall
 * builds the request from the RequestValues. onSuccess maps the body's DTO list into BOs and
 * passes them to the callback inside a ResponseValue. Whatever list the mapper returns, including
 * null, becomes the list the presenter forwards to the view.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.usecase;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.widget.shippingselector.date.data.bo.ShippingDateBO;
import es.braratra.elvatec.ui.widget.shippingselector.date.data.dto.ShippingDateResponseDTO;
import es.braratra.elvatec.ui.widget.shippingselector.date.data.mapper.ShippingDateMapper;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetShippingDateUC extends UseCaseWS<GetShippingDateUC.RequestValues, GetShippingDateUC.ResponseValue, ShippingDateResponseDTO> {

    @Inject
    OrderWs orderWs;

    @Inject
    public GetShippingDateUC() {
    }

    @Override
    public Call<ShippingDateResponseDTO> createCall(RequestValues values) {
        // storeId is not declared in this RequestValues, so it comes from the
        // UseCase.RequestValues base. type, orderId and date come from this class.
        return orderWs.getShippingDate(values.storeId, values.orderId, values.type, values.date);
    }

    @Override
    public void onSuccess(Response<ShippingDateResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        // This reads response.body() without a check, so a null body throws here. A body with no
        // shippingDates yields a null list.
        List<ShippingDateBO> shippingDateBO = ShippingDateMapper.dtoToBO(response.body().getShippingDates());
        callback.onSuccess(new ResponseValue(shippingDateBO));

    }

    /* --- Request and Response values --- */

    public static final class RequestValues
            extends UseCase.RequestValues  {

        /**
         * These fields are package-visible so createCall can read them directly from the values
         * object.
         */
        Integer type;
        Long orderId;
        String date;

        public RequestValues(Integer type, Long orderId) {
            this.type = type;
            this.orderId = orderId;
            // Every request sends this same fixed text as its date; the constructor gives callers
            // no way to choose another.
            this.date = "YYYYddMM";
        }
    }

    public static final class ResponseValue
            implements UseCase.ResponseValue {

        /**
         * Holds the mapped dates, which may be null or contain null entries, as the mapper
         * produced them.
         */
        private List<ShippingDateBO> shippingDateList;

        public ResponseValue(List<ShippingDateBO> shippingDateBOList) {
            this.shippingDateList = shippingDateBOList;
        }

        public List<ShippingDateBO> getShippingDateList() {
            return shippingDateList;
        }
    }
}
