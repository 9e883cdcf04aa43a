/*
 * Drives the cash-return bank form. On resume it restores a bank name picked earlier and decides
 * whether bank search is offered. On submit it stores the form in the shared ReturnManager, which
 * the bank search and summary screens also read and write, and then chooses the next step. For an
 * SFI retry it rebuilds the return lines from the existing RMA items, asks the server for the box
 * count, and submits through ReturnSumaryPresenter.doReturn. Otherwise two resource flags choose
 * between submitting at once and opening the summary screen.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.dataobject.rma.bo.RmaItemBO;
import es.braratra.elvatec.dataobject.rmareq.bo.SodBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.ReturnChineseBankSearchActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity;
import es.braratra.elvatec.ui.order.contract.ReturnBankFormContract;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ReturnBankFormPresenter extends BasePresenter<ReturnBankFormContract.View> implements ReturnBankFormContract.Presenter {

	@Inject
	ReturnManager returnManager;
	@Inject
	SessionData mSessionData;
	@Inject
	UseCaseHandler mUseCaseHandler;
	@Inject
	CallWsReturnOrderUC mCallWsReturnOrderUC;
	@Inject
	GetWsUserRmaReqByOrderUC getWsUserRmaReqByOrderUC;

	@Override
	public void onResume() {
		super.onResume();

		// A non-null form here carries the bank stored by
		// ReturnChineseBankSearchPresenter.saveBank. The code assumes the stored form always has a
		// ReturnMethodFormDTO.
		if (returnManager.getCashReturnFormDTO() != null) {
			view.setChineseBankName(returnManager.getCashReturnFormDTO().getReturnMethodFormDTO().getBankName());
		}

		// Search is offered when either the store-and-country check or the order-level check in
		// StoreUtils reports SFI.
		view.showSfiBankSearch(sfiEnabledLegacy() || StoreUtils.sfiEnabled(returnManager.getOrder()));
	}

	/**
	 * The store-wide SFI flag counts only when CountryUtils reports China.
	 */
	private boolean sfiEnabledLegacy() {
		return mSessionData.getStore().isEnableSfi() && CountryUtils.isChina();
	}

	/**
	 * Method to call to navigate to the search bank activity that will grab the bank name
	 * to set it in the form
	 */
	@Override
	public void navigateToForm() {
		ReturnChineseBankSearchActivity.startActivity(view.getActivity());
	}

	@Override
	public void setReturnFormData (CashReturnFormDTO returnFormData) {
		// The form is stored before any branching, so every path reads the same object. The
		// payment-method change below mutates that stored instance.
		returnManager.setCashReturnFormDTO(returnFormData);

        if (returnManager.isSfiOrder() || returnManager.isSfiRetry()) {
            // Payment method code 4 is set for SFI orders and retries. Other flows keep the value
            // that came with the form.
            returnFormData.setAssociatedPaymentMethod(4);
        }

		if (returnManager.isSfiRetry()) {
			// On retry the address is replaced by one that carries only the store's country code
			// and is flagged as an SFI address.
			AddressBO bo = new AddressBO();
			bo.setCountryCode(mSessionData.getStore().getCountryCode());
			returnManager.setSelectedAddress(bo);
			returnManager.setSfiAddress(true);

			// reload products from the already created rma
			List<RmaItemBO> rmaItemList = returnManager.getRmaItems();

			HashMap<CartItemBO, ReturnLineDTO> returnLinesList = new HashMap<>();
			// Each RMA item becomes one return line. Quantity defaults to 1 and the reason falls
			// back to -38 when missing. For example, an item with quantity 3 and a null reason
			// gives a line with quantity 3 and reason -38.
			for (RmaItemBO rmaItem : rmaItemList) {
				ReturnLineDTO returnLineDTO = new ReturnLineDTO();
				long quantity = getQuantity(rmaItem);

				Long defaultReturnReason = -38L;
				Long returnReason = (rmaItem.getRtnReasonId() != null) ? rmaItem.getRtnReasonId() : defaultReturnReason;

				returnLineDTO.setQuantity(quantity);
				returnLineDTO.setSku(rmaItem.getCatentryId());
				returnLineDTO.setReasonID(returnReason);
				returnLineDTO.setReasonDescription(rmaItem.getComment());

				// Keys are fresh, empty CartItemBO objects, because retry lines come from RMA data
				// rather than from cart items.
				returnLinesList.put(new CartItemBO(), returnLineDTO);
			}
			returnManager.setReturnProducts(returnLinesList);

			if (returnManager.isSfiRetry()) {
				view.setLoading(true);
				Long orderId = returnManager.getOrderId();
				// Fetches the RMA requests for the order to get the box count. Only the first
				// SOD's count is used, and a null or empty list gives 0 boxes.
				mUseCaseHandler.execute(getWsUserRmaReqByOrderUC, new GetWsUserRmaReqByOrderUC.RequestValues(orderId), new UseCaseUiCallback<GetWsUserRmaReqByOrderUC.ResponseValue>() {
					@Override
					protected void onUiSuccess(GetWsUserRmaReqByOrderUC.ResponseValue responseValue) {
						view.setLoading(false);
						List<SodBO> sodList = responseValue.getSods();
						int numBoxes = CollectionExtensions.isNotEmpty(sodList) ? sodList.get(0).getNumBoxes().intValue() : 0;
						doReturn(numBoxes, "STORERETURN");
					}

                    @Override
					protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
						// On failure the error text is shown and no return is submitted.
						view.setLoading(false);
						view.showErrorMessage(useCaseErrorBO.getDescription());
					}
				});
			} else {
				doReturn(0, "STORERETURN");
			}
			return;
		}
		// For non-retry flows, the direct-bank-form flag submits at once as a store return.
		// Otherwise the inverted-flow flag submits with no return type. Otherwise the summary
		// screen opens so the user can confirm.
		if (ResourceUtil.getBoolean(R.bool.enable_sfi_direct_bank_form)) {
			doReturn(0, "STORERETURN");
		} else if (ResourceUtil.getBoolean(R.bool.return_inverted_flow)) {
			doReturn(0, "");
		} else if (view != null) {
			ReturnSumaryActivity.startActivity(view.getActivity());
		}
	}

	/**
	 * Records the box count and overwrites the return type only when one is given, so an empty
	 * string keeps the current type. It then resets the selected address to the session address
	 * and hands the web-service call and its UI handling to ReturnSumaryPresenter.doReturn.
	 */
	private void doReturn(int numBoxes, String returnType) {
		returnManager.setNumBoxes(numBoxes);
		if(!TextUtils.isEmpty(returnType))
			returnManager.setReturnType(returnType);
		returnManager.setSelectedAddress(mSessionData.getAddress());
		ReturnSumaryPresenter.doReturn(mSessionData, returnManager, view.getActivity(), mUseCaseHandler, mCallWsReturnOrderUC, view, returnManager.getSelectedAddress(), false);
	}

	/**
	 * A null quantity counts as one unit.
	 */
	private long getQuantity(RmaItemBO rmaItem) {
		if (rmaItem.getQuantity() != null) {
			return rmaItem.getQuantity().longValue();
		}

		return 1;
	}
}
