/*
 * Hands GeofenceManager instances to injection by calling the stored DataModule on each request.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.geofence.GeofenceManager;

public final class DataModule_ProvideGeofenceManagerFactory implements Factory<GeofenceManager> {
  private final DataModule module;

  public DataModule_ProvideGeofenceManagerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Keeps nothing between calls, so the module decides whether a shared instance is returned.
   */
  @Override
  public GeofenceManager get() {
    return provideGeofenceManager(module);
  }

  public static DataModule_ProvideGeofenceManagerFactory create(DataModule module) {
    return new DataModule_ProvideGeofenceManagerFactory(module);
  }

  /**
   * Throws NullPointerException with the message below on a null result.
   */
  public static GeofenceManager provideGeofenceManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideGeofenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
