/*
 * Fills the single purchaseRepository field of a ReceiptDetailViewModel from a Dagger provider.
 * create wraps the provider, and injectMembers takes a value from it and hands it to the static
 * setter. The setter can also be called on its own to set the field with an explicit repository.
 */
package es.braratra.elvatec.ui.purchase.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptDetailViewModel_MembersInjector implements MembersInjector<ReceiptDetailViewModel> {
  private final Provider<MyPurchaseRepository> purchaseRepositoryProvider;

  public ReceiptDetailViewModel_MembersInjector(
      Provider<MyPurchaseRepository> purchaseRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  public static MembersInjector<ReceiptDetailViewModel> create(
      Provider<MyPurchaseRepository> purchaseRepositoryProvider) {
    return new ReceiptDetailViewModel_MembersInjector(purchaseRepositoryProvider);
  }

  @Override
  public void injectMembers(ReceiptDetailViewModel instance) {
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
  }

  public static void injectPurchaseRepository(ReceiptDetailViewModel instance,
      MyPurchaseRepository purchaseRepository) {
    // The field is written directly, so it cannot be private in ReceiptDetailViewModel.
    instance.purchaseRepository = purchaseRepository;
  }
}
