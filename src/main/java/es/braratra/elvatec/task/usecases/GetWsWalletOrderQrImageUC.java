/*
 * Fetches the QR image of one wallet order from the order web service and returns it as a decoded
 * Bitmap. createCall reads a boolean app resource and builds the request from it plus the store
 * and order ids; onSuccess decodes the response body stream and hands the bitmap to the callback.
 */
package es.braratra.elvatec.task.usecases;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.ResourceUtil;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsWalletOrderQrImageUC extends UseCaseWS<GetWsWalletOrderQrImageUC.RequestValues, GetWsWalletOrderQrImageUC.ResponseValue, ResponseBody> {

    @Inject
    OrderWs orderWs;

    @Override
    public Call createCall(GetWsWalletOrderQrImageUC.RequestValues requestValues) {

        // Read on every call, so each request follows the resource value for the current
        // configuration.
        final boolean hasOutlineBorder = ResourceUtil.getBoolean(R.bool.qr_has_outline_border);
        // The same flag is passed for both boolean parameters of the request.
        return orderWs.getOrderQrImage(requestValues.storeId, requestValues.orderId, hasOutlineBorder, hasOutlineBorder);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, UseCaseCallback<ResponseValue> callback) {

        InputStream inputStream = response.body().byteStream();

        // A null bitmap results when the bytes cannot be decoded, and it reaches the callback as
        // is.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

        callback.onSuccess(new GetWsWalletOrderQrImageUC.ResponseValue(bitmap));
    }

    @Inject
    public GetWsWalletOrderQrImageUC() {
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
