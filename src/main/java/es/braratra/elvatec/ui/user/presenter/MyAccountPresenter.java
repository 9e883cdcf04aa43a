/*
 * Drives the my-account screen. When the view is attached, it chooses which sections to show,
 * refreshes the wish cart badge and asks the server for the newsletter state. Later it reacts to
 * clicks for logout, newsletter, Teen Pay and analytics. Server calls go through UseCaseHandler
 * with UseCaseUiCallback, and the callbacks check isFinished() before touching the view, because
 * results can arrive after the screen has closed. The newsletter result is cached in
 * isUserAlreadySubscribedToNewsletter, which goToNewsletterActivity reads. Logout calls the server
 * first, and only on success goes home and signs out of Google and Naver.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.nhn.android.naverlogin.OAuthLogin;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.dataobject.chat.bo.RoomConnectionState;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.CallWsCheckingStateNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.GetLocalOrderAndMovementUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.user.contract.MyAccountContract;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class MyAccountPresenter extends BasePresenter<MyAccountContract.View> implements MyAccountContract.Presenter {

    private Boolean isUserAlreadySubscribedToNewsletter = null;   // null: response not received or failed

    // UseCases
    @Inject
    CallWsLogoutUC callWsLogoutUC;
    @Inject
    CallWsCheckingStateNewsletterUC callWsCheckingStateNewsletterUC;
    @Inject
    GetLocalOrderAndMovementUC getLocalOrderAndMovementUC;

    // Managers
    @Inject
    WishCartManager wishCartManager;
    @Inject
    NavigationManager navigationManager;
    @Inject
    SessionData sessionData;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    UseCaseHandler useCaseHandler;

    // Repositories
    @Inject
    TeenPayRepository mTeenPayRepository;
    @Inject
    WalletManager mWalletManager;

    @Inject
    ILoginRepository loginRepository;

    /**
     * Binds the view through super.initializeView first, because every later step here uses view.
     * It also starts the newsletter check, which is what fills the subscription flag.
     */
    @Override
    public void initializeView(MyAccountContract.View view) {
        super.initializeView(view);

        // Payment data is shown when the resource flag forces it, or when the session user is a
        // wallet user.
        view.showPaymentDataContainer(ResourceUtil.getBoolean(R.bool.always_show_my_payment_data) || sessionData.isWalletUser());

        updateWishCartTabBadget();

        // The wallet section needs both the manager's switch and a store whose wallet flag is on.
        // With no store in the session it stays hidden.
        boolean isInStoreEnabled = sessionData.getStore() != null && Booleans.toPrimitive(sessionData.getStore().getWalletEnabled());
        view.showWalletSection(mWalletManager.isInWalletSectionEnabled() && isInStoreEnabled);

        checkNewsletterState();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Events
        onResumeEvent();
    }

    /**
     * Chequeo del estado de la newsletter.
     */
    @Override
    public void checkNewsletterState() {
        // A loading indicator is shown while the request runs; both callbacks below hide it again
        // if the screen is still alive.
        if (!isFinished()) view.setLoading(true);

        useCaseHandler.execute(callWsCheckingStateNewsletterUC, new CallWsCheckingStateNewsletterUC.RequestValues(), new UseCaseUiCallback<CallWsCheckingStateNewsletterUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsCheckingStateNewsletterUC.ResponseValue responseValue) {
                if (!isFinished()) view.setLoading(false);

                if (responseValue != null) {
                    // The raw state is saved to the session even when the screen has finished and
                    // whatever the resource flag says.
                    sessionData.setData("SESSION_NEWSLETTER_SECTION", responseValue.getState());
                }

                // The on-screen action and the cached flag change only when the
                // check_newsletter_state resource is on. Otherwise the flag keeps its last value,
                // which is null on the first load.
                if (!isFinished() && ResourceUtil.getBoolean(R.bool.check_newsletter_state)) {
                    if (responseValue != null) {
                        // A null or empty state means not subscribed, so the subscribe action is
                        // offered. Any non-empty state counts as subscribed.
                        if (TextUtils.isEmpty(responseValue.getState())) {
                            view.enableSubscribeNewsletterAction();
                            isUserAlreadySubscribedToNewsletter = false;
                        } else {
                            responseValue.getState();
                            view.enableUnsubscribeNewsletterAction();
                            isUserAlreadySubscribedToNewsletter = true;
                        }
                    } else {
                        // A null response hides the action and resets the flag to null, which
                        // makes goToNewsletterActivity ignore taps.
                        view.hideNewsletterActionView();
                        isUserAlreadySubscribedToNewsletter = null;
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                if (!isFinished()) {
                    view.setLoading(false);

                    // When the check is enabled, a failure shows the error text and clears the
                    // flag, so the newsletter action stays unavailable until a later check
                    // succeeds.
                    if (ResourceUtil.getBoolean(R.bool.check_newsletter_state)) {
                        view.showErrorMessage(useCaseErrorBO.getDescription());
                        view.hideNewsletterActionView();

                        isUserAlreadySubscribedToNewsletter = null;
                    }
                }
            }
        });
    }

    @Override
    public void goToNewsletterActivity() {
        // A null flag means the state is unknown, so the tap does nothing. A subscribed user
        // causes false to be passed to goToNewsletter; an unsubscribed user causes true.
        if (isUserAlreadySubscribedToNewsletter != null) {

            if (isUserAlreadySubscribedToNewsletter) {
                navigationManager.goToNewsletter(view.getActivity(), false);

            } else {
                navigationManager.goToNewsletter(view.getActivity(), true);
            }
        }
    }

    @Override
    public void logout() {
        if (!isFinished()) view.setLoading(true);

        // The analytics event is sent before the server call, so it is recorded even when logout
        // fails.
        onLogoutClick();

        useCaseHandler.execute(callWsLogoutUC, new CallWsLogoutUC.RequestValues(),
                new UseCaseUiCallback<CallWsLogoutUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsLogoutUC.ResponseValue responseValue) {
                        if (!isFinished()) {
                            // These steps run only after the server confirms logout and the screen
                            // is still alive: the token is re-sent, the chat state is persisted as
                            // disconnected, the app goes home if possible, and the Google and
                            // Naver sessions are signed out.
                            NotificationsUtilsKt.resendTokenToServer();
                            sessionData.setDataPersist("STYLE_ADVISOR_CHAT_ACTIVE", RoomConnectionState.DISCONNECTED);

                            Activity activity = view.getActivity();
                            // Going home needs a live activity. The Google and Naver sign-outs
                            // below still run when the activity is gone or finishing.
                            if (activity != null && !activity.isFinishing()) {
                                navigationManager.goToHome(activity);
                            }

                            logoutGoogle();
                            naverLogout();
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (!isFinished()) {

                            Activity activity = view.getActivity();
                            if (activity != null && !activity.isFinishing()) {

                                // Loading is cleared only on this error path; on success the
                                // screen moves to home instead.
                                view.showErrorMessage(useCaseErrorBO.getDescription());
                                view.setLoading(false);
                            }
                        }

                    }
                });
    }

    /**
     * Runs only when a Google client id is configured. It builds sign-in options that request the
     * id token and email, and signs that client out using the application context, so it does not
     * depend on the view's activity.
     */
    private void logoutGoogle() {
        String clientId = AppConfiguration.getGoogleLoginClientIdValue();
        if (!TextUtils.isEmpty(clientId)) {
            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(clientId)
                    .requestEmail().build();

            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(QuaravoApplication.get().getApplicationContext(), googleSignInOptions);
            googleSignInClient.signOut();
        }

    }

    @Override
    public void onWishCartReceivedEvent() {
        updateWishCartTabBadget();
    }

    /**
     * Builds the background URL from the store's static URL, the chosen file name and the store
     * timestamp, then loads the image at full screen size. For example, store URL "base/", gender
     * "F", backgroundDudeWomen "w.jpg" and timestamp "42" give "base/w.jpg?t=42".
     */
    @Override
    public void loadBackgroundImage(SimpleDraweeView backgroundImage, String backgroundDudeMen, String backgroundDudeWomen, String background, String backgroundTicketless) {
        String timeStamp = sessionData.getStore().getTimeStamp();
        AddressBO address = sessionData.getAddress();
        final int IMAGE_MOCK_WIDTH = Math.round(ScreenUtils.width());
        final int IMAGE_MOCK_HEIGHT = Math.round(ScreenUtils.height());

        String backgroundUrl;
        String storeUrl = sessionData.getStore().getStaticUrl();
        boolean ticketLessEnabled = AppConfiguration.isTicketLessEnabled();
        // Ticketless mode takes priority over gender and uses backgroundTicketless. Gender is used
        // only when an address exists, its gender is not empty and ticketless mode is off.
        if (address != null && StringExtensions.isNotEmpty(address.getGender()) && !ticketLessEnabled) {
            String gender = address.getGender();
            switch (gender) {
                case "F":
                    backgroundUrl = storeUrl.concat(backgroundDudeWomen);
                    break;
                case "M":
                    backgroundUrl = storeUrl.concat(backgroundDudeMen);
                    break;
                // Any gender other than "F" or "M" falls back to the plain background.
                default:
                    backgroundUrl = storeUrl.concat(background);
                    break;
            }
        } else {
            backgroundUrl = storeUrl.concat(ticketLessEnabled ? backgroundTicketless : background);
        }
        // The store timestamp is added as a query parameter, so a new timestamp produces a
        // different URL.
        backgroundUrl += "?t=" + timeStamp;

        ImageManager.Options options = new ImageManager.Options();
        options.setSize(IMAGE_MOCK_WIDTH, IMAGE_MOCK_HEIGHT);
        ImageLoaderExtension.loadImage(backgroundImage, backgroundUrl, options);
    }

    @Override
    public void countLocalOrdersPurchases() {
        useCaseHandler.execute(getLocalOrderAndMovementUC, new GetLocalOrderAndMovementUC.RequestValues(1),
                new UseCaseUiCallback<GetLocalOrderAndMovementUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetLocalOrderAndMovementUC.ResponseValue response) {
                        if (!isFinished()) {
                            // The count adds wallet orders and receipts; for example, 2 orders and
                            // 3 receipts give 5. A count of zero is passed as null, the same value
                            // used on the error path.
                            int ordersCount = response.getWalletOrderBOs().size() + response.getReceiptBOS().size();

                            if (view.getActivity() != null) {
                                if (ordersCount == 0) {
                                    view.refreshAcountOrdersCounter(null);
                                } else {
                                    view.refreshAcountOrdersCounter(ordersCount);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                        if (!isFinished() && view.getActivity() != null) {
                            view.refreshAcountOrdersCounter(null);
                        }
                    }
                });
    }

    /* PRIVATE METHODS */

    private void updateWishCartTabBadget() {
        // Has its own null check because the wish cart event can also trigger it. A positive count
        // shows the badge, for example 3 shows "3". A count of 0 hides the badge while still
        // passing "0" as the text.
        if (view != null) {
            int wishCount = wishCartManager.getWishCartItemCount();
            boolean showBadget = wishCount > 0;
            String badgetText = Integer.toString(wishCount);
            view.updateWishCartTabBadget(showBadget, badgetText);
        }
    }

    @Override
    public void onGoToTeenPayClick() {
        // Takes one of three paths. An incomplete address goes to the user-data update screen
        // first. A missing user, or a user with no teen user type, triggers a data refresh, and
        // navigation happens only after the refresh finishes, if the activity is still usable.
        // Otherwise the app goes straight to Teen Pay.
        if (ViewUtils.canUseActivity(view)) {
            if (!addressHasMinimalData()) {
                navigationManager.goToTeenPayUpdateUserData(view.getActivity());
            } else if (sessionData.getUser() == null || TextUtils.isEmpty(sessionData.getUser().getTeenUserType())) {
                mTeenPayRepository.refreshCurrentUserData(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (ViewUtils.canUseActivity(view)) {
                            navigationManager.goToTeenPay(view.getActivity());
                        }

                        return null;
                    }
                });
            } else {
                navigationManager.goToTeenPay(view.getActivity());
            }
        }
    }

    /**
     * Public, but reached here only from the logout success path. It needs a configured Naver app
     * id and a live activity.
     */
    public void naverLogout() {
        String naverAppIdValue = AppConfiguration.getNaverAppIdValue();
        if (!isFinished() && !TextUtils.isEmpty(naverAppIdValue) && view.getActivity() != null) {
            // The Naver stored token is deleted first; the OAuth logout runs only inside the
            // deletion callback.
            loginRepository.deleteNaverToken(view.getActivity().getApplicationContext(), (resource) -> {
                OAuthLogin mOAuthLoginInstance = OAuthLogin.getInstance();
                mOAuthLoginInstance.logout(view.getActivity());
            });
        }

    }

    /**
     * A first or last name of "-" counts as missing, just like an empty one. At least one phone is
     * also required.
     */
    private boolean addressHasMinimalData() {
        AddressBO address = sessionData.getAddress();

        return address != null
                && !TextUtils.isEmpty(address.getFirstName()) && !address.getFirstName().equals("-")
                && !TextUtils.isEmpty(address.getLastName()) && !address.getLastName().equals("-")
                && CollectionExtensions.isNotEmpty(address.getPhones());
    }

    /* EVENTS */

    private void onLogoutClick() {
        // Category, action and label are fixed strings, and the fourth argument is passed as null.
        // The other click handlers below follow the same pattern.
        analyticsManager.trackEvent(
                "perfil_usuario",
                "menu_usuario",
                "desconectar",
                null);
    }

    @Override
    public void onContactClick() {
        analyticsManager.trackEvent(
                "ayuda",
                "menu_usuario",
                "ver_contacto",
                null);
    }

    @Override
    public void onPersonalDataClick() {
        analyticsManager.trackEvent(
                "ayuda",
                "menu_usuario",
                "ver_datos_personales",
                null);
    }

    @Override
    public void onAddressBookClicked() {
        analyticsManager.trackEvent(
                "perfil_comprador",
                "menu_usuario",
                "ver_datos_personales",
                null);
    }

    /**
     * Section and page type are pushed to both the analytics manager and AnalyticsHelper. Only the
     * manager also records a screen view, and it does so with an empty name.
     */
    private void onResumeEvent() {
        analyticsManager.pushSection("perfil_usuario");
        analyticsManager.pushPageType("menu_usuario");
        analyticsManager.trackScreen("");

        AnalyticsHelper.INSTANCE.pushSection("perfil_usuario");
        AnalyticsHelper.INSTANCE.pushPageType("menu_usuario");
    }
}
