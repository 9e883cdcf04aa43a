/*
 * Hands out a StockWs by delegating to ApiModule.provideStockWs with a Retrofit from its provider,
 * and throws if the result is null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.StockWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideStockWsFactory implements Factory<StockWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideStockWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public StockWs get() {
        // Retrofit is fetched again each time; sharing depends on the provider's scope.
        return provideStockWs(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideStockWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideStockWsFactory(module, retrofitProvider);
    }

    public static StockWs provideStockWs(ApiModule instance, Retrofit retrofit) {
        // checkNotNull throws NullPointerException with this message on a null module result.
        return Preconditions.checkNotNull(instance.provideStockWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
