/*
 * Feeds UseCaseModule.provideUseCaseHandler from an unqualified scheduler provider. get() resolves
 * the scheduler, then the static helper calls the module and rejects a null. This is the default
 * chain: its scheduler comes from the binding that wraps the job manager named
 * "DefaultJobManager", not from the sync scheduler.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseScheduler;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUseCaseHandlerFactory implements Factory<UseCaseHandler> {
  private final UseCaseModule module;

  private final Provider<UseCaseScheduler> useCaseSchedulerProvider;

  public UseCaseModule_ProvideUseCaseHandlerFactory(UseCaseModule module,
      Provider<UseCaseScheduler> useCaseSchedulerProvider) {
    this.module = module;
    this.useCaseSchedulerProvider = useCaseSchedulerProvider;
  }

  @Override
  public UseCaseHandler get() {
    // The module's @Singleton scope is not enforced here. Each direct get() resolves the scheduler
    // and builds a new UseCaseHandler.
    return provideUseCaseHandler(module, useCaseSchedulerProvider.get());
  }

  public static UseCaseModule_ProvideUseCaseHandlerFactory create(UseCaseModule module,
      Provider<UseCaseScheduler> useCaseSchedulerProvider) {
    return new UseCaseModule_ProvideUseCaseHandlerFactory(module, useCaseSchedulerProvider);
  }

  public static UseCaseHandler provideUseCaseHandler(UseCaseModule instance,
      UseCaseScheduler useCaseScheduler) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideUseCaseHandler(useCaseScheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
