/*
 * Fills the @Inject fields of PaymentMethodsViewModel through Dagger's MembersInjector interface.
 * It holds one Provider per field. injectMembers takes one value from each Provider and assigns it
 * with the matching static helper. The helpers assign the package-private fields directly, which
 * works only because this class shares the view model's package. Each injectMembers call asks
 * every Provider again, so whether instances are shared between view models depends on how each
 * binding is scoped.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;

import javax.inject.Provider;

/**
 * Final; the view model's constructor relies on the app component calling injectMembers to
 * populate it.
 */
public final class PaymentMethodsViewModel_MembersInjector implements MembersInjector<PaymentMethodsViewModel> {
  /**
   * The five Providers are stored once here and read on every injectMembers call.
   */
  private final Provider<PaymentRepository> mPaymentRepositoryProvider;

  private final Provider<WalletUserCardRepository> walletUserCardRepositoryProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public PaymentMethodsViewModel_MembersInjector(
      Provider<PaymentRepository> mPaymentRepositoryProvider,
      Provider<WalletUserCardRepository> walletUserCardRepositoryProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.mPaymentRepositoryProvider = mPaymentRepositoryProvider;
    this.walletUserCardRepositoryProvider = walletUserCardRepositoryProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the Providers in the same order.
   */
  public static MembersInjector<PaymentMethodsViewModel> create(
      Provider<PaymentRepository> mPaymentRepositoryProvider,
      Provider<WalletUserCardRepository> walletUserCardRepositoryProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new PaymentMethodsViewModel_MembersInjector(mPaymentRepositoryProvider, walletUserCardRepositoryProvider, mCartManagerProvider, mAnalyticsManagerProvider, walletManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsViewModel instance) {
    // The calls run in field-declaration order. Each get() may return a new or a cached instance,
    // depending on the binding.
    injectMPaymentRepository(instance, mPaymentRepositoryProvider.get());
    injectWalletUserCardRepository(instance, walletUserCardRepositoryProvider.get());
    injectMCartManager(instance, mCartManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * Each static helper is a single field assignment. It can be used alone to set one dependency,
   * for example to put a test double into a view model.
   */
  public static void injectMPaymentRepository(PaymentMethodsViewModel instance,
      PaymentRepository mPaymentRepository) {
    instance.mPaymentRepository = mPaymentRepository;
  }

  public static void injectWalletUserCardRepository(PaymentMethodsViewModel instance,
      WalletUserCardRepository walletUserCardRepository) {
    instance.walletUserCardRepository = walletUserCardRepository;
  }

  public static void injectMCartManager(PaymentMethodsViewModel instance,
      CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }

  public static void injectMAnalyticsManager(PaymentMethodsViewModel instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectWalletManager(PaymentMethodsViewModel instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
