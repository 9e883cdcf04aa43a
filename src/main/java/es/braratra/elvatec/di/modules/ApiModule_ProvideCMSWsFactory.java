package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.CMSWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link CMSWs} instances.
 *
 * @see ApiModule#provideCMSWs(Retrofit)
 */
public final class ApiModule_ProvideCMSWsFactory implements Factory<CMSWs> {
    /**
     * The module that actually builds CMSWs; this class only delegates to it.
     */
    private final ApiModule module;

    /**
     * Retrofit comes in as a Provider so it is resolved only when a CMSWs is requested.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideCMSWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CMSWs get() {
        // A new call to the module happens on every get(), with no memoization in this factory.
        return provideCMSWs(module, retrofitProvider.get());
    }

    /**
     * Creates a new {@link ApiModule_ProvideCMSWsFactory} given an {@link ApiModule} and a {@link
     * Provider} instance.
     *
     * @param module          ApiModule
     * @param retrofitProvide Provides {@link Retrofit}
     * @return an ApiModule_ProvideCMSWsFactory
     */
    public static ApiModule_ProvideCMSWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
        return new ApiModule_ProvideCMSWsFactory(module, retrofitProvide);
    }

    /**
     * Creates a new {@link CMSWs} implementation
     *
     * @param module   ApiModule
     * @param retrofit Provides {@link Retrofit}
     * @return a CMSWs implementation
     */
    public static CMSWs provideCMSWs(ApiModule module, Retrofit retrofit) {
        // The module must not return null here; a null return throws instead of being injected.
        return Preconditions.checkNotNull(
                module.provideCMSWs(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
