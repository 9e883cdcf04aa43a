/*
 * Fills a LockFragment's injected fields from three providers: first the tabs presenter through
 * the base fragment's injector, then the lock presenter, then the session data. injectMembers
 * calls each provider's get() once. The static setters write straight into the fragment's
 * package-visible fields, which is why those fields in LockFragment are not private.
 */
package es.braratra.elvatec.ui.lock.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.lock.contract.LockContract;

import javax.inject.Provider;

public final class LockFragment_MembersInjector
    implements MembersInjector<LockFragment> {
  /**
   * Supplies the presenter declared by the base fragment, which LockFragment inherits.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<LockContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public LockFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<LockContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<LockFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<LockContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new LockFragment_MembersInjector(tabsPresenterProvider, presenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(LockFragment instance) {
    // The base-class field is set first, through QuaravoFragment's own injector, and the
    // lock-specific fields follow.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectPresenter(LockFragment instance, LockContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(LockFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
