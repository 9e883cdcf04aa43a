/*
 * Fills the injected fields of a PaymentMethodSummaryFragment from four providers. injectMembers
 * first sets the tabs presenter through the superclass injector, then the presenter, event bus and
 * price formatter of the fragment itself. Each provider's get is called once per injectMembers
 * call. Whether the value is new or shared depends on how that provider is scoped. The static
 * inject methods write the fragment's package-private fields directly.
 */
package es.braratra.elvatec.ui.order.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.PaymentSummaryContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class PaymentMethodSummaryFragment_MembersInjector implements MembersInjector<PaymentMethodSummaryFragment> {
  /**
   * Used only to feed the superclass injector, not a field of this fragment type.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<PaymentSummaryContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public PaymentMethodSummaryFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PaymentSummaryContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PaymentMethodSummaryFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PaymentSummaryContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new PaymentMethodSummaryFragment_MembersInjector(tabsPresenterProvider, presenterProvider, busProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodSummaryFragment instance) {
    // Superclass members are filled before this class's own fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Can be called alone to set only the presenter, leaving the other fields untouched.
   */
  public static void injectPresenter(PaymentMethodSummaryFragment instance,
      PaymentSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBus(PaymentMethodSummaryFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectFormatManager(PaymentMethodSummaryFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
