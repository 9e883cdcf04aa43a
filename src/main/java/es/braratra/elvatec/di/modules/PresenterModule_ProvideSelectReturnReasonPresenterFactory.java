/*
 * Serves SelectReturnReasonContract.Presenter to dependency injection by delegating to
 * PresenterModule; the class keeps only the module reference and no presenter state.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;

public final class PresenterModule_ProvideSelectReturnReasonPresenterFactory implements Factory<SelectReturnReasonContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSelectReturnReasonPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectReturnReasonContract.Presenter get() {
    return provideSelectReturnReasonPresenter(module);
  }

  public static PresenterModule_ProvideSelectReturnReasonPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSelectReturnReasonPresenterFactory(module);
  }

  /**
   * The single place where the module is asked for the presenter; get() routes through here, so
   * the null check applies to both static and instance use.
   */
  public static SelectReturnReasonContract.Presenter provideSelectReturnReasonPresenter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectReturnReasonPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
