/*
 * Drives the checkout address-list screen. On each resume it loads the user's address book,
 * optionally asks which data the selected shipping method still requires, and hands the list to
 * the view. Picking an address can first go through an external address check, whose outcome is
 * saved on the address as a check code before the flow continues. The chosen address then branches
 * on the launching intent's FROM extra. One branch is a returns path gated by a remote zip-code
 * regex; the other is a shipping path that stores a restricted-zip pattern, updates the cart's
 * checkout request and navigates onward. The fromDdd field, reset on every load, carries the
 * defined-delivery-date context across these asynchronous callbacks.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckAddressBO;
import es.braratra.elvatec.data.bo.CheckAddressType;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingDeliveryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.MSpotReturnZipcodesDTO;
import es.braratra.elvatec.data.dto.object.MSpotValueDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.mapper.ShippingBundleMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.WorldWideManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsGetGoogleMapsAddressUC;
import es.braratra.elvatec.task.usecases.CheckPrimaryAddressByShippingMethodUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.SelectShippingDateActivity;
import es.braratra.elvatec.ui.order.activity.ShippingDefinedDeliveryDateActivity;
import es.braratra.elvatec.ui.order.activity.ShippingMethodsActivity;
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayTeenDetailActivity;
import es.braratra.elvatec.ui.widget.CheckAddressDialog;
import es.braratra.elvatec.util.AddressUtils;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.CheckoutRequestUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * View access inside use-case and remote-setting callbacks is guarded by isFinished or
 * ViewUtils.canUseActivity, since responses arrive asynchronously and the screen may have closed
 * meanwhile.
 */
public class SelectAddressPresenter extends BasePresenter<SelectAddressContract.View>
        implements SelectAddressContract.Presenter {

    /**
     * Collaborators are field-injected, so they stay null until injection has run on this
     * instance; no method below can work before that.
     */
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    protected CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC;
    @Inject
    CronosIntegrationManager cronosManager;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    MSpotsManager mSpotsManager;
    @Inject
    CallWsGetGoogleMapsAddressUC callWsGetGoogleMapsAddressUC;
    @Inject
    SessionData sessionData;
    @Inject
    ReturnManager returnManager;
    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;
    @Inject
    SetWsShippingMethodUC setWsShippingMethodUC;
    @Inject
    DeleteWsUserAddressUC deleteWsUserAddressUC;
    @Inject
    GetWsUserAddressUC getWsUserAddressUC;
    @Inject
    CheckPrimaryAddressByShippingMethodUC mCheckPrimaryAddressByShippingMethodUC;
    @Inject
    CartManager cartManager;
    @Inject
    CartRepository cartRepository;

    /**
     * True only while the current selection came from an intent whose FROM extra is DDD. It is set
     * in addressSelectedValidated and read later by selectShippingAddressWS,
     * setShippingAddressCheckout and navigateOnAddressSelected, which all run after it is set.
     */
    private Boolean fromDdd = false;


    /**
     * Reloads the address book on every resume, so returning to this screen from another one shows
     * the server's current list.
     */
    @Override public void onResume() {
        super.onResume();
        getAddressBook();
    }

    private void getAddressBook() {
        // Clearing here means the DDD context is re-read from the intent on each new selection
        // rather than carried over from an earlier one.
        fromDdd = false;

        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(true),
                new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {
                    @Override protected void onUiSuccess(final GetWsUserAddressBookUC.ResponseValue value) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // The selected shipping method is read from session data. When it has
                            // an id and the list is non-empty, the view update is deferred to
                            // checkPrimaryAddress, which supplies the second setAddressBook flag
                            // from the server instead of the store mask.
                            ShippingBundleBO shippingMethodSelected = DIManager.getAppComponent().getSessionData().
                                    getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);

                            if (value.getAddressList() != null && CollectionExtensions.isNotEmpty(value.getAddressList())
                                    && shippingMethodSelected != null
                                    && shippingMethodSelected.getShippingMethodId() != null) {
                                checkPrimaryAddress(shippingMethodSelected.getShippingMethodId().toString(),
                                        value.getAddressList());
                            } else {
                                // A null or empty list, or no selected method, falls back to the
                                // store's full-address-mask setting for the second flag.
                                view.setAddressBook(value.getAddressList(), StoreUtils.isFullAddressMask());
                            }
                            // Tracking happens once per successful load whichever branch ran, even
                            // while the primary-address request is still pending.
                            trackPageView();
                        }
                    }

                    // An error only clears the spinner; whatever list the view already shows is
                    // left untouched.
                    @Override protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                        }
                    }
                });
    }

    /**
     * Asks what the given shipping method still requires of the primary address. The view flag is
     * true only when a response exists and its required-data list is null or empty; a response
     * listing two required fields yields false, as do a missing response and an error.
     */
    private void checkPrimaryAddress(String shippingMethodId, final List<AddressBO> addressList) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        useCaseHandler.execute(mCheckPrimaryAddressByShippingMethodUC,
                new CheckPrimaryAddressByShippingMethodUC.RequestValues(shippingMethodId),
                new UseCaseUiCallback<CheckPrimaryAddressByShippingMethodUC.ResponseValue>() {
                    @Override protected void onUiSuccess(CheckPrimaryAddressByShippingMethodUC.ResponseValue value) {
                        if (!isFinished()) {
                            if (value.getAddressShippingResponseDTO() != null) {
                                view.setAddressBook(addressList, CollectionExtensions.
                                        isNullOrEmpty(value.getAddressShippingResponseDTO().getRequiredData()));
                            } else {
                                view.setAddressBook(addressList, false);
                            }

                            view.setLoading(false);
                        }
                    }

                    @Override protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // On error the list is still shown, with the flag false, so the screen
                            // is not left empty.
                            view.setAddressBook(addressList, false);
                        }
                    }
                });
    }


    /**
     * Entry point for a user pick, also re-entered from getAddress after a dialog save. A null
     * address skips the external check and reaches addressSelectedValidated, which shows the
     * no-addresses message.
     */
    @Override
    public void selectAddress(final AddressBO addressBO) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        // The external check only runs when AddressUtils reports this address needs it; otherwise
        // the address is treated as already validated.
        if (AddressUtils.needCheckAddressWithGoogleMaps(addressBO) && addressBO != null) {
            checkAddressByGoogle(addressBO);
        } else {
            addressSelectedValidated(addressBO);
        }
    }

    private void addressSelectedValidated(AddressBO addressBO) {
        if (ViewUtils.canUseActivity(view)) {
            if (addressBO == null) {
                view.showMessage(ResourceUtil.getString(R.string.no_addresses_added));
            } else {
                Activity activity = view.getActivity();
                String fromActivity = null;
                // A missing FROM extra leaves fromActivity null, so fromDdd becomes false and the
                // shipping path is taken.
                if (activity.getIntent().hasExtra("FROM")) {
                    fromActivity = activity.getIntent().getStringExtra("FROM");
                }
                fromDdd = "DDD".equals(fromActivity);

                // Only the exact KEY_FROM_RETURNS value selects the returns flow; any other value,
                // including DDD, goes to shipping.
                if ("KEY_FROM_RETURNS".equals(fromActivity)) {
                    selectReturnAddress(addressBO);
                } else {
                    selectShippingAddress(addressBO);
                }
            }
        }
    }

    @Override
    public void deleteAddressEventClick(AddressBO addressBO, int position) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(deleteWsUserAddressUC,
                new DeleteWsUserAddressUC.RequestValues(addressBO.getId()),
                new UseCaseUiCallback<DeleteWsUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(DeleteWsUserAddressUC.ResponseValue value) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // The adapter row is removed at the caller's position only after the
                            // server confirms the delete.
                            view.deleteAddressIntoAdapter(addressBO, position);
                        }
                        // The delete is tracked even when the screen has already finished.
                        onDeleteAddressSuccess();
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // An error without a description shows no message, only the cleared
                            // spinner.
                            if (!TextUtils.isEmpty(errorBO.getDescription())) {
                                view.showErrorMessage(errorBO.getDescription());
                            }
                        }
                    }
                });
    }

    private void selectReturnAddress(AddressBO addressBO) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        // The remote setting holds zip-code patterns for which returns are refused.
        mSpotsManager.getMSpotValue("APP2_ESpot_MyAccountOrderReturn_ZipCodeRestricted", true,
                new MSpotsManager.MSpotValueListener() {
                    @Override
                    public void onValueReceived(String mSpotName, String mSpotValue) {
                        try {
                            if (!TextUtils.isEmpty(mSpotValue)) {
                                MSpotReturnZipcodesDTO zipcodes = mSpotsManager.parseValue(mSpotValue,
                                        MSpotReturnZipcodesDTO.class);

                                // Only the first specific entry's regex is used. matches()
                                // requires the whole zip code to match, so the pattern 28.* blocks
                                // 28001 but the pattern 28 does not.
                                if (CollectionExtensions.isNotEmpty(zipcodes.getSpecifics()) &&
                                        !TextUtils.isEmpty(zipcodes.getSpecifics().get(0).getZipCodesRegEx())) {
                                    Pattern zipCodeRegExPattern = Pattern.compile(zipcodes.getSpecifics().get(0)
                                            .getZipCodesRegEx());
                                    Matcher zipCodeRegExMatcher = zipCodeRegExPattern.matcher(addressBO.getZipCode());

                                    if (zipCodeRegExMatcher.matches()) {
                                        if (!isFinished()) {
                                            view.setLoading(false);
                                            view.showErrorMessage(ResourceUtil.getString(R.string.
                                                    zipcode_restricted));
                                        }
                                        // Returning here skips setting the selected return
                                        // address, so the user stays on this screen with the
                                        // error.
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or regex failure, such as an invalid pattern or a null zip
                            // code, is logged and the address is then accepted as unrestricted.
                            Log.e("RETURN_ZIPCODE", "RESTRICTED_CHECK", e);
                        }

                        returnManager.setSelectedAddress(addressBO);
                        view.onAddressReturnSelected();
                    }

                    @Override
                    public void onCallFailed(String message) {
                        // If the setting cannot be fetched the address is accepted. The return
                        // manager is updated even after the screen finished, but the view is only
                        // notified while it is alive.
                        returnManager.setSelectedAddress(addressBO);
                        if (!isFinished()) {
                            view.onAddressReturnSelected();
                        }
                    }
                });
    }

    /**
     * The user's choices in the dialog come back through checkAddressDialogClickListener.
     */
    @Override public void checkForValidAddress(AddressBO addressBO) {
        if (ViewUtils.canUse(view.getActivity())) {
            CheckAddressDialog.Builder.setAddress(addressBO).setOnClickListener(checkAddressDialogClickListener).build()
                    .showDialog(view.getActivity());
        }
    }

    /**
     * Forwards the dialog's two choices to the three-argument updateAddress; the click is dropped
     * when the activity is unusable or the address is null.
     */
    private CheckAddressDialog.OnClickListener checkAddressDialogClickListener =
            (createMyAccount, saveInAddressBook, addressBO) -> {
                if (ViewUtils.canUse(view.getActivity()) && addressBO != null) {
                    updateAddress(addressBO, createMyAccount, saveInAddressBook);
                }
            };

    /**
     * Saves the address with the dialog's createMyAccount and saveInAddressBook flags. On success,
     * a view implementing SucessView is told first. Then, if the server returned an id, the stored
     * address is fetched and passed through selectAddress again, which may trigger the external
     * check.
     */
    private void updateAddress(AddressBO addressBO, final boolean createMyAccount, final boolean saveInAddressBook) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC,
                new CallWsAddOrUpdateUserAddressUC.RequestValues(addressBO, true, createMyAccount, saveInAddressBook),
                new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue response) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            if (view instanceof BaseContract.SucessView) {
                                ((BaseContract.SucessView) view).resultSucess();
                            }
                            // Without a returned id the flow stops here, with the spinner already
                            // cleared.
                            if (response.getId() != null) {
                                getAddress(response.getId());
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(ResourceUtil.getString(R.string.default_error));
                        }
                    }
                });
    }

    /**
     * Maps the fetched DTO to a business object and restarts selection with it, so the server's
     * stored copy is what gets selected rather than the dialog's.
     */
    private void getAddress(String id) {
        useCaseHandler.execute(getWsUserAddressUC, new GetWsUserAddressUC.RequestValues(id),
                new UseCaseUiCallback<GetWsUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsUserAddressUC.ResponseValue value) {
                        selectAddress(AddressMapper.dtoToBO(value.getAddressDTO()));
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(ResourceUtil.getString(R.string.default_error));
                        }
                    }
                });
    }

    /**
     * Reads the remote restricted-zip setting before continuing. Whether the read succeeds, yields
     * nothing or fails, control ends in goToEditTeen or selectShippingAddressWS.
     */
    private void selectShippingAddress(final AddressBO addressBO) {
        view.setLoading(true);
        // Read before the asynchronous call so both listener methods act on the same
        // FROM_EDIT_TEEN value.
        final boolean finalIsEditTeen = ViewUtils.getBooleanExtraOfIntent(view, "FROM_EDIT_TEEN");
        mSpotsManager.getMSpotValue("APP2_ESpot_Payment_Restricted_CP", true,
                new MSpotsManager.MSpotValueListener() {
                    @Override
                    public void onValueReceived(String mSpotName, String mSpotValue) {
                        try {
                            if (!TextUtils.isEmpty(mSpotValue)) {
                                MSpotValueDTO spotValue = mSpotsManager.parseValue(mSpotValue, MSpotValueDTO.class);
                                if (spotValue != null &&
                                        CollectionExtensions.isNotEmpty(spotValue.getSpots()) &&
                                        !TextUtils.isEmpty(spotValue.getSpots().get(0).getRegex())) {

                                    view.setLoading(false);
                                    // Example: a regex of ^(280|281).*$ stores 280|281. Without an
                                    // opening parenthesis indexOf gives -1, so the cut starts at
                                    // 0; without a closing one substring throws and the catch
                                    // below logs it.
                                    String zipcodesReg = spotValue.getSpots().get(0).getRegex();
                                    // Keep only the part of the regex enclosed in parentheses
                                    String zipcode = zipcodesReg.substring(zipcodesReg.indexOf('(') + 1,
                                            zipcodesReg.indexOf(')'));

                                    // Persisted in session data under ZIPCODE_COD_RESTRICTED. When
                                    // the setting is empty or has no usable regex nothing is
                                    // written, so a previously persisted value stays in place.
                                    sessionData.setDataPersist("ZIPCODE_COD_RESTRICTED", zipcode);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("PAYMENT_ZIPCODE", "RESTRICTED_CHECK", e);
                        }

                        if (finalIsEditTeen) {
                            goToEditTeen(addressBO);
                        } else {
                            selectShippingAddressWS(addressBO);
                        }
                    }

                    @Override
                    public void onCallFailed(String message) {
                        if (finalIsEditTeen) {
                            goToEditTeen(addressBO);
                        } else {
                            selectShippingAddressWS(addressBO);
                        }
                    }
                });
    }

    /**
     * In the teen-edit context the address goes to the teen detail screen instead of being applied
     * to the cart.
     */
    private void goToEditTeen(final AddressBO addressBO) {
        if (ViewUtils.canUseActivity(view)) {
            TeenPayTeenDetailActivity.startActivity(view.getActivity(), addressBO);
        }
    }


    /**
     * Branches in priority order. DDD context applies the address locally and navigates without
     * calling the shipping-method service. Brands with grouped shipping methods open the methods
     * screen. An active cronos integration asks the view for per-method delivery info. Otherwise
     * the shipping method is set on the server first.
     */
    private void selectShippingAddressWS(final AddressBO addressBO) {
        if (fromDdd) {
            setShippingAddressCheckout(addressBO);
            navigateOnAddressSelected();
        } else if (brandUseNewFlowWithGrouppedShippingMethods()) {
            navigateNewFlow(addressBO);
        } else if (cronosManager.hasCronosIntegractionActive() &&
                !ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)) {
            view.getUniqueShippingMethodsWithDeliveryInfo(addressBO);
        } else {
            checkoutShippingAndNavigate(addressBO);
        }
    }

    private boolean brandUseNewFlowWithGrouppedShippingMethods() {
        return ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods);
    }

    /**
     * Tracking runs even when the activity could not be started.
     */
    private void navigateNewFlow(final AddressBO addressBO) {
        if (ViewUtils.canUseActivity(view)) {
            ShippingMethodsActivity.startActivity(view.getActivity(), addressBO);
        }

        trackSelectedAddressClick();
    }

    private void checkoutShippingAndNavigate(final AddressBO addressBO) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(setWsShippingMethodUC, new SetWsShippingMethodUC.RequestValues(addressBO),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue response) {
                        if (!isFinished()) {
                            // The checkout request is updated only after the server accepts the
                            // address. The next step is then one of three: the view checks whether
                            // shipping methods change for the new zip code when the brand flag
                            // asks for it, cronos delivery info is fetched, or navigation proceeds
                            // directly.
                            setShippingAddressCheckout(addressBO);

                            if (ResourceUtil.getBoolean(R.bool.go_to_next_step_when_save_or_edit_an_address_in_checkout)) {
                                view.checkIfShippingMethodsChange(addressBO.getZipCode());
                            } else if (cronosManager.hasCronosIntegractionActive() &&
                                    !ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)) {
                                view.getUniqueShippingMethodsWithDeliveryInfo(addressBO);
                            } else {
                                navigateOnAddressSelected();
                            }
                        }
                    }

                    @Override protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // World-wide restriction errors get a fixed message that takes
                            // precedence over the server's description.
                            if (WorldWideManager.isWorldWideError(errorBO)) {
                                view.showErrorMessage(ResourceUtil.getString(R.string.forbidden_address_world_wide));
                            } else if (!TextUtils.isEmpty(errorBO.getDescription())) {
                                view.showErrorMessage(errorBO.getDescription());
                            }
                        }
                    }
                });
    }

    /**
     * Writes the chosen address into the cart's checkout shipping data: a description built from
     * the address, a title copied from the bundle name, the zip code and the address itself.
     */
    private void setShippingAddressCheckout(AddressBO addressBO) {
        // In the DDD context, the session's selected shipping method is reduced by the mapper and
        // given fresh delivery data carrying only this address id. It is then installed as the
        // cart's shipping bundle before the shipping-data writes below.
        if (fromDdd) {
            ShippingBundleBO shippingBundleBO = ShippingBundleMapper.boToBORedux(
                    sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class));
            ShippingDeliveryBO shippingDeliveryBO = new ShippingDeliveryBO();
            shippingDeliveryBO.setAddressId(addressBO.getId());
            shippingBundleBO.setShippingData(shippingDeliveryBO);
            cartManager.setShippingBundle(shippingBundleBO);
        }

        cartManager.getCheckoutRequest().getShippingBundle().getShippingData().setDescription(ShippingDataBO.
                ShippingDataDescription.build(addressBO));

        cartManager.getCheckoutRequest().getShippingBundle().getShippingData().setTitle(
                cartManager.getCheckoutRequest().getShippingBundle().getName());

        cartManager.getCheckoutRequest().getShippingBundle().getShippingData().setZipCode(addressBO.getZipCode());

        cartManager.getCheckoutRequest().getShippingBundle().getShippingData().
                setAddressBO(addressBO);
    }

    /**
     * Picks the next screen in priority order: the shipping date for DDD, then deferred-item cart
     * confirmation. With a usable activity it then tries the defined delivery date,
     * hazardous-product removal, and finally the navigation manager's default step.
     */
    @Override public void navigateOnAddressSelected() {
        if (fromDdd) {
            SelectShippingDateActivity.startActivity(view.getActivity());
        } else if (DIManager.getAppComponent().getCartItemDeliveryInfoManager().needOpenConfirmationCart()) {
            view.goToCartDeferredItemConfirmation();
        } else if (ViewUtils.canUseActivity(view)) {
            // Payment counts as selected when one is chosen or when free shipping plus a promo
            // code covers the whole amount; the flag only affects the default navigation step.
            boolean paymentSelected = cartRepository.hasPaymentSelected() || cartRepository.isFreeShippingAndPromoCodePayAll();

            trackSelectedAddressClick();

            if (CheckoutRequestUtils.isCurrentShippingBundleDDDAllowed()) {
                ShippingBundleBO shippingBundleBO = CheckoutRequestUtils.getCurrentCheckoutShippingBundle();

                // Started for a result, carrying the current bundle's shipping method id as a
                // string.
                ShippingDefinedDeliveryDateActivity.startActivityForResult(view.getActivity(),
                        shippingBundleBO.getShippingMethodId().toString());
            } else if (ResourceUtil.getBoolean(R.bool.should_delete_hazardous_items_from_cart) &&
                    CartUtils.shouldRemoveHazardousProductsInCart()) {
                DIManager.getAppComponent().getNavigationManager().goToHazardousProducts(view.getActivity());
            } else {
                DIManager.getAppComponent().getNavigationManager().navigateOnAddressSelected(view.getActivity(),
                        paymentSelected);
            }
        }
    }

    /**
     * A suggestion is shown only when the service returns an address that differs from the user's
     * and the activity is usable. An identical result, a null response or an error all go to
     * checkAddressByGoogleFail, so an exactly matching address is saved with code 3 rather than 2.
     */
    private void checkAddressByGoogle(final AddressBO addressBO) {
        useCaseHandler.execute(callWsGetGoogleMapsAddressUC, new CallWsGetGoogleMapsAddressUC.RequestValues(addressBO),
                new UseCaseUiCallback<CallWsGetGoogleMapsAddressUC.ResponseValue>() {
                    @Override protected void onUiSuccess(CallWsGetGoogleMapsAddressUC.ResponseValue value) {
                        if (value.getResponse() != null &&
                                !AddressUtils.addressEqualsCheckAddress(addressBO, value.getResponse()) &&
                                ViewUtils.canUseActivity(view)) {
                            view.showAddressSuggestion(addressBO, value.getResponse());
                        } else {
                            checkAddressByGoogleFail(addressBO);
                        }
                    }

                    @Override protected void onUiError(UseCaseErrorBO errorBO) {
                        checkAddressByGoogleFail(addressBO);
                    }
                });
    }

    private void checkAddressByGoogleFail(AddressBO addressBO) {
        // With a null suggestion, updateAddressAfterValidation always saves immediately with code
        // 3.
        updateAddressAfterValidation(addressBO, null, CheckAddressType.VALIDATION_SERVICE_FAIL);
    }

    /**
     * Turns a validation outcome into a check code stored on the address, then saves it.
     * NEW_ADDRESS copies the suggestion's address and more-info lines, state, city and zip over
     * the user's address and saves code 1. ORIGINAL_ADDRESS keeps the user's data and saves code
     * 2.
     */
    @Override public void updateAddressAfterValidation(AddressBO addressBO, CheckAddressBO checkAddressBO,
                                                       CheckAddressType type) {
        boolean needUpdate = true;

        // Check address codes: 1 new address, 2 original address, 3 validation service failed
        int checkAddress = 0;
        switch (type) {
            case VALIDATION_SERVICE_FAIL:
                checkAddress = 3;
                // If the address was already marked 3 and a suggestion is supplied, the suggestion
                // is shown again and no save happens on this call.
                if (addressBO.getCheckAddress() == 3 && checkAddressBO != null &&
                        ViewUtils.canUseActivity(view)) {
                    needUpdate = false;
                    view.showAddressSuggestion(addressBO, checkAddressBO);
                }
                break;
            case NEW_ADDRESS:
                checkAddress = 1;
                if (checkAddressBO != null) {
                    List<String> addressLines = new ArrayList<>();
                    addressLines.add(checkAddressBO.getAddress());
                    addressLines.add(checkAddressBO.getMoreInfo());
                    addressBO.setAddressLines(addressLines);
                    addressBO.setStateName(checkAddressBO.getStateName());
                    addressBO.setStateCode(checkAddressBO.getStateCode());
                    addressBO.setCity(checkAddressBO.getCity());
                    addressBO.setZipCode(checkAddressBO.getZipCode());
                }
                break;
            case ORIGINAL_ADDRESS:
                checkAddress = 2;
                break;
        }
        // Any type not handled by the cases above reaches here with code 0.
        if (needUpdate) {
            addressBO.setCheckAddress(checkAddress);
            updateAddress(addressBO, checkAddress);
        }
    }

    /**
     * Saves the address with its check code. A non-blank returned id is copied onto the address,
     * and selection continues through addressSelectedValidated, skipping another external check. A
     * null response or blank id shows the default use-case error.
     */
    private void updateAddress(final AddressBO addressBO, int checkAddress) {
        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC,
                new CallWsAddOrUpdateUserAddressUC.RequestValues(addressBO, checkAddress),
                new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                    @Override protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue response) {
                        if (response != null && StringExtensions.isNotBlank(response.getId())) {
                            addressBO.setId(response.getId());
                            addressSelectedValidated(addressBO);
                        } else if (!isFinished()) {
                            view.showErrorMessage(AppUtils.getUseCaseErrorDefault().getDescription());
                        }
                    }

                    @Override protected void onUiError(UseCaseErrorBO errorBO) {
                        if (ViewUtils.canUseActivity(view)) {
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }

    @Override
    public void notifyOnAddAddressEventClick() {
        // Marks the next navigation as coming from checkout and from a new address before logging
        // the add-address event.
        analyticsManager.setNavigateFromCheckout(true);
        analyticsManager.setNavigateFromNewAddress(true);
        analyticsManager.trackEvent("perfil_comprador", "envio", "anadir_direccion", null);
    }

    @Override
    public void notifyOnEditAddressEventClick() {
        analyticsManager.trackEvent("perfil_comprador", "envio", "modificar_direccion", null);
    }

    /**
     * Section and page type go to both analytics paths, but only the manager records the screen
     * view.
     */
    private void trackPageView() {
        analyticsManager.pushSection("checkout");
        analyticsManager.pushPageType("envio");
        analyticsManager.trackScreen("direccion/lista");

        AnalyticsHelper.INSTANCE.pushSection("checkout");
        AnalyticsHelper.INSTANCE.pushPageType("envio");
    }

    private void onDeleteAddressSuccess() {
        analyticsManager.trackEvent("perfil_comprador", "libro_direcciones", "eliminar_direccion", null);
    }

    /**
     * Called from navigateNewFlow and from navigateOnAddressSelected once the activity is known to
     * be usable.
     */
    private void trackSelectedAddressClick() {
        analyticsManager.trackEvent("checkout", "envio", "seleccionar_direccion", null);
    }
}
