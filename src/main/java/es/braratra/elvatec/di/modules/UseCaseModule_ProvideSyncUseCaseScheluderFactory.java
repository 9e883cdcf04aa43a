/*
 * Feeds UseCaseModule.provideSyncUseCaseScheluder from a JobManager provider. get() resolves the
 * job manager, then the static helper calls the module and rejects a null. Which JobManager is
 * used depends on the provider given to create(); the module's parameter asks for the one named
 * "SyncJobManager".
 */
package es.braratra.elvatec.di.modules;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.task.usecases.base.UseCaseScheduler;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSyncUseCaseScheluderFactory implements Factory<UseCaseScheduler> {
  private final UseCaseModule module;

  private final Provider<JobManager> jobManagerProvider;

  public UseCaseModule_ProvideSyncUseCaseScheluderFactory(UseCaseModule module,
      Provider<JobManager> jobManagerProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public UseCaseScheduler get() {
    // No scoping is applied here. Each get() wraps the provided job manager in a new
    // TaskSchedulerJobQueue built by the module.
    return provideSyncUseCaseScheluder(module, jobManagerProvider.get());
  }

  public static UseCaseModule_ProvideSyncUseCaseScheluderFactory create(UseCaseModule module,
      Provider<JobManager> jobManagerProvider) {
    return new UseCaseModule_ProvideSyncUseCaseScheluderFactory(module, jobManagerProvider);
  }

  public static UseCaseScheduler provideSyncUseCaseScheluder(UseCaseModule instance,
      JobManager jobManager) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSyncUseCaseScheluder(jobManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
