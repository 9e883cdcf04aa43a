/*
 * Produces SelectReturnProductContract.Presenter for injection; get(), create and the static
 * provider form one chain ending in the module's provideSelectReturnProductsPresenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.SelectReturnProductContract;

public final class PresenterModule_ProvideSelectReturnProductsPresenterFactory implements Factory<SelectReturnProductContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSelectReturnProductsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SelectReturnProductContract.Presenter get() {
    return provideSelectReturnProductsPresenter(module);
  }

  /**
   * Static construction path; it performs no checks, so the supplied module is stored as given.
   */
  public static PresenterModule_ProvideSelectReturnProductsPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSelectReturnProductsPresenterFactory(module);
  }

  public static SelectReturnProductContract.Presenter provideSelectReturnProductsPresenter(
      PresenterModule instance) {
    // Wrapping the call in checkNotNull makes a missing presenter fail immediately with a
    // NullPointerException rather than later where it is used.
    return Preconditions.checkNotNull(instance.provideSelectReturnProductsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
