/*
 * Declares the two store-scoped phone verification calls: one posts the parameters that send an
 * SMS validation code, and the other puts a phone number to update its validation state.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.PhoneDTO;
import es.braratra.elvatec.data.dto.request.chinese_phone_login.ParametersForSendValidationPhoneCodeDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ChinesePhoneLoginWs {
    @POST("user/store/{storeId}/send-validation-code")
    Call<Void> sendSmsCode(@Path("storeId") Long storeId,@Body ParametersForSendValidationPhoneCodeDTO parameters);

    @PUT("user/store/{storeId}/update-phone-validation")
    Call<Void> updatePhoneValidation(@Path("storeId") Long storeId, @Body PhoneDTO phoneNumber);

}
