/*
 * Fills the seven injectable fields of a ChangePasswordPresenter from Dagger Provider objects. The
 * constructor or create keeps one Provider per dependency. injectMembers then asks each one for a
 * value and hands it to a static inject method that assigns the presenter's field directly. The
 * order is fixed: use case handler, the three use cases, session data, navigation and analytics.
 * The static methods also work alone, setting one field and leaving the others unchanged.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  /**
   * Providers are held, not values, so each injectMembers call resolves every dependency again
   * through get().
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCatpchaUC> getWsCatpchaUCProvider;

  private final Provider<UpdateWsPasswordUC> updateWsPasswordUCProvider;

  private final Provider<CallWsLogoutUC> callWsLogoutUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public ChangePasswordPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
      Provider<UpdateWsPasswordUC> updateWsPasswordUCProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCatpchaUCProvider = getWsCatpchaUCProvider;
    this.updateWsPasswordUCProvider = updateWsPasswordUCProvider;
    this.callWsLogoutUCProvider = callWsLogoutUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Equivalent to the constructor. The seven distinct Provider types mean a misordered argument is
   * a compile error rather than a wrong binding.
   */
  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
      Provider<UpdateWsPasswordUC> updateWsPasswordUCProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChangePasswordPresenter_MembersInjector(useCaseHandlerProvider, getWsCatpchaUCProvider, updateWsPasswordUCProvider, callWsLogoutUCProvider, sessionDataProvider, navigationManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // A second call on the same presenter overwrites every field with whatever the providers
    // return at that moment.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsCatpchaUC(instance, getWsCatpchaUCProvider.get());
    injectUpdateWsPasswordUC(instance, updateWsPasswordUCProvider.get());
    injectCallWsLogoutUC(instance, callWsLogoutUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectUseCaseHandler(ChangePasswordPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsCatpchaUC(ChangePasswordPresenter instance,
      GetWsCatpchaUC getWsCatpchaUC) {
    instance.getWsCatpchaUC = getWsCatpchaUC;
  }

  public static void injectUpdateWsPasswordUC(ChangePasswordPresenter instance,
      UpdateWsPasswordUC updateWsPasswordUC) {
    instance.updateWsPasswordUC = updateWsPasswordUC;
  }

  public static void injectCallWsLogoutUC(ChangePasswordPresenter instance,
      CallWsLogoutUC callWsLogoutUC) {
    instance.callWsLogoutUC = callWsLogoutUC;
  }

  /**
   * Assigns directly across classes, so ChangePasswordPresenter must keep sessionData and the
   * other targets non-private within this package.
   */
  public static void injectSessionData(ChangePasswordPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectNavigationManager(ChangePasswordPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAnalyticsManager(ChangePasswordPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

}
