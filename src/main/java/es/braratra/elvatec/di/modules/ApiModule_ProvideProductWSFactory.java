/*
 * Makes a ProductWs available for injection: get() pulls a Retrofit from the provider and calls
 * ApiModule.provideProductWS through the static helper, which refuses null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProductWSFactory implements Factory<ProductWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideProductWSFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProductWs get() {
        // The provider is queried each time get() runs, not once at construction, so its scope
        // decides whether the same Retrofit comes back.
        return provideProductWS(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideProductWSFactory create(ApiModule module,
                                                           Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideProductWSFactory(module, retrofitProvider);
    }

    public static ProductWs provideProductWS(ApiModule instance, Retrofit retrofit) {
        // If the module method returns null, checkNotNull throws NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(instance.provideProductWS(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
