package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.dataobject.captchable.CaptchableDTO;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface CaptchaWs {

    /**
     * Servicio para obtener el token del captcha.
     *
     * @param storeId el identificador de la tienda.
     * @return el objeto con la clave del captcha.
     */
    @GET("secure/store/{store}/captcha")
    Call<CaptchableDTO> getCaptcha(
            @Path("store") Long storeId
    );

    /**
     * The caller picks the Content-Type header; the image bytes come back as a raw ResponseBody
     * that the caller must close.
     */
    @GET("secure/store/{store}/captcha/image")
    Call<ResponseBody> getCaptchaCode(
            @Header("Content-Type") String contentType,
            @Path("store") Long storeId
    );
}
