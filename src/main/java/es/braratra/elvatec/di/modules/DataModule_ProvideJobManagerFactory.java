/*
 * Builds a JobManager by resolving an Application and a NetworkUtil from their providers and
 * passing both to DataModule's provide method, then checking the result is non-null. get()
 * performs this whole chain on every call, so each request resolves the two dependencies again.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.network.NetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public DataModule_ProvideJobManagerFactory(DataModule module, Provider<Application> appProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public JobManager get() {
    // Arguments are evaluated left to right, so the Application is fetched before the NetworkUtil;
    // an exception from either provider means the module is never called.
    return provideJobManager(module, appProvider.get(), networkUtilProvider.get());
  }

  public static DataModule_ProvideJobManagerFactory create(
      DataModule module,
      Provider<Application> appProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new DataModule_ProvideJobManagerFactory(module, appProvider, networkUtilProvider);
  }

  public static JobManager provideJobManager(DataModule instance, Application app,
      NetworkUtil networkUtil) {
    return Preconditions.checkNotNull(
        instance.provideJobManager(app, networkUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
