/*
 * Sets the six injectable fields of SelectEndpointPresenter from providers supplied at
 * construction. Each time injectMembers runs, it calls get() on every provider and assigns the
 * results in a fixed order. The presenter's re-injection after an endpoint switch therefore
 * receives whatever each provider returns at that moment. The static per-field methods each write
 * one field directly; injectMembers delegates to them, and they rely on the presenter's fields
 * being package-private in this same package.
 */
package es.braratra.elvatec.ui.endpoint.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.endpoint.controller.EndpointManager;

import javax.inject.Provider;

public final class SelectEndpointPresenter_MembersInjector implements MembersInjector<SelectEndpointPresenter> {
  /**
   * Providers are held rather than instances, so every injection pass resolves each dependency
   * anew.
   */
  private final Provider<CallWsLogoutUC> callWsLogoutUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<EndpointManager> endpointManagerProvider;

  private final Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider;

  private final Provider<RecentProductRepository> mRecentProductRepositoryProvider;

  /**
   * No argument is checked here. A null provider fails only when injectMembers calls get() on it.
   */
  public SelectEndpointPresenter_MembersInjector(Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> sessionDataProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<RecentProductRepository> mRecentProductRepositoryProvider) {
    this.callWsLogoutUCProvider = callWsLogoutUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.endpointManagerProvider = endpointManagerProvider;
    this.getWsStoreDetailUCProvider = getWsStoreDetailUCProvider;
    this.mRecentProductRepositoryProvider = mRecentProductRepositoryProvider;
  }

  /**
   * A static factory equivalent to calling the constructor with the same providers in the same
   * order.
   */
  public static MembersInjector<SelectEndpointPresenter> create(
      Provider<CallWsLogoutUC> callWsLogoutUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider, Provider<EndpointManager> endpointManagerProvider,
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<RecentProductRepository> mRecentProductRepositoryProvider) {
    return new SelectEndpointPresenter_MembersInjector(callWsLogoutUCProvider, useCaseHandlerProvider, sessionDataProvider, endpointManagerProvider, getWsStoreDetailUCProvider, mRecentProductRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectEndpointPresenter instance) {
    // If a provider throws, the pass stops there and later fields keep their previous values.
    injectCallWsLogoutUC(instance, callWsLogoutUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectEndpointManager(instance, endpointManagerProvider.get());
    injectGetWsStoreDetailUC(instance, getWsStoreDetailUCProvider.get());
    injectMRecentProductRepository(instance, mRecentProductRepositoryProvider.get());
  }

  /**
   * A plain field assignment with no null check. It can set a single dependency without touching
   * the others.
   */
  public static void injectCallWsLogoutUC(SelectEndpointPresenter instance,
      CallWsLogoutUC callWsLogoutUC) {
    instance.callWsLogoutUC = callWsLogoutUC;
  }

  public static void injectUseCaseHandler(SelectEndpointPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectSessionData(SelectEndpointPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectEndpointManager(SelectEndpointPresenter instance,
      EndpointManager endpointManager) {
    instance.endpointManager = endpointManager;
  }

  public static void injectGetWsStoreDetailUC(SelectEndpointPresenter instance,
      GetWsStoreDetailUC getWsStoreDetailUC) {
    instance.getWsStoreDetailUC = getWsStoreDetailUC;
  }

  /**
   * The repository goes into mRecentProductRepository, the field the presenter clears after a
   * store detail arrives.
   */
  public static void injectMRecentProductRepository(SelectEndpointPresenter instance,
      RecentProductRepository mRecentProductRepository) {
    instance.mRecentProductRepository = mRecentProductRepository;
  }
}
