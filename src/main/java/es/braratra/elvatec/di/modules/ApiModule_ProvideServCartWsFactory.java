/*
 * Delivers a ServCartWs by calling ApiModule.provideServCartWs with a Retrofit from its provider,
 * and stops with an exception if the result is null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.ServCartWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideServCartWsFactory implements Factory<ServCartWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideServCartWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ServCartWs get() {
        // Every call resolves the Retrofit anew through the provider; its scope decides whether
        // instances are shared.
        return provideServCartWs(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideServCartWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideServCartWsFactory(module, retrofitProvider);
    }

    public static ServCartWs provideServCartWs(ApiModule instance, Retrofit retrofit) {
        // checkNotNull throws NullPointerException, with this message, on a null module result.
        return Preconditions.checkNotNull(instance.provideServCartWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
