/*
 * Fills six dependencies of an NfcPaymentMethodViewModel from providers. The constructor or create
 * stores one provider per field. injectMembers calls get once on each and passes the result to the
 * matching static setter, which assigns the package-private field directly. Any setter can also be
 * called alone to set just one field.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Named;
import javax.inject.Provider;

public final class NfcPaymentMethodViewModel_MembersInjector implements MembersInjector<NfcPaymentMethodViewModel> {
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<WalletUserCardRepository> mWalletUserCardRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Supplies the presenter bound under the PaymentMethodsPresenter name, matching the qualifier on
   * the target field.
   */
  private final Provider<PaymentMethodBaseContract.Presenter> presenterProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<FormatManager> formatManagerProvider;

  /**
   * Providers are taken in this order: cart manager, wallet repository, payment repository,
   * presenter, cart repository, format manager; create uses the same order.
   */
  public NfcPaymentMethodViewModel_MembersInjector(Provider<CartManager> mCartManagerProvider,
      Provider<WalletUserCardRepository> mWalletUserCardRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentMethodBaseContract.Presenter> presenterProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mWalletUserCardRepositoryProvider = mWalletUserCardRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<NfcPaymentMethodViewModel> create(
      Provider<CartManager> mCartManagerProvider,
      Provider<WalletUserCardRepository> mWalletUserCardRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentMethodBaseContract.Presenter> presenterProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new NfcPaymentMethodViewModel_MembersInjector(mCartManagerProvider, mWalletUserCardRepositoryProvider, paymentRepositoryProvider, presenterProvider, cartRepositoryProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(NfcPaymentMethodViewModel instance) {
    // Fields are set from cart manager through to format manager. Each get runs once per call, so
    // instance sharing between view models follows each provider's scoping.
    injectMCartManager(instance, mCartManagerProvider.get());
    injectMWalletUserCardRepository(instance, mWalletUserCardRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * No setter checks its argument; a null value is stored as given.
   */
  public static void injectMCartManager(NfcPaymentMethodViewModel instance,
      CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }

  public static void injectMWalletUserCardRepository(NfcPaymentMethodViewModel instance,
      WalletUserCardRepository mWalletUserCardRepository) {
    instance.mWalletUserCardRepository = mWalletUserCardRepository;
  }

  public static void injectPaymentRepository(NfcPaymentMethodViewModel instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  /**
   * The qualifier mirrors the one on the field, marking which presenter binding this setter
   * expects.
   */
  @Named("PaymentMethodsPresenter")
  public static void injectPresenter(NfcPaymentMethodViewModel instance,
      PaymentMethodBaseContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCartRepository(NfcPaymentMethodViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectFormatManager(NfcPaymentMethodViewModel instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
