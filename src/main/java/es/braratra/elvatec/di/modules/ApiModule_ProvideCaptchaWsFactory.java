package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.CaptchaWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link CaptchaWs} instances.
 *
 * @see ApiModule#provideCaptchaWs(Retrofit)
 */
public final class ApiModule_ProvideCaptchaWsFactory implements Factory<CaptchaWs> {
    /**
     * Holds the module that creates CaptchaWs, and every request is forwarded to it.
     */
    private final ApiModule module;

    /**
     * Holding a Provider defers the Retrofit lookup until get() is invoked.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideCaptchaWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CaptchaWs get() {
        // Nothing is cached here, so repeated get() calls reach the module each time unless an
        // outer scope caches.
        return provideCaptchaWs(module, retrofitProvider.get());
    }

    /**
     * Creates a new {@link ApiModule_ProvideCaptchaWsFactory} given an {@link ApiModule} and a {@link
     * Provider} instance.
     *
     * @param module          ApiModule
     * @param retrofitProvide Provides {@link Retrofit}
     * @return an ApiModule_ProvideCaptchaWsFactory
     */
    public static ApiModule_ProvideCaptchaWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
        return new ApiModule_ProvideCaptchaWsFactory(module, retrofitProvide);
    }

    /**
     * Creates a new {@link CaptchaWs} implementation
     *
     * @param module   ApiModule
     * @param retrofit Provides {@link Retrofit}
     * @return a CaptchaWs implementation
     */
    public static CaptchaWs provideCaptchaWs(ApiModule module, Retrofit retrofit) {
        // Fails at once with a NullPointerException if provideCaptchaWs returns null, because the
        // binding is declared non-null.
        return Preconditions.checkNotNull(
                module.provideCaptchaWs(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
