/*
 * Provides the ProductStockSizeContract.Presenter binding, taking the value from the module's
 * provideProductStockSelectSizePresenter method. The public static helper is shared by get() and
 * by any caller that holds a module but no factory instance.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.contract.ProductStockSizeContract;

public final class PresenterModule_ProvideProductStockSelectSizePresenterFactory
    implements Factory<ProductStockSizeContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProductStockSelectSizePresenterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProductStockSizeContract.Presenter get() {
    return provideProductStockSelectSizePresenter(module);
  }

  public static PresenterModule_ProvideProductStockSelectSizePresenterFactory
      create(PresenterModule module) {
    return new PresenterModule_ProvideProductStockSelectSizePresenterFactory(module);
  }

  public static ProductStockSizeContract.Presenter provideProductStockSelectSizePresenter(
      PresenterModule instance) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // being passed on.
    return Preconditions.checkNotNull(
        instance.provideProductStockSelectSizePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
