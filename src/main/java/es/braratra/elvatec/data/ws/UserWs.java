/*
 * Declares the Retrofit endpoints for account work: sign-in by password, social token, guest or
 * current session, registration, passwords, newsletter and stock-alert subscriptions, addresses,
 * club features, QR passes, and lookups at addresses the caller supplies. Each method only
 * describes one HTTP request. A Retrofit instance turns the interface into an implementation, and
 * nothing is sent until the caller runs the returned Call with execute or enqueue. Most paths are
 * relative, resolve against that instance's base URL and carry the store id as a path segment. The
 * methods with an @Url argument receive a complete address from the caller instead.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.request.ContactDTO;
import es.braratra.elvatec.data.dto.request.EmailRequestDTO;
import es.braratra.elvatec.data.dto.request.LoginRequestDTO;
import es.braratra.elvatec.data.dto.request.PasswordResetDTO;
import es.braratra.elvatec.data.dto.request.RegisterRequestDTO;
import es.braratra.elvatec.data.dto.request.SocialLoginRequestDTO;
import es.braratra.elvatec.data.dto.request.SubscribeNewsletterDTO;
import es.braratra.elvatec.data.dto.request.UpdateEmailRequestDTO;
import es.braratra.elvatec.data.dto.request.UpdatePassRequestDTO;
import es.braratra.elvatec.data.dto.request.ValidateSMSCodeDTO;
import es.braratra.elvatec.data.dto.request.chinese_phone_login.UpdatePhoneLogonDTO;
import es.braratra.elvatec.data.dto.response.AcceptShowClubFeelDTO;
import es.braratra.elvatec.data.dto.response.AcceptShowUserClubDTO;
import es.braratra.elvatec.data.dto.response.AddressBookResponseDTO;
import es.braratra.elvatec.data.dto.response.AddressShippingResponseDTO;
import es.braratra.elvatec.data.dto.response.ClubFeelCrm360DTO;
import es.braratra.elvatec.data.dto.response.DataInstagramResponseDTO;
import es.braratra.elvatec.data.dto.response.DataWeChatTokenResponseDTO;
import es.braratra.elvatec.data.dto.response.DataWeChatUserInfoResponseDTO;
import es.braratra.elvatec.data.dto.response.IdResponseDTO;
import es.braratra.elvatec.data.dto.response.LoginResponseDTO;
import es.braratra.elvatec.data.dto.response.NewsletterCheckingStateResponseDTO;
import es.braratra.elvatec.data.dto.response.NewsletterOriginsResponseDTO;
import es.braratra.elvatec.data.dto.response.PaperlessClubFeelDTO;
import es.braratra.elvatec.data.dto.response.PhoneResponseDTO;
import es.braratra.elvatec.data.dto.response.PlacesAutocompleteDetailDTO;
import es.braratra.elvatec.data.dto.response.PlacesAutocompleteResponseDTO;
import es.braratra.elvatec.data.dto.response.QRClubFeelDTO;
import es.braratra.elvatec.data.dto.response.QrResponseDTO;
import es.braratra.elvatec.data.dto.response.ShowPrivateSaleDTO;
import es.braratra.elvatec.data.dto.response.UserQRClubFeelDTO;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserWs {

	/**
	 * The same static header is declared on socialLogin, register, both password resets,
	 * updateUserPassword, addOrUpdateUserAddress and getUserAddressBook; requests without the
	 * annotation go out without it.
	 */
	@Headers("AKAMAI: Use")
	@POST("user/store/{storeId}/identity")
	Call<LoginResponseDTO> login(@Path("storeId") Long storeId, @Body LoginRequestDTO request);

	/**
	 * Uses the same identity path as login but with DELETE, so the verb alone decides between
	 * opening and closing the session; no body is sent, and Void means any response body is
	 * discarded.
	 */
	@DELETE("user/store/{storeId}/identity")
	Call<Void> logout(@Path("storeId") Long storeId);

	@Headers("AKAMAI: Use")
	@POST("user/store/{storeId}/social-identity")
	Call<LoginResponseDTO> socialLogin(@Path("storeId") Long storeId, @Body SocialLoginRequestDTO request);

	@POST
	@FormUrlEncoded
	Call<DataInstagramResponseDTO> loginInstagram(@Url String loginInstagramUrl,
												  @Field("client_id") String CLIENT_ID,
												  @Field("client_secret") String CLIENT_SECRET,
												  @Field("grant_type") String GRANT_TYPE,
												  @Field("redirect_uri") String REDIRECT_URI,
												  @Field("code") String code);

	/**
	 * Needs nothing but the store id and returns the same LoginResponseDTO type as login,
	 * socialLogin and register, so callers can handle all of these results the same way.
	 */
	@POST("user/store/{storeId}/guest-identity")
	Call<LoginResponseDTO> guestLogin(@Path("storeId") Long storeId);

	@POST("user/store/{store}/current-user")
	Call<LoginResponseDTO> currentUserAndCart(@Path("store") Long store);

	@Headers("AKAMAI: Use")
	@POST("user/store/{storeId}/user")
	Call<LoginResponseDTO> register(@Path("storeId") Long storeId, @Body RegisterRequestDTO request);

	@GET("user/store/{storeId}/newsletter")
	Call<NewsletterCheckingStateResponseDTO> checkNewsletterState(@Path("storeId") Long storeId);

	@GET("catalog/store/{storeId}/newsletter-origins")
	Call<NewsletterOriginsResponseDTO> getNewsletterOrigins(@Path("storeId") Long storeId);

	/**
	 * PUT on the password path, while updateUserPassword uses POST on it; this one reuses
	 * LoginRequestDTO as the body and returns a PhoneResponseDTO.
	 */
	@Headers("AKAMAI: Use")
	@PUT("user/store/{storeId}/password")
	Call<PhoneResponseDTO> recoverPassword(@Path("storeId") Long storeId, @Body LoginRequestDTO request);

	@Headers("AKAMAI: Use")
	@POST("user/store/{storeId}/password-reset")
	Call<Void> resetPassword(@Path("storeId")Long storeId, @Body PasswordResetDTO dto);

	/**
	 * The newsletter-request path takes three verbs: this DELETE sends only the email as a query
	 * value, POST creates an entry and PUT changes it, both from a SubscribeNewsletterDTO body.
	 */
	@DELETE("user/store/{store}/newsletter-request")
	@Headers("Content-Type: application/json")
    Call<Void> dropOutNewsletter(@Path("store") Long storeId, @Query("email") String email);

	@POST("user/store/{store}/newsletter-request")
    Call<Void> subscribeNewsletter(@Path("store") Long storeId, @Body SubscribeNewsletterDTO dto);

	@PUT("user/store/{store}/newsletter-request")
    Call<Void> updateSectionNewsletter(@Path("store") Long storeId, @Body SubscribeNewsletterDTO dto);

	@POST("user/store/{store}/email")
	Call<Void> updateUserEmail(@Path("store") Long store, @Body UpdateEmailRequestDTO body);

	@Headers("AKAMAI: Use")
	@POST("user/store/{store}/password")
	Call<Void> updateUserPassword(@Path("store") Long store, @Body UpdatePassRequestDTO body);

	@POST("user/store/{store}/logon")
	Call<Void> updateUserPhoneLogon(@Path("store") Long store, @Body UpdatePhoneLogonDTO body);

	/**
	 * Both ids fill path segments, and Retrofit rejects a null path value, so neither may be null;
	 * the request has no body.
	 */
	@Headers("Content-Type: application/json")
	@PUT("user/store/{storeId}/orderId/{orderId}/einvoice")
	Call<Void> requestInvoice(@Path("storeId") Long storeId, @Path("orderId") Long orderId);

	/**
	 * The argument named addressId is sent under the query key shippingMethodId; a null value
	 * leaves the key out of the URL.
	 */
	@GET("user/store/{storeId}/availableData")
	Call<AddressShippingResponseDTO> checkPrimaryAddressByShippingMethod(@Path("storeId") Long storeId, @Query("shippingMethodId") String addressId);

	@Headers("AKAMAI: Use")
	@POST("user/store/{store}/address")
    Call<IdResponseDTO> addOrUpdateUserAddress(@Path("store") Long store, @Body AddressDTO addressDTO);

	@GET("user/store/{store}/address/{addressId}")
    Call<AddressDTO> getUserAddress(@Path("store") Long store, @Path("addressId") String addressId);

	@DELETE("user/store/{store}/address/{addressId}")
    Call<Void> deleteUserAddress(@Path("store") Long store, @Path("addressId") String addressId);

	/**
	 * checkAddress is a boxed Boolean, so null drops the query key entirely, while true or false
	 * is sent as text.
	 */
	@GET("user/store/{store}/address")
	@Headers("AKAMAI: Use")
	Call<AddressBookResponseDTO> getUserAddressBook(@Path("store") Long store, @Query("checkAddress") Boolean include);

	@DELETE("user/store/{storeId}/stocknotification")
	Call<Void> disableStockNotificationSubscription(@Path("storeId") Long storeId, @Query("email") String email, @Query("hash") String hash);

	@POST("user/store/{storeId}/stocknotification-request")
	Call<Void> enableStockNotificationSubscription(@Path("storeId") Long storeId, @Body EmailRequestDTO dto);

	/**
	 * Like identity and newsletter-request, the crm path maps verbs to actions: PUT sends
	 * AcceptShowClubFeelDTO, POST subscribes with no body, and DELETE unsubscribes.
	 */
	@PUT("user/store/{storeId}/crm")
	Call<Void> enableCRM(@Path("storeId") Long storeId, @Body AcceptShowClubFeelDTO request);

	@Headers("Content-Type: application/json")
	@POST("user/store/{storeId}/crm")
	Call<Void> subscribeClubFeel(@Path("storeId") Long storeId);

	@DELETE("user/store/{storeId}/crm")
	Call<Void> unsubscribeClubFeel(@Path("storeId") Long storeId);

	@PUT("user/store/{storeId}/ticketless")
	Call<Void> enablePaperless(@Path("storeId") Long storeId, @Body PaperlessClubFeelDTO dto);

	/**
	 * The second path segment is the caller's type string, so this one method can reach several
	 * sibling endpoints under the store; the value is URL-encoded into the path and must not be
	 * null.
	 */
	@POST("user/store/{storeId}/{type}")
	Call<ClubFeelCrm360DTO> checkDataCRMUser(@Path("storeId") Long storeId, @Path("type") String type, @Body AcceptShowUserClubDTO request);

	@POST("user/store/{storeId}/validationCode")
	Call<QRClubFeelDTO> checkValidationCode(@Path("storeId") Long storeId, @Body UserQRClubFeelDTO request);

	@GET("user/store/{store}/showPrivateSales")
	Call<ShowPrivateSaleDTO> showPrivateSales(@Path("store") Long store);

	@POST("user/store/{storeId}/validate")
	Call<Void> validateSMSCode(@Path("storeId") Long storeId, @Body ValidateSMSCodeDTO validateSMSCodeDTO);

	@POST("user/store/{storeId}/contact ")
	Call<Void> contact(@Path("storeId")Long storeId, @Body ContactDTO body);

	/**
	 * The complete URL, input text, key and filter values all come from the caller; any null query
	 * value is omitted, so types or components can be skipped.
	 */
	@GET
	Call<PlacesAutocompleteResponseDTO> getPlacesAutocomplete(@Url String getPlacesAutocompleteUrl,
																   @Query("input") String input,
																   @Query("key") String key,
																   @Query("types") String types,
																   @Query("language") String language,
																   @Query("components") String components);

	@GET
	Call<PlacesAutocompleteDetailDTO> getPlacesDetail(@Url String getPlacesDetailUrl,
									@Query("placeid") String placeid,
									@Query("key") String key,
									@Query("language") String language);

	/**
	 * Returns the raw ResponseBody rather than a parsed DTO, so the caller reads the bytes and
	 * must close the body; storeId is a primitive long here and can never be null.
	 */
	@GET("user/store/{storeId}/qrcode/{qrcode}/pkpass")
	Call<ResponseBody> getQrPassbook(@Path("storeId") long storeId, @Path("qrcode") String qrcode);

	@POST("user/store/{storeId}/qrcode")
	Call<QrResponseDTO> getQrCode(@Path("storeId") long storeId);

	/**
	 * Same form-encoded code exchange as loginInstagram, but with appid and secret as field names
	 * and no redirect_uri.
	 */
	@POST
	@FormUrlEncoded
	Call<DataWeChatTokenResponseDTO> wechatLoginToken(@Url String wechatLoginTokenUrl,
												  @Field("appid") String CLIENT_ID,
												  @Field("secret") String CLIENT_SECRET,
												  @Field("code") String code,
												  @Field("grant_type") String GRANT_TYPE);

	@GET
	Call<DataWeChatUserInfoResponseDTO> wechatLoginUserInfo(@Url String wechatLoginUserInfoUrl,
														@Query("access_token") String accessToken,
														@Query("openid") String OPENID);

	/**
	 * Plain GET to a caller-built URL; the response body is converted to a Boolean.
	 */
	@GET
	Call<Boolean> unsubscribeFromRetailRocket(@Url String url);
}
