/*
 * Supplies a WaitingRoomImageGenerator by calling DataModule.provideWaitingRoomImageGenerator on
 * every get(). The factory holds no cached instance, so any reuse of the object is up to the
 * module.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.util.waitting_room.WaitingRoomImageGenerator;

public final class DataModule_ProvideWaitingRoomImageGeneratorFactory implements Factory<WaitingRoomImageGenerator> {
  private final DataModule module;

  public DataModule_ProvideWaitingRoomImageGeneratorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WaitingRoomImageGenerator get() {
    return provideWaitingRoomImageGenerator(module);
  }

  public static DataModule_ProvideWaitingRoomImageGeneratorFactory create(DataModule module) {
    return new DataModule_ProvideWaitingRoomImageGeneratorFactory(module);
  }

  /**
   * Taking the module as a parameter lets this method run without a factory instance, and the null
   * check still applies. A null generator throws NullPointerException.
   */
  public static WaitingRoomImageGenerator provideWaitingRoomImageGenerator(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideWaitingRoomImageGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
