/*
 * Produces PurchaseStatusContract.Presenter values by calling
 * providePurchaseStatusContractPresenter on the held PresenterModule and failing at once on null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.purchase.contract.PurchaseStatusContract;

public final class PresenterModule_ProvidePurchaseStatusContractPresenterFactory
    implements Factory<PurchaseStatusContract.Presenter> {
  /**
   * Set once in the constructor and never reassigned, so every get() uses this same module
   * instance.
   */
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseStatusContractPresenterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseStatusContract.Presenter get() {
    return providePurchaseStatusContractPresenter(module);
  }

  public static PresenterModule_ProvidePurchaseStatusContractPresenterFactory
      create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseStatusContractPresenterFactory(module);
  }

  public static PurchaseStatusContract.Presenter providePurchaseStatusContractPresenter(
      PresenterModule instance) {
    // Throws NullPointerException carrying this message if the module method yields null.
    return Preconditions.checkNotNull(
        instance.providePurchaseStatusContractPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
