/*
 * Makes EndpointManager available to the injection graph by delegating each request to the held
 * DataModule.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.endpoint.controller.EndpointManager;

public final class DataModule_ProvideEndpointManagerFactory implements Factory<EndpointManager> {
  private final DataModule module;

  public DataModule_ProvideEndpointManagerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Every get() reaches the module again; any single-instance behavior must come from the module
   * or a scope.
   */
  @Override
  public EndpointManager get() {
    return provideEndpointManager(module);
  }

  public static DataModule_ProvideEndpointManagerFactory create(DataModule module) {
    return new DataModule_ProvideEndpointManagerFactory(module);
  }

  /**
   * Rejects a null manager with NullPointerException and the message below.
   */
  public static EndpointManager provideEndpointManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideEndpointManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
