/*
 * Provides a Retrofit by handing an OkHttpClient and a Gson to ApiModule.provideSafeCartRetrofit,
 * with a null check on the returned value.
 */
package es.braratra.elvatec.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSafeCartRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;

    /**
     * Source of the client handed to the module each time get() runs; which OkHttpClient binding
     * it represents is set by whoever calls the constructor or create.
     */
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideSafeCartRetrofitFactory(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // Client first, then Gson, both fetched fresh from their providers on every call before
        // the module method is invoked.
        return provideSafeCartRetrofit(module, clientProvider.get(), gsonProvider.get());
    }

    public static ApiModule_ProvideSafeCartRetrofitFactory create(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_ProvideSafeCartRetrofitFactory(module, clientProvider, gsonProvider);
    }

    public static Retrofit provideSafeCartRetrofit(ApiModule instance, OkHttpClient client, Gson gson) {
        // NullPointerException with this message is thrown if the module returns null.
        return Preconditions.checkNotNull(instance.provideSafeCartRetrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
