/*
 * Exposes FilterColorUrlImageGenerator to injection by calling the stored DataModule on request
 * and refusing null results.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.widget.filter.util.FilterColorUrlImageGenerator;

public final class DataModule_ProvideFilterColorUrlImageGeneratorFactory implements Factory<FilterColorUrlImageGenerator> {
  private final DataModule module;

  public DataModule_ProvideFilterColorUrlImageGeneratorFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Defers to the static method, so calling it directly or through get() behaves the same.
   */
  @Override
  public FilterColorUrlImageGenerator get() {
    return provideFilterColorUrlImageGenerator(module);
  }

  public static DataModule_ProvideFilterColorUrlImageGeneratorFactory create(DataModule module) {
    return new DataModule_ProvideFilterColorUrlImageGeneratorFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module yields null; a non-null
   * generator is returned as is.
   */
  public static FilterColorUrlImageGenerator provideFilterColorUrlImageGenerator(
      DataModule instance) {
    return Preconditions.checkNotNull(instance.provideFilterColorUrlImageGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
