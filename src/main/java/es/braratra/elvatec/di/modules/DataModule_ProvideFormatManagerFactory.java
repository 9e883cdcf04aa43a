/*
 * Supplies FormatManager to the injection graph by forwarding each request to the stored
 * DataModule.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.util.FormatManager;

public final class DataModule_ProvideFormatManagerFactory implements Factory<FormatManager> {
  private final DataModule module;

  public DataModule_ProvideFormatManagerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Each call goes through the static helper and so through the module again.
   */
  @Override
  public FormatManager get() {
    return provideFormatManager(module);
  }

  public static DataModule_ProvideFormatManagerFactory create(DataModule module) {
    return new DataModule_ProvideFormatManagerFactory(module);
  }

  /**
   * A null FormatManager from the module raises NullPointerException.
   */
  public static FormatManager provideFormatManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideFormatManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
