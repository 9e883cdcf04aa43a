/*
 * Fills the seven injected fields of a LoginHomePresenter, each from its own Provider. The
 * constructor and the create factory only store the providers, and nothing is fetched until
 * injectMembers runs. That method calls get() on each provider and hands the result to the
 * matching static inject method. Those static methods are plain field writes and can be called one
 * at a time, so a single dependency can be set without touching the others.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class LoginHomePresenter_MembersInjector
    implements MembersInjector<LoginHomePresenter> {
  private final Provider<SocialLoginManager> socialLoginManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<ILoginRepository> loginRepositoryProvider;

  /**
   * Keeps the providers without calling them, so building the injector creates no dependency.
   */
  public LoginHomePresenter_MembersInjector(Provider<SocialLoginManager> socialLoginManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<ILoginRepository> loginRepositoryProvider) {
    this.socialLoginManagerProvider = socialLoginManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsSocialLoginUCProvider = callWsSocialLoginUCProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor, returned as MembersInjector<LoginHomePresenter>.
   */
  public static MembersInjector<LoginHomePresenter> create(
      Provider<SocialLoginManager> socialLoginManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<ILoginRepository> loginRepositoryProvider) {
    return new LoginHomePresenter_MembersInjector(socialLoginManagerProvider, useCaseHandlerProvider, callWsSocialLoginUCProvider, navigationManagerProvider, analyticsManagerProvider, wishCartManagerProvider, loginRepositoryProvider);
  }

  /**
   * Sets the fields in declaration order, from socialLoginManager to loginRepository. The
   * presenter's initializeView reads socialLoginManager and loginRepository when Naver login is
   * enabled, so injection has to happen before initializeView runs.
   */
  @Override
  public void injectMembers(LoginHomePresenter instance) {
    injectSocialLoginManager(instance, socialLoginManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsSocialLoginUC(instance, callWsSocialLoginUCProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    // loginRepository is set last; both naverLogin and initializeView in the presenter read it.
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static void injectSocialLoginManager(LoginHomePresenter instance,
      SocialLoginManager socialLoginManager) {
    // Each static setter overwrites its field unconditionally with no null check, so passing null
    // leaves the presenter holding a null dependency.
    instance.socialLoginManager = socialLoginManager;
  }

  public static void injectUseCaseHandler(LoginHomePresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsSocialLoginUC(LoginHomePresenter instance,
      CallWsSocialLoginUC callWsSocialLoginUC) {
    instance.callWsSocialLoginUC = callWsSocialLoginUC;
  }

  public static void injectNavigationManager(LoginHomePresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAnalyticsManager(LoginHomePresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectWishCartManager(LoginHomePresenter instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectLoginRepository(LoginHomePresenter instance,
      ILoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
