/*
 * Shares the wishlist by email through the wish web service and records failed requests in
 * analytics. createCall reads the store id from the session and the catalog id from StoreUtils,
 * then fills a ShareWishlistRequestDTO with the sender and recipient details in RequestValues. A
 * success yields an empty ResponseValue; an error response is tracked first and then passed on to
 * the base class's error handling.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.request.ShareWishlistRequestDTO;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.StoreUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsShareWishlistUC extends UseCaseWS<CallWsShareWishlistUC.RequestValues, CallWsShareWishlistUC.ResponseValue, Void> {

	// region CONSTRUCTORS
	@Inject public CallWsShareWishlistUC(){}
	// endregion

	// region VARIABLES AND CONSTANTS
	private static final String TAG = "CallWsShareWishlistUC";

	@Inject WishWs wishWs;
	@Inject SessionData sessionData;
	@Inject AnalyticsManager analyticsManager;
	// endregion

	// region INHERITANCE
	@Override
	public Call createCall(RequestValues requestValues) {

		// The session must already hold a store, since getStore() is dereferenced without a check.
		Long storeId = sessionData.getStore().getId();
		Long catalogId = StoreUtils.getCatalogId();

		// hisEmail and hisName go to the recipient fields, and yourEmail and yourName go to the
		// sender fields. Each chained setter returns the DTO.
		return wishWs.shareWishList(storeId, new ShareWishlistRequestDTO().setCatalogId(catalogId).setMessage(requestValues.message).setSubject(requestValues.subject)
		.setMailSender(requestValues.yourEmail).setMailRecipient(requestValues.hisEmail).setNameSender(requestValues.yourName).setNameRecipient(requestValues.hisName));
	}

	@Override
	public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
		callback.onSuccess(new ResponseValue());
	}

	@Override protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
		// Tracking runs first. Because trackErrorServerEvent catches its own exceptions,
		// super.onError still reaches the callback.
		trackErrorServerEvent(response);
		super.onError(requestValues, callback, response);
	}

	private void trackErrorServerEvent(Response response) {
		try {
			// The label is the status code added to a fixed prefix, so a 500 response gives
			// "error_servidor-500". The URL comes from the raw network response; if that is
			// missing, the exception here is only logged.
			analyticsManager.trackEventErrorWishlist("social", "wishlist", "error_servidor-" + response.code(), String.valueOf(response.raw().networkResponse().request().url()));
		}
		catch (Exception e) {
			AppUtils.log(e);
		}
	}

	public static final class RequestValues extends UseCase.RequestValues {

		private String hisName;
		private String hisEmail;
		private String yourName;
		private String yourEmail;
		private String subject;
		private String message;


		public RequestValues(String hisName, String hisEmail, String yourName, String yourEmail, String subject, String message) {
			this.hisName = hisName;
			this.hisEmail = hisEmail;
			this.yourName = yourName;
			this.yourEmail = yourEmail;
			this.subject = subject;
			this.message = message;
		}
	}

	public static final class ResponseValue implements UseCase.ResponseValue {}
	// endregion
}
