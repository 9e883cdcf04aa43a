/*
 * Feeds UseCaseModule.provideUseCaseScheluder from a JobManager provider. get() resolves the job
 * manager, then the static helper calls the module and rejects a null. The module's parameter asks
 * for the job manager named "DefaultJobManager".
 */
package es.braratra.elvatec.di.modules;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.task.usecases.base.UseCaseScheduler;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUseCaseScheluderFactory implements Factory<UseCaseScheduler> {
  private final UseCaseModule module;

  private final Provider<JobManager> jobManagerProvider;

  public UseCaseModule_ProvideUseCaseScheluderFactory(UseCaseModule module,
      Provider<JobManager> jobManagerProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public UseCaseScheduler get() {
    // Nothing is cached here. Each call builds a new TaskSchedulerJobQueue around whatever the
    // provider returns.
    return provideUseCaseScheluder(module, jobManagerProvider.get());
  }

  public static UseCaseModule_ProvideUseCaseScheluderFactory create(UseCaseModule module,
      Provider<JobManager> jobManagerProvider) {
    return new UseCaseModule_ProvideUseCaseScheluderFactory(module, jobManagerProvider);
  }

  public static UseCaseScheduler provideUseCaseScheluder(UseCaseModule instance,
      JobManager jobManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideUseCaseScheluder(jobManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
