/*
 * Creates a Retrofit through ApiModule.provideServcartRetrofit, feeding it an OkHttpClient and a
 * Gson drawn from providers, and rejects a null result.
 */
package es.braratra.elvatec.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideServcartRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * Client source used on every get(); the binding it represents is fixed by the caller that
   * constructs this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideServcartRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the OkHttpClient is obtained before the Gson, and
    // both providers are queried on each call.
    return provideServcartRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideServcartRetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideServcartRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideServcartRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
    // A null from the module method causes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideServcartRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
