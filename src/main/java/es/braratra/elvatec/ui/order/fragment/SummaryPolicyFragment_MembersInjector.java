/*
 * Fills SummaryPolicyFragment's injected fields from three providers: the base fragment's tabs
 * presenter, the summary invoice presenter and the session data. injectMembers takes each value
 * from its provider at call time and writes it straight into the fragment's package-visible
 * fields, base-class field first. The static helpers each set one field and can be called on their
 * own.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SummaryInvoiceContract;

import javax.inject.Provider;

public final class SummaryPolicyFragment_MembersInjector implements MembersInjector<SummaryPolicyFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SummaryInvoiceContract.Presenter> presenterProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public SummaryPolicyFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryInvoiceContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<SummaryPolicyFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryInvoiceContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new SummaryPolicyFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(SummaryPolicyFragment instance) {
    // The base-class field goes through the base fragment's own helper, before this class's
    // fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectPresenter(SummaryPolicyFragment instance,
      SummaryInvoiceContract.Presenter presenter) {
    // A direct field write, which is why the fragment's @Inject fields cannot be private.
    instance.presenter = presenter;
  }

  public static void injectMSessionData(SummaryPolicyFragment instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
