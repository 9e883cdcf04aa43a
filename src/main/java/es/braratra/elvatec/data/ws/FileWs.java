/*
 * Downloads any URL as a streamed raw body, which the caller must read and close.
 */
package es.braratra.elvatec.data.ws;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileWs {

    @Streaming
    @GET
    Call<ResponseBody> getFile(@Url String url);

}
