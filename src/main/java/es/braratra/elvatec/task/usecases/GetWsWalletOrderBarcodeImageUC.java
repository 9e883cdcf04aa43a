/*
 * Fetches the barcode image of one wallet order from the order web service and hands it back as a
 * decoded Bitmap. The base web use case drives the flow: createCall builds the request from the
 * store and order ids, and onSuccess turns the raw response body into the output value given to
 * the callback.
 */
package es.braratra.elvatec.task.usecases;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsWalletOrderBarcodeImageUC extends UseCaseWS<GetWsWalletOrderBarcodeImageUC.RequestValues, GetWsWalletOrderBarcodeImageUC.ResponseValue, ResponseBody> {

    /**
     * Set by field injection after construction, so createCall can only run once injection has
     * happened.
     */
    @Inject
    OrderWs orderWs;

    @Override
    public Call createCall(GetWsWalletOrderBarcodeImageUC.RequestValues requestValues) {

        return orderWs.getOrderBarcodeImage(requestValues.storeId, requestValues.orderId);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, UseCaseCallback<GetWsWalletOrderBarcodeImageUC.ResponseValue> callback) {

        InputStream inputStream = response.body().byteStream();

        // decodeStream returns null when the bytes are not a decodable image, and that null still
        // reaches the callback inside the response value.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

        callback.onSuccess(new GetWsWalletOrderBarcodeImageUC.ResponseValue(bitmap));
    }

    @Inject
    public GetWsWalletOrderBarcodeImageUC() {
    }

    // Parámetros de entrada //
    public static final class RequestValues extends UseCase.RequestValues {

        private Long orderId;

        public RequestValues(Long orderId) {
            this.orderId = orderId;
        }
    }

    // Parámetros de salida //
    public static final class ResponseValue implements UseCase.ResponseValue {

        private Bitmap bitmap;

        public ResponseValue(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

}
