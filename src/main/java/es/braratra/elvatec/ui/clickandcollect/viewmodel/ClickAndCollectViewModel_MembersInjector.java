/*
 * Sets the purchase repository field of a click-and-collect view model from a provider, so an
 * object built outside the injector can still get its dependency. create and the constructor only
 * store the provider. Each injectMembers call asks the provider for an instance and passes it to
 * the static setter, which can also be called on its own.
 */
package es.braratra.elvatec.ui.clickandcollect.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;

import javax.inject.Provider;

public final class ClickAndCollectViewModel_MembersInjector implements MembersInjector<ClickAndCollectViewModel> {
  private final Provider<MyPurchaseRepository> purchaseRepositoryProvider;

  public ClickAndCollectViewModel_MembersInjector(
      Provider<MyPurchaseRepository> purchaseRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  public static MembersInjector<ClickAndCollectViewModel> create(
      Provider<MyPurchaseRepository> purchaseRepositoryProvider) {
    return new ClickAndCollectViewModel_MembersInjector(purchaseRepositoryProvider);
  }

  @Override
  public void injectMembers(ClickAndCollectViewModel instance) {
    // get() runs once per injection, so whether instances are shared depends on how the provider
    // is scoped.
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
  }

  public static void injectPurchaseRepository(ClickAndCollectViewModel instance,
      MyPurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }
}
