package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.MeccanoWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link MeccanoWs} instances.
 *
 * @see ApiModule#provideMeccanoWS(Retrofit)
 */
public final class ApiModule_ProvideMeccanoWSFactory implements Factory<MeccanoWs> {
    /**
     * Every MeccanoWs is built through this module instance.
     */
    private final ApiModule module;

    /**
     * Retrofit is resolved only when get() runs, through this Provider.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMeccanoWSFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MeccanoWs get() {
        // Each call asks the module again; this factory holds no result.
        return provideMeccanoWS(module, retrofitProvider.get());
    }

    /**
     * Creates a new {@link ApiModule_ProvideMeccanoWSFactory} given an {@link ApiModule} and a {@link
     * Provider} instance.
     *
     * @param module          ApiModule
     * @param retrofitProvide Provides {@link Retrofit}
     * @return an ApiModule_ProvideMeccanoWSFactory
     */
    public static ApiModule_ProvideMeccanoWSFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
        return new ApiModule_ProvideMeccanoWSFactory(module, retrofitProvide);
    }

    /**
     * Creates a new {@link MeccanoWs} implementation
     *
     * @param module   ApiModule
     * @param retrofit Provides {@link Retrofit}
     * @return a MeccanoWs implementation
     */
    public static MeccanoWs provideMeccanoWS(ApiModule module, Retrofit retrofit) {
        // A null MeccanoWs from the module throws immediately rather than reaching consumers.
        return Preconditions.checkNotNull(
                module.provideMeccanoWS(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
