/*
 * Supplies a SizeGuideWs by passing the provider's Retrofit to ApiModule.provideSizeGuideWs, with
 * the static helper guarding against a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.SizeGuideWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSizeGuideWsFactory implements Factory<SizeGuideWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideSizeGuideWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SizeGuideWs get() {
        // The Retrofit lookup happens lazily on each call rather than in the constructor, so
        // building the factory does not build Retrofit.
        return provideSizeGuideWs(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideSizeGuideWsFactory create(ApiModule module,
                                                             Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideSizeGuideWsFactory(module, retrofitProvider);
    }

    public static SizeGuideWs provideSizeGuideWs(ApiModule instance, Retrofit retrofit) {
        // If the module returns null, checkNotNull throws NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideSizeGuideWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
