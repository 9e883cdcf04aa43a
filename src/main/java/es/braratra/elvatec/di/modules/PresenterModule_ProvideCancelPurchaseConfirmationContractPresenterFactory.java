/*
 * Supplies CancelPurchaseConfirmationContract.Presenter to the dependency graph; the module passed
 * to create() or the constructor is held, and each get() sends it through
 * provideCancelPurchaseConfirmationContractPresenter, which calls the module and refuses null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;

/**
 * Factory for CancelPurchaseConfirmationContract.Presenter; it keeps no instance, so each get()
 * returns what the module returns on that call.
 */
public final class PresenterModule_ProvideCancelPurchaseConfirmationContractPresenterFactory
    implements Factory<CancelPurchaseConfirmationContract.Presenter> {
  /**
   * Shared by every get() call and never replaced after construction.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideCancelPurchaseConfirmationContractPresenterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public CancelPurchaseConfirmationContract.Presenter get() {
    return provideCancelPurchaseConfirmationContractPresenter(module);
  }

  public static PresenterModule_ProvideCancelPurchaseConfirmationContractPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideCancelPurchaseConfirmationContractPresenterFactory(module);
  }

  /**
   * Callable on its own with any module; performs the same call and check as get().
   */
  public static CancelPurchaseConfirmationContract.Presenter provideCancelPurchaseConfirmationContractPresenter(
      PresenterModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this text.
    return Preconditions.checkNotNull(instance.provideCancelPurchaseConfirmationContractPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
