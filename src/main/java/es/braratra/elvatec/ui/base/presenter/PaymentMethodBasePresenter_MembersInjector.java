/*
 * Dagger members injector that fills the presenter's package-private bus and paymentMethodManager
 * fields. injectMembers takes one value from each provider per call, while the static helpers set
 * a single field from a value already in hand.
 */
package es.braratra.elvatec.ui.base.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;

import javax.inject.Provider;

public final class PaymentMethodBasePresenter_MembersInjector<V extends PaymentMethodBaseContract.View>
    implements MembersInjector<PaymentMethodBasePresenter<V>> {
  /**
   * The Provider decides, by its binding, whether each get() yields a shared or a new instance.
   */
  private final Provider<Bus> busProvider;

  private final Provider<PaymentMethodManager> paymentMethodManagerProvider;

  public PaymentMethodBasePresenter_MembersInjector(
      Provider<Bus> busProvider, Provider<PaymentMethodManager> paymentMethodManagerProvider) {
    this.busProvider = busProvider;
    this.paymentMethodManagerProvider = paymentMethodManagerProvider;
  }

  public static <V extends PaymentMethodBaseContract.View> MembersInjector<PaymentMethodBasePresenter<V>> create(
      Provider<Bus> busProvider, Provider<PaymentMethodManager> paymentMethodManagerProvider) {
    return new PaymentMethodBasePresenter_MembersInjector<V>(
        busProvider, paymentMethodManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodBasePresenter<V> instance) {
    // Fields are set after the presenter is constructed, so they are still null inside its
    // constructor.
    instance.bus = busProvider.get();
    instance.paymentMethodManager = paymentMethodManagerProvider.get();
  }

  public static <V extends PaymentMethodBaseContract.View> void injectBus(
      PaymentMethodBasePresenter<V> instance, Bus bus) {
    instance.bus = bus;
  }

  public static <V extends PaymentMethodBaseContract.View> void injectPaymentMethodManager(
      PaymentMethodBasePresenter<V> instance,
      PaymentMethodManager paymentMethodManager) {
    instance.paymentMethodManager = paymentMethodManager;
  }
}
