/*
 * Sets the two repository fields of a MyPurchaseViewModel from Dagger providers. The constructor
 * or create keeps one provider per field. injectMembers then calls get on each provider and passes
 * the results to the static setters, which write the package-visible fields directly. Nothing is
 * cached here, so each injectMembers call asks the providers again.
 */
package es.braratra.elvatec.ui.purchase.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPurchaseViewModel_MembersInjector implements MembersInjector<MyPurchaseViewModel> {
  private final Provider<MyPurchaseRepository> purchaseRepositoryProvider;

  private final Provider<TeenPayRepository> teenPayRepositoryProvider;

  public MyPurchaseViewModel_MembersInjector(Provider<MyPurchaseRepository> purchaseRepositoryProvider,
      Provider<TeenPayRepository> teenPayRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.teenPayRepositoryProvider = teenPayRepositoryProvider;
  }

  public static MembersInjector<MyPurchaseViewModel> create(
      Provider<MyPurchaseRepository> purchaseRepositoryProvider,
      Provider<TeenPayRepository> teenPayRepositoryProvider) {
    return new MyPurchaseViewModel_MembersInjector(purchaseRepositoryProvider, teenPayRepositoryProvider);
  }

  @Override
  public void injectMembers(MyPurchaseViewModel instance) {
    // Each injectMembers call invokes get on both providers; whether the same repository objects
    // come back depends on how the providers are scoped.
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectTeenPayRepository(instance, teenPayRepositoryProvider.get());
  }

  public static void injectPurchaseRepository(MyPurchaseViewModel instance,
      MyPurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  public static void injectTeenPayRepository(MyPurchaseViewModel instance,
      TeenPayRepository teenPayRepository) {
    instance.teenPayRepository = teenPayRepository;
  }
}
