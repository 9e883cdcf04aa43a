package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.FileWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link FileWs} instances.
 *
 * @see ApiModule#provideFileWs(Retrofit)
 */
public final class ApiModule_ProvideFileWsFactory implements Factory<FileWs> {
  /**
   * All FileWs instances come from this module.
   */
  private final ApiModule module;

  /**
   * The Provider delays the Retrofit lookup until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFileWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileWs get() {
    // There is no caching here; each get() is a fresh call into the module.
    return provideFileWs(module, retrofitProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideFileWsFactory} given an {@link ApiModule} and a {@link
   * Provider} instance.
   *
   * @param module          ApiModule
   * @param retrofitProvide Provides {@link Retrofit}
   * @return an ApiModule_ProvideFileWsFactory
   */
  public static ApiModule_ProvideFileWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
    return new ApiModule_ProvideFileWsFactory(module, retrofitProvide);
  }

  /**
   * Creates a new {@link FileWs} implementation
   *
   * @param module   ApiModule
   * @param retrofit Provides {@link Retrofit}
   * @return a FileWs implementation
   */
  public static FileWs provideFileWs(ApiModule module, Retrofit retrofit) {
    // A null FileWs is rejected at the point of provision because the binding is non-null.
    return Preconditions.checkNotNull(
            module.provideFileWs(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
