/*
 * Supplies ReturnSumaryContract.Presenter by delegating to the module's
 * provideReturnSumaryPresenter method and null-checking what it returns.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.ReturnSumaryContract;

public final class PresenterModule_ProvideReturnSumaryPresenterFactory
    implements Factory<ReturnSumaryContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideReturnSumaryPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ReturnSumaryContract.Presenter get() {
    // The static helper does the work, so instance and static callers share the same null check.
    return provideReturnSumaryPresenter(module);
  }

  public static PresenterModule_ProvideReturnSumaryPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideReturnSumaryPresenterFactory(module);
  }

  public static ReturnSumaryContract.Presenter provideReturnSumaryPresenter(
      PresenterModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideReturnSumaryPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
