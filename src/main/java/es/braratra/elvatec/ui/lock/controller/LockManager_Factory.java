/*
 * Creates LockManager objects: get calls the no-argument constructor, then sets all six injected
 * fields through the static setters of LockManager_MembersInjector, taking one value from each
 * provider. The providers are held rather than their values, so dependencies are resolved again on
 * every get, and nothing here keeps the built instance for reuse.
 */
package es.braratra.elvatec.ui.lock.controller;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.navigation.controller.StoreManager;

import javax.inject.Provider;

public final class LockManager_Factory implements Factory<LockManager> {
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsXConfUC> getWsXConfUCProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public LockManager_Factory(Provider<StoreManager> storeManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsXConfUC> getWsXConfUCProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsXConfUCProvider = getWsXConfUCProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Each call builds a new LockManager and fills its fields in declaration order; if a provider
   * throws, the partly filled instance is never returned.
   */
  @Override
  public LockManager get() {
    LockManager instance = newInstance();
    LockManager_MembersInjector.injectStoreManager(instance, storeManagerProvider.get());
    LockManager_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    LockManager_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    LockManager_MembersInjector.injectGetWsXConfUC(instance, getWsXConfUCProvider.get());
    LockManager_MembersInjector.injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    LockManager_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor taking the providers in the same order, so callers need
   * not use new.
   */
  public static LockManager_Factory create(Provider<StoreManager> storeManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsXConfUC> getWsXConfUCProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new LockManager_Factory(storeManagerProvider, sessionDataProvider, useCaseHandlerProvider, getWsXConfUCProvider, callWsCurrentUserUCProvider, appConfigRepositoryProvider);
  }

  /**
   * Constructor only: every injected field of the result is still null, so its request methods
   * would fail on their first use of a dependency until the fields are set.
   */
  public static LockManager newInstance() {
    return new LockManager();
  }
}
