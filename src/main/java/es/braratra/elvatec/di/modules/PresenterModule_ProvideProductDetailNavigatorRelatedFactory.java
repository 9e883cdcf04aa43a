/*
 * Supplies a ProductDetailNavigatorRelatedContract.Presenter: get() passes the stored
 * PresenterModule to the static provider, which calls provideProductDetailNavigatorRelated on it
 * and checks that the result is not null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorRelatedContract;

public final class PresenterModule_ProvideProductDetailNavigatorRelatedFactory
    implements Factory<ProductDetailNavigatorRelatedContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProductDetailNavigatorRelatedFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailNavigatorRelatedContract.Presenter get() {
    return provideProductDetailNavigatorRelated(module);
  }

  public static PresenterModule_ProvideProductDetailNavigatorRelatedFactory
      create(PresenterModule module) {
    // Does the same as the constructor: it keeps the module reference and does not call any module
    // method yet.
    return new PresenterModule_ProvideProductDetailNavigatorRelatedFactory(module);
  }

  public static ProductDetailNavigatorRelatedContract.Presenter
      provideProductDetailNavigatorRelated(PresenterModule instance) {
    // Throws NullPointerException with the message below when the module returns null, so no
    // consumer receives a null presenter from here.
    return Preconditions.checkNotNull(
        instance.provideProductDetailNavigatorRelated(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
