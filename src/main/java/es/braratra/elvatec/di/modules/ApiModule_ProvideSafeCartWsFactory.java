/*
 * Exposes a SafeCartWs for injection: get() fetches a Retrofit from its provider and passes it to
 * ApiModule.provideSafeCartWs, refusing a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.SafeCartWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSafeCartWsFactory implements Factory<SafeCartWs> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideSafeCartWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SafeCartWs get() {
        // Which Retrofit arrives here depends only on the provider passed to the constructor, and
        // it is asked again on every call.
        return provideSafeCartWs(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideSafeCartWsFactory create(ApiModule module,
                                                            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideSafeCartWsFactory(module, retrofitProvider);
    }

    public static SafeCartWs provideSafeCartWs(ApiModule instance, Retrofit retrofit) {
        // Turns a null from the module into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSafeCartWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
