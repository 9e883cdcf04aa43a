/*
 * Feeds UseCaseModule.provideSyncUseCaseHandler from a scheduler provider. get() resolves the
 * scheduler, then the static helper calls the module and rejects a null. The class does not pick
 * the scheduler itself, so the provider given to create() decides which job queue the handler runs
 * on. The module's parameter asks for the "SyncUseCaseScheduler" binding.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseScheduler;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSyncUseCaseHandlerFactory implements Factory<UseCaseHandler> {
  private final UseCaseModule module;

  private final Provider<UseCaseScheduler> useCaseSchedulerProvider;

  public UseCaseModule_ProvideSyncUseCaseHandlerFactory(UseCaseModule module,
      Provider<UseCaseScheduler> useCaseSchedulerProvider) {
    this.module = module;
    this.useCaseSchedulerProvider = useCaseSchedulerProvider;
  }

  @Override
  public UseCaseHandler get() {
    // This class does not enforce the module's @Singleton scope. Each get() asks the provider for
    // a scheduler and builds a new UseCaseHandler through the module.
    return provideSyncUseCaseHandler(module, useCaseSchedulerProvider.get());
  }

  public static UseCaseModule_ProvideSyncUseCaseHandlerFactory create(UseCaseModule module,
      Provider<UseCaseScheduler> useCaseSchedulerProvider) {
    return new UseCaseModule_ProvideSyncUseCaseHandlerFactory(module, useCaseSchedulerProvider);
  }

  public static UseCaseHandler provideSyncUseCaseHandler(UseCaseModule instance,
      UseCaseScheduler useCaseScheduler) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSyncUseCaseHandler(useCaseScheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
