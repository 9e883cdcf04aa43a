/*
 * Fills the eleven injectable fields of a MyAccountPresenter through Dagger's MembersInjector
 * contract. The providers are captured once, by the constructor or by the create factory, and kept
 * for the life of this object. Each injectMembers call then asks every provider for a value and
 * passes it to the matching static inject method, which writes it straight into the presenter's
 * field. Values are fetched on each call rather than at construction, so whether two injected
 * presenters share an instance depends only on each provider's own scope. The static inject
 * methods need the presenter's fields to be reachable from this package.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.CallWsCheckingStateNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.GetLocalOrderAndMovementUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of presenters.
 */
public final class MyAccountPresenter_MembersInjector implements MembersInjector<MyAccountPresenter> {
  /**
   * Each field keeps the provider, not a resolved value, because get() is put off until
   * injectMembers runs.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CallWsLogoutUC> callWsLogoutUCProvider;

  private final Provider<GetLocalOrderAndMovementUC> getLocalOrderAndMovementUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CallWsCheckingStateNewsletterUC> callWsCheckingStateNewsletterUCProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<WalletManager> mWalletManagerProvider;

  private final Provider<TeenPayRepository> mTeenPayRepositoryProvider;

  private final Provider<ILoginRepository> loginRepositoryProvider;

  /**
   * Parameter order is the same as in create and as the field order. The providers are stored
   * without any check, so a null provider only shows up as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public MyAccountPresenter_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<GetLocalOrderAndMovementUC> getLocalOrderAndMovementUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CallWsCheckingStateNewsletterUC> callWsCheckingStateNewsletterUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WalletManager> mWalletManagerProvider,
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<ILoginRepository> loginRepositoryProvider) {
    // Only assignments happen here: no provider is called, so building the injector never creates
    // a dependency.
    this.sessionDataProvider = sessionDataProvider;
    this.callWsLogoutUCProvider = callWsLogoutUCProvider;
    this.getLocalOrderAndMovementUCProvider = getLocalOrderAndMovementUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.callWsCheckingStateNewsletterUCProvider = callWsCheckingStateNewsletterUCProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mWalletManagerProvider = mWalletManagerProvider;
    this.mTeenPayRepositoryProvider = mTeenPayRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Passes its providers unchanged and in the same order to the constructor, and returns the
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<MyAccountPresenter> create(
      Provider<SessionData> sessionDataProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<GetLocalOrderAndMovementUC> getLocalOrderAndMovementUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CallWsCheckingStateNewsletterUC> callWsCheckingStateNewsletterUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WalletManager> mWalletManagerProvider,
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<ILoginRepository> loginRepositoryProvider) {  
      return new MyAccountPresenter_MembersInjector(sessionDataProvider, callWsLogoutUCProvider, getLocalOrderAndMovementUCProvider, useCaseHandlerProvider, wishCartManagerProvider, analyticsManagerProvider, callWsCheckingStateNewsletterUCProvider, navigationManagerProvider, mWalletManagerProvider, mTeenPayRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Resolves the providers one at a time in declaration order. If one get() throws, the fields
   * assigned before it stay set and the later ones keep whatever values they held before.
   */
  @Override
  public void injectMembers(MyAccountPresenter instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectCallWsLogoutUC(instance, callWsLogoutUCProvider.get());
    injectGetLocalOrderAndMovementUC(instance, getLocalOrderAndMovementUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCallWsCheckingStateNewsletterUC(instance, callWsCheckingStateNewsletterUCProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMWalletManager(instance, mWalletManagerProvider.get());
    injectMTeenPayRepository(instance, mTeenPayRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field directly with no check, so passing null clears that
   * dependency. A setter can also be called on its own to set a single field without going through
   * the providers.
   */
  public static void injectSessionData(MyAccountPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCallWsLogoutUC(MyAccountPresenter instance,
      CallWsLogoutUC callWsLogoutUC) {
    instance.callWsLogoutUC = callWsLogoutUC;
  }

  public static void injectGetLocalOrderAndMovementUC(MyAccountPresenter instance,
      GetLocalOrderAndMovementUC getLocalOrderAndMovementUC) {
    instance.getLocalOrderAndMovementUC = getLocalOrderAndMovementUC;
  }

  public static void injectUseCaseHandler(MyAccountPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectWishCartManager(MyAccountPresenter instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectAnalyticsManager(MyAccountPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCallWsCheckingStateNewsletterUC(MyAccountPresenter instance,
      CallWsCheckingStateNewsletterUC callWsCheckingStateNewsletterUC) {
    instance.callWsCheckingStateNewsletterUC = callWsCheckingStateNewsletterUC;
  }

  public static void injectNavigationManager(MyAccountPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMWalletManager(MyAccountPresenter instance,
      WalletManager mWalletManager) {
    instance.mWalletManager = mWalletManager;
  }

  public static void injectMTeenPayRepository(MyAccountPresenter instance,
      TeenPayRepository mTeenPayRepository) {
    instance.mTeenPayRepository = mTeenPayRepository;
  }

  public static void injectLoginRepository(MyAccountPresenter instance,
      ILoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
