/*
 * Runs the store-selection screen. At start it either reloads the detail of the store saved in the
 * session or fetches the store list. When a store is picked it settles on a language, loads the
 * store detail and applies its locale. It then refreshes the current user when one is logged in,
 * fetches the X configuration and navigates to the category list. Each asynchronous callback
 * touches the view only after checking isFinished(). The flags from setCountryCode,
 * setFromChangeCountry and setAutoSelectStoreByCountryCode must be set before initializeView,
 * because it and the callbacks read them.
 */
package es.braratra.elvatec.ui.navigation.presenter;

import com.squareup.otto.Bus;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.LanguageBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dao.KeyDAO;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WorldWideManager;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.ui.navigation.contract.SelectStoreContract;
import es.braratra.elvatec.ui.navigation.controller.StoreManager;
import es.braratra.elvatec.ui.navigation.navigator.SelectStoreNavigatorContract;
import es.braratra.elvatec.ui.wallet.activity.MyWalletActivity;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.LocaleHelper;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Also implements the navigator contract, so this instance reports the analytics events for both
 * targets: category list and language selection.
 */
public class SelectStorePresenter extends BasePresenter<SelectStoreContract.View> implements SelectStoreContract.Presenter,
        SelectStoreNavigatorContract {

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    AppConfigRepository appConfigRepository;

    @Inject
    StoreManager storeManager;

    @Inject
    SessionData sessionData;

    @Inject
    NavigationManager navigationManager;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    CallWsCurrentUserUC callWsCurrentUserUC;

    @Inject
    CallWsLogoutUC callWsLogoutUC;

    @Inject
    Bus bus;

    @Inject
    LockManager lockManager;

    @Inject
    RecentProductRepository mRecentProductRepository;

    /**
     * Country looked for during auto-selection. findStoreByCountryCode calls equalsIgnoreCase on
     * it, so it must be set whenever auto-selection is on.
     */
    private String countryCode;
    /**
     * Off by default. When on, a list response holding a store for countryCode selects that store
     * instead of showing the list.
     */
    private boolean isAutoSelectStoreByCountryCode = false;
    /**
     * True when the screen is reached to change country. It skips reusing the saved store at
     * start, triggers logout or app data clearing in selectStore, and always routes to language
     * selection.
     */
    private boolean isFromChangeCountry;


    @Override
    public void initializeView(SelectStoreContract.View view) {
        super.initializeView(view);
        StoreBO storeBO = sessionData.getStore();
        // Reuses the saved store only for the pull brand, when a language was already chosen and
        // the user is not changing country. For example, a pull user reopening with store and
        // language saved goes straight to the store detail, while anyone changing country sees the
        // list again.
        if ((BrandsUtils.isPull() && storeBO != null) && storeBO.getSelectedLanguage() != null && !isFromChangeCountry) {
            LocaleHelper.onCreate(this.view.getActivity());

            requestStoreDetail(storeBO, storeBO.getSelectedLanguage());
        } else {
            requestStoreListData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onScreenShown();
    }

    /**
     * Reports the screen with whatever store the session holds at resume time, which can be null
     * before any selection.
     */
    private void onScreenShown() {
        StoreBO store = sessionData.getStore();
        AnalyticsHelper.INSTANCE.onScreenSelectStoreShown(store, isFromChangeCountry);
    }

    private void requestStoreListData() {

        if (isFinished()) return;

        view.setLoading(true);
        // The list is requested for countryCode. On success the view gets the filtered list,
        // unless auto-selection finds a matching store, which is then selected without showing the
        // list.
        storeManager.requestStoreListData(countryCode, new UseCaseUiCallback<GetWsStoreListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsStoreListUC.ResponseValue data) {
                if (!isFinished()) {
                    if (isAutoSelectStoreByCountryCode) {
                        StoreBO storePreSelected = findStoreByCountryCode(data.getAllStores());
                        if (storePreSelected != null) {
                            selectStore(storePreSelected);
                        } else {
                            setData(data);
                        }
                    } else {
                        setData(data);   
                    }

                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) view.setLoading(false);
                SelectStorePresenter.this.onError(errorBO);
            }
        });
    }

    /**
     * Only stores open for sale reach the view. The prominent list is built and shown only for
     * brands other than pull.
     */
    private void setData(GetWsStoreListUC.ResponseValue data) {
        List<StoreBO> allStores = new ArrayList<>();

        for(StoreBO store: data.getAllStores()){
            if(store.getOpenForSale()) allStores.add(store);
        }

        view.setData(allStores);

        if (!BrandsUtils.isPull()) {
            List<StoreBO> prominentStores = new ArrayList<>();

            for (StoreBO store : data.getProminentStores()) {
                if (store.getOpenForSale()) prominentStores.add(store);
            }

            view.setProminentData(prominentStores);
        }
    }

    /**
     * Returns the first store whose country code equals countryCode ignoring case, so "es" matches
     * "ES". Returns null when none matches or the list is empty.
     */
    private StoreBO findStoreByCountryCode(List<StoreBO> storeList) {
        for (StoreBO storeBO : storeList) {
            if (countryCode.equalsIgnoreCase(storeBO.getCountryCode())) {
                return storeBO;
            }
        }
        return null;
    }

    /**
     * Entry point for a picked store. A user who is not anonymous and is changing country is
     * logged out first, and the flow continues whether logout succeeds or fails. An anonymous user
     * changing country only has app data cleared locally. Otherwise the flow continues at once.
     */
    @Override
    public void selectStore(final StoreBO store) {

        if (isFinished()) return;

        view.setLoading(true);

        final LanguageBO defaultLanguage = store.getDefaultLanguage();

        if (!sessionData.isAnonymousUser() && isFromChangeCountry) {

            logout(new UseCaseUiCallback<CallWsLogoutUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(CallWsLogoutUC.ResponseValue data) {
                    if (!isFinished()) {
                        view.setLoading(false);
                        isNeededSetUpLanguage(store, defaultLanguage);
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if (!isFinished()) {
                        view.setLoading(false);
                        isNeededSetUpLanguage(store, defaultLanguage);
                    }
                }
            });

        } else {
            if (isFromChangeCountry) callWsLogoutUC.clearAppData();
            isNeededSetUpLanguage(store, defaultLanguage);

        }
    }

    /**
     * Either uses the store's default language directly or sends the user to language selection,
     * as decided by canUseDefaultLang.
     */
    private void isNeededSetUpLanguage(StoreBO store, LanguageBO language) {
        if (canUseDefaultLang (language)) {
            DIManager.clear();
            requestStoreDetail(store, language);

            if (store != null) {
                storeSelectedAndNavigateToCategoryList(store);
            }

            // Cached X configuration, CMS configuration and translations are cleared for the new
            // store; requestXConfiguration later runs the X configuration use case again.
            sessionData.clearXConf();
            sessionData.clearCmsConf();
            sessionData.clearCmsTranslations();

        } else {
            // Only the basic store data is passed on to the language selection
            StoreBO storeToSelectLanguage = new StoreBO();
            storeToSelectLanguage.setId(store.getId());
            storeToSelectLanguage.setCountryName(store.getCountryName());
            storeToSelectLanguage.setSupportedLanguages(store.getSupportedLanguages());
            storeToSelectLanguage.setCountryCode(store.getCountryCode());
            storeToSelectLanguage.setHostName(store.getHostName());
            storeSelectedAndNavigateToSelectLanguage(storeToSelectLanguage);
            navigationManager.goToSelectLanguage(view.getActivity(), storeToSelectLanguage, isFromChangeCountry);
        }
    }

    /**
     * True only when a default language exists, the user is not changing country and the
     * always_select_lenguage resource flag is false. So a country change, a store without a
     * default language or that flag set always leads to language selection.
     */
    private boolean canUseDefaultLang (LanguageBO language) {
        return (language != null) && !isFromChangeCountry && !ResourceUtil.getBoolean(R.bool.always_select_lenguage);
    }

    @Override
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void trackScreen() {

    }

    @Override
    public void setFromChangeCountry(boolean afterChangeCountry) {
        this.isFromChangeCountry = afterChangeCountry;
    }

    @Override
    public void setAutoSelectStoreByCountryCode(boolean autoSelectStoreByCountryCode) {
        this.isAutoSelectStoreByCountryCode = autoSelectStoreByCountryCode;
    }

    /**
     * Takes an untyped callback so selectStore can pass one typed on the logout response value.
     */
    private void logout(UseCaseUiCallback cb) {
        useCaseHandler.execute(callWsLogoutUC, new CallWsLogoutUC.RequestValues(false), cb);
    }

    /**
     * Loads the full store detail and, on success, makes it the current store. The locale is set
     * from the chosen language code and the detail's country code, the language is stored on the
     * store, and the store is saved in the application. Then the launch service is requested and
     * recent products are cleared. language must be non-null; both callers ensure it.
     */
    private void requestStoreDetail(final StoreBO store, final LanguageBO language) {

        if (isFinished()) return;

        view.setLoading(true);
        storeManager.requestStoreDetail(view, store, new UseCaseUiCallback<GetWsStoreDetailUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsStoreDetailUC.ResponseValue data) {
                if (!isFinished()) {

                    StoreBO currentStore = data.getStoreDetail();
                    LocaleHelper.setLocale(view.getActivity(), language.getCode(), currentStore.getCountryCode());
                    currentStore.setSelectedLanguage(language);
                    QuaravoApplication.get().setStore(currentStore, " Esta store se ha recibido y se intenta guardar desde el metodo requestStoreDetail de la clase SelectStorePresenter");

                    lockManager.requestLaunchService(DIManager.getAppComponent().getLaunchListener(), null);

                    mRecentProductRepository.clear();

                    // The view is cast to LockContract.LockListener, so any view used with this
                    // presenter must implement it. Logged-in users refresh their user data first;
                    // others go straight to the X configuration.
                    if (sessionData.getUser() != null) {
                        onStart((LockContract.LockListener)view);
                    } else {
                        requestXConfiguration((LockContract.LockListener)view);
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) view.setLoading(false);
                SelectStorePresenter.this.onError(errorBO);
            }
        });
    }

    /**
     * Wallet users holding a stored purchaseToken key are sent to the wallet screen, and this
     * activity is finished, if the activity can still be used. Everyone else sees the error
     * description.
     */
    private void onError(UseCaseErrorBO errorBO) {
        if (!isFinished()) {
            if (this.sessionData.isWalletUser() && KeyDAO.getKey("purchaseToken") != null) {
                if (ViewUtils.canUse(view.getActivity())) {
                    MyWalletActivity.startActivity(view.getActivity());
                    view.getActivity().finish();
                }
            } else {
                view.showErrorMessage(errorBO.getDescription());
            }
        }
    }

    /**
     * Fetches the current user and only then the X configuration. A failure here stops the flow
     * with an error message and no navigation.
     */
    @Override
    public void onStart(final LockContract.LockListener lockListener) {
        if (isFinished()) return;

        view.setLoading(true);
        useCaseHandler.execute(callWsCurrentUserUC, new CallWsCurrentUserUC.RequestValues(), new UseCaseUiCallback<CallWsCurrentUserUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsCurrentUserUC.ResponseValue data) {
                requestXConfiguration(lockListener);
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });
    }

    /**
     * Runs the X configuration use case taken from the app component. On success analytics clients
     * are reset for the session store even if the screen has finished. Navigation to the category
     * list happens only while the screen is alive, and the push token is resent in both cases.
     */
    private void requestXConfiguration(LockContract.LockListener lockListener) {

        GetWsXConfUC getWsXconfUC = DIManager.getAppComponent().getWsXconfUC();

        this.useCaseHandler.execute(getWsXconfUC, new GetWsXConfUC.RequestValues(lockListener), new UseCaseUiCallback<GetWsXConfUC.ResponseValue>() {
            @Override
            public void onUiSuccess(GetWsXConfUC.ResponseValue responseValue) {

                QuaravoApplication.resetAnalyticsDynamicClientsOnStoreChanged(sessionData.getStore());

                if (!isFinished()) {
                    view.navigateToCategoryList();
                }

                NotificationsUtilsKt.resendTokenToServer();
            }

            @Override
            public void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });

        // Runs right after the request is handed to the use case handler, without waiting for its
        // callback.
        fillAppConfigurations();
    }

    @Override
    public void storeSelectedAndNavigateToSelectLanguage(StoreBO store) {
        AnalyticsHelper.INSTANCE.onSelectRegion(store, isFromChangeCountry);
    }

    /**
     * Worldwide membership comes from the given store's country code. The success event uses
     * StoreUtils.getStore() when it returns a store and falls back to the given one otherwise.
     */
    @Override
    public void storeSelectedAndNavigateToCategoryList(StoreBO store) {
        final boolean hasStoreWorldwide = WorldWideManager.countryBelongsToWorldWide(store.getCountryCode());
        AnalyticsHelper.INSTANCE.onSelectLanguage(store, hasStoreWorldwide, isFromChangeCountry);

        AnalyticsHelper.INSTANCE.onSelectStoreSuccess(
                StoreUtils.getStore() != null ? StoreUtils.getStore() : store, hasStoreWorldwide, isFromChangeCountry);
    }

    /**
     * Fills configurations through the repository fetched from the app component at call time.
     */
    private void fillAppConfigurations() {
        DIManager.getAppComponent().getAppConfigRepository().fillConfigurations();
    }
}
