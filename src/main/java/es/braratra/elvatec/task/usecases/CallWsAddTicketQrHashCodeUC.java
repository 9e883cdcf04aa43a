/*
 * Sends a wallet QR ticket to the server for a store and reports a bare success. The UseCaseWS
 * base runs the Retrofit call built by createCall and hands the response to onSuccess or onError.
 * The body type is Void, so the reply carries no data and ResponseValue is empty.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.request.WalletQRTicketDTO;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsAddTicketQrHashCodeUC
        extends UseCaseWS<CallWsAddTicketQrHashCodeUC.RequestValues, CallWsAddTicketQrHashCodeUC.ResponseValue, Void> {

    @Inject
    WalletWs walleWs;

    @Inject
    public CallWsAddTicketQrHashCodeUC() {

    }

    /**
     * Takes the store id from the request values' inherited storeId and posts the DTO through the
     * injected WalletWs.
     */
    @Override
    public Call createCall(RequestValues values) {
        return walleWs.addTicketQr(values.storeId, values.walletQRTicketDTO);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue());
    }

    /**
     * Adds nothing to the base error handling; errors pass through the base class as they are.
     */
    @Override
    protected void onError(RequestValues values, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onError(values, callback, response);
    }

    /**
     * Data passed to a request.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private WalletQRTicketDTO walletQRTicketDTO;


        /**
         * The DTO is kept as given and read only later, when createCall builds the request.
         */
        public RequestValues(WalletQRTicketDTO walletQRTicketDTO) {
            this.walletQRTicketDTO = walletQRTicketDTO;
        }


    }

    /**
     * Data received from a request.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        public ResponseValue() {
        }

    }
}
