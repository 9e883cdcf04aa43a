/*
 * Downloads the PDF of one invoice for an order and hands its raw bytes to the caller as a
 * ResponseValue. The inherited web-service flow calls createCall with the request values to build
 * the Retrofit call, then onSuccess with the HTTP response. The order service must be injected
 * before createCall runs. The store id in each request is read from the session's current store
 * when the request object is constructed.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsInvoicePdfUC extends UseCaseWS<GetWsInvoicePdfUC.RequestValues, GetWsInvoicePdfUC.ResponseValue, ResponseBody> {

    @Inject
    OrderWs orderWs;

    @Inject
    GetWsInvoicePdfUC() {
    }

    @Override
    public Call<ResponseBody> createCall(RequestValues requestValue) {

        // The files language is read from StoreUtils each time a call is built, so a language
        // change affects only calls built after it.
        return orderWs.getInvoicePdf(requestValue.storeId, requestValue.orderId, requestValue.invoiceId, requestValue.invoiceOrderId, StoreUtils.getFilesLanguage());
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, UseCaseCallback<ResponseValue> callback) {
        byte[] pdf_data;
        try {
            // bytes() reads the whole body into memory before the callback runs, so the callback
            // is reached only after the read completes. An IOException becomes an unchecked
            // IllegalStateException, so neither callback.onSuccess nor an error callback is called
            // from this method.
            pdf_data = response.body().bytes();
            callback.onSuccess(new ResponseValue(pdf_data));
        }
        catch (IOException e) {
            throw new IllegalStateException("Error inputStream read");
        }
    }

    /**
     * Delegates unchanged to the base error handling, so failed responses behave as in any other
     * web-service use case.
     */
    @Override protected void onUseCaseError(RequestValues requestValue, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onUseCaseError(requestValue, callback, response);
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        byte[] pdfData;

        public ResponseValue(byte[] pdf_data) {
            this.pdfData = pdf_data;
        }

        public byte[] getPdfData() {
            return pdfData;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {
        /**
         * A field initializer runs before the constructor body, so the session must already hold a
         * store when a RequestValues is created.
         */
        private Long storeId = DIManager.getAppComponent().getSessionData().getStore().getId();
        private Long invoiceId;
        private Long orderId;
        private String invoiceOrderId;

        public RequestValues(Long storeId, Long orderId, Long invoiceId, String invoiceOrderId) {
            this.invoiceId = invoiceId;
            this.orderId = orderId;
            this.invoiceOrderId = invoiceOrderId;
        }

    }
}
