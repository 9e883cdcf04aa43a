/*
 * Fills the @Inject fields of SummaryShippingViewModel from one javax.inject Provider per field.
 * The constructor, or create, stores the nine providers. injectMembers then calls get on each
 * provider once and hands the result to a static helper that assigns the matching field directly.
 * This works because the fields are package-private and this class sits in the same package. The
 * static helpers can also be called on their own to set a single field.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Provider fields are final and set once, so one injector can serve many ViewModel instances, with
 * each injection calling get again.
 */
public final class SummaryShippingViewModel_MembersInjector implements MembersInjector<SummaryShippingViewModel> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CronosIntegrationManager> cronosIntegrationManagerProvider;

  /**
   * All nine provider types differ, so swapping two arguments fails to compile instead of
   * injecting the wrong object.
   */
  public SummaryShippingViewModel_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsShippingMethodsUCProvider = getWsShippingMethodsUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cronosIntegrationManagerProvider = cronosIntegrationManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same argument order.
   */
  public static MembersInjector<SummaryShippingViewModel> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    return new SummaryShippingViewModel_MembersInjector(useCaseHandlerProvider, cartManagerProvider, sessionDataProvider, getWsShippingMethodsUCProvider, analyticsManagerProvider, mNavigationManagerProvider, shippingRepositoryProvider, cartRepositoryProvider, cronosIntegrationManagerProvider);
  }

  /**
   * Assigns every field in the ViewModel's declaration order. No helper reads another field, so
   * the order only decides the order in which the providers are asked.
   */
  @Override
  public void injectMembers(SummaryShippingViewModel instance) {
    // Each get call happens here, once per injection, so a provider that builds new objects gives
    // this ViewModel its own instance.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsShippingMethodsUC(instance, getWsShippingMethodsUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectShippingRepository(instance, shippingRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectCronosIntegrationManager(instance, cronosIntegrationManagerProvider.get());
  }

  /**
   * Writes the field without checks; a null argument leaves the ViewModel's field null.
   */
  public static void injectUseCaseHandler(SummaryShippingViewModel instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * cartManager is read in the ViewModel constructor right after injection, so it must be set
   * before that constructor continues.
   */
  public static void injectCartManager(SummaryShippingViewModel instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSessionData(SummaryShippingViewModel instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsShippingMethodsUC(SummaryShippingViewModel instance,
      GetWsShippingMethodsUC getWsShippingMethodsUC) {
    instance.getWsShippingMethodsUC = getWsShippingMethodsUC;
  }

  public static void injectAnalyticsManager(SummaryShippingViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The helper name keeps the field's m prefix, giving injectMNavigationManager.
   */
  public static void injectMNavigationManager(SummaryShippingViewModel instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectShippingRepository(SummaryShippingViewModel instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }

  /**
   * cartRepository is also read in the ViewModel constructor, so it has to be assigned by the time
   * inject returns.
   */
  public static void injectCartRepository(SummaryShippingViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * Needed by shouldShowDeliveryInfo and setupDeliveryInfo whenever shipping methods arrive.
   */
  public static void injectCronosIntegrationManager(SummaryShippingViewModel instance,
      CronosIntegrationManager cronosIntegrationManager) {
    instance.cronosIntegrationManager = cronosIntegrationManager;
  }
}
