/*
 * Dagger member injector that fills the five @Inject fields of FacebookEmailPresenter from
 * providers. The constructor and the create factory only store the providers. injectMembers later
 * asks each provider for one value and assigns it through the static inject methods, in the same
 * order as the fields. Those static methods assign package-private fields directly, which works
 * because this class lives in the presenter's package.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class FacebookEmailPresenter_MembersInjector implements MembersInjector<FacebookEmailPresenter> {
  /**
   * One provider per injected field; each is read only when injectMembers runs.
   */
  private final Provider<SocialLoginManager> socialLoginManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injection.
   */
  public FacebookEmailPresenter_MembersInjector(
      Provider<SocialLoginManager> socialLoginManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.socialLoginManagerProvider = socialLoginManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsSocialLoginUCProvider = callWsSocialLoginUCProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory giving the same result as the constructor.
   */
  public static MembersInjector<FacebookEmailPresenter> create(
      Provider<SocialLoginManager> socialLoginManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FacebookEmailPresenter_MembersInjector(
        socialLoginManagerProvider,
        useCaseHandlerProvider,
        callWsSocialLoginUCProvider,
        navigationManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Must run after the presenter is constructed and before its methods use these fields, which are
   * null until then; each run takes new values from the providers, and whether they are shared
   * instances depends on the providers' scoping.
   */
  @Override
  public void injectMembers(FacebookEmailPresenter instance) {
    injectSocialLoginManager(instance, socialLoginManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsSocialLoginUC(instance, callWsSocialLoginUCProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as it is.
   */
  public static void injectSocialLoginManager(
      FacebookEmailPresenter instance, SocialLoginManager socialLoginManager) {
    instance.socialLoginManager = socialLoginManager;
  }

  public static void injectUseCaseHandler(
      FacebookEmailPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsSocialLoginUC(
      FacebookEmailPresenter instance, CallWsSocialLoginUC callWsSocialLoginUC) {
    instance.callWsSocialLoginUC = callWsSocialLoginUC;
  }

  public static void injectNavigationManager(
      FacebookEmailPresenter instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAnalyticsManager(
      FacebookEmailPresenter instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
