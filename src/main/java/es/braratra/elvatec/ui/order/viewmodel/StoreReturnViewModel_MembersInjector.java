/*
 * Sets the four dependencies of StoreReturnViewModel from their providers. The constructor and
 * create only store the providers; nothing is fetched until injectMembers runs. That call asks
 * each provider once, in a fixed order, and writes the results through the static inject methods.
 * Those methods assign the package-visible fields directly, so this class must share the view
 * model's package. They can also be called on their own to set a single field.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class StoreReturnViewModel_MembersInjector implements MembersInjector<StoreReturnViewModel> {
  /**
   * Providers are kept for the injector's lifetime; each injectMembers call asks them again, so
   * whether instances are shared depends on how each provider is bound.
   */
  private final Provider<ReturnManager> mReturnManagerProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetWsWalletOrderQrImageUC> mGetWsWalletOrderQrImageUCProvider;

  private final Provider<GetWsWalletOrderBarcodeImageUC> mGetWsWalletOrderBarcodeImageUCProvider;

  public StoreReturnViewModel_MembersInjector(Provider<ReturnManager> mReturnManagerProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsWalletOrderQrImageUC> mGetWsWalletOrderQrImageUCProvider,
      Provider<GetWsWalletOrderBarcodeImageUC> mGetWsWalletOrderBarcodeImageUCProvider) {
    this.mReturnManagerProvider = mReturnManagerProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mGetWsWalletOrderQrImageUCProvider = mGetWsWalletOrderQrImageUCProvider;
    this.mGetWsWalletOrderBarcodeImageUCProvider = mGetWsWalletOrderBarcodeImageUCProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<StoreReturnViewModel> create(
      Provider<ReturnManager> mReturnManagerProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsWalletOrderQrImageUC> mGetWsWalletOrderQrImageUCProvider,
      Provider<GetWsWalletOrderBarcodeImageUC> mGetWsWalletOrderBarcodeImageUCProvider) {
    return new StoreReturnViewModel_MembersInjector(mReturnManagerProvider, mUseCaseHandlerProvider, mGetWsWalletOrderQrImageUCProvider, mGetWsWalletOrderBarcodeImageUCProvider);
  }

  /**
   * Fetches and assigns the manager, the handler, the QR use case and then the barcode use case;
   * an exception from any get() leaves the later fields unset.
   */
  @Override
  public void injectMembers(StoreReturnViewModel instance) {
    injectMReturnManager(instance, mReturnManagerProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMGetWsWalletOrderQrImageUC(instance, mGetWsWalletOrderQrImageUCProvider.get());
    injectMGetWsWalletOrderBarcodeImageUC(instance, mGetWsWalletOrderBarcodeImageUCProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null, and the view
   * model's request methods then fail when they use it.
   */
  public static void injectMReturnManager(StoreReturnViewModel instance,
      ReturnManager mReturnManager) {
    instance.mReturnManager = mReturnManager;
  }

  public static void injectMUseCaseHandler(StoreReturnViewModel instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMGetWsWalletOrderQrImageUC(StoreReturnViewModel instance,
      GetWsWalletOrderQrImageUC mGetWsWalletOrderQrImageUC) {
    instance.mGetWsWalletOrderQrImageUC = mGetWsWalletOrderQrImageUC;
  }

  public static void injectMGetWsWalletOrderBarcodeImageUC(StoreReturnViewModel instance,
      GetWsWalletOrderBarcodeImageUC mGetWsWalletOrderBarcodeImageUC) {
    instance.mGetWsWalletOrderBarcodeImageUC = mGetWsWalletOrderBarcodeImageUC;
  }
}
