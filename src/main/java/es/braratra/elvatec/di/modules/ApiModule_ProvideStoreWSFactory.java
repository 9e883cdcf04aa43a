/*
 * Produces a StoreWs from ApiModule.provideStoreWS, using a Retrofit taken from the provider and
 * refusing a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStoreWSFactory implements Factory<StoreWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideStoreWSFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StoreWs get() {
        // Each call goes back to the provider, so Retrofit reuse depends on how that provider is
        // scoped.
        return provideStoreWS(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideStoreWSFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideStoreWSFactory(module, retrofitProvider);
    }

    public static StoreWs provideStoreWS(ApiModule instance, Retrofit retrofit) {
        // A null return from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideStoreWS(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
