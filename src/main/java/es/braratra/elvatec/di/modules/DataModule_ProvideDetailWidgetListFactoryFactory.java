/*
 * Supplies ProductDetailWidgetListFactory to injection by calling provideDetailWidgetListFactory
 * on the stored DataModule at each request.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.view.widgets.ProductDetailWidgetListFactory;

public final class DataModule_ProvideDetailWidgetListFactoryFactory implements Factory<ProductDetailWidgetListFactory> {
  /**
   * The only state; it is fixed at construction, so the factory is tied to one module object for
   * its lifetime.
   */
  private final DataModule module;

  public DataModule_ProvideDetailWidgetListFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailWidgetListFactory get() {
    return provideDetailWidgetListFactory(module);
  }

  public static DataModule_ProvideDetailWidgetListFactoryFactory create(DataModule module) {
    return new DataModule_ProvideDetailWidgetListFactoryFactory(module);
  }

  /**
   * Null from the module raises NullPointerException with the message below instead of returning.
   */
  public static ProductDetailWidgetListFactory provideDetailWidgetListFactory(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDetailWidgetListFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
