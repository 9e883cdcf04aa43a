/*
 * Fills six fields of a LaunchPresenter. Three are declared on QuaravoPresenter: a lock manager,
 * the logout use case and a navigation manager. The other three are declared on LaunchPresenter.
 * injectMembers writes the inherited ones first through QuaravoPresenter_MembersInjector, then its
 * own through the static setters here. Each value is taken from its provider at call time.
 */
package es.braratra.elvatec.ui.splash.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.ui.base.QuaravoPresenter_MembersInjector;
import es.braratra.elvatec.ui.lock.controller.LockManager;

import javax.inject.Provider;

/**
 * Injects lockManager, sessionData and mNavigationManager into LaunchPresenter, after the fields it
 * inherits from QuaravoPresenter.
 */
public final class LaunchPresenter_MembersInjector implements MembersInjector<LaunchPresenter> {
  /**
   * LaunchPresenter declares its own lockManager, which hides the inherited one, so two
   * LockManager providers are held. NavigationManager likewise has two. Whether a pair yields the
   * same object depends on the providers.
   */
  private final Provider<LockManager> lockManagerProvider;

  /**
   * Feeds the inherited logout use case; LaunchPresenter has no field of its own for it.
   */
  private final Provider<CallWsLogoutUC> callWsLogoutUCProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<LockManager> lockManagerProvider2;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public LaunchPresenter_MembersInjector(Provider<LockManager> lockManagerProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LockManager> lockManagerProvider2, Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.lockManagerProvider = lockManagerProvider;
    this.callWsLogoutUCProvider = callWsLogoutUCProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.lockManagerProvider2 = lockManagerProvider2;
    this.sessionDataProvider = sessionDataProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<LaunchPresenter> create(Provider<LockManager> lockManagerProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LockManager> lockManagerProvider2, Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new LaunchPresenter_MembersInjector(lockManagerProvider, callWsLogoutUCProvider,
        navigationManagerProvider, lockManagerProvider2, sessionDataProvider,
        mNavigationManagerProvider);
  }

  /**
   * Six providers give six separate get calls, so the two lock manager fields and the two
   * navigation manager fields are each set independently.
   */
  @Override
  public void injectMembers(LaunchPresenter instance) {
    QuaravoPresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    QuaravoPresenter_MembersInjector.injectCallWsLogoutUC(instance, callWsLogoutUCProvider.get());
    QuaravoPresenter_MembersInjector.injectNavigationManager(instance,
        navigationManagerProvider.get());
    // Sets LaunchPresenter's own lockManager and, below, its own mNavigationManager, which are the
    // fields its onCreate and callback methods use. The inherited fields are set only on the lines
    // above.
    injectLockManager(instance, lockManagerProvider2.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  /**
   * Public and static so any caller can set this field directly; it assigns without checks.
   */
  public static void injectLockManager(LaunchPresenter instance, LockManager lockManager) {
    instance.lockManager = lockManager;
  }

  public static void injectSessionData(LaunchPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMNavigationManager(LaunchPresenter instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
