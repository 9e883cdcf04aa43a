/*
 * Saves wallet data for the current shop cart through the wallet web service, then marks the
 * session user as a wallet user and refreshes that user in the background. RequestValues maps the
 * business object to a DTO when it is built, and createCall adds the request's storeId and the
 * cart id from CartManager. onSuccess updates SessionData, answers the callback and only then
 * starts CallWsCurrentUserUC through the UseCaseHandler.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.SaveWalletDataBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.object.SaveWalletDataDTO;
import es.braratra.elvatec.data.mapper.SaveWalletDataMapper;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsSaveWalletDataUC extends UseCaseWS<CallWsSaveWalletDataUC.RequestValues, CallWsSaveWalletDataUC.ResponseValue, Void> {

	// region CONSTRUCTORS
	@Inject public CallWsSaveWalletDataUC(){}
	// endregion

	// region VARIABLES AND CONSTANTS
	@Inject CallWsCurrentUserUC callWsCurrentUserUC;

	@Inject WalletWs walletWs;
	@Inject CartManager cartManager;
	@Inject SessionData sessionData;
	@Inject UseCaseHandler useCaseHandler;
	// endregion

	// region INHERITANCE
	@Override
	public Call createCall(RequestValues requestValues) {
		// A shop cart must exist, since getShopCart() is dereferenced without a check.
		return walletWs.saveWalletData(requestValues.storeId, cartManager.getShopCart().getId(), requestValues.saveWalletDataDTO);
	}

	@Override
	public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {

		UserBO user = sessionData.getUser();
		// With no user in the session, the wallet flag is skipped but the callback still reports
		// success.
		if (user != null) {
			user.setWalletUser(true);
			sessionData.setUser(user);
		}

		// The caller is notified before the refresh starts, so it never waits on the current-user
		// request.
		callback.onSuccess(new ResponseValue());

		// Refresh the current user in the background; the result is not needed here
		useCaseHandler.execute(callWsCurrentUserUC, new CallWsCurrentUserUC.RequestValues(), new UseCaseUiCallback<CallWsCurrentUserUC.ResponseValue>() {
			@Override protected void onUiSuccess(CallWsCurrentUserUC.ResponseValue responseValue) {}

			@Override protected void onUiError(UseCaseErrorBO useCaseErrorBO) {}
		});
	}

	public static final class RequestValues extends UseCase.RequestValues {

		private SaveWalletDataDTO saveWalletDataDTO;

		public RequestValues(SaveWalletDataBO saveWalletDataBO) {
			// The mapping runs when these request values are built, not when the call is created.
			saveWalletDataDTO = SaveWalletDataMapper.boToDTO(saveWalletDataBO);
		}
	}

	public static final class ResponseValue implements UseCase.ResponseValue {}
	// endregion
}
