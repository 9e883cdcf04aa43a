/*
 * Fills the two injected fields of KlarnaPaymentMethodFragment from providers. injectMembers first
 * sets the tabs presenter through the base fragment's injector and then the Klarna presenter. It
 * calls get on each provider at every injection.
 */
package es.braratra.elvatec.ui.klarna.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.klarna.contract.KlarnaPaymentMethodContract;

import javax.inject.Provider;

public final class KlarnaPaymentMethodFragment_MembersInjector
        implements MembersInjector<KlarnaPaymentMethodFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<KlarnaPaymentMethodContract.Presenter> presenterProvider;

  public KlarnaPaymentMethodFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<KlarnaPaymentMethodContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KlarnaPaymentMethodFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<KlarnaPaymentMethodContract.Presenter> presenterProvider) {
    return new KlarnaPaymentMethodFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KlarnaPaymentMethodFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter field is package-private, so this class must be in the fragment's package to
   * write it directly.
   */
  public static void injectPresenter(KlarnaPaymentMethodFragment instance,
      KlarnaPaymentMethodContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
