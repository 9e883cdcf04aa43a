/*
 * Fills a SummaryPaymentFragment's injected fields from two providers. One supplies the tabs
 * presenter declared on the base fragment, which is set through the base injector. The other
 * supplies the AdapterProviderManager the fragment uses to build its payment lists.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AdapterProviderManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class SummaryPaymentFragment_MembersInjector implements MembersInjector<SummaryPaymentFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<AdapterProviderManager> mAdapterProviderManagerProvider;

  public SummaryPaymentFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AdapterProviderManager> mAdapterProviderManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mAdapterProviderManagerProvider = mAdapterProviderManagerProvider;
  }

  public static MembersInjector<SummaryPaymentFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AdapterProviderManager> mAdapterProviderManagerProvider) {
    return new SummaryPaymentFragment_MembersInjector(tabsPresenterProvider, mAdapterProviderManagerProvider);
  }

  @Override
  public void injectMembers(SummaryPaymentFragment instance) {
    // The base-class field is set first, then this class's own field; each call asks both
    // providers again.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMAdapterProviderManager(instance, mAdapterProviderManagerProvider.get());
  }

  /**
   * Static, so the single field can be set without an injector instance; it writes the fragment's
   * package-visible field directly.
   */
  public static void injectMAdapterProviderManager(SummaryPaymentFragment instance,
      AdapterProviderManager mAdapterProviderManager) {
    instance.mAdapterProviderManager = mAdapterProviderManager;
  }
}
