/*
 * Fills GiftTicketReturnViewModel's orderRepository and returnManager fields. Each comes from its
 * own provider, asked once per injectMembers call. The static methods assign one field directly,
 * which needs both fields to be non-private and the view model to stay in this package.
 */
package es.braratra.elvatec.ui.giftticketreturn.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.manager.ReturnManager;

import javax.inject.Provider;

/**
 * Injects orderRepository and returnManager into GiftTicketReturnViewModel.
 */
public final class GiftTicketReturnViewModel_MembersInjector
    implements MembersInjector<GiftTicketReturnViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  public GiftTicketReturnViewModel_MembersInjector(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReturnManager> returnManagerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.returnManagerProvider = returnManagerProvider;
  }

  public static MembersInjector<GiftTicketReturnViewModel> create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ReturnManager> returnManagerProvider) {
    return new GiftTicketReturnViewModel_MembersInjector(orderRepositoryProvider,
        returnManagerProvider);
  }

  @Override
  public void injectMembers(GiftTicketReturnViewModel instance) {
    // No parent injector is called; only the two fields declared on the view model are set.
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectReturnManager(instance, returnManagerProvider.get());
  }

  public static void injectOrderRepository(GiftTicketReturnViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectReturnManager(GiftTicketReturnViewModel instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }
}
