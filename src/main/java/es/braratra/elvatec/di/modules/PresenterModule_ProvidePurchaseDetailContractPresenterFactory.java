/*
 * Supplies PurchaseDetailContract.Presenter to injection sites. The factory keeps one
 * PresenterModule reference, get() forwards it to the static provider, and that provider calls
 * providePurchaseDetailContractPresenter and null-checks the result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;

public final class PresenterModule_ProvidePurchaseDetailContractPresenterFactory
    implements Factory<PurchaseDetailContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseDetailContractPresenterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseDetailContract.Presenter get() {
    // Nothing is cached, so two get() calls invoke the module method twice.
    return providePurchaseDetailContractPresenter(module);
  }

  public static PresenterModule_ProvidePurchaseDetailContractPresenterFactory
      create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseDetailContractPresenterFactory(module);
  }

  public static PurchaseDetailContract.Presenter providePurchaseDetailContractPresenter(
      PresenterModule instance) {
    // A null presenter from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePurchaseDetailContractPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
