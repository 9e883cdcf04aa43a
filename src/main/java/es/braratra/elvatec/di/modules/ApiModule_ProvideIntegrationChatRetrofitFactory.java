package es.braratra.elvatec.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link Retrofit} instances.
 *
 * @see ApiModule#provideIntegrationChatRetrofit(OkHttpClient, Gson)
 */
public final class ApiModule_ProvideIntegrationChatRetrofitFactory implements Factory<Retrofit> {
  /**
   * The module builds this Retrofit from the client and Gson it is given.
   */
  private final ApiModule module;

  /**
   * The client Provider is resolved on each get(), so any sharing of the client comes from its own
   * scoping.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Gson is supplied lazily as well, so it need not exist until a Retrofit is built.
   */
  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideIntegrationChatRetrofitFactory(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are resolved before the module is called: the client first, then Gson,
    // following Java's left-to-right argument evaluation.
    return provideIntegrationChatRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideIntegrationChatRetrofitFactory} given an {@link ApiModule}
   * and two {@link Provider} instances.
   *
   * @param module              ApiModule
   * @param okHttpClientProvide Provides {@link OkHttpClient}
   * @param gsonProvide         Provides {@link Gson}
   * @return an ApiModule_ProvideIntegrationChatRetrofitFactory
   */
  public static ApiModule_ProvideIntegrationChatRetrofitFactory create(ApiModule module,
                                                                       Provider<OkHttpClient> okHttpClientProvide,
                                                                       Provider<Gson> gsonProvide) {
    // The arguments keep the constructor's order, client then Gson; swapping the Providers would
    // not compile because their types differ.
    return new ApiModule_ProvideIntegrationChatRetrofitFactory(module, okHttpClientProvide, gsonProvide);
  }

  /**
   * Creates a new {@link Retrofit} implementation
   *
   * @param module       ApiModule
   * @param okHttpClient Provides {@link OkHttpClient}
   * @param gson         Provides {@link Gson}
   * @return a Retrofit implementation
   */
  public static Retrofit provideIntegrationChatRetrofit(ApiModule module, OkHttpClient okHttpClient, Gson gson) {
    // A null Retrofit is rejected here, so services built from it never receive null.
    return Preconditions.checkNotNull(
            module.provideIntegrationChatRetrofit(okHttpClient, gson),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
