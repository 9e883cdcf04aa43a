/*
 * Drives the sign-up screen: it builds a registration request from the form values and runs it
 * through the use case handler. On success it stores the user, sends locally saved favourite
 * stores to the server, refreshes the current user, requests the address book and records
 * analytics. The remaining methods report screen views, field errors and policy clicks to two
 * analytics sinks, and requestStateList loads the state picker options. The fromCart flag set by
 * trackPageView is shared by later analytics and error reporting. View calls made after the screen
 * may have closed are guarded by isFinished().
 */
package es.braratra.elvatec.ui.user.presenter;

import android.content.Context;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dao.PhysicalStoreDAO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.dto.request.RegisterRequestDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.mapper.PhoneMapper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.WorldWideManager;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.CallWsRegisterUC;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.user.contract.RegisterContract;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;
import es.braratra.elvatec.util.newsletter.NewsletterScope;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegisterPresenter extends BaseUserStorePresenter<RegisterContract.View>
        implements RegisterContract.Presenter {

    /**
     * Only M and F are offered by getGenderList; P is never listed there, and sendGenderToServer
     * returns false for it.
     */
    public static final String GENDER_CODE_FEMALE = "F";
    public static final String GENDER_CODE_MALE = "M";
    public static final String GENDER_CODE_PARTICULAR = "P";

    @Inject
    SessionData sessionData;
    @Inject
    CallWsRegisterUC callWsRegisterUC;
    @Inject
    CallWsCurrentUserUC mCallWsCurrentUserUC;
    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;
    @Inject
    AddWsFavouritePhysicalStoreUC addWsFavouritePhysicalStoreUC;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    GetWsStatesListUC mGetWsStatesListUC;
    @Inject
    CartManager cartManager;

    /**
     * Written only by trackPageView and read by the register error callback, policyClick,
     * invalidEmail, invalidPass and trackUserRegister, so it stays false until trackPageView has
     * run.
     */
    private boolean fromCart;
    /**
     * Derived from the raw newsletter argument, so it is true even when the request's newsletter
     * value is later cleared for China phone sign-up or Israel.
     */
    private boolean newsLetterChecked;

    /**
     * A null origin makes the full overload derive the newsletter origin from the navigation
     * source.
     */
    @Override
    public void register(String email, String password, AddressBO address, String newsLetter, String phoneCode,
                         PhoneBO phone, NavigationFrom from) {
        register(email, password, address, newsLetter, phoneCode, phone, from, null);
    }

    @Override
    public void register(String email, String password, AddressBO address, String newsLetter, String phoneCode,
                         PhoneBO phone, NavigationFrom from, NewsletterOriginBO newsletterOrigin) {

        if (!isFinished()) {
            view.setLoading(true);
        }

        // The confirmation fields are filled from the same values as the originals, and privacy
        // acceptance is always sent as true.
        RegisterRequestDTO registerDTO = new RegisterRequestDTO()
                .setSmsCode(phoneCode)
                .setPassword(password)
                .setPasswordConfirm(password)
                .setPrivacyPolicyAccepted(true)
                .setPrimaryAddress(AddressMapper.boToDTO(address));

        registerDTO.setNewsLetter(newsLetter);

        // In China phone mode the complete phone number is the login and no email is set on the
        // request; in every other case the email and its confirmation are set.
        if (StoreUtils.isPhoneRegisterAndLoginForChina()) {
            registerDTO.setPhoneLogon(phone.getCompletePhone());
            registerDTO.setPhoneLogonConfirm(phone.getCompletePhone());

            if (ResourceUtil.getBoolean(R.bool.must_send_null_newsletter_when_its_china_sign_up_via_phone)) {
                registerDTO.setNewsLetter(null);
            }
        } else {
            registerDTO.setEmail(email);
            registerDTO.setEmailConfirm(email);
        }

        // The phone is attached only when SMS validation or China phone login is active; otherwise
        // the request carries no phone object.
        if (StoreUtils.isPhoneSmsValidationActive()
                || StoreUtils.isPhoneRegisterAndLoginForChina()) {
            registerDTO.setPhoneDTO(PhoneMapper.boToDTO(phone));
        }

        // Runs after the newsletter value has already been set, so for Israel it always overrides
        // whatever the earlier steps chose.
        if (CountryUtils.isIsrael()) {
            registerDTO.setNewsLetter(null);
        }

        newsLetterChecked = (newsLetter == null) ? false : true;

        // A null address leaves the address already held in the session unchanged.
        if (address != null) {
            sessionData.setAddress(address);
        }

        // The caller-supplied origin wins; without one, the origin is looked up from the
        // navigation source.
        final CallWsRegisterUC.RequestValues values = (newsletterOrigin == null) ?
                getRegisterRequestValues(registerDTO, from) : getRegisterRequestValues(registerDTO, newsletterOrigin);

        useCaseHandler.execute(callWsRegisterUC, values, new UseCaseUiCallback<CallWsRegisterUC.ResponseValue>() {
            @Override
            public void onSuccess(CallWsRegisterUC.ResponseValue value) {
                // Favourites are uploaded one at a time through synchronous calls before
                // delegating to the base callback.
                synchronizedWithServerLocalFavouritesStores();
                super.onSuccess(value);
            }

            @Override
            protected void onUiSuccess(CallWsRegisterUC.ResponseValue value) {
                // The login defaults to the typed email; in China phone mode it switches to the
                // phone logon returned by the server, but only if that value is non-empty.
                String login = email;

                if (StoreUtils.isPhoneRegisterAndLoginForChina()
                        && StringExtensions.isNotEmpty(value.getUserBO().getPhoneLogon())) {
                    login = value.getUserBO().getPhoneLogon();
                }

                storeUser(value.getUserBO(), login, password);
                // This refresh is what eventually calls onRegisterSuccessful and clears the
                // loading state, whether it succeeds or fails.
                refreshCurrentUserData();

                requestUserAddress();
                trackUserRegister(value.getUserBO(), address, newsLetterChecked);
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if (!isFinished()) {
                    view.setLoading(false);
                    // The invalid-parameter key is shown as an SMS validation error. Otherwise the
                    // server description is shown if it is non-empty. With an empty description
                    // nothing is shown, but loading is still cleared and the error is still
                    // tracked.
                    if ("_ERR_INVALID_PARAM".equals(error.getKey())) {
                        view.showSMSValidationError();
                    } else if (!TextUtils.isEmpty(error.getDescription())) {
                        view.showErrorMessage(error.getDescription());
                    }
                    // Passes the field fromCart, so the error category depends on the last
                    // trackPageView call.
                    onRegisterError(fromCart, String.valueOf(error.getCode()), error.getKey());
                }
            }
        });
    }

    private CallWsRegisterUC.RequestValues getRegisterRequestValues(RegisterRequestDTO registerRequestDTO, NavigationFrom from) {
        CallWsRegisterUC.RequestValues values = new CallWsRegisterUC.RequestValues(registerRequestDTO);

        // Newsletter subscription is requested only when the brand flag is on and the request
        // still holds a non-empty newsletter value, so a value cleared for Israel or China phone
        // sign-up means no subscription.
        if (BrandVar.shouldSuscribeToNewsletterInUserRegisterProcess()
                && StringExtensions.isNotEmpty(registerRequestDTO.getNewsLetter())) {
            values = new CallWsRegisterUC.RequestValues(registerRequestDTO, true, getNewsletterOrigin(from));
        }

        return values;
    }

    private CallWsRegisterUC.RequestValues getRegisterRequestValues(RegisterRequestDTO registerRequestDTO, NewsletterOriginBO newsletterOrigin) {
        CallWsRegisterUC.RequestValues values = new CallWsRegisterUC.RequestValues(registerRequestDTO);

        if (BrandVar.shouldSuscribeToNewsletterInUserRegisterProcess()
                && StringExtensions.isNotEmpty(registerRequestDTO.getNewsLetter())) {
            // Same rule as the navigation-based overload, but with the origin supplied by the
            // caller.
            values = new CallWsRegisterUC.RequestValues(registerRequestDTO, true, newsletterOrigin);
        }

        return values;
    }

    @Override
    public NewsletterOriginBO getNewsletterOrigin(NavigationFrom from) {
        // The REGISTER origin is always looked up; it is replaced by the REGISTER_FROM_CHECKOUT
        // origin only when the source is CART.
        final NewsletterOriginBO newsletterOrigin = Managers.newsLetterOriginProvider()
                .getNewsletterOrigin(NewsletterScope.REGISTER);
        return (NavigationFrom.CART.equals(from)) ?
                Managers.newsLetterOriginProvider().getNewsletterOrigin(NewsletterScope.REGISTER_FROM_CHECKOUT)
                : newsletterOrigin;
    }

    private void trackUserRegister(UserBO userBO, AddressBO addressBO, boolean newsleterSuscription) {
        // Gender comes from AnalyticsUtil rather than from the registered user, and the worldwide
        // flag comes from the current store's country code.
        Gender gender = AnalyticsUtil.getGender();
        boolean isWorldwide = WorldWideManager.countryBelongsToWorldWide(sessionData.getStore().getCountryCode());
        AnalyticsHelper.INSTANCE.onRegisterSuccess(userBO, gender, addressBO, fromCart, newsleterSuscription, AnalyticsUtil.isWalletSetUp(), isWorldwide);
    }

    // ------------------------------------------------------------------------------------
    // Region: Local Favourite Stores
    // ------------------------------------------------------------------------------------
    private void synchronizedWithServerLocalFavouritesStores() {
        List<PhysicalStoreBO> favoritesList = PhysicalStoreDAO.getFavoriteList();
        if (CollectionExtensions.isNotEmpty(favoritesList)) {
            // Each store is sent through onFavourite, so an IOException on one store is logged and
            // the loop goes on with the rest.
            for (PhysicalStoreBO physicalStoreBO : favoritesList) {
                onFavourite(physicalStoreBO);
            }
        }
    }

    /**
     * Blocks until the add call returns. Only IOException is caught and logged; any other
     * exception reaches the caller.
     */
    public void onFavourite(PhysicalStoreBO physicalStoreBO) {
        try {
            addWsFavouritePhysicalStoreUC.executeSynchronous(new AddWsFavouritePhysicalStoreUC.RequestValues(physicalStoreBO));
        } catch (IOException e) {
            AppUtils.log(e);
        }
    }

    private void refreshCurrentUserData() {
        // The account already exists at this point, so both outcomes report success to the view; a
        // failed refresh only means stale user data.
        useCaseHandler.execute(mCallWsCurrentUserUC, new CallWsCurrentUserUC.RequestValues(), new UseCaseUiCallback<CallWsCurrentUserUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsCurrentUserUC.ResponseValue value) {
                if (!isFinished()) {
                    view.onRegisterSuccessful();
                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if (!isFinished()) {
                    view.onRegisterSuccessful();
                    view.setLoading(false);
                }
            }
        });
    }

    private void requestUserAddress() {
        // The address book is requested with no handling of the result here; both callbacks ignore
        // it.
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(), new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {
            @Override
            protected void onUiError(UseCaseErrorBO error) {
                // nothing to do here
            }

            @Override
            protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue value) {
                // nothing to do here
            }
        });
    }

    @Override
    public boolean sendGenderToServer(String genderCode) {
        // Only the exact code P returns false; null or any other code returns true, because equals
        // on the constant is simply false for null.
        return !GENDER_CODE_PARTICULAR.equals(genderCode);
    }

    public static List<InputSelectorItem> getGenderList(Context context) {
        // Builds a new list on each call, always in the order male then female, with labels taken
        // from the given context's strings.
        List<InputSelectorItem> list = new ArrayList<>();
        list.add(new GenderItem(GENDER_CODE_MALE, context.getString(R.string.male)));
        list.add(new GenderItem(GENDER_CODE_FEMALE, context.getString(R.string.female)));
        return list;
    }

    /**
     * Pairs the code sent to the server with the label shown in the selector.
     */
    private static class GenderItem implements InputSelectorItem {
        private String code;
        private String name;

        public GenderItem(String code, String name) {
            this.code = code;
            this.name = name;
        }

        @Override
        public String getVisualName() {
            return name;
        }

        @Override
        public String getSendCode() {
            return code;
        }
    }

    //----------------------------------------------------------------------------------
    // Analytics
    //----------------------------------------------------------------------------------
    @Override
    public void trackOnUseMyCurrentPositionToFillAddressButtonClicked(NavigationFrom navigationFrom) {
        // The CART source maps to the checkout-register procedence; every other source maps to
        // plain register.
        final boolean fromCheckout = NavigationFrom.CART.equals(navigationFrom);
        AnalyticsHelper.INSTANCE.onUseMyCurrentPositionToFillAddressClicked(getAddressProcedence(fromCheckout));
    }

    @Override
    public void policyClick() {
        // A legacy event with fixed category, action and label, followed by the newer helper event
        // keyed on fromCart.
        analyticsManager.trackEvent("legal", "acceso_login", "ver_politica_privacidad", null);
        AnalyticsHelper.INSTANCE.onRegisterPolicyClicked(fromCart);
    }

    private void onRegisterError(boolean fromCart, String errorCode, String errorKey) {
        AnalyticsHelper.INSTANCE.onRegisterServerError(fromCart, errorCode, errorKey);
        // The label is built from the code with an empty description part; for example, code 400
        // gives cod_400-desc_.
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "acceso_login", "error_servidor_login", "cod_" + errorCode + "-desc_");
    }

    @Override
    public void invalidEmail(boolean fromAddress) {
        // The fromAddress argument picks the procedence, while the legacy event category still
        // comes from the fromCart field.
        AnalyticsHelper.INSTANCE.onRegisterFieldError(getAddressProcedence(fromAddress), ErrorField.EMAIL);
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "acceso_login", "error_login", "email");
    }

    @Override
    public void invalidPass(boolean fromAddress) {
        AnalyticsHelper.INSTANCE.onRegisterFieldError(getAddressProcedence(fromAddress), ErrorField.PASSWORD);
        analyticsManager.trackEvent(fromCart ? "perfil_comprador" : "perfil_usuario", "acceso_login", "error_login", "password");
    }

    @Override
    public void invalidName(boolean fromAddress) {
        // This field error and the ones below go only to the helper sink; no legacy event is sent
        // for them.
        AnalyticsHelper.INSTANCE.onRegisterFieldError(getAddressProcedence(fromAddress), ErrorField.NAME);
    }

    @Override
    public void invalidCompanyName(boolean fromAddress) {
        AnalyticsHelper.INSTANCE.onRegisterFieldError(getAddressProcedence(fromAddress), ErrorField.COMPANY);
    }

    @Override
    public void invalidLastName(boolean fromAddress) {
        AnalyticsHelper.INSTANCE.onRegisterFieldError(getAddressProcedence(fromAddress), ErrorField.LAST_NAME);
    }

    @Override
    public void invalidMiddleName(boolean fromAddress) {
        AnalyticsHelper.INSTANCE.onRegisterFieldError(getAddressProcedence(fromAddress), ErrorField.MIDDLE_NAME);
    }

    @Override
    public void invalidNif(boolean fromAddress) {
        AnalyticsHelper.INSTANCE.onRegisterFieldError(getAddressProcedence(fromAddress), ErrorField.NIF);
    }

    @Override
    public void invalidTaxAgency(boolean fromAddress) {
        AnalyticsHelper.INSTANCE.onRegisterFieldError(getAddressProcedence(fromAddress), ErrorField.TAX_AGENCY);
    }

    @Override
    public void invalidTckn(boolean fromAddress) {
        AnalyticsHelper.INSTANCE.onRegisterFieldError(getAddressProcedence(fromAddress), ErrorField.TCKN);
    }

    @Override
    public void trackPageView(boolean fromCart) {
        // Stored here because the error, policy and register analytics read it later.
        this.fromCart = fromCart;

        AnalyticsHelper.INSTANCE.onRegisterScreenShown(fromCart);

        // Both sinks get the same section and page type. Only the legacy manager is also asked to
        // track the registro screen.
        if (fromCart) {
            analyticsManager.pushSection("checkout");
            analyticsManager.pushPageType("acceso");
            analyticsManager.trackScreen("registro");

            AnalyticsHelper.INSTANCE.pushSection("checkout");
            AnalyticsHelper.INSTANCE.pushPageType("acceso");

        } else {
            analyticsManager.pushSection("perfil_usuario");
            analyticsManager.pushPageType("acceso");
            analyticsManager.trackScreen("registro");

            AnalyticsHelper.INSTANCE.pushSection("perfil_usuario");
            AnalyticsHelper.INSTANCE.pushPageType("acceso");
        }
    }

    private AddressOpenedFrom getAddressProcedence(boolean fromCheckout) {
        // Shared by every field-error report and by the current-position tracking.
        return (fromCheckout) ? AddressOpenedFrom.CHECKOUT_REGISTER : AddressOpenedFrom.REGISTER;
    }

    @Override
    public void requestStateList() {
        String countryCode = sessionData.getStore().getCountryCode();

        // For TR or GB, compared case-insensitively, the view gets a null list and no request is
        // made.
        if (("TR".equalsIgnoreCase(countryCode) || "GB".equalsIgnoreCase(countryCode)) && !isFinished()) {
            view.setStatesList(null);
            return;
        }

        useCaseHandler.execute(mGetWsStatesListUC, new GetWsStatesListUC.RequestValues(),
                new UseCaseUiCallback<GetWsStatesListUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsStatesListUC.ResponseValue value) {
                        if (!isFinished()) {
                            if (CollectionExtensions.isNotEmpty(value.getStates())) {
                                // Copying into a List of InputSelectorItem widens the element type
                                // to what setStatesList takes.
                                List<InputSelectorItem> retrieveStates = new ArrayList<>(value.getStates().size());
                                retrieveStates.addAll(value.getStates());
                                view.setStatesList(retrieveStates);
                            } else {
                                // An empty or null states list is passed to the view as null, the
                                // same as an error.
                                view.setStatesList(null);
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO error) {
                        if (!isFinished()) {
                            view.setStatesList(null);
                        }
                    }
                });
    }
}
