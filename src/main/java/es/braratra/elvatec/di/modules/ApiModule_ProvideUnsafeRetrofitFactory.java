/*
 * Builds a Retrofit via ApiModule.provideUnsafeRetrofit, passing an OkHttpClient and a Gson taken
 * from providers and refusing a null result.
 */
package es.braratra.elvatec.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUnsafeRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;

    /**
     * Supplies the client on each get(); which OkHttpClient binding it stands for is decided by
     * the caller of the constructor or create.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideUnsafeRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // The OkHttpClient is resolved before the Gson because of left-to-right argument
        // evaluation, and both providers are asked again on every call.
        return provideUnsafeRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static ApiModule_ProvideUnsafeRetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_ProvideUnsafeRetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }

    /**
     * Can be called directly with existing instances, skipping the provider lookups.
     */
    public static Retrofit provideUnsafeRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        // checkNotNull throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideUnsafeRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
