/*
 * Fills a PaymentDataFragment's two injected fields from Dagger providers. One is the tabs
 * presenter declared on its QuaravoFragment base, and the other is its own payment data presenter.
 * injectMembers sets the inherited field first, through the base injector's static method, and
 * then sets the subclass field.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.PaymentDataContract;

import javax.inject.Provider;

public final class PaymentDataFragment_MembersInjector implements MembersInjector<PaymentDataFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<PaymentDataContract.Presenter> presenterProvider;

  public PaymentDataFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PaymentDataContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that does the same as the constructor, with the providers in the same order: tabs
   * first, then payment data.
   */
  public static MembersInjector<PaymentDataFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PaymentDataContract.Presenter> presenterProvider) {
    return new PaymentDataFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentDataFragment instance) {
    // The inherited field is assigned by the base injector's static helper, so the base class's
    // injection rule stays in one place.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the given presenter with no checks; null would be stored as given.
   */
  public static void injectPresenter(PaymentDataFragment instance,
      PaymentDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
