/*
 * Builds a JobManager from DataModule, giving it the Application and NetworkUtil that two injected
 * providers resolve. The providers are stored at construction and queried only inside get(), so
 * both dependencies are looked up again on every call. A null JobManager from the module throws
 * NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.network.NetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSyncJobManagerFactory implements Factory<JobManager> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public DataModule_ProvideSyncJobManagerFactory(DataModule module,
      Provider<Application> appProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public JobManager get() {
    // Java evaluates arguments left to right, so appProvider is resolved before
    // networkUtilProvider. If either provider throws, provideSyncJobManager is never called.
    return provideSyncJobManager(module, appProvider.get(), networkUtilProvider.get());
  }

  public static DataModule_ProvideSyncJobManagerFactory create(DataModule module,
      Provider<Application> appProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new DataModule_ProvideSyncJobManagerFactory(module, appProvider, networkUtilProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds an Application and a
   * NetworkUtil can skip the providers and still get the null check.
   */
  public static JobManager provideSyncJobManager(DataModule instance, Application app,
      NetworkUtil networkUtil) {
    return Preconditions.checkNotNull(instance.provideSyncJobManager(app, networkUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
