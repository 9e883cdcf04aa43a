/*
 * Downloads a file from a URL through FileWs and delivers its whole body as a byte array.
 * RequestValues adds a timestamp to the URL when it is built, createCall passes that URL to the
 * service, and onSuccess reads the response body into memory for the callback.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.FileWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.file.FileUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsFileUC extends UseCaseWS<GetWsFileUC.RequestValues, GetWsFileUC.ResponseValue, ResponseBody> {

    @Inject
    FileWs fileWs;

    @Inject
    SessionData sessionData;


    @Inject
    public GetWsFileUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        return fileWs.getFile(requestValues.url);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response, UseCase.UseCaseCallback<ResponseValue> useCaseCallback) {
        try {
            // Reads the entire body into memory and assumes the body is non-null.
            byte[] bytes = response.body().bytes();
            useCaseCallback.onSuccess(new ResponseValue(bytes));
        } catch (IOException e) {
            // A read failure becomes an unchecked exception, so the callback is never told of it.
            throw new IllegalStateException("no se pudo leer los bytes del documento");
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        byte[] pdfData;

        public ResponseValue(byte[] pdfData) {
            this.pdfData = pdfData;
        }

        public byte[] getPdfData() {
            return pdfData;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        String url;

        public RequestValues(String url) {
            // The text from FileUtils.buildTimestamp is appended directly to the given URL with no
            // separator, so the request goes to that combined string.
            this.url = url + FileUtils.buildTimestamp();
        }
    }

}
