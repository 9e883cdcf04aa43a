/*
 * Fills the injected fields of a RecoveryCodePasswordFragment from three Dagger providers.
 * injectMembers first lets the base fragment's injector set the tabs presenter, then sets the
 * navigation manager and the login presenter. Each provider is asked for a value at injection
 * time, so the provider decides whether instances are shared.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.LoginContract;

import javax.inject.Provider;

public final class RecoveryCodePasswordFragment_MembersInjector implements MembersInjector<RecoveryCodePasswordFragment> {
  /**
   * Consumed by QuaravoFragment_MembersInjector rather than by this class's own setters.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<LoginContract.Presenter> presenterProvider;

  public RecoveryCodePasswordFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<LoginContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecoveryCodePasswordFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<LoginContract.Presenter> presenterProvider) {
    return new RecoveryCodePasswordFragment_MembersInjector(tabsPresenterProvider, mNavigationManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecoveryCodePasswordFragment instance) {
    // The base class's members are injected before this fragment's own two fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs the fragment's field to be non-private and in this
   * package.
   */
  public static void injectMNavigationManager(RecoveryCodePasswordFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectPresenter(RecoveryCodePasswordFragment instance,
      LoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
