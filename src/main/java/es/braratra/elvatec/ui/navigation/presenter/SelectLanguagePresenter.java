/*
 * Drives a language selection screen: it lists the current store's supported languages and, when
 * one is picked, saves it on the store, fetches the store detail and applies the returned values.
 * If the response marks a new store being opened, DIManager is cleared and the detail is fetched
 * again through the rebuilt app component first. Applying values clears cached configuration, sets
 * the locale, saves the store application-wide, reports analytics and requests the lock manager's
 * launch service. The store field, set by setStore or loaded from the session in initializeView,
 * must be non-null before selectLanguage runs.
 */
package es.braratra.elvatec.ui.navigation.presenter;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.LanguageBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.WorldWideManager;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.ui.navigation.contract.SelectLanguageContract;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.LocaleHelper;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectLanguagePresenter extends BasePresenter<SelectLanguageContract.View>
	implements SelectLanguageContract.Presenter
{
    @Inject
    GetWsStoreDetailUC getWsStoreDetailUC;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    SessionData sessionData;
    @Inject
    RecentProductRepository mRecentProductRepository;
    @Inject
    LockManager lockManager;
    @Inject
    protected DashboardManager categoryManager;
    @Inject
    MSpotsManager mSpotsManager;

    /**
     * Store whose languages are listed and whose id, host name and country code build both detail
     * requests; if null when the view is initialized, it is taken from the session.
     */
    private StoreBO store;
    /**
     * Only passed on to analytics, telling whether the screen was reached from a country change.
     */
    private boolean isFromChangeCountry;

    public SelectLanguagePresenter()
    {
    }

    /**
     * The list is filled once here through getLanguages, which is also where a null store field is
     * loaded from the session.
     */
    @Override
    public void initializeView(SelectLanguageContract.View view)
    {
        super.initializeView(view);
        view.setData(getLanguages());
        view.stopLoader();
    }

    @Override
    public void selectLanguage(LanguageBO language)
    {
        requestStoreDetail(language);
    }

    private void requestStoreDetail(final LanguageBO language)
    {

        if (!isFinished())
        {
            view.showLoader();
        }

        //Guardamos el idioma para después en la response hacer un setSelectedLanguage
        saveStoreWithSelectedLanguage(sessionData.getStore(), language);

        // Request values come from the store field, not from the session store just saved, and
        // this first request uses the injected use case.
        useCaseHandler.execute(getWsStoreDetailUC, new GetWsStoreDetailUC.RequestValues(store.getId(), store.getHostName(), store.getCountryCode()), new UseCaseUiCallback<GetWsStoreDetailUC.ResponseValue>()
        {
            @Override
            protected void onUiSuccess(GetWsStoreDetailUC.ResponseValue value)
            {
                if (isFinished())
                {
                    return;
                }
                StoreBO store = value.getStoreDetail();
                // A null detail ends the flow with no view update and no store change.
                if (null == store)
                {
                    return;
                }
                // For a new store, DIManager is cleared, the response store is saved with the
                // chosen language (only if it has catalogs), and the detail is requested again
                // before any values are applied.
                if (StoreUtils.areWeOpeningANewStore(store))
                {
                    DIManager.clear();
                    saveStoreWithSelectedLanguage(store, language);
                    requestStoreDetailWithNewEndpointAndNewStoreValues(language);
                }
                else
                {
                    setNewStoreValues(store, language);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO)
            {
                if (isFinished())
                {
                    return;
                }
                view.showError(useCaseErrorBO);
            }
        });
    }


    /**
     * Second detail request made after DIManager was cleared; its result goes straight to
     * setNewStoreValues, which also handles a null detail by requesting launch, while an error
     * only stops the loader.
     */
    private void requestStoreDetailWithNewEndpointAndNewStoreValues(final LanguageBO language)
    {
        // The use case is taken from the rebuilt app component so the request goes to the new store's endpoint
        useCaseHandler.execute(DIManager.getAppComponent().getWsStoreDetailUC(), new GetWsStoreDetailUC.RequestValues(store.getId(), store.getHostName(), store.getCountryCode()), new UseCaseUiCallback<GetWsStoreDetailUC.ResponseValue>()
        {
            @Override
            protected void onUiSuccess(GetWsStoreDetailUC.ResponseValue value)
            {
                StoreBO store = value.getStoreDetail();
                setNewStoreValues(store, language);
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO)
            {
                if (isFinished())
                {
                    return;
                }
                view.stopLoader();
            }
        });
    }


    /**
     * A null store skips all clearing and only requests the launch service while the screen is
     * active; otherwise the dashboard, mspots and session configuration caches are emptied before
     * the new store is saved.
     */
    private void setNewStoreValues(final StoreBO storeWithDataToSave, final LanguageBO language)
    {
        if (null == storeWithDataToSave)
        {
            if (!isFinished())
            {
                lockManager.requestLaunchService(DIManager.getAppComponent().getLaunchListener(), null);
            }
            return;
        }

        categoryManager.clear();
        mSpotsManager.clear();
        //xconf
        sessionData.clearXConf();
        //cmsConf
        sessionData.clearCmsConf();
        //cmstrans
        sessionData.clearCmsTranslations();

        if (ViewUtils.canUseActivity(view))
        {
            // The locale is built from the chosen language code and the new store's country code,
            // and is skipped when the view cannot supply an activity.
            LocaleHelper.setLocale(view.getActivity(), language.getCode(), storeWithDataToSave.getCountryCode());
        }

        storeWithDataToSave.setSelectedLanguage(language);
        storeWithDataToSave.setCenter(storeWithDataToSave.getCenter());
        // Recent products are cleared only when BrandsUtils.isPull() returns true.
        if (BrandsUtils.isPull())
        {
            mRecentProductRepository.clear();
        }

        // The store is saved with its language before the view and analytics see it, and the
        // launch request comes last.
        QuaravoApplication.get().setStore(storeWithDataToSave, " Esta store se ha recibido y se intenta guardar desde el metodo setNewStoreValues de la clase SelectLanguagePresenter");
        if (!isFinished())
        {
            view.onSelectStore(storeWithDataToSave);

        }
        // Analytics runs whether or not the screen has finished; only the view callback and the
        // launch request are guarded.
        trackEvents(storeWithDataToSave);
        if (!isFinished())
        {
            lockManager.requestLaunchService(DIManager.getAppComponent().getLaunchListener(), null);
        }
    }

    public StoreBO getStore()
    {
        return store;
    }

    public void setStore(StoreBO store)
    {
        this.store = store;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        onScreenShown();
    }

    /**
     * Returns the store field's supported languages, loading the field from the session when it is
     * null. Example: field null and a session store with two languages gives the field that store
     * and returns a two-item list; with no session store an empty list is returned.
     */
    public List<LanguageBO> getLanguages()
    {
        List<LanguageBO> languages = new ArrayList<>();

        if (null == store)
        {
            return loadLanguagesFromSessionStoreIfPossible(languages);
        }
        else
        {
            languages = store.getSupportedLanguages();
        }
        return languages;
    }

    public void setFromChangeCountry(boolean isFromChangeCountry)
    {
        this.isFromChangeCountry = isFromChangeCountry;
    }

    /**
     * Fetches xconf with a use case from the current app component, passing the lock listener
     * along; on success it resets analytics clients for the session store and, if the screen is
     * active, navigates to categories and resends the push token. fillAppConfigurations is called
     * right after the request is handed to the handler, without waiting for its callback.
     */
    public void onStart(LockContract.LockListener listener)
    {
        //Se carga el xconf antes de navegar
        GetWsXConfUC getWsXconfUC = DIManager.getAppComponent().getWsXconfUC();
        useCaseHandler.execute(getWsXconfUC, new GetWsXConfUC.RequestValues(listener), new UseCase.UseCaseCallback<GetWsXConfUC.ResponseValue>()
        {
            @Override
            public void onSuccess(GetWsXConfUC.ResponseValue response)
            {
                QuaravoApplication.resetAnalyticsDynamicClientsOnStoreChanged(sessionData.getStore());
                // Once the code arrives to this option, xconf services has responded OK.
                if (!isFinished())
                {
                    view.navigateToCategoryList();
                    NotificationsUtilsKt.resendTokenToServer();
                }
            }

            @Override
            public void onError(UseCaseErrorBO useCaseErrorBO)
            {

            }
        });
        fillAppConfigurations();
    }

    /**
     * Reports the screen view with the current store and change-country flag on each resume.
     */
    private void onScreenShown()
    {
        AnalyticsHelper.INSTANCE.onScreenSelectLanguageShown(store, isFromChangeCountry);
    }

    private void fillAppConfigurations()
    {
        DIManager.getAppComponent().getAppConfigRepository().fillConfigurations();
    }

    /**
     * Caches the session store in the field even when it is null; the passed list is returned
     * unchanged if there is no store.
     */
    private List<LanguageBO> loadLanguagesFromSessionStoreIfPossible(List<LanguageBO> languages)
    {
        store = sessionData.getStore();
        if (null != store)
        {
            languages = store.getSupportedLanguages();
        }
        return languages;
    }

    private void trackEvents(StoreBO store)
    {
        // The world-wide flag is derived from the country code and sent with both events.
        boolean isWw = WorldWideManager.countryBelongsToWorldWide(store.getCountryCode());
        AnalyticsHelper.INSTANCE.onSelectLanguage(store, isWw, isFromChangeCountry);
        AnalyticsHelper.INSTANCE.onSelectStoreSuccess(store, isWw, isFromChangeCountry);
    }

    /**
     * Only a store with a non-null catalog list gets the language and is saved; a null store or
     * null catalogs changes nothing.
     */
    private void saveStoreWithSelectedLanguage(final StoreBO store, final LanguageBO language)
    {
        if (store != null)
        {
            if (null != store.getCatalogs())
            {
                store.setSelectedLanguage(language);
                QuaravoApplication.get().setStore(store, " Esta store se ha recibido y se intenta guardar desde el metodo saveStoreWithSelectedLanguage de la clase SelectLanguagePresenter");
            }

        }
    }
}
