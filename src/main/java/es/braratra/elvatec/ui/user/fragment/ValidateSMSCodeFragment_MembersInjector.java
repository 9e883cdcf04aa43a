/*
 * Injects a ValidateSMSCodeFragment's dependencies by taking one instance from each of four
 * providers and assigning it directly to the fragment's fields. injectMembers is the entry point.
 * It hands the tabs presenter to the QuaravoFragment injector, which owns that inherited field,
 * and sets the other three through this class's static setters. The target fields must be visible
 * to this package for these direct assignments to compile.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.ValidateSMSCodeContract;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ValidateSMSCodeFragment_MembersInjector implements MembersInjector<ValidateSMSCodeFragment> {
  /**
   * Providers are stored instead of instances, so every injectMembers call asks them again.
   * Whether that returns a new object or a shared one depends on how each provider was bound.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ValidateSMSCodeContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ValidateSMSCodeFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider, Provider<ValidateSMSCodeContract.Presenter> presenterProvider, Provider<NavigationManager> navigationManagerProvider, Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ValidateSMSCodeFragment> create(Provider<TabsContract.Presenter> tabsPresenterProvider, Provider<ValidateSMSCodeContract.Presenter> presenterProvider, Provider<NavigationManager> navigationManagerProvider, Provider<SessionData> sessionDataProvider) {
    return new ValidateSMSCodeFragment_MembersInjector(tabsPresenterProvider, presenterProvider, navigationManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(ValidateSMSCodeFragment instance) {
    // The inherited field is set first and the subclass's own fields after it, so the fragment's
    // base state is in place before its own.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectPresenter(ValidateSMSCodeFragment instance,
      ValidateSMSCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(ValidateSMSCodeFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSessionData(ValidateSMSCodeFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
