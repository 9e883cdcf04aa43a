/*
 * Fills the fragment's injected fields from Dagger providers. injectMembers first sets the tabs
 * presenter through the QuaravoFragment injector, then this fragment's presenter and session data.
 * Each injection calls get() on its provider, so the providers' scoping decides whether a shared
 * instance or a fresh one is used.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SummaryInvoiceContract;

import javax.inject.Provider;

/**
 * Dagger member injector. The tabs presenter inherited from QuaravoFragment is injected first,
 * then this fragment's own fields.
 */
public final class SummaryInvoiceFragment_MembersInjector implements MembersInjector<SummaryInvoiceFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SummaryInvoiceContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public SummaryInvoiceFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryInvoiceContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<SummaryInvoiceFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryInvoiceContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new SummaryInvoiceFragment_MembersInjector(tabsPresenterProvider, presenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(SummaryInvoiceFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. The same holds for
   * injectSessionData.
   */
  public static void injectPresenter(SummaryInvoiceFragment instance,
      SummaryInvoiceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(SummaryInvoiceFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
