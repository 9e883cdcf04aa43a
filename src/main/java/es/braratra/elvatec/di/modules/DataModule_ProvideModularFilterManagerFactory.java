/*
 * Produces a ModularFilterManager by calling DataModule each time get() runs, turning a null
 * module result into a NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

public final class DataModule_ProvideModularFilterManagerFactory
    implements Factory<ModularFilterManager> {
  private final DataModule module;

  public DataModule_ProvideModularFilterManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ModularFilterManager get() {
    // No previous result is kept, so any sharing of the manager between callers is decided inside
    // DataModule, not here.
    return provideModularFilterManager(module);
  }

  public static DataModule_ProvideModularFilterManagerFactory create(DataModule module) {
    return new DataModule_ProvideModularFilterManagerFactory(module);
  }

  public static ModularFilterManager provideModularFilterManager(DataModule module) {
    return Preconditions.checkNotNull(module.provideModularFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
