package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.PdfManager;

/**
 * Factory for PdfManager; it keeps no instance, so each get() returns what the module returns on
 * that call.
 */
public final class DataModule_ProvidePdfManagerFactory implements Factory<PdfManager> {
  private final DataModule module;

  public DataModule_ProvidePdfManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PdfManager get() {
    return providePdfManager(module);
  }

  public static DataModule_ProvidePdfManagerFactory create(DataModule module) {
    return new DataModule_ProvidePdfManagerFactory(module);
  }

  public static PdfManager providePdfManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.providePdfManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
