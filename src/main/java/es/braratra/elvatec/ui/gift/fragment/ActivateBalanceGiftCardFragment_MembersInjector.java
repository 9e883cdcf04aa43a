/*
 * Fills the injected fields of ActivateBalanceGiftCardFragment through Dagger. The base fragment's
 * tabs presenter is set first, then this fragment's presenter and session data, each taken from
 * its provider at injection time.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.presenter.ActivateBalanceGiftCardPresenter;

import javax.inject.Provider;

public final class ActivateBalanceGiftCardFragment_MembersInjector implements MembersInjector<ActivateBalanceGiftCardFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again. Whether
   * that yields a new or a shared instance depends on the provider.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ActivateBalanceGiftCardPresenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ActivateBalanceGiftCardFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ActivateBalanceGiftCardPresenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<ActivateBalanceGiftCardFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ActivateBalanceGiftCardPresenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new ActivateBalanceGiftCardFragment_MembersInjector(tabsPresenterProvider, presenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(ActivateBalanceGiftCardFragment instance) {
    // The base-class field is set through the base fragment's own injector before the subclass
    // fields, following the class hierarchy.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * The target fields are package-private, so this setter lives in the same package and lets
   * callers assign one field directly without a provider.
   */
  public static void injectPresenter(ActivateBalanceGiftCardFragment instance,
      ActivateBalanceGiftCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(ActivateBalanceGiftCardFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
