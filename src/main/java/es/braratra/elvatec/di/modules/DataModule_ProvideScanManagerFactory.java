package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.scan.controller.ScanManager;

/**
 * Factory for ScanManager; it keeps no instance, so each get() returns what the module returns on
 * that call.
 */
public final class DataModule_ProvideScanManagerFactory implements Factory<ScanManager> {
  private final DataModule module;

  public DataModule_ProvideScanManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ScanManager get() {
    return provideScanManager(module);
  }

  public static DataModule_ProvideScanManagerFactory create(DataModule module) {
    return new DataModule_ProvideScanManagerFactory(module);
  }

  public static ScanManager provideScanManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideScanManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
