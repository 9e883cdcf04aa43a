/*
 * Fills the five injected fields of a NotifyProductStockPresenter from javax.inject providers, as
 * a Dagger MembersInjector. The constructor or the static create factory captures the providers;
 * injectMembers later asks each one for a value and hands it to a static method that assigns the
 * matching presenter field. The presenter reads teenPayRepository in initializeView and the
 * handler, use case and navigation manager in notifyProductStock, so injection has to finish
 * before either of those runs.
 */
package es.braratra.elvatec.ui.product.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsRequestStockNotificationUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import javax.inject.Provider;

/**
 * Keeps only the providers, so one injector can serve any number of presenters; each injectMembers
 * call calls get again rather than reusing an earlier value.
 */
public final class NotifyProductStockPresenter_MembersInjector implements MembersInjector<NotifyProductStockPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TeenPayRepository> teenPayRepositoryProvider;

  private final Provider<CallWsRequestStockNotificationUC> callWsRequestStockNotificationUCProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public NotifyProductStockPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TeenPayRepository> teenPayRepositoryProvider,
      Provider<CallWsRequestStockNotificationUC> callWsRequestStockNotificationUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.teenPayRepositoryProvider = teenPayRepositoryProvider;
    this.callWsRequestStockNotificationUCProvider = callWsRequestStockNotificationUCProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<NotifyProductStockPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TeenPayRepository> teenPayRepositoryProvider,
      Provider<CallWsRequestStockNotificationUC> callWsRequestStockNotificationUCProvider) {
    return new NotifyProductStockPresenter_MembersInjector(
        useCaseHandlerProvider,
        navigationManagerProvider,
        analyticsManagerProvider,
        teenPayRepositoryProvider,
        callWsRequestStockNotificationUCProvider);
  }

  /**
   * Assigns in field declaration order; if a provider's get throws, the fields before it are
   * already set and the rest stay unset.
   */
  @Override
  public void injectMembers(NotifyProductStockPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTeenPayRepository(instance, teenPayRepositoryProvider.get());
    injectCallWsRequestStockNotificationUC(
        instance, callWsRequestStockNotificationUCProvider.get());
  }

  public static void injectUseCaseHandler(
      NotifyProductStockPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectNavigationManager(
      NotifyProductStockPresenter instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAnalyticsManager(
      NotifyProductStockPresenter instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectTeenPayRepository(
      NotifyProductStockPresenter instance, TeenPayRepository teenPayRepository) {
    instance.teenPayRepository = teenPayRepository;
  }

  /**
   * Sets the use case that notifyProductStock passes to the handler together with its request
   * values.
   */
  public static void injectCallWsRequestStockNotificationUC(
      NotifyProductStockPresenter instance,
      CallWsRequestStockNotificationUC callWsRequestStockNotificationUC) {
    instance.callWsRequestStockNotificationUC = callWsRequestStockNotificationUC;
  }
}
