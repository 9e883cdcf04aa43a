/*
 * Supports a bank-selection payment screen: initializeView starts a request for the bank list
 * through the use-case handler and turns on loading, and the callback fills the view and clears
 * loading, or on error only clears loading, both skipped once the presenter is finished.
 * onPaymentSelected saves the chosen payment data to the cart repository and, for the credit_card
 * type, decrypts the password kept in session data and sets it on the checkout request.
 * navigateToOrderSummary opens the order summary from the view's activity.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.CallWSBanksUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.contract.IdealListContract;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.crypto.SyncCrypto;
import es.braratra.elvatec.util.crypto.SyncCryptoFactory;

import java.security.KeyStoreException;

import javax.inject.Inject;

public class IdealListPresenter extends BasePresenter<IdealListContract.View>
		implements IdealListContract.Presenter {

	@Inject
	UseCaseHandler useCaseHandler;
	@Inject
	CallWSBanksUC callWSBanksUC;
	@Inject
	CartManager cartManager;
	@Inject
	SessionData sessionData;

	@Override
	public void initializeView(IdealListContract.View view) {
		super.initializeView(view);
		this.getItemsList();
		view.setLoading(true);
	}

	@Override
	public void onItemClick() {

	}

	@Override
	public void onPaymentSelected(PaymentDataBO paymentDataBO) {
		// Payment data is saved before the type check, so it is stored for every payment method,
		// not just credit_card.
		DIManager.getAppComponent().getCartRepository().setPaymentData(paymentDataBO);

		if("credit_card".equals(paymentDataBO.getPaymentMethodType())) {
			try {
				SyncCrypto syncCrypto = SyncCryptoFactory.get(QuaravoApplication.get());
				String email = sessionData.getString("USER_EMAIL");
				String password = sessionData.getString("USER_PASSWORD");
				// The password is set only when both stored email and password are non-empty;
				// otherwise the checkout request is left as it was.
				if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
					String passwordDecrypted = syncCrypto.decrypt(password);
					cartManager.getCheckoutRequest().setPassword(passwordDecrypted);
				}
			} catch(KeyStoreException e){
				AppUtils.log(e);
			}
		}
	}

	@Override
	public void navigateToOrderSummary() {
		OrderSummaryActivity.startActivity(this.view.getActivity());
	}

	private void getItemsList() {

		this.useCaseHandler.execute(this.callWSBanksUC,
				new CallWSBanksUC.RequestValues(),
				new UseCaseUiCallback<CallWSBanksUC.ResponseValue>() {
					@Override
					protected void onUiSuccess(CallWSBanksUC.ResponseValue responseValue) {
						if (!isFinished()){
							// The bank list is taken from the response as-is and handed to the
							// view before loading is cleared.
							view.setInfo(responseValue.getBankList().getBanks());
							view.setLoading(false);
						}
					}

					@Override
					protected void onUiError(UseCaseErrorBO errorBO){
						if (!isFinished()) view.setLoading(false);
					}
				});
	}
}
