/*
 * Fills a StoreManager's dependency fields from Dagger providers. The constructor or create keeps
 * the five providers. injectMembers asks each provider once for a value and passes it to the
 * matching static inject method, which writes the target field directly. The static methods can
 * also be called alone to set a single field. Because the fields are assigned without setters,
 * they must be reachable from this package.
 */
package es.braratra.elvatec.ui.navigation.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class StoreManager_MembersInjector implements MembersInjector<StoreManager> {
  /**
   * The providers are only queried inside injectMembers, so each injected StoreManager triggers
   * its own fetch rather than sharing one fetched when the injector is built.
   */
  private final Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider;

  private final Provider<GetWsStoreListUC> getWsStoreListUCProvider;

  private final Provider<CallWsLogoutUC> callWsLogoutUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public StoreManager_MembersInjector(Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<GetWsStoreListUC> getWsStoreListUCProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.getWsStoreDetailUCProvider = getWsStoreDetailUCProvider;
    this.getWsStoreListUCProvider = getWsStoreListUCProvider;
    this.callWsLogoutUCProvider = callWsLogoutUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<StoreManager> create(
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<GetWsStoreListUC> getWsStoreListUCProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new StoreManager_MembersInjector(getWsStoreDetailUCProvider, getWsStoreListUCProvider, callWsLogoutUCProvider, useCaseHandlerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(StoreManager instance) {
    injectGetWsStoreDetailUC(instance, getWsStoreDetailUCProvider.get());
    injectGetWsStoreListUC(instance, getWsStoreListUCProvider.get());
    injectCallWsLogoutUC(instance, callWsLogoutUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Assigns the field unconditionally, so a null argument overwrites any existing value with null.
   */
  public static void injectGetWsStoreDetailUC(StoreManager instance,
      GetWsStoreDetailUC getWsStoreDetailUC) {
    instance.getWsStoreDetailUC = getWsStoreDetailUC;
  }

  public static void injectGetWsStoreListUC(StoreManager instance,
      GetWsStoreListUC getWsStoreListUC) {
    instance.getWsStoreListUC = getWsStoreListUC;
  }

  public static void injectCallWsLogoutUC(StoreManager instance, CallWsLogoutUC callWsLogoutUC) {
    instance.callWsLogoutUC = callWsLogoutUC;
  }

  public static void injectUseCaseHandler(StoreManager instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectSessionData(StoreManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
