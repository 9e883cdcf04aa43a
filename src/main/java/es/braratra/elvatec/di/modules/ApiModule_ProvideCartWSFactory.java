package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link CartWs} instances.
 *
 * @see ApiModule#provideCartWS(Retrofit)
 */
public final class ApiModule_ProvideCartWSFactory implements Factory<CartWs> {
    /**
     * Every CartWs is built by this module instance.
     */
    private final ApiModule module;

    /**
     * The Retrofit lookup is delayed until get() by keeping the Provider rather than the value.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideCartWSFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CartWs get() {
        // The module is asked again on each call; any single-instance behaviour has to come from
        // scoping elsewhere.
        return provideCartWS(module, retrofitProvider.get());
    }

    /**
     * Creates a new {@link ApiModule_ProvideCartWSFactory} given an {@link ApiModule} and a {@link
     * Provider} instance.
     *
     * @param module          ApiModule
     * @param retrofitProvide Provides {@link Retrofit}
     * @return an ApiModule_ProvideCartWSFactory
     */
    public static ApiModule_ProvideCartWSFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
        return new ApiModule_ProvideCartWSFactory(module, retrofitProvide);
    }

    /**
     * Creates a new {@link CartWs} implementation
     *
     * @param module   ApiModule
     * @param retrofit Provides {@link Retrofit}
     * @return a CartWs implementation
     */
    public static CartWs provideCartWS(ApiModule module, Retrofit retrofit) {
        // A null CartWs from the module is turned into an immediate failure instead of a later
        // NullPointerException at the use site.
        return Preconditions.checkNotNull(
                module.provideCartWS(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
