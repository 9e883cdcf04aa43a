/*
 * Drives the return summary screen: it decides which refund and payment sections to show, picks
 * the address for the return, and submits the return order. initializeView clears any chosen time
 * slot, computes refund visibility once into a field and sets up the return-charge label. onResume
 * then loads the address book, unless this is a store return or the manager's selected address can
 * be reused, and refreshes the refund summary. confirmReturn checks whether bank data is required
 * and then hands off to the static doReturn. doReturn may first send the user to a date picker or
 * bank form; otherwise it builds a ReturnRequestDTO from ReturnManager state and calls the return
 * web service. ReturnManager is the state shared with the other return screens, including the cash
 * refund form that ReturnWireTransferPresenter writes.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.app.Activity;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.ReturnChargeBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO;
import es.braratra.elvatec.data.dto.request.ReturnMethodFormDTO;
import es.braratra.elvatec.data.dto.request.ReturnRequestDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.ReturnBankFormActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity;
import es.braratra.elvatec.ui.order.activity.ReturnWireTransferActivity;
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnDateActivity;
import es.braratra.elvatec.ui.order.contract.ReturnSumaryContract;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public class ReturnSumaryPresenter extends BasePresenter<ReturnSumaryContract.View> implements
		ReturnSumaryContract.Presenter {

	@Inject
	CallWsReturnOrderUC callWsReturnOrderUC;

	@Inject
	GetWsUserAddressBookUC getWsUserAddressBookUC;

	@Inject
	ReturnManager returnManager;

	@Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler useCaseHandler;

	@Inject
	AnalyticsManager mAnalyticsManager;

	/**
	 * Set in initializeView and passed to doReturn by confirmReturn, so the value used at confirm
	 * time is the one from the last view initialization, not a fresh evaluation.
	 */
	private Boolean isPaymentRefundVisible = false;

	/**
	 * Token searched for in the pipe-separated refund-type configuration by
	 * shouldShowReturnBankDataForm.
	 */
	private final static String COD_POD_PAYMENT__TRANSFER = "TRANSFER";

	@Override
	public boolean getIsPaymentRefundVisible() {
		// Shows the refund section when the static country/SFI rule holds, or when the
		// wire-transfer resource flag is on and the current order requests a bank transfer; a null
		// order counts as no transfer.
		return getIsPaymentRefundVisible(returnManager, sessionData) || (ResourceUtil.getBoolean(R.bool.show_refund_layout_when_wire_transfer_is_on) && (returnManager.getOrder() != null && returnManager.getOrder().isRequestBankTransfer()));
	}

	/**
	 * Static so the same rule can be evaluated with any manager and session. It is true for
	 * COD/POD payments in Russia, China, Japan or Ukraine, or when SFI credit applies; for
	 * example, Japan with COD/POD gives true, and Japan with another payment and no SFI gives
	 * false.
	 */
	public static boolean getIsPaymentRefundVisible(ReturnManager returnManager, SessionData sessionData){
		boolean isPaymentRefundVisibleForRussiaCodPod = CountryUtils.isRusia() && returnManager.isCodPodPayment();
		boolean isPaymentRefundVisibleForChina = CountryUtils.isChina() && returnManager.isCodPodPayment();
		boolean isPaymentRefundVisibleForJapan = CountryUtils.isJapan() && returnManager.isCodPodPayment();
		boolean isPaymentRefundVisibleForUkraine = CountryUtils.isUkraine() && returnManager.isCodPodPayment();
		boolean isPaymentRefundVisibleForSfi = isSfiEnabled(returnManager, sessionData.getStore());

		return isPaymentRefundVisibleForRussiaCodPod
				|| isPaymentRefundVisibleForJapan
				|| isPaymentRefundVisibleForChina
				|| isPaymentRefundVisibleForUkraine
				|| isPaymentRefundVisibleForSfi;
	}

    private static boolean isSfiEnabled(ReturnManager returnManager, StoreBO storeBO) {

	    // All three switches must be on: the app resource flag, the store's SFI flag and the
	    // order's SFI credit; a null order gives false. The store is dereferenced, so it must not
	    // be null.
	    return ResourceUtil.getBoolean(R.bool.enable_sfi_new_integration) && storeBO.isEnableSfi() && returnManager.getOrder() != null && returnManager.getOrder().isSfiCreditEnabled();
    }

    /**
     * Checks run in priority order: missing home-return date, then missing refund form, then
     * submission. Nothing happens when the activity is null or already finishing.
     */
    static void doReturn(SessionData sessionData, ReturnManager returnManager, Activity activity,
                  UseCaseHandler useCaseHandler, CallWsReturnOrderUC callWsReturnOrderUC, BaseContract.LoadingView view, AddressBO selectedAddress, boolean isPaymentRefundVisible) {
    	if (activity != null && !activity.isFinishing()) {

    		// The date is only required for HOMERETURN with the define-return-day config on. Both
    		// the time range and the date must be set; initializeView clears them, so confirming
    		// opens the picker until they are set again.
    		boolean mustCheckDate = AppConfiguration.isDefineReturnDayEnabled() && "HOMERETURN"
    				.equals(returnManager.getReturnType());
    		if (mustCheckDate && (returnManager.getTimeRange() == null || returnManager.getDateTime() == null)) {
    			SelectReturnDateActivity.startActivity(view.getActivity());
    		} else if (isPaymentRefundVisible && returnManager.getCashReturnFormDTO() == null) {
                if(ResourceUtil.getBoolean(R.bool.enable_sfi_direct_bank_form)) {
                    if (ViewUtils.canUseActivity(view)) {
                        ReturnBankFormActivity.startActivity(view.getActivity());
                    }
                } else {
                    if (ViewUtils.canUseActivity(view)) {
                        String orderReturnMethodRefund = view.getActivity().getString(R.string.order_return_method_refund);
                        view.showErrorMessage(view.getActivity()
                                .getString(R.string.warning_invalid_field,
                                        orderReturnMethodRefund));
                    }
                }
    		} else {
    			
	    		// Loading is only switched off in the error callback; on success the flow leaves
	    		// this screen.
	    		view.setLoading(true);
	    		Long orderId = returnManager.getOrderId();

	    		// The address starts as the selected one and may be replaced twice below: first by
	    		// the session address (USA or DROPOFFRETURN), then by the manager's selected
	    		// address for gift tickets. The last assignment wins.
	    		final ReturnRequestDTO returnRequestDTO = new ReturnRequestDTO()
	    				.setReturnReason("")
	    				.setAddress(AddressMapper.boToReturnDTO(selectedAddress))
	    				.setNumBoxes(returnManager.getNumBoxes());

	    		// SFI orders send a store-return flag of 1 or 0 instead of the return type string.
	    		if (returnManager.isSfiOrder()) {
	    			returnRequestDTO.setIsStoreReturn(returnManager.isStoreReturn() ? 1 : 0);
	    		} else {
	    			returnRequestDTO.setReturnType(returnManager.getReturnType());
	    		}

	    		if (CountryUtils.isUSA() || "DROPOFFRETURN".equals(
					returnManager.getReturnType())) {
				    final AddressBO addressSession = DIManager.getAppComponent().getSessionData().getAddress();
				    returnRequestDTO.setAddress(AddressMapper.boToReturnDTO(addressSession));
			    } else if (CountryUtils.isJapan()
                    && returnManager.isCodPodPayment()
                    && "".equals(returnManager.getReturnType())) {
                returnRequestDTO.setIsStoreReturn(1);
            }

                returnRequestDTO.setTimeRange(returnManager.getTimeRange());
                returnRequestDTO.setDateTime(returnManager.getDateTime());

	    		// Bundle lines are used when any bundle size is in the order. The lines are copied
	    		// into a new LinkedList, so the request does not share the manager's list object.
	    		returnRequestDTO.setReturnLines(returnManager.isAnyBundleSizeInOrder() ? new LinkedList<>(returnManager.getBundleReturnLines()) : new LinkedList<>(returnManager.getReturnLines()));

				// Fill the transfer refund form with the selected address data
				if (returnManager.getCashReturnFormDTO() != null) {
					// This only applies when the form's associated payment method is 2, the value
					// ReturnWireTransferPresenter.navigateBack sets. Holder names and postal
					// fields are overwritten from the selected address, and the bank name and
					// account number are cleared. Phone data comes from the first phone entry, so
					// the address must have at least one phone.
					if(returnManager.getCashReturnFormDTO().getAssociatedPaymentMethod() == 2){
						CashReturnFormDTO cashReturnFormDTO = returnManager.getCashReturnFormDTO();
						cashReturnFormDTO.setMiddleName(selectedAddress.getFirstName());
						cashReturnFormDTO.setFirstName(selectedAddress.getFirstName());
						cashReturnFormDTO.setLastName(selectedAddress.getLastName());
						ReturnMethodFormDTO returnMethodFormDTO = cashReturnFormDTO.getReturnMethodFormDTO();
						returnMethodFormDTO.setBankName(null);
						returnMethodFormDTO.setAccountNumber(null);
						returnMethodFormDTO.setAddress(selectedAddress.getCompleteAddress());
						returnMethodFormDTO.setCity(selectedAddress.getCity());
						returnMethodFormDTO.setCountry(selectedAddress.getCountryName());
						returnMethodFormDTO.setState(selectedAddress.getStateName());
						returnMethodFormDTO.setPhone(selectedAddress.getPhones().get(0).getSubscriberNumber());
						returnMethodFormDTO.setPhonePrefix(selectedAddress.getPhones().get(0).getCountryCode());
						returnMethodFormDTO.setZipCode(selectedAddress.getZipCode());

						cashReturnFormDTO.setReturnMethodFormDTO(returnMethodFormDTO);
						// The updated form is stored back on the manager, and the request takes it
						// from there further down.
						returnManager.setCashReturnFormDTO(cashReturnFormDTO);
		    		}
				}

				// CUSTOMIZE GIFT SELECTED ADDRESS
				if (returnManager.isGiftTicket()) {
					returnRequestDTO.setAddress(AddressMapper.boToReturnDTO(returnManager.getSelectedAddress()));
				}
				// END CUSTOMIZE GIFT SELECTED ADDRESS


				if (returnManager.getIdCarrier() > 0) {
					returnRequestDTO.setIdCarrier(returnManager.getIdCarrier());
				}

				if(returnManager.getIdCarrierV2() > 0) {
					returnRequestDTO.setIdCarrierV2(returnManager.getIdCarrierV2());
				}

				if (returnManager.getEcomCourierId() > 0) {
					returnRequestDTO.setEcomCourierId(returnManager.getEcomCourierId());
				}

				returnRequestDTO.setCashReturnForm(returnManager.getCashReturnFormDTO());

	    		// Runs asynchronously. On success the RMA id is stored on the manager, then the
	    		// flow opens either the shop-return screen or the success screen, as chosen by
	    		// showQrOnFinish.
	    		useCaseHandler.execute(callWsReturnOrderUC, new CallWsReturnOrderUC.RequestValues(orderId, returnRequestDTO), new UseCaseUiCallback<CallWsReturnOrderUC.ResponseValue>() {
	    			@Override
	    			protected void onUiSuccess(CallWsReturnOrderUC.ResponseValue result) {
	    				returnManager.setRmaId(result.getRmaId());
	    				if (showQrOnFinish(returnManager)) {
							DIManager.getAppComponent().getNavigationManager().navigateToShopReturn(activity);
	    				} else {
							ReturnSuccessActivity.startActivity(activity);
	    				}
	    			}

					@Override
	    			protected void onUiError(UseCaseErrorBO errorBO) {
	    				// After an error, loading is cleared and the description is shown, so the
	    				// user can confirm again.
	    				view.setLoading(false);
	    				view.showErrorMessage(errorBO.getDescription());
	    			}
	    		});
    		}
    	}
    }

    /**
     * China o Rusia con una devolución en tienda o un pedido SFI.
     * @return boolean para identificar si el usuario debe ver o no el QR al finalizar el proceso de
     * devolución
     */
	private static boolean showQrOnFinish(ReturnManager manager) {

		// True only in China or Russia, and only when the return type is STORERETURN or the order
		// has SFI enabled.
		return (CountryUtils.isChina() || CountryUtils.isRusia())
				&&
				("STORERETURN".equals(manager.getReturnType())
						|| StoreUtils.sfiEnabled(manager.getOrder()));
	}

	@Override
	public void initializeView(ReturnSumaryContract.View view) {
		super.initializeView(view);

		// Clears any earlier time slot so doReturn's home-return date check has to be satisfied
		// again.
		returnManager.setTimeRange(null);
		returnManager.setDateTime(null);

		isPaymentRefundVisible = getIsPaymentRefundVisible();

		// Hidden for Japanese COD/POD orders, drop-point returns and store returns; shown
		// otherwise.
		boolean shouldPaymentMethodSectionBeVisible = (!CountryUtils.isJapan() || !returnManager.isCodPodPayment()) && !returnManager.isDroppointReturn() && !returnManager.isStoreReturn();

		view.setupViewVisibility(isPaymentRefundVisible, shouldPaymentMethodSectionBeVisible);

		setupCostReturnLabel();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Store returns need no address. Other returns reuse the manager's selected address when
		// it is usable and otherwise fetch the address book.
		if (!"STORERETURN".equals(returnManager.getReturnType())) {
			if (!returnManager.canUseSelectedAddress()){
				getAddressBook();
			} else {
				view.setSelectedAddress(returnManager.getSelectedAddress());
			}
		}
		// Refreshed on every resume, because the bank-form screens may have replaced the cash form
		// while this screen was paused.
		setRefundChinaData();
	}

	/**
     * To get Address Book
     */
	private void getAddressBook() {
		view.setLoading(true);
		GetWsUserAddressBookUC.RequestValues requestValues = new GetWsUserAddressBookUC.RequestValues();

		useCaseHandler.execute(getWsUserAddressBookUC, requestValues, new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {
			@Override
			protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue result) {
				// The callback can arrive after the view has finished, so the view is only touched
				// while it is still active.
				if (!isFinished()){
					processAddressBook(result.getAddressList());
					view.setLoading(false);
				}
			}

			@Override
			protected void onUiError(UseCaseErrorBO errorBO) {
				if (!isFinished()){
					view.setLoading(false);
					view.showErrorMessage(errorBO.getDescription());
				}
			}
		});
	}

    /**
     * Shows the given primary address as selected unless its name is empty ("-")
     *
     * @param address candidate primary address
     * @return true if the address was selected
     */
	private boolean checkPrimaryAddress(AddressBO address) {
		// An address whose first and last names are both "-" is treated as having no name and is
		// not selected; nothing is selected either once the view has finished.
		if (("-".equalsIgnoreCase(address.getFirstName()) && "-".equalsIgnoreCase(address.getLastName())) || isFinished()) {
			return false;
		}else {
			view.setSelectedAddress(address);
			return true;
		}
	}

	/**
     * Select the primary address, the address will be defined as the selected address to confirm the return, will be removed from the
     * addressList.
     *
     * @param addressList GET /addresses WS response
     */
	private void processAddressBook(List<AddressBO> addressList) {
		if (isFinished()) {
			return;
		}
		// The first primary address that passes the name check is selected and taken out of the
		// list; if none passes, no address is selected and the caller still clears loading.
		for (int i = 0; i < addressList.size(); i++) {
			AddressBO address = addressList.get(i);
			if (address.isPrimaryAddress() && checkPrimaryAddress(address)) {
				// The same address object is passed to the view again as it is removed from the
				// list.
				view.setSelectedAddress(addressList.remove(i));
				return;
			}
		}
	}

	/**
	 * This method get the return cost account information from the selected
	 * store
	 */
	private void setupCostReturnLabel() {
		StoreBO store = StoreUtils.getStore();
		// The label is shown only when worldwide shipping is active for the current store and the
		// store has a return charge.
		if (canSetupCostReturnLabel(store)) {
			String formattedReturnCharge = getFormattedReturnCharge(store
					.getReturnCharge());
			if (!isFinished()){
				view.showReturnChargeLabelWith(formattedReturnCharge);
			}
		}
	}

	/**
	 * This method check if the return charge cost account can be setup
	 * 
	 * @param store current store
	 * @return true if info can be displayed
	 */
	private boolean canSetupCostReturnLabel(StoreBO store) {
		return StoreUtils.isWorldWideActiveForCurrentStore()
				&& store != null && store.getReturnCharge() != null;
	}

	/**
	 * This method get the price of return charge
	 * 
	 * @param returnCharge return charge of the store
	 * @return absolute charge formatted as a price
	 */
	private String getFormattedReturnCharge(ReturnChargeBO returnCharge) {
		// A null charge formats as zero and a negative charge as its absolute value; for example,
		// -495 and 495 produce the same formatted price.
		long chargeAmount = 0;
		if (returnCharge.getCharge() != null) {
			chargeAmount = Math.abs(returnCharge.getCharge());
		}
		return FormatManager.getInstance().getFormattedPrice(chargeAmount);
	}

	@Override
	public void confirmReturn(AddressBO selectedAddress) {

		// When bank data is required but no cash form exists, the user sees a message instead of
		// submitting. The message is lowercased and then capitalized for the default locale, so
		// "ADD BANK ACCOUNT DETAILS" would become "Add bank account details".
		if (shouldShowReturnBankDataForm() && returnManager.getCashReturnFormDTO() == null) {
			if (ViewUtils.canUseActivity(view)) {
				Locale locale = Locale.getDefault();
				view.showErrorMessage(StringsKt.capitalize(ResourceUtil.getString(R.string.add_bank_account_details)
						.toLowerCase(locale), locale));
			}

		} else {
			// Uses the visibility value cached in initializeView rather than recomputing it.
			doReturn(sessionData, returnManager, view.getActivity(), useCaseHandler, callWsReturnOrderUC, view, selectedAddress, isPaymentRefundVisible);
		}
	}

	@Override
	public void selectAddress() {
		SelectAddressActivity.startActivityFromReturn(view.getActivity());
	}

	@Override
	public void navigateToTransfer() {
		ReturnWireTransferActivity.startActivity(view.getActivity());
	}

	@Override
	public void setRefundChinaData() {

		// The bank name is preferred, then the account number, otherwise null. The view is not
		// updated at all when there is no cash form or no method form.
		String refundData = null;

		CashReturnFormDTO cashReturnFormDTO = returnManager.getCashReturnFormDTO();
		if (cashReturnFormDTO != null) {

			ReturnMethodFormDTO formDTO = cashReturnFormDTO.getReturnMethodFormDTO();

			if (formDTO != null) {
				String bankName = formDTO.getBankName();

				if (!TextUtils.isEmpty(bankName)) {
					refundData = bankName;
				} else {
					String accountNumber = formDTO.getAccountNumber();
					if (!TextUtils.isEmpty(accountNumber)) {
						refundData = accountNumber;
					}
				}

				view.setRefundData(refundData);
			}

		}
	}

	@Override
	public void onPolicyEventClick() {
		mAnalyticsManager.trackEvent(
				"legal", "newsletter",
				"ver_politica_privacidad", null);
	}

	@Override
	public boolean shouldShowReturnBankDataForm() {
		// The config is a pipe-separated list: "CARD|TRANSFER" splits into CARD and TRANSFER,
		// which enables transfer. A blank config leaves the list null, and transfer counts as
		// disabled.
		String returnRefundType = AppConfiguration.returnRefundTypeIsEnabled();

		List<String> refundTypeList = null;
		if (StringExtensions.isNotBlank(returnRefundType)) {
			String[] refundTypeArray = returnRefundType.split("\\|");
			refundTypeList = Arrays.asList(refundTypeArray);
		}

		boolean isTransferEnabled = refundTypeList != null && refundTypeList.contains(COD_POD_PAYMENT__TRANSFER);

		// True for COD/POD orders with TRANSFER enabled outside wire-transfer countries, or for
		// Colombian orders that need refund data.
		return (isTransferEnabled && returnManager.isCodPodPayment() && !isWireTransferCountry()) || isNotFirstColombianReturn();
	}

	private boolean isNotFirstColombianReturn(){
		ShopCartBO order = returnManager.getOrder();
		return CountryUtils.isColombia() && order != null && order.isRefundDataNeeded();
	}

	private boolean isWireTransferCountry (){
		// Only Ukraine counts as a wire-transfer country here.
		return CountryUtils.isUkraine();
	}
}
