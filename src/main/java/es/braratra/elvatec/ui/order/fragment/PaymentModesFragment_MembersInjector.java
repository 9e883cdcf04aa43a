/*
 * Fills a PaymentModesFragment's injected fields from two providers. The tabs presenter is set
 * first, through the superclass injector, then the fragment's own presenter. Each injectMembers
 * call asks each provider for one value.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.PaymentModesContract;

import javax.inject.Provider;

public final class PaymentModesFragment_MembersInjector implements MembersInjector<PaymentModesFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<PaymentModesContract.Presenter> presenterProvider;

  public PaymentModesFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PaymentModesContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<PaymentModesFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PaymentModesContract.Presenter> presenterProvider) {
    return new PaymentModesFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentModesFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, and can be called alone to replace only the
   * presenter.
   */
  public static void injectPresenter(PaymentModesFragment instance,
      PaymentModesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
