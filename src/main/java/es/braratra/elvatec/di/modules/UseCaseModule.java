/*
 * Dagger module that builds the job-queue based use case plumbing: two scheduler and handler pairs
 * plus the product customization properties binding. The unqualified pair wraps the JobManager
 * named "DefaultJobManager", and the pair qualified "SyncUseCaseScheduler"/"SyncUseCaseHandler"
 * wraps the one named "SyncJobManager". Each handler takes its scheduler from the binding of its
 * own pair, which keeps the two chains apart.
 */
package es.braratra.elvatec.di.modules;

import com.birbit.android.jobqueue.JobManager;

import dagger.Provides;

import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationProperties;
import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationPropertiesDefault;
import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationPropertiesFromCMSUseCase;
import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationPropertiesFromXMediaUseCase;
import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationPropertiesUseCase;
import es.braratra.elvatec.task.usecases.base.TaskSchedulerJobQueue;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseScheduler;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class UseCaseModule {

    @Provides
    @Singleton
    public UseCaseScheduler provideUseCaseScheluder(@Named("DefaultJobManager") JobManager jobManager) {
        return new TaskSchedulerJobQueue(jobManager);
    }

    @Provides
    @Singleton
    public UseCaseHandler provideUseCaseHandler(UseCaseScheduler useCaseScheduler){
        return new UseCaseHandler(useCaseScheduler);
    }

    @Provides
    @Named("SyncUseCaseScheduler")
    @Singleton
    public UseCaseScheduler provideSyncUseCaseScheluder(@Named("SyncJobManager") JobManager jobManager) {
        return new TaskSchedulerJobQueue(jobManager);
    }

    @Provides
    @Named("SyncUseCaseHandler")
    @Singleton
    public UseCaseHandler provideSyncUseCaseHandler(@Named("SyncUseCaseScheduler") UseCaseScheduler useCaseScheduler){
        return new UseCaseHandler(useCaseScheduler);
    }

    /**
     * This binding is not scoped, so a new GetProductCustomizationPropertiesDefault is built for
     * each injection. Dagger must be able to supply all three parameters for the component to
     * build.
     */
    @Provides
    public GetProductCustomizationProperties provideProductCustomizationPropertiesUseCase(GetProductCustomizationPropertiesUseCase gpcpuc,
                                                                                          GetProductCustomizationPropertiesFromCMSUseCase gpcpfcmsuc,
                                                                                          GetProductCustomizationPropertiesFromXMediaUseCase gpcpfxmuc) {

        // The returned object is built from gpcpuc alone.
        return new GetProductCustomizationPropertiesDefault(gpcpuc);
    }
    
}
