/*
 * Sets the three repository fields of PSEFormViewModel, for payments, addresses and the cart, from
 * javax.inject providers. injectMembers calls each provider once, in that order. A static helper
 * then writes each value directly onto the instance, relying on the fields being visible within
 * this package.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.order.PaymentRepository;

import javax.inject.Provider;

public final class PSEFormViewModel_MembersInjector implements MembersInjector<PSEFormViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public PSEFormViewModel_MembersInjector(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Factory with the same parameter order as the constructor.
   */
  public static MembersInjector<PSEFormViewModel> create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new PSEFormViewModel_MembersInjector(paymentRepositoryProvider, addressRepositoryProvider, cartRepositoryProvider);
  }

  @Override
  public void injectMembers(PSEFormViewModel instance) {
    // Payment repository first, cart last; if a provider throws, the fields after it are left as
    // they were.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  public static void injectPaymentRepository(PSEFormViewModel instance,
      PaymentRepository paymentRepository) {
    // No null check: a null value from the provider is stored unchanged.
    instance.paymentRepository = paymentRepository;
  }

  public static void injectAddressRepository(PSEFormViewModel instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectCartRepository(PSEFormViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
