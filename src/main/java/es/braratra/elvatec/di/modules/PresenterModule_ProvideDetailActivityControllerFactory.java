/*
 * Supplies ProductDetailActivityControllerContract objects to the dependency graph: get() routes
 * the stored PresenterModule through provideDetailActivityController, which calls the module's
 * method of the same name and rejects null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.controller.ProductDetailActivityControllerContract;

/**
 * Factory for ProductDetailActivityControllerContract; it keeps no instance, so each get() returns
 * what the module returns on that call.
 */
public final class PresenterModule_ProvideDetailActivityControllerFactory
    implements Factory<ProductDetailActivityControllerContract> {
  private final PresenterModule module;

  /**
   * Keeps the given module; nothing is checked until get() uses it.
   */
  public PresenterModule_ProvideDetailActivityControllerFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailActivityControllerContract get() {
    return provideDetailActivityController(module);
  }

  public static PresenterModule_ProvideDetailActivityControllerFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideDetailActivityControllerFactory(module);
  }

  /**
   * Static version of get() that takes the module as its argument.
   */
  public static ProductDetailActivityControllerContract provideDetailActivityController(
      PresenterModule instance) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDetailActivityController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
