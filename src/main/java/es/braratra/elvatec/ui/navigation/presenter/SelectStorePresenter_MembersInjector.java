/*
 * A Dagger MembersInjector that fills each @Inject field of SelectStorePresenter from its own
 * Provider. Providers are stored at construction without being queried. Each injectMembers call
 * asks every provider for a value with get() and hands it to a static inject method that assigns
 * the field directly. Since those methods write the fields themselves, the presenter's injected
 * fields must stay visible to this package. Adding or removing an @Inject field means changing the
 * matching provider, constructor and create parameter, get() call and inject method together.
 */
package es.braratra.elvatec.ui.navigation.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.ui.navigation.controller.StoreManager;

import javax.inject.Provider;

public final class SelectStorePresenter_MembersInjector implements MembersInjector<SelectStorePresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<CallWsLogoutUC> callWsLogoutUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LockManager> lockManagerProvider;

  private final Provider<RecentProductRepository> mRecentProductRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Parameters are positional and each provider is stored as given. No value is resolved until
   * injectMembers runs.
   */
  public SelectStorePresenter_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Bus> busProvider,
      Provider<LockManager> lockManagerProvider,
      Provider<RecentProductRepository> mRecentProductRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
    this.callWsLogoutUCProvider = callWsLogoutUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.busProvider = busProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.mRecentProductRepositoryProvider = mRecentProductRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor and returning a new
   * injector each time.
   */
  public static MembersInjector<SelectStorePresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Bus> busProvider,
      Provider<LockManager> lockManagerProvider,
      Provider<RecentProductRepository> mRecentProductRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new SelectStorePresenter_MembersInjector(navigationManagerProvider, useCaseHandlerProvider, callWsCurrentUserUCProvider, callWsLogoutUCProvider, sessionDataProvider, storeManagerProvider, analyticsManagerProvider, busProvider, lockManagerProvider, mRecentProductRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Each get() runs on every call, so whether two presenters share an instance depends on the
   * scope of the binding behind each provider, not on this class. Fields are set in a fixed
   * sequence, but none of these assignments depends on another.
   */
  @Override
  public void injectMembers(SelectStorePresenter instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    injectCallWsLogoutUC(instance, callWsLogoutUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectStoreManager(instance, storeManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectLockManager(instance, lockManagerProvider.get());
    injectMRecentProductRepository(instance, mRecentProductRepositoryProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * Each static inject method assigns one field with no check, so it can also set a single
   * dependency on an existing presenter without running the full injection.
   */
  public static void injectNavigationManager(SelectStorePresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectUseCaseHandler(SelectStorePresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsCurrentUserUC(SelectStorePresenter instance,
      CallWsCurrentUserUC callWsCurrentUserUC) {
    instance.callWsCurrentUserUC = callWsCurrentUserUC;
  }

  public static void injectCallWsLogoutUC(SelectStorePresenter instance,
      CallWsLogoutUC callWsLogoutUC) {
    instance.callWsLogoutUC = callWsLogoutUC;
  }

  /**
   * Same pattern: a plain assignment that overwrites any earlier value, null included.
   */
  public static void injectSessionData(SelectStorePresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectStoreManager(SelectStorePresenter instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectAnalyticsManager(SelectStorePresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBus(SelectStorePresenter instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectLockManager(SelectStorePresenter instance, LockManager lockManager) {
    instance.lockManager = lockManager;
  }

  public static void injectMRecentProductRepository(SelectStorePresenter instance,
      RecentProductRepository mRecentProductRepository) {
    instance.mRecentProductRepository = mRecentProductRepository;
  }

  /**
   * Last field set by injectMembers. The presenter's fillAppConfigurations reads the app
   * component's repository rather than this field.
   */
  public static void injectAppConfigRepository(SelectStorePresenter instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
