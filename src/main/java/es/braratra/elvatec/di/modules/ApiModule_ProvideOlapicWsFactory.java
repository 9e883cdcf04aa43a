/*
 * Supplies an OlapicWs by passing the Retrofit from its provider to ApiModule.provideOlapicWs, and
 * fails fast if the module returns null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOlapicWsFactory implements Factory<OlapicWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideOlapicWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OlapicWs get() {
        // Retrofit is requested on every call, so whether services share one Retrofit depends on
        // how that provider is scoped.
        return provideOlapicWs(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideOlapicWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideOlapicWsFactory(module, retrofitProvider);
    }

    public static OlapicWs provideOlapicWs(ApiModule instance, Retrofit retrofit) {
        // checkNotNull throws NullPointerException with this message when the module yields null,
        // so null is never injected.
        return Preconditions.checkNotNull(instance.provideOlapicWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
