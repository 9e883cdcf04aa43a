/*
 * Supplies the presenter and Otto bus fields of a PaymentModesAdapter from Dagger providers.
 * injectMembers draws one value from each provider per call. A static setter then writes each
 * value straight into the adapter's package-visible field.
 */
package es.braratra.elvatec.ui.order.adapter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.order.contract.PaymentModesContract;

import javax.inject.Provider;

public final class PaymentModesAdapter_MembersInjector implements MembersInjector<PaymentModesAdapter> {
  private final Provider<PaymentModesContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public PaymentModesAdapter_MembersInjector(
      Provider<PaymentModesContract.Presenter> presenterProvider,
      Provider<Bus> busProvider) {
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PaymentModesAdapter> create(
      Provider<PaymentModesContract.Presenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new PaymentModesAdapter_MembersInjector(presenterProvider, busProvider);
  }

  /**
   * The adapter calls presenter methods only in onRowClick. A null presenter from its provider
   * therefore fails on the first tap, not here.
   */
  @Override
  public void injectMembers(PaymentModesAdapter instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectPresenter(PaymentModesAdapter instance,
      PaymentModesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBus(PaymentModesAdapter instance, Bus bus) {
    instance.bus = bus;
  }
}
