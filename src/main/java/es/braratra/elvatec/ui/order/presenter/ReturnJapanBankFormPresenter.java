/*
 * Runs the Japanese bank form. As soon as a view is attached, it fetches the list of spot account
 * types and passes it to the view. On Next it stores the filled form in the shared ReturnManager.
 * The summary screen opens only when the inverted return flow resource flag is off. With the flag
 * on, storing the form is the only effect.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetAccountTypeSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity;
import es.braratra.elvatec.ui.order.contract.ReturnJapanBankFormContract;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class ReturnJapanBankFormPresenter extends BasePresenter<ReturnJapanBankFormContract.View> {

	@Inject
	GetAccountTypeSpotUC getAccountTypeSpotUC;
	@Inject
	UseCaseHandler useCaseHandler;
	@Inject
	ReturnManager returnManager;

	@Inject
	public ReturnJapanBankFormPresenter() {
	}

	@Override
	public void initializeView(ReturnJapanBankFormContract.View mvpView) {
		super.initializeView(mvpView);

		// The request starts while the view is being attached, so the injected fields must already
		// be set by then.
		requestAccountTypeSpot();
	}

	private void requestAccountTypeSpot(){
		GetAccountTypeSpotUC.RequestValues requestValues = new GetAccountTypeSpotUC.RequestValues();
		useCaseHandler.execute(getAccountTypeSpotUC, requestValues, new UseCaseUiCallback<GetAccountTypeSpotUC.ResponseValue>() {
			@Override
			protected void onUiSuccess(GetAccountTypeSpotUC.ResponseValue responseValue) {
				// Like the other bank presenters, these callbacks check isFinished, so
				// they do not use the view after it has closed.
				if (!isFinished()) {
					view.onAccountTypeListReceived(responseValue.getmSpotAccountTypeList());
				}
			}

			@Override
			protected void onUiError(UseCaseErrorBO useCaseError) {
				if (!isFinished()) {
					view.showErrorMessage(useCaseError.getDescription());
				}

			}
		});
	}

	public void onNextClick(CashReturnFormDTO cashReturnFormDTO){

		returnManager.setCashReturnFormDTO(cashReturnFormDTO);

		// With the inverted flow on, no navigation happens here, and the stored form waits for
		// whichever screen reads ReturnManager next.
		if (!ResourceUtil.getBoolean(R.bool.return_inverted_flow)) {
			ReturnSumaryActivity.startActivity(view.getActivity());
		}
	}
}
