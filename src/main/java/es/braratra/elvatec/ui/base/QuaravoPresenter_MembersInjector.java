/*
 * Dagger members injector for QuaravoPresenter's three package-private fields. Each injectMembers
 * call takes one instance from each provider, in the order lock manager, logout use case,
 * navigation manager, and assigns it through the matching static method. Those methods can also be
 * called alone to set a single field.
 */
package es.braratra.elvatec.ui.base;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.ui.lock.controller.LockManager;

import javax.inject.Provider;

public final class QuaravoPresenter_MembersInjector implements MembersInjector<QuaravoPresenter> {
  private final Provider<LockManager> lockManagerProvider;

  private final Provider<CallWsLogoutUC> callWsLogoutUCProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Keeps the providers rather than their values, so each injection gets whatever instance the
   * provider returns at that moment.
   */
  public QuaravoPresenter_MembersInjector(Provider<LockManager> lockManagerProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.lockManagerProvider = lockManagerProvider;
    this.callWsLogoutUCProvider = callWsLogoutUCProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<QuaravoPresenter> create(Provider<LockManager> lockManagerProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new QuaravoPresenter_MembersInjector(lockManagerProvider, callWsLogoutUCProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(QuaravoPresenter instance) {
    // The providers are read on every call, and nothing is cached in the injector.
    injectLockManager(instance, lockManagerProvider.get());
    injectCallWsLogoutUC(instance, callWsLogoutUCProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectLockManager(QuaravoPresenter instance, LockManager lockManager) {
    // A direct field write. It needs the field to stay non-private and this class to stay in the
    // presenter's package.
    instance.lockManager = lockManager;
  }

  public static void injectCallWsLogoutUC(QuaravoPresenter instance,
      CallWsLogoutUC callWsLogoutUC) {
    instance.callWsLogoutUC = callWsLogoutUC;
  }

  public static void injectNavigationManager(QuaravoPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
