/*
 * Builds a Retrofit for the graph. get() takes an OkHttpClient and a Gson from their providers and
 * passes both, with the stored module, to ApiModule.provideRetrofit through the static helper,
 * which refuses a null result.
 */
package es.braratra.elvatec.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved before the Gson because arguments are evaluated left to right,
        // and each call asks both providers again.
        return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static ApiModule_ProvideRetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }

    /**
     * Can be called directly with existing client and Gson instances, bypassing the providers held
     * by a factory object.
     */
    public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        // A null from the module method raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
