/*
 * Runs the network requests the app makes before unlocking: a launch request reported through the
 * Listener callbacks, and a configuration chain that fills app configuration, refreshes the
 * current user when one is in the session, loads remote configuration and then the store detail.
 * Each chain step moves on to the next on both success and error, so one failed call does not stop
 * the later ones. The listener field is shared between the two flows: requestLaunchService
 * replaces it, and the end of the store detail step reports onFinishRequests to whichever listener
 * is set at that moment.
 */
package es.braratra.elvatec.ui.lock.controller;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.constants.enums.ErrorCode;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.LanguageBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.navigation.controller.StoreManager;
import es.braratra.elvatec.ui.splash.contract.LaunchListener;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

/**
 * One instance per injecting component, so every caller shares the listener field and a later
 * requestLaunchService changes who hears onFinishRequests for chains still running.
 */
@Singleton
public class LockManager {

    /** Inner objects */
    @Inject
    StoreManager storeManager;
    @Inject
    SessionData sessionData;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetWsXConfUC getWsXConfUC;
    @Inject
    CallWsCurrentUserUC callWsCurrentUserUC;
    @Inject
    AppConfigRepository appConfigRepository;

    @Inject
    public LockManager() {}

    /**
     * Starts as a no-op and is only ever replaced by a non-null value, so the field is never null
     * and callbacks to it can always be made.
     */
    private Listener listener = new Listener() {
        @Override
        public void onStoreClosed(String description) {
        }

        @Override
        public void onFinishRequests() {
        }

        @Override
        public void afterLaunchService() {
        }
    };

    /**
     * Requerimos el servicio launch implementado en el otro caso de uso.
     */
    public void requestLaunchService(LaunchListener launchListener, Listener listener) {
        // A null argument keeps the previous listener instead of clearing it.
        if (listener != null) {
            this.listener = listener;
        }

        // The launch use case is taken from the app component on each call rather than from an
        // injected field.
        es.braratra.elvatec.task.usecases.CallWsLaunchAppUC wslaunchAppUC = DIManager.getAppComponent().getWslaunchAppUC();
        useCaseHandler.execute(wslaunchAppUC, new CallWsLaunchAppUC.RequestValues(launchListener),
                new UseCaseUiCallback<CallWsLaunchAppUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsLaunchAppUC.ResponseValue value) {
                        // Uses the listener passed to this call, not the field, so a null argument
                        // means no launch callback at all even though the field still holds an
                        // older listener.
                        if (listener != null) {
                            listener.afterLaunchService();
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        // An error with no errorBO or no code produces no callback, so the caller
                        // never hears the outcome in that case.
                        if (listener != null && errorBO != null && errorBO.getCode() != null) {
                            ErrorCode errorCode = ErrorCode.fromCode(errorBO.getCode());
                            // Only the store-does-not-exist code is reported as closed; any other
                            // code, including one fromCode does not recognise and maps to null,
                            // continues as afterLaunchService.
                            if (errorCode != null && errorCode.equals(ErrorCode.ITXClientServerErrorStoreDoesNotExist)) {
                                listener.onStoreClosed(errorBO.getDescription());
                            } else {
                                listener.afterLaunchService();
                            }
                        }
                    }
                });
    }

    /**
     * Callbacks still in LOADING are ignored; each non-null, non-loading resource, whether success
     * or error, starts the user, configuration and store chain.
     */
    public void requestConfigurationServices(LockContract.LockListener lockListener) {

        appConfigRepository.fillConfigurations(resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                // With a user in the session the current user is refreshed first; without one the
                // chain starts at configuration.
                if (sessionData.getUser() != null) {
                    requestCurrentUser(lockListener);
                } else {
                    requestConfigurations(lockListener);
                }
            }
        });
    }

    /**
     * Fills the same configuration but hands the result straight to the caller without starting
     * the follow-up chain.
     */
    public void requestCmsConfiguration(RepositoryCallback<Void> callback) {
        appConfigRepository.fillConfigurations(callback);
    }

    private void requestCurrentUser(LockContract.LockListener lockListener) {
        useCaseHandler.execute(callWsCurrentUserUC, new CallWsCurrentUserUC.RequestValues(),
                new UseCaseUiCallback<CallWsCurrentUserUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsCurrentUserUC.ResponseValue value) {
                        requestConfigurations(lockListener);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        // A failed user refresh still continues to configuration, matching the
                        // success path.
                        requestConfigurations(lockListener);
                    }

                });
    }

    private void requestConfigurations(LockContract.LockListener lockListener) {
        // The lock listener travels inside the request values, and both outcomes go on to store
        // detail.
        useCaseHandler.execute(getWsXConfUC, new GetWsXConfUC.RequestValues(lockListener), new UseCase.UseCaseCallback<GetWsXConfUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsXConfUC.ResponseValue value) {
                requestStoreDetail(lockListener);
            }

            @Override
            public void onError(UseCaseErrorBO error) {
                requestStoreDetail(lockListener);
            }
        });
    }

    private void requestStoreDetail(LockContract.LockListener listener) {
        // The session must already hold a store, since it and its selected language are read
        // without a null check.
        StoreBO store = sessionData.getStore();
        // Captured before the request so the language chosen earlier can be matched against the
        // fresh store detail.
        LanguageBO selectedLanguage = store.getSelectedLanguage();
            storeManager.requestStoreDetail(listener, store, new UseCaseUiCallback<GetWsStoreDetailUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsStoreDetailUC.ResponseValue value) {
                    StoreBO storeDetail = value.getStoreDetail();

                    // Keeps the first supported language whose id equals the earlier selection;
                    // for example a selected id es against supported en and es keeps es, while an
                    // id of fr, a null id or no earlier selection falls back to the store's
                    // default language.
                    LanguageBO lang = CollectionsKt.firstOrNull(storeDetail.getSupportedLanguages(),
                            supportedLang -> supportedLang != null && selectedLanguage != null && selectedLanguage.getId() != null && selectedLanguage.getId().equals(supportedLang.getId()));
                    storeDetail.setSelectedLanguage((lang == null) ? storeDetail.getDefaultLanguage() : lang);
                    QuaravoApplication.get().setStore(storeDetail, " Esta store se ha recibido y se intenta guardar desde el metodo requestStoreDetail de la clase LockManager");

                    // Reached on both success and error, so each chain that gets here reports
                    // onFinishRequests once to the listener current at that time.
                    if (LockManager.this.listener != null) {
                        LockManager.this.listener.onFinishRequests();
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if (LockManager.this.listener != null) {
                        LockManager.this.listener.onFinishRequests();
                    }
                }
            });
    }

    /**
     * onStoreClosed and afterLaunchService come only from the launch request; onFinishRequests
     * comes only from the end of the configuration chain.
     */
    public interface Listener {
        void onStoreClosed(String description);
        void onFinishRequests();
        void afterLaunchService();
    }
}
