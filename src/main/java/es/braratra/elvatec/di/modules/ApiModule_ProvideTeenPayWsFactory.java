/*
 * Supplies a TeenPayWs by passing a Retrofit from its provider to ApiModule.provideTeenPayWs, with
 * a null check on what comes back.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTeenPayWsFactory implements Factory<TeenPayWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideTeenPayWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TeenPayWs get() {
        // The Retrofit is resolved on every call rather than once; its scope decides reuse.
        return provideTeenPayWs(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideTeenPayWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideTeenPayWsFactory(module, retrofitProvider);
    }

    public static TeenPayWs provideTeenPayWs(ApiModule instance, Retrofit retrofit) {
        // Throws NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(instance.provideTeenPayWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
