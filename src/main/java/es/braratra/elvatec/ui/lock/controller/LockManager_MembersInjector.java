/*
 * Fills the six injected fields of an existing LockManager, taking one value from each stored
 * provider when injectMembers runs. The static setters each write a single field directly, and
 * LockManager_Factory calls them as well, so both paths set fields the same way. Nothing checks
 * the values, so a null from a provider ends up in the field.
 */
package es.braratra.elvatec.ui.lock.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.navigation.controller.StoreManager;

import javax.inject.Provider;

public final class LockManager_MembersInjector implements MembersInjector<LockManager> {
  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsXConfUC> getWsXConfUCProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Stores the providers unresolved; values are fetched only inside injectMembers, once per
   * injected instance.
   */
  public LockManager_MembersInjector(Provider<StoreManager> storeManagerProvider,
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
   * Returns a new injector over the given providers without resolving any of them.
   */
  public static MembersInjector<LockManager> create(Provider<StoreManager> storeManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsXConfUC> getWsXConfUCProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new LockManager_MembersInjector(storeManagerProvider, sessionDataProvider, useCaseHandlerProvider, getWsXConfUCProvider, callWsCurrentUserUCProvider, appConfigRepositoryProvider);
  }

  /**
   * Overwrites all six fields even if they were set before, in the same order as the factory's
   * get.
   */
  @Override
  public void injectMembers(LockManager instance) {
    injectStoreManager(instance, storeManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsXConfUC(instance, getWsXConfUCProvider.get());
    injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * Plain field write through package access; a null is written as is, and a later call replaces
   * the earlier value.
   */
  public static void injectStoreManager(LockManager instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  /**
   * Must hold the session before the configuration chain runs, since the store and user are read
   * from it.
   */
  public static void injectSessionData(LockManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Runs every use case the manager starts, both in the launch request and in the configuration
   * chain.
   */
  public static void injectUseCaseHandler(LockManager instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Used for the configuration step, which runs whether or not the user refresh before it
   * succeeded.
   */
  public static void injectGetWsXConfUC(LockManager instance, GetWsXConfUC getWsXConfUC) {
    instance.getWsXConfUC = getWsXConfUC;
  }

  /**
   * Only used when the session already has a user at the start of the configuration chain.
   */
  public static void injectCallWsCurrentUserUC(LockManager instance,
      CallWsCurrentUserUC callWsCurrentUserUC) {
    instance.callWsCurrentUserUC = callWsCurrentUserUC;
  }

  /**
   * Filled last; both the full configuration chain and the plain configuration fill start from
   * this repository.
   */
  public static void injectAppConfigRepository(LockManager instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
