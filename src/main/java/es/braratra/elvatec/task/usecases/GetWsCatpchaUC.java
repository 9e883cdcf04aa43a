/*
 * Downloads the captcha image and decodes the response body into a Bitmap that is handed to the
 * callback. createCall builds the request from the request values, and onSuccess turns the raw
 * bytes into the image.
 */
package es.braratra.elvatec.task.usecases;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import es.braratra.elvatec.data.ws.CaptchaWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Retrieve the Catpcha Code
 */
public class GetWsCatpchaUC extends UseCaseWS<GetWsCatpchaUC.RequestValues, GetWsCatpchaUC.ResponseValue, ResponseBody> {

    @Inject
    CaptchaWs captchaWs;

    @Inject
    public GetWsCatpchaUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        // Sends the request's fixed content type together with the store id carried by the request
        // values.
        return captchaWs.getCaptchaCode(requestValues.contentType, requestValues.storeId);
    }


    @Override
    public void onSuccess(Response<ResponseBody> response, UseCaseCallback<ResponseValue> callback) {
        // BitmapFactory returns null when the bytes cannot be decoded, so the callback may receive
        // a ResponseValue holding a null bitmap.
        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
        callback.onSuccess(new ResponseValue(bitmap));
    }


    public static final class ResponseValue implements UseCase.ResponseValue {
        private Bitmap bitmap;

        public ResponseValue(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return  bitmap;
        }

    }

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Content type sent with every captcha request; the class has no constructor or setter
         * that changes it.
         */
        private String contentType= "image/png; charset=binary";
    }
}
