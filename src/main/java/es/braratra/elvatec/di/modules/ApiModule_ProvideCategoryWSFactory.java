package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.CategoryWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link CategoryWs} instances.
 *
 * @see ApiModule#provideCategoryWS(Retrofit)
 */
public final class ApiModule_ProvideCategoryWSFactory implements Factory<CategoryWs> {
    /**
     * The module holds the real construction logic for CategoryWs.
     */
    private final ApiModule module;

    /**
     * Keeping the Provider means Retrofit is fetched per request, not when this factory is
     * created.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideCategoryWSFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CategoryWs get() {
        // No instance is stored, so each get() may yield a different CategoryWs depending on the
        // module.
        return provideCategoryWS(module, retrofitProvider.get());
    }

    /**
     * Creates a new {@link ApiModule_ProvideCategoryWSFactory} given an {@link ApiModule} and a {@link
     * Provider} instance.
     *
     * @param module          ApiModule
     * @param retrofitProvide Provides {@link Retrofit}
     * @return an ApiModule_ProvideCategoryWSFactory
     */
    public static ApiModule_ProvideCategoryWSFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
        return new ApiModule_ProvideCategoryWSFactory(module, retrofitProvide);
    }

    /**
     * Creates a new {@link CategoryWs} implementation
     *
     * @param module   ApiModule
     * @param retrofit Provides {@link Retrofit}
     * @return a CategoryWs implementation
     */
    public static CategoryWs provideCategoryWS(ApiModule module, Retrofit retrofit) {
        // Guards the non-@Nullable contract: a null return throws here with the given message.
        return Preconditions.checkNotNull(
                module.provideCategoryWS(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
