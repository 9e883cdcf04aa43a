/*
 * Creates a NetworkUtil by fetching the Application from its provider and passing it to
 * DataModule, then null-checking the module's answer. Each get() repeats both the provider lookup
 * and the module call.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;

import com.birbit.android.jobqueue.network.NetworkUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNetworkUtilFactory implements Factory<NetworkUtil> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideNetworkUtilFactory(DataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkUtil get() {
    // The Application is resolved only here, never in the constructor, so building the factory
    // does not require the provider to answer yet.
    return provideNetworkUtil(module, appProvider.get());
  }

  public static DataModule_ProvideNetworkUtilFactory create(DataModule module,
      Provider<Application> appProvider) {
    return new DataModule_ProvideNetworkUtilFactory(module, appProvider);
  }

  public static NetworkUtil provideNetworkUtil(DataModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideNetworkUtil(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
