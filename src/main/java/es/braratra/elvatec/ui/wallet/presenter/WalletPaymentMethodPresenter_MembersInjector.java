/*
 * Fills a WalletPaymentMethodPresenter's injectable fields, including those declared on its base
 * presenter. injectMembers first hands the bus and one payment method manager to the base
 * presenter's injector. It then sets the two fields this class declares. Two separate
 * PaymentMethodManager providers are kept, one for the base field and one for the subclass field.
 * The two fields may or may not hold the same object, depending on how the providers are bound.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.ui.base.presenter.PaymentMethodBasePresenter_MembersInjector;

import javax.inject.Provider;

public final class WalletPaymentMethodPresenter_MembersInjector implements MembersInjector<WalletPaymentMethodPresenter> {

  private final Provider<Bus> busProvider;
  /**
   * Feeds the base presenter's payment method manager field, kept apart from the subclass's own
   * provider below.
   */
  private final Provider<PaymentMethodManager> basePaymentMethodManagerProvider;
  private final Provider<PaymentMethodManager> paymentMethodManagerProvider;
  private final Provider<CartManager> mCartManagerProvider;

  public WalletPaymentMethodPresenter_MembersInjector(Provider<Bus> busProvider,
      Provider<PaymentMethodManager> basePaymentMethodManagerProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<CartManager> mCartManagerProvider) {
    this.busProvider = busProvider;
    this.basePaymentMethodManagerProvider = basePaymentMethodManagerProvider;
    this.paymentMethodManagerProvider = paymentMethodManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
  }

  public static MembersInjector<WalletPaymentMethodPresenter> create(
      Provider<Bus> busProvider,
      Provider<PaymentMethodManager> basePaymentMethodManagerProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<CartManager> mCartManagerProvider) {
    return new WalletPaymentMethodPresenter_MembersInjector(busProvider, basePaymentMethodManagerProvider, paymentMethodManagerProvider, mCartManagerProvider);
  }

  @Override
  public void injectMembers(WalletPaymentMethodPresenter instance) {
    // Base-class fields are set before this class's own, through the base injector's static
    // setters.
    PaymentMethodBasePresenter_MembersInjector.injectBus(instance, busProvider.get());
    PaymentMethodBasePresenter_MembersInjector.injectPaymentMethodManager(instance, basePaymentMethodManagerProvider.get());
    injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    injectMCartManager(instance, mCartManagerProvider.get());
  }

  public static void injectPaymentMethodManager(WalletPaymentMethodPresenter instance,
      PaymentMethodManager paymentMethodManager) {
    // Direct field write; a null value is stored as is.
    instance.paymentMethodManager = paymentMethodManager;
  }

  public static void injectMCartManager(WalletPaymentMethodPresenter instance,
      CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }
}
