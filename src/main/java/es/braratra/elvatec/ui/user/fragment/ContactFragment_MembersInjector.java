/*
 * Dagger members injector for ContactFragment. It keeps one provider per dependency, and in
 * injectMembers it takes a value from each and assigns it to the fragment's non-private fields.
 * The tabs presenter is set through QuaravoFragment_MembersInjector before the session data,
 * contact presenter and navigation manager are set through the static helpers here.
 * ContactFragment injects itself both in newInstance and in injection, so these assignments can
 * run more than once on the same instance, each time calling get() on every provider again.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.presenter.ContactPresenter;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public ContactFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> sessionDataProvider, Provider<ContactPresenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.presenterProvider = presenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  /**
   * Same as calling the constructor: providers are only stored, and nothing is resolved until
   * injectMembers.
   */
  public static MembersInjector<ContactFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> sessionDataProvider, Provider<ContactPresenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ContactFragment_MembersInjector(tabsPresenterProvider, sessionDataProvider, presenterProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectSessionData(ContactFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectPresenter(ContactFragment instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Keeps the field's m prefix in its name, matching mNavigationManager on the fragment.
   */
  public static void injectMNavigationManager(ContactFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
