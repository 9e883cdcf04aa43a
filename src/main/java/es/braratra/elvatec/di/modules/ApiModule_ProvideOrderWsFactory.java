/*
 * Produces an OrderWs by asking its Retrofit provider for an instance and handing it to
 * ApiModule.provideOrderWs, with a null check on the result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderWsFactory implements Factory<OrderWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideOrderWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OrderWs get() {
        // A fresh provider lookup happens on each call; reuse of the Retrofit depends on that
        // provider's scope.
        return provideOrderWs(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideOrderWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideOrderWsFactory(module, retrofitProvider);
    }

    public static OrderWs provideOrderWs(ApiModule instance, Retrofit retrofit) {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideOrderWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
