/*
 * Supplies a ProductDetailColorAdapter for injection by asking the PresenterModule it was built
 * with, through provideProductDetailColorAdapter, and refusing a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.adapter.ProductDetailColorAdapter;

public final class PresenterModule_ProvideProductDetailColorAdapterFactory
    implements Factory<ProductDetailColorAdapter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProductDetailColorAdapterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailColorAdapter get() {
    // No adapter is cached here, so each get() call runs the module method again, and whether
    // callers share one adapter depends on that method.
    return provideProductDetailColorAdapter(module);
  }

  public static PresenterModule_ProvideProductDetailColorAdapterFactory
      create(PresenterModule module) {
    return new PresenterModule_ProvideProductDetailColorAdapterFactory(module);
  }

  public static ProductDetailColorAdapter provideProductDetailColorAdapter(
      PresenterModule instance) {
    // When the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null on.
    return Preconditions.checkNotNull(
        instance.provideProductDetailColorAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
