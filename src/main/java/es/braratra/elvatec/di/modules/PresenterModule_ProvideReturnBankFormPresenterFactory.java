/*
 * Supplies ReturnBankFormContract.Presenter through
 * PresenterModule.provideReturnBankFormPresenter. The module reference is held from construction,
 * and the result is null-checked on every request.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.ReturnBankFormContract;

public final class PresenterModule_ProvideReturnBankFormPresenterFactory
    implements Factory<ReturnBankFormContract.Presenter> {
  /**
   * This field is final and set once, so all requests go to the same module instance.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideReturnBankFormPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ReturnBankFormContract.Presenter get() {
    return provideReturnBankFormPresenter(module);
  }

  public static PresenterModule_ProvideReturnBankFormPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideReturnBankFormPresenterFactory(module);
  }

  public static ReturnBankFormContract.Presenter provideReturnBankFormPresenter(
      PresenterModule instance) {
    // A null presenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideReturnBankFormPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
