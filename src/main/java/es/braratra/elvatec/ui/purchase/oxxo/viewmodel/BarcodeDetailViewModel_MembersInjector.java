/*
 * Sets the field-injected OrderRepository on a BarcodeDetailViewModel. The view model's
 * constructor triggers this through the app component. injectMembers asks the provider for a
 * repository each time it is called.
 */
package es.braratra.elvatec.ui.purchase.oxxo.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.order.OrderRepository;

import javax.inject.Provider;

public final class BarcodeDetailViewModel_MembersInjector implements MembersInjector<BarcodeDetailViewModel> {
  private final Provider<OrderRepository> mOrderRepositoryProvider;

  public BarcodeDetailViewModel_MembersInjector(Provider<OrderRepository> mOrderRepositoryProvider) {
    this.mOrderRepositoryProvider = mOrderRepositoryProvider;
  }

  public static MembersInjector<BarcodeDetailViewModel> create(
      Provider<OrderRepository> mOrderRepositoryProvider) {
    return new BarcodeDetailViewModel_MembersInjector(mOrderRepositoryProvider);
  }

  @Override
  public void injectMembers(BarcodeDetailViewModel instance) {
    // Calls provider.get() here rather than in the constructor, so the repository is resolved when
    // injection runs.
    injectMOrderRepository(instance, mOrderRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set directly without a provider. It writes the package-visible
   * field.
   */
  public static void injectMOrderRepository(BarcodeDetailViewModel instance,
      OrderRepository mOrderRepository) {
    instance.mOrderRepository = mOrderRepository;
  }
}
