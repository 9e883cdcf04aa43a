/*
 * Binds ProductStockSizeAdapter through PresenterModule: create or the constructor stores the
 * module, and each get() asks it for the value through provideProductStockSizeAdapter and checks
 * the result for null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.adapter.ProductStockSizeAdapter;

public final class PresenterModule_ProvideProductStockSizeAdapterFactory
    implements Factory<ProductStockSizeAdapter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProductStockSizeAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProductStockSizeAdapter get() {
    return provideProductStockSizeAdapter(module);
  }

  public static PresenterModule_ProvideProductStockSizeAdapterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideProductStockSizeAdapterFactory(module);
  }

  public static ProductStockSizeAdapter provideProductStockSizeAdapter(PresenterModule instance) {
    // checkNotNull returns the adapter unchanged when it is non-null and throws
    // NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(
        instance.provideProductStockSizeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
