/*
 * Yields a PushWs by delegating to ApiModule.providePushWs with a Retrofit taken from its
 * provider, and rejects a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.PushWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePushWsFactory implements Factory<PushWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidePushWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PushWs get() {
        // Retrofit is resolved on every invocation; sharing depends on how the provider is scoped.
        return providePushWs(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidePushWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidePushWsFactory(module, retrofitProvider);
    }

    public static PushWs providePushWs(ApiModule instance, Retrofit retrofit) {
        // Throws NullPointerException with this message when the module gives back null.
        return Preconditions.checkNotNull(instance.providePushWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
