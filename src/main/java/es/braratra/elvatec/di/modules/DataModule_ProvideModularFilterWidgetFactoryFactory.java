/*
 * Wraps DataModule's ModularFilterWidgetFactory provide method: get() forwards to a static method
 * that asks the module for the widget factory and checks it is not null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.widget.filter.util.ModularFilterWidgetFactory;

public final class DataModule_ProvideModularFilterWidgetFactoryFactory
    implements Factory<ModularFilterWidgetFactory> {
  private final DataModule module;

  public DataModule_ProvideModularFilterWidgetFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ModularFilterWidgetFactory get() {
    return provideModularFilterWidgetFactory(module);
  }

  public static DataModule_ProvideModularFilterWidgetFactoryFactory create(DataModule module) {
    return new DataModule_ProvideModularFilterWidgetFactoryFactory(module);
  }

  /**
   * Can be called directly with a module instance; it behaves exactly like get() on a factory
   * built around that module.
   */
  public static ModularFilterWidgetFactory provideModularFilterWidgetFactory(DataModule module) {
    return Preconditions.checkNotNull(module.provideModularFilterWidgetFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
