/*
 * Supplies a MultimediaManager from DataModule whenever get() is invoked, with a non-null check on
 * the value returned.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.MultimediaManager;

public final class DataModule_ProvideMultimediaManagerFactory
    implements Factory<MultimediaManager> {
  /**
   * The only state; final and set once, so one factory always delegates to the same module object
   * while distinct factories may wrap different modules.
   */
  private final DataModule module;

  public DataModule_ProvideMultimediaManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MultimediaManager get() {
    return provideMultimediaManager(module);
  }

  public static DataModule_ProvideMultimediaManagerFactory create(DataModule module) {
    return new DataModule_ProvideMultimediaManagerFactory(module);
  }

  public static MultimediaManager provideMultimediaManager(DataModule module) {
    return Preconditions.checkNotNull(module.provideMultimediaManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
