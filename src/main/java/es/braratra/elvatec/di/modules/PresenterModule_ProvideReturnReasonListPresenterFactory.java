/*
 * Produces ReturnReasonListContract.Presenter values from
 * PresenterModule.provideReturnReasonListPresenter. Each value passes through a null check, so a
 * caller of get() receives either a non-null presenter or an exception.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.ReturnReasonListContract;

public final class PresenterModule_ProvideReturnReasonListPresenterFactory
    implements Factory<ReturnReasonListContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideReturnReasonListPresenterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public ReturnReasonListContract.Presenter get() {
    return provideReturnReasonListPresenter(module);
  }

  public static PresenterModule_ProvideReturnReasonListPresenterFactory
      create(PresenterModule module) {
    // Builds a factory bound to the given module without calling any module method.
    return new PresenterModule_ProvideReturnReasonListPresenterFactory(module);
  }

  public static ReturnReasonListContract.Presenter provideReturnReasonListPresenter(
      PresenterModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideReturnReasonListPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
