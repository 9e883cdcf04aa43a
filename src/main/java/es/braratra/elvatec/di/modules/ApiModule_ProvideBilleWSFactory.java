package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.BilleWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link BilleWs} instances.
 *
 * @see ApiModule#provideBilleWS(Retrofit)
 */
public final class ApiModule_ProvideBilleWSFactory implements Factory<BilleWs> {
    /**
     * The module instance is kept so every call goes through the same configured ApiModule.
     */
    private final ApiModule module;

    /**
     * The Provider is held, not a Retrofit, so the Retrofit is resolved lazily on each get()
     * rather than at construction.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideBilleWSFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BilleWs get() {
        // No caching here: each call asks the module again, so any sharing of instances depends on
        // scoping elsewhere in the graph.
        return provideBilleWS(module, retrofitProvider.get());
    }

    /**
     * Creates a new {@link ApiModule_ProvideBilleWSFactory} given an {@link ApiModule} and a {@link
     * Provider} instance.
     *
     * @param module          ApiModule
     * @param retrofitProvide Provides {@link Retrofit}
     * @return an ApiModule_ProvideBilleWSFactory
     */
    public static ApiModule_ProvideBilleWSFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
        return new ApiModule_ProvideBilleWSFactory(module, retrofitProvide);
    }

    /**
     * Creates a new {@link BilleWs} implementation
     *
     * @param module   ApiModule
     * @param retrofit Provides {@link Retrofit}
     * @return a BilleWs implementation
     */
    public static BilleWs provideBilleWS(ApiModule module, Retrofit retrofit) {
        // A null from the module fails fast here with a NullPointerException instead of being
        // injected, since the binding is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideBilleWS(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
