/*
 * Presenter for the address edit screen. It saves one or several addresses through use cases run
 * by the injected handler, sometimes after a newsletter subscribe, update or drop-out call. After
 * a save it navigates, writes the address into the cart's checkout request, or shows an error, and
 * sends analytics for each outcome. The view sets the fields isFromCheckout, currentAddress and
 * isNewAddress, but each single-address save resets isNewAddress from the address id, and the
 * later tracking reads it. Swapping a billing address chains two saves in a fixed order, and the
 * second runs only when the first succeeds.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.app.Activity;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WorldWideManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.newsletter.NewsletterScope;
import es.braratra.elvatec.util.oracle.OraclePushManager;

import java.util.List;

import javax.inject.Inject;

public class EditAddressPresenter extends BaseUserStorePresenter<EditAddressContract.View> implements EditAddressContract.Presenter {

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    NavigationManager navigationManager;
    @Inject
    SetWsShippingMethodUC setWsShippingMethodUC;
    @Inject
    protected UseCaseHandler useCaseHandler;
    @Inject
    DeleteWsUserAddressUC deleteWsUserAddressUC;
    @Inject
    SessionData mSessionData;

    @Inject
    protected CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC;
    @Inject
    protected SaveOrUpdateMultipleAddressUC saveOrUpdateMultipleAddressUC;

    @Inject
    CallWsSubscribeNewsletterWithSectionAndAddressUC mCallWsSubscribeNewsletterWithSectionAndAddressUC;
    @Inject
    CallWsUpdateSectionNewsletterUC mCallWsUpdateSectionNewsletterUC;
    @Inject
    DeleteWsDropOutNewsletterUC mDeleteWsDropOutNewsletterUC;
    @Inject
    CartRepository cartRepository;

    /**
     * Compared case-insensitively with the description of a code 3 error that starts with an
     * underscore, to choose the personal-data message over the generic one.
     */
    private static final String PERSONAL_DATA_LEVEL_ERROR = "_PERSONAL_DATA_LEVEL";

    private AddressBO currentAddress;
    /**
     * The view sets this through setIsNewAddress, and each single-address updateAddress overwrites
     * it. It decides the source passed to analytics, the add or modify tracking event, and the
     * flag passed to view.onUpdateAddressSuccess.
     */
    private boolean isNewAddress;
    /**
     * Read only by getAddressProcedence, to pick the checkout or non-checkout source value.
     */
    private boolean isFromCheckout;

    @Override
    public void onResume() {
        // Runs on every resume, so returning to this screen pushes the page sections and tracks
        // the screen again.
        super.onResume();
        trackPageView();
    }

    @Override
    public void setIsFromCheckout(boolean isFromCheckout) {
        this.isFromCheckout = isFromCheckout;
    }

    @Override
    public void setCurrentAddress(AddressBO currentAddress) {
        this.currentAddress = currentAddress;
    }

    @Override
    public void setIsNewAddress(boolean newAddress) {
        isNewAddress = newAddress;
    }

    @Override
    public void trackOnUseMyCurrentPositionToFillAddressButtonClicked() {
        AnalyticsHelper.INSTANCE.onUseMyCurrentPositionToFillAddressClicked(getAddressProcedence());
    }

    @Override
    public void updateAddress(AddressBO addressBO) {
        // Both flags are false. If nothing fails, onUpdateAddressSuccess takes the navigate
        // branch, and navigateOnUpdateAddress(false, false) finishes the activity with RESULT_OK.
        updateAddress(addressBO, false, false);
    }

    @Override
    public void updateAddress(AddressBO addressBO, boolean fromStepper, boolean goToFavorite) {
        // Loading is shown only while the presenter is not finished, since the view may already be
        // gone.
        if (!isFinished()) {
            view.setLoading(true);
        }
        // A null id counts as a new address. This replaces any value set through setIsNewAddress,
        // and the tracking after the save reads it.
        isNewAddress = addressBO.getId() == null;
        // The address is compared with the billing address held in the session data to choose
        // between the swap path and a plain save.
        if (needBillingAddressSwitch(addressBO, mSessionData.getAddress())) {
            updateAndSwitchBillingAddress(addressBO, fromStepper, goToFavorite);
        } else {
            createOrUpdateAddress(addressBO, fromStepper ,goToFavorite);
        }
    }

    @Override
    public void updateAddress(final List<AddressBO> addressBOS, final boolean fromStepper, final boolean goToFavorite) {
        // Saves the whole list in one use case. On success only the first address receives the
        // first returned id and goes on to the shared success handling. If either list is empty,
        // no success handling runs and loading is not cleared here.
        useCaseHandler.execute(saveOrUpdateMultipleAddressUC, new SaveOrUpdateMultipleAddressUC.RequestValues(addressBOS),
                new UseCaseUiCallback<SaveOrUpdateMultipleAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(SaveOrUpdateMultipleAddressUC.ResponseValue result) {
                        if (CollectionExtensions.isNotEmpty(addressBOS) && CollectionExtensions.isNotEmpty(result.getIds())) {
                            AddressBO addressBO = addressBOS.get(0);
                            addressBO.setId(result.getIds().get(0));
                            onUpdateAddressSuccess(fromStepper, goToFavorite, addressBO);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        onUpdateAddressError(errorBO, goToFavorite);
                    }
                });
    }

    /**
     * True only when the address type is "SB", the session billing address exists with a non-null
     * id, and that id differs from the edited one. For example, billing id "10" and edited id "20"
     * give true. The same id "10" gives false. A null edited id gives true, because
     * "10".equals(null) is false.
     */
    protected boolean needBillingAddressSwitch(AddressBO addressBO, AddressBO currentBillingAdress) {
        return "SB".equals(addressBO.getAddressType())
                && currentBillingAdress != null && currentBillingAdress.getId() != null
                && !currentBillingAdress.getId().equals(addressBO.getId());
    }

    /**
     * Swaps the ids, so saving the edited address overwrites the billing record and the old
     * billing object is saved under the edited id. For example, with edited id "20" and billing id
     * "10", the edited address is sent with "10" and the old billing address with "20", marked not
     * primary with type "S". The session's billing object is changed in place before any call
     * returns.
     */
    private void updateAndSwitchBillingAddress(final AddressBO addressBO, final boolean fromStepper, final boolean goToFavorite) {
        final AddressBO currentBillingAddress = mSessionData.getAddress();
        String newBillingAddressId = addressBO.getId();
        addressBO.setId(currentBillingAddress.getId());
        currentBillingAddress.setId(newBillingAddressId);
        currentBillingAddress.setPrimaryAddress(false);
        currentBillingAddress.setAddressType("S");

        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(addressBO),
                new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue result) {
                        // The second save starts only after the first succeeds. If it fails, the
                        // first save has already been stored, and the error is reported through
                        // the same handler.
                        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(currentBillingAddress),
                                new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                                    @Override
                                    protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue result) {
                                        // Success reports whatever the session holds as its
                                        // address at this point, not the edited object passed in.
                                        AddressBO billingAddress = mSessionData.getAddress();
                                        onUpdateAddressSuccess(fromStepper, goToFavorite, billingAddress);
                                    }

                                    @Override
                                    protected void onUiError(UseCaseErrorBO errorBO) {
                                        onUpdateAddressError(errorBO, goToFavorite);
                                    }
                                });
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        onUpdateAddressError(errorBO, goToFavorite);
                    }
                });
    }

    /**
     * A single save used whenever no billing swap is needed.
     */
    private void createOrUpdateAddress(final AddressBO addressBO, final boolean fromStepper, final boolean goToFavorite) {
        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(addressBO),
            new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue result) {
                    // Writes the id from the response back onto the object, so a new address
                    // carries its returned id into navigation, the cart and tracking.
                    addressBO.setId(result.getId());
                    onUpdateAddressSuccess(fromStepper, goToFavorite, addressBO);
                    // Runs after the success handling, and only for a primary address. It sets the
                    // push gender preference and resends the notification token.
                    if (addressBO.isPrimaryAddress()) {
                        OraclePushManager.setGenderPreference(true);
                        NotificationsUtilsKt.resendTokenToServer();
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    onUpdateAddressError(errorBO, goToFavorite);
                }
            });
    }

    @Override
    public void subscribeNewsletter(final String sectionType, final AddressBO addressBO, final boolean fromStepper) {
        // Needs a non-null session user, because its email is read before the call. The origin
        // comes from the provider for the MY_ACCOUNT scope. The address is saved whether the
        // subscription succeeds or not, but on error only while the presenter is not finished.
        useCaseHandler.execute(mCallWsSubscribeNewsletterWithSectionAndAddressUC,
                new CallWsSubscribeNewsletterWithSectionAndAddressUC.RequestValues(mSessionData.getUser().getEmail(),
                        true, sectionType, Managers.newsLetterOriginProvider().getNewsletterOrigin(NewsletterScope.MY_ACCOUNT)),
                new UseCaseUiCallback<CallWsSubscribeNewsletterWithSectionAndAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsSubscribeNewsletterWithSectionAndAddressUC.ResponseValue result) {
                        // Stores the chosen section in the session under this key. Drop-out stores
                        // an empty string under the same key.
                        mSessionData.setData("SESSION_NEWSLETTER_SECTION", sectionType);
                        updateAddress(addressBO, fromStepper, false);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            updateAddress(addressBO, fromStepper, false);
                        }
                    }
                });
    }

    @Override
    public void updateNewsletter(final String sectionType, final AddressBO addressBO, final boolean fromStepper) {
        // Same pattern as subscribeNewsletter, with only the section sent. The session section
        // changes only on success, and the address save follows either way.
        useCaseHandler.execute(mCallWsUpdateSectionNewsletterUC,
                new CallWsUpdateSectionNewsletterUC.RequestValues(sectionType),
                new UseCaseUiCallback<CallWsUpdateSectionNewsletterUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsUpdateSectionNewsletterUC.ResponseValue result) {
                        mSessionData.setData("SESSION_NEWSLETTER_SECTION", sectionType);
                    updateAddress(addressBO, fromStepper, false);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            updateAddress(addressBO, fromStepper, false);
                        }
                    }
                });
    }

    @Override
    public void dropOutNewsletter(String sectionType, final AddressBO addressBO, final boolean fromStepper) {
        // On success the stored section is cleared to an empty string, then the address is saved.
        // On error the address is still saved if the presenter is not finished.
        useCaseHandler.execute(mDeleteWsDropOutNewsletterUC,
                new DeleteWsDropOutNewsletterUC.RequestValues(sectionType),
                new UseCaseUiCallback<DeleteWsDropOutNewsletterUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(DeleteWsDropOutNewsletterUC.ResponseValue result) {
                        mSessionData.setData("SESSION_NEWSLETTER_SECTION", "");
                        updateAddress(addressBO, fromStepper, false);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            updateAddress(addressBO, fromStepper, false);
                        }
                    }
                });
    }

    /**
     * Returns before any message or tracking when the activity can't be used. After that, loading
     * is cleared and at most one message is shown, and the error is tracked even when no message
     * is shown.
     */
    private void onUpdateAddressError(UseCaseErrorBO errorBO, boolean fromCheckout) {
        if (!ViewUtils.canUseActivity(view)) {
            return;
        }
        view.setLoading(false);
        String errorMsg = "";
        // Example: code 3 with "_PERSONAL_DATA_LEVEL" shows the personal-data string, and code 3
        // with "_OTHER" shows default_error_2. Code 5 with "_OTHER" shows "_OTHER" as it is,
        // because only code 3 maps underscored descriptions. An empty description shows nothing.
        if (errorBO.getCode() == 3 && !TextUtils.isEmpty(errorBO.getDescription())
                && String.valueOf(errorBO.getDescription().charAt(0)).equalsIgnoreCase("_")) {
            if (PERSONAL_DATA_LEVEL_ERROR.equalsIgnoreCase(errorBO.getDescription())) {
                errorMsg = ResourceUtil.getString(R.string.personal_data_level_error);
            } else {
                errorMsg = ResourceUtil.getString(R.string.default_error_2);
            }
        } else if (!TextUtils.isEmpty(errorBO.getDescription())) {
            errorMsg = errorBO.getDescription();
        }

        if (!errorMsg.isEmpty()) {
            view.showErrorMessage(errorMsg);
        }
        trackAddressModifyError(errorBO, fromCheckout);

    }

    /**
     * With fromStepper and the checkout-step resource flag both true, the address goes to the cart
     * and navigation waits for the view's shipping check. Otherwise it navigates at once. Tracking
     * and the reset of the analytics flags run even when the presenter has finished.
     */
    private void onUpdateAddressSuccess(boolean fromStepper, boolean editFavoriteAddress, AddressBO addressBO) {
        if (!isFinished()) {
            if (fromStepper && ResourceUtil.getBoolean(R.bool.go_to_next_step_when_save_or_edit_an_address_in_checkout)) {
                setShippingAddressToCart(addressBO);
            } else {
                navigateOnUpdateAddress(fromStepper, editFavoriteAddress);
            }
            view.onUpdateAddressSuccess(addressBO, isNewAddress);
        }
        trackModifyAddressOk(addressBO, editFavoriteAddress);
        // Both navigation flags are cleared so that later screens don't read this save as coming
        // from checkout or from a new address.
        analyticsManager.setNavigateFromCheckout(false);
        analyticsManager.setNavigateFromNewAddress(false);
    }

    /**
     * Sets the cart's shipping method for this address. Success does not clear loading here.
     * Control passes to view.checkIfShippingMethodsChange with the zip code.
     */
    private void setShippingAddressToCart(AddressBO addressBO) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(setWsShippingMethodUC,
                new SetWsShippingMethodUC.RequestValues(addressBO),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue result) {
                        if (!isFinished()) {
                            CheckoutRequestBO checkoutRequestBO = cartRepository.getChekoutRequestValue();
                            // The checkout request is changed only when the request, its shipping
                            // bundle and its shipping data are all present. The check on shipping
                            // methods still runs either way.
                            if (checkoutRequestBO != null && checkoutRequestBO.getShippingBundle() != null && checkoutRequestBO.getShippingBundle().getShippingData() != null) {
                                checkoutRequestBO.getShippingBundle().getShippingData().setDescription(
                                        ShippingDataBO.ShippingDataDescription.build(addressBO));
                                // The title is copied from the bundle's name. The description is
                                // built from the address, and the zip code and address are set
                                // beside them before the request is stored back.
                                checkoutRequestBO.getShippingBundle().getShippingData().setTitle(checkoutRequestBO.getShippingBundle().getName());
                                checkoutRequestBO.getShippingBundle().getShippingData().setZipCode(addressBO.getZipCode());
                                checkoutRequestBO.getShippingBundle().getShippingData().setAddressBO(addressBO);
                                cartRepository.setCheckoutRequestBO(checkoutRequestBO);
                            }
                            view.checkIfShippingMethodsChange(addressBO.getZipCode());
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // An error recognised by the world-wide check gets a fixed message.
                            // Otherwise a non-empty description is shown as it is, and an empty
                            // one shows nothing.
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
     * Takes the first matching branch. fromStepper opens address selection. goToFavorite with the
     * add-before-checkout resource flag opens shipping methods. Every other case finishes with
     * RESULT_OK.
     */
    protected void navigateOnUpdateAddress(boolean fromStepper, boolean goToFavorite) {
        if (!ViewUtils.canUseActivity(view)) {
            return;
        }

        if (fromStepper) {
            navigationManager.goToSelectAddress(view.getActivity(), true);
        } else if (goToFavorite && ResourceUtil.getBoolean(R.bool.need_to_add_address_before_checkout_if_doesnt_have)) {
            navigationManager.goToShippingMethods(view.getActivity());
        } else {
            view.getActivity().setResult(Activity.RESULT_OK);
            view.getActivity().finish();
        }
    }

    /**
     * When view.isVatin() is false and the app component's cart repository has a payment selected,
     * it hands off to the overload with both flags false. Otherwise it sets RESULT_OK and finishes
     * directly.
     */
    protected void navigateOnUpdateAddress() {
        if (!ViewUtils.canUseActivity(view)) {
            return;
        }

        boolean isIvatin = view.isVatin();
        if (!isIvatin && DIManager.getAppComponent().getCartRepository().hasPaymentSelected()) {
            navigateOnUpdateAddress(false, false);
        } else {
            Activity context = view.getActivity();
            context.setResult(Activity.RESULT_OK);
            context.finish();
        }
    }

    @Override
    public void deleteAddress(String addressId) {
        // Unlike updateAddress, loading is set without checking isFinished.
        view.setLoading(true);
        useCaseHandler.execute(deleteWsUserAddressUC, new DeleteWsUserAddressUC.RequestValues(addressId),
                new UseCaseUiCallback<DeleteWsUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(DeleteWsUserAddressUC.ResponseValue result) {
                        // The activity is finished before the deletion event is tracked, and no
                        // canUseActivity check guards the call.
                        view.getActivity().finish();
                        onDeleteAddressSuccess();
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        view.setLoading(false);
                        if (!TextUtils.isEmpty(errorBO.getDescription())) {
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }

    /**
     * When the brand check is false, it first pushes the checkout section and page type and tracks
     * the add or modify screen according to the analytics flag. In every case it then pushes the
     * profile section and address-book page type and tracks "modificar", so those are the last
     * values pushed.
     */
    private void trackPageView() {
        if (!BrandsUtils.isStradivarius()) {
            AnalyticsHelper.INSTANCE.pushSection("checkout");
            AnalyticsHelper.INSTANCE.pushPageType("envio");
            analyticsManager.pushSection("checkout");
            analyticsManager.pushPageType("envio");
            if (analyticsManager.isNavigateFromNewAddress()) {
                analyticsManager.trackScreen("direccion/anadir");
            } else {
                analyticsManager.trackScreen("direccion/modificar");
            }
        }
        AnalyticsHelper.INSTANCE.pushSection("perfil_usuario");
        AnalyticsHelper.INSTANCE.pushPageType("libro_direcciones");
        analyticsManager.pushSection("perfil_usuario");
        analyticsManager.pushPageType("libro_direcciones");

        analyticsManager.trackScreen("modificar");
    }

    /**
     * The label is the address zip code, or an empty string for a null address. isNewAddress picks
     * the add or modify action, and the brand check picks the second argument. For example, a new
     * address with zip "28001" and the brand check false sends ("perfil_comprador", "envio",
     * "anadir_direccion_ok", "28001").
     */
    private void trackModifyAddressOk(AddressBO address, boolean fromCheckout) {
        String userCountry = "";
        if (address != null) {
            userCountry = address.getZipCode();
        }

        if (isNewAddress) {
            analyticsManager.trackEventCD75("perfil_comprador",
                    (!BrandsUtils.isStradivarius()) ? "envio" : "libro_direcciones",
                    "anadir_direccion_ok", userCountry);
        } else {
            analyticsManager.trackEventCD75("perfil_comprador", (!BrandsUtils.isStradivarius()) ? "envio" : "libro_direcciones",
                    "modificar_direccion_ok", userCountry);
        }

    }

    /**
     * A null error leaves all three values empty. For example, code 3 with description "X" gives
     * the label "cod_3-desc_X", and the same code, key and flags also go to the helper's
     * server-error event.
     */
    private void trackAddressModifyError(UseCaseErrorBO error, boolean fromCheckout) {
        String errorCode = "";
        String errorMsg = "";
        String errorParametersName = "";
        if (error != null) {
            errorCode = String.valueOf(error.getCode());
            errorMsg = error.getDescription();
            errorParametersName = error.getKey();
        }

        analyticsManager.trackEvent("perfil_comprador", (BrandsUtils.isStradivarius()) ? "libro_direcciones" : "envio", "error_modificar_direccion", "cod_" + errorCode + "-desc_" + errorMsg);
        AnalyticsHelper.INSTANCE.onEditAddressServerError(errorCode, errorParametersName, isNewAddress, fromCheckout);
    }

    private void onDeleteAddressSuccess() {
        // Sent with a null label, after the activity has been finished.
        analyticsManager.trackEvent("perfil_comprador", "libro_direcciones", "eliminar_direccion", null);
    }

    /**
     * Maps the two flags to four values. A new address gives CHECKOUT_ADD_ADDRESS or ADD_ADDRESS,
     * and an existing one gives CHECKOUT_MODIFY_ADDRESS or MODIFY_ADDRESS, depending on
     * isFromCheckout.
     */
    private AddressOpenedFrom getAddressProcedence() {
        if (isNewAddress) {
            return isFromCheckout ? AddressOpenedFrom.CHECKOUT_ADD_ADDRESS : AddressOpenedFrom.ADD_ADDRESS;
        }

        return isFromCheckout ? AddressOpenedFrom.CHECKOUT_MODIFY_ADDRESS : AddressOpenedFrom.MODIFY_ADDRESS;
    }
}
