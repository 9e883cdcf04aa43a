/*
 * Provides a SpotWs: get() obtains a Retrofit from its provider and delegates to
 * ApiModule.provideSpotWS, and a null result is rejected.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSpotWSFactory implements Factory<SpotWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideSpotWSFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SpotWs get() {
        // The provider is consulted on each call; whether the same Retrofit is returned depends on
        // its scope.
        return provideSpotWS(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideSpotWSFactory create(ApiModule module,
                                                        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideSpotWSFactory(module, retrofitProvider);
    }

    public static SpotWs provideSpotWS(ApiModule instance, Retrofit retrofit) {
        // Null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSpotWS(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
