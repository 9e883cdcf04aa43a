/*
 * Declares the Retrofit endpoints for the payment wallet: saved cards, order preview, wallet data
 * saved per order, movement history, device registration for purchase tokens, card activation,
 * digital receipts and gift-card movements. Each method describes one HTTP request resolved
 * against the Retrofit base URL and returns a Call that does nothing until executed. Most wallet
 * paths carry the store id, and the movement and device-card calls also send a deviceId query
 * value.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.GiftCardMovementsListDTO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.SaveWalletDataDTO;
import es.braratra.elvatec.data.dto.object.WalletDeviceDetailDTO;
import es.braratra.elvatec.data.dto.object.WalletInfoDTO;
import es.braratra.elvatec.data.dto.object.WalletMovementWithDetailDTO;
import es.braratra.elvatec.data.dto.request.ActivateWalletCardRequestDTO;
import es.braratra.elvatec.data.dto.request.AddCardRequestDTO;
import es.braratra.elvatec.data.dto.request.GiftCardMovementsListRequestDTO;
import es.braratra.elvatec.data.dto.request.WalletDefaultCardRequestDTO;
import es.braratra.elvatec.data.dto.request.WalletQRTicketDTO;
import es.braratra.elvatec.data.dto.response.OrderPreviewResponseDTO;
import es.braratra.elvatec.data.dto.response.ReceiptDetailResponseDTO;
import es.braratra.elvatec.data.dto.response.ReceiptsResponseDTO;
import es.braratra.elvatec.data.dto.response.WalletCardResponseDTO;
import es.braratra.elvatec.data.dto.response.WalletCardsByDeviceResponseDTO;
import es.braratra.elvatec.data.dto.response.WalletMovementDeltaRequestDTO;
import es.braratra.elvatec.data.dto.response.WalletMovementListResponseDTO;
import es.braratra.elvatec.data.dto.response.WalletPurchaseTokenResponseDTO;
import es.braratra.elvatec.data.dto.response.WalletResponseDTO;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WalletWs {

	/**
	 * orderId is a boxed Long, so passing null leaves the orderId key out of the URL.
	 */
	@GET("wallet/store/{store}/cards")
	Call<WalletCardResponseDTO> getWalletCards(@Path("store") Long store, @Query("orderId") Long orderId);

	@POST("wallet/store/{store}/card")
	Call<Void> addWalletCard(@Path("store") Long store, @Body AddCardRequestDTO addCardRequestDTO);

	@PUT("wallet/store/{store}/make-default")
	Call<Void> makeDefaultWalletCard(@Path("store") Long store, @Body WalletDefaultCardRequestDTO walletDefaultCardRequestDTO);

	/**
	 * There are two ways to delete a card. This one puts the hash in the path, so it cannot be
	 * null, while deleteCardByGuid sends the identifier as a query value on the bare card path.
	 */
	@DELETE("wallet/store/{store}/card/{hash}")
	Call<Void> deleteCard(@Path("store") Long store, @Path("hash") String hash);

	@DELETE("wallet/store/{store}/card")
	@Headers("Content-Type: application/json")
	Call<Void> deleteCardByGuid(@Path("store") Long store, @Query("cardGuid") String cardGuid);

	@Headers("Content-Type: application/json")
	@POST("wallet/store/{store}/delete-wallet-data")
	Call<Void> deleteUserWallet(@Path("store") Long store);

	@GET("wallet/store/{store}/order-preview")
	@Headers("AKAMAI: Use")
	Call<OrderPreviewResponseDTO> getOrderPreview(@Path("store") Long store);

	/**
	 * The only wallet path here without a store segment; the address id goes straight into the
	 * path.
	 */
	@GET("wallet/address/{address}")
	Call<AddressDTO> getAddressById(@Path("address") String address);

	/**
	 * saveWalletData and getWalletInfo share the store and order path prefix, writing with POST
	 * and reading with GET. Both ids are required because Retrofit rejects null path values.
	 */
	@POST("wallet/store/{store}/order/{order}/save-wallet-data")
	Call<Void> saveWalletData(@Path("store") Long store, @Path("order") Long order, @Body SaveWalletDataDTO walletDataDTO);

	@GET("wallet/store/{store}/order/{order}/wallet-info")
	Call<WalletInfoDTO> getWalletInfo(@Path("store") Long store, @Path("order") Long order);

	// MOVEMENT

	@GET("wallet/store/{store}/movement/{movementCode}")
	Call<WalletMovementWithDetailDTO> getMovementDetail(@Path("store") Long store, @Path("movementCode") String movementCode, @Query("deviceId") String deviceId);

	@GET("wallet/store/{store}/movement")
	Call<WalletMovementListResponseDTO> getMovementList(@Path("store") Long store, @Query("deviceId") String deviceId);

	/**
	 * Unlike getMovementList, this is a POST that sends the delta request body along with the
	 * deviceId query. The reply has the same WalletMovementListResponseDTO type as the full list.
	 */
	@POST("wallet/store/{storeId}/movements-delta")
	Call<WalletMovementListResponseDTO> getMovementDeltaList(@Path("storeId") Long storeId, @Query("deviceId") String deviceId, @Body WalletMovementDeltaRequestDTO walletMovementDeltaRequestDTO);


	// CARD

	@GET("wallet/store/{store}/cards-by-device-off")
	@Headers("Content-Type: application/json")
	Call<WalletCardsByDeviceResponseDTO> getCardsByDevice(@Path("store") Long store, @Query("deviceId") String deviceId);

	/**
	 * The purchase-token-off path registers a device with POST and returns a token response;
	 * removeRegisteredDevice sends the same WalletDeviceDetailDTO with PUT and gets nothing back.
	 */
	@POST("wallet/store/{store}/purchase-token-off")
	Call<WalletPurchaseTokenResponseDTO> registerDevice(@Path("store") Long store, @Body WalletDeviceDetailDTO walletDeviceDetailDTO);

	@PUT("wallet/store/{store}/purchase-token-off")
	Call<Void> removeRegisteredDevice(@Path("store") Long store, @Body WalletDeviceDetailDTO walletDeviceDetailDTO);



	//ACTIVATE WALLET CARD
	@POST("wallet/store/{store}/active-card")
	Call<WalletResponseDTO> activateWalletCard(@Path("store") Long store,@Body ActivateWalletCardRequestDTO dto);

	//DIGITAL RECEIPTS
	@GET("bam/receipt/store/{storeId}/user/{userId}/receipts")
	@Headers("Api_version:1")
	Call<ReceiptsResponseDTO> getReceipts(
			@Path("storeId") long storeId,
			@Path("userId") String userId,
			@Query("fromDate") String fromDate,
			@Query("toDate")  String toDate,
			@Query("offset") int offset,
			@Query("limit") int limit);

	/**
	 * Receipt calls use the bam path rather than wallet and each sends the Api_version header.
	 * getReceipts takes primitive ints for offset and limit, so both are always present in its
	 * query.
	 */
	@GET("bam/receipt/{receiptUID}/store/{storeId}/detail/live")
	@Headers("Api_version:1")
	Call<ReceiptDetailResponseDTO> getReceiptDetail(
			@Path("receiptUID") String receiptUID,
			@Path("storeId") long storeId);

	/**
	 * Returns the raw file body for the caller to stream and close. Besides Api_version it sends a
	 * second static header, and it passes languageId explicitly, which is dropped from the URL
	 * when null.
	 */
	@GET("bam/receipt/{receiptUID}/store/{storeId}/detail/pdf")
	@Headers({"Api_version:1", "NO_INCLUDE_LANGUAGE_CATALOG: Use"})
	Call<ResponseBody> getReceiptPdf(
			@Path("receiptUID") String receiptUID,
			@Path("storeId") Long storeId,
			@Query("languageId") Long languageId);


	/**
	 * Although it reads a list, this call is a POST: the filter travels as a
	 * GiftCardMovementsListRequestDTO body.
	 */
	@POST("wallet/store/{store}/giftcardmovements")
	Call<GiftCardMovementsListDTO> getGiftCardMovementsList(@Path("store") Long store, @Body GiftCardMovementsListRequestDTO dto);

	@POST("wallet/store/{store}/ticket")
	Call<Void> addTicketQr(@Path("store") Long store, @Body WalletQRTicketDTO walletQRTicketDTO);

}
