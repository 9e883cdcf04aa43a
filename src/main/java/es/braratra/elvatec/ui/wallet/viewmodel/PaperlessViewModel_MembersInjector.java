/*
 * Supplies a PaperlessViewModel with its use-case handler and two image-fetching use cases,
 * reading each from its own Dagger Provider. injectMembers resolves all three providers in a fixed
 * order and hands the results to static setters that assign the view model's fields directly. The
 * setters are public and static so a single field can be set without building an injector.
 */
package es.braratra.elvatec.ui.wallet.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class PaperlessViewModel_MembersInjector implements MembersInjector<PaperlessViewModel> {
  /**
   * Held as providers so each injection resolves fresh or scoped instances at call time rather
   * than at injector construction.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsWalletOrderBarcodeImageUC> getWsWalletOrderBarcodeImageUCProvider;

  private final Provider<GetWsWalletOrderQrImageUC> getWsWalletOrderQrImageUCProvider;

  /**
   * The two use-case providers have distinct types, so swapping the barcode and QR arguments is a
   * compile error, not a silent mix-up.
   */
  public PaperlessViewModel_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsWalletOrderBarcodeImageUC> getWsWalletOrderBarcodeImageUCProvider,
      Provider<GetWsWalletOrderQrImageUC> getWsWalletOrderQrImageUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsWalletOrderBarcodeImageUCProvider = getWsWalletOrderBarcodeImageUCProvider;
    this.getWsWalletOrderQrImageUCProvider = getWsWalletOrderQrImageUCProvider;
  }

  public static MembersInjector<PaperlessViewModel> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsWalletOrderBarcodeImageUC> getWsWalletOrderBarcodeImageUCProvider,
      Provider<GetWsWalletOrderQrImageUC> getWsWalletOrderQrImageUCProvider) {
    return new PaperlessViewModel_MembersInjector(useCaseHandlerProvider, getWsWalletOrderBarcodeImageUCProvider, getWsWalletOrderQrImageUCProvider);
  }

  @Override
  public void injectMembers(PaperlessViewModel instance) {
    // Order only matters if a provider throws: fields set before that point remain set, later ones
    // are left as they were.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsWalletOrderBarcodeImageUC(instance, getWsWalletOrderBarcodeImageUCProvider.get());
    injectGetWsWalletOrderQrImageUC(instance, getWsWalletOrderQrImageUCProvider.get());
  }

  /**
   * Direct assignment with no null check; the target field must be accessible from this package.
   */
  public static void injectUseCaseHandler(PaperlessViewModel instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsWalletOrderBarcodeImageUC(PaperlessViewModel instance,
      GetWsWalletOrderBarcodeImageUC getWsWalletOrderBarcodeImageUC) {
    instance.getWsWalletOrderBarcodeImageUC = getWsWalletOrderBarcodeImageUC;
  }

  public static void injectGetWsWalletOrderQrImageUC(PaperlessViewModel instance,
      GetWsWalletOrderQrImageUC getWsWalletOrderQrImageUC) {
    instance.getWsWalletOrderQrImageUC = getWsWalletOrderQrImageUC;
  }
}
