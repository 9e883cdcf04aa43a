/*
 * Fills an AddCreditCardViewModel's two repository fields from javax.inject providers. The
 * providers are kept from construction, and each injectMembers call asks both for a value and
 * writes them straight into the view model, payment repository first. The static inject methods
 * let a single field be set on its own.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.order.PaymentRepository;

import javax.inject.Provider;

public final class AddCreditCardViewModel_MembersInjector implements MembersInjector<AddCreditCardViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Supplies a CartRepository, which is written into the view model's cardRepository field.
   */
  private final Provider<CartRepository> cardRepositoryProvider;

  public AddCreditCardViewModel_MembersInjector(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CartRepository> cardRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  public static MembersInjector<AddCreditCardViewModel> create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CartRepository> cardRepositoryProvider) {
    return new AddCreditCardViewModel_MembersInjector(paymentRepositoryProvider, cardRepositoryProvider);
  }

  @Override
  public void injectMembers(AddCreditCardViewModel instance) {
    // get() runs at injection time, so each call stores whatever the provider yields at that
    // moment.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectCardRepository(instance, cardRepositoryProvider.get());
  }

  public static void injectPaymentRepository(AddCreditCardViewModel instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectCardRepository(AddCreditCardViewModel instance,
      CartRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }
}
