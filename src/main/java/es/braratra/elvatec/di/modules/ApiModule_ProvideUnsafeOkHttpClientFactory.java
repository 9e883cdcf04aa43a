/*
 * Supplies a second OkHttpClient binding by delegating to ApiModule.provideUnsafeOkHttpClient. It
 * takes the same four inputs as the provideOkHttpClient path: get() draws an application,
 * interceptor, cookie manager and debug tools from providers, and the static helper forwards them
 * with the stored module and rejects null. Only the final references set in the constructor are
 * held.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.toolsdebug.DebugTools;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideUnsafeOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * The module whose provideUnsafeOkHttpClient method builds the client; it is untouched until
     * get() is called.
     */
    private final ApiModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<Interceptor> interceptorProvider;

    private final Provider<CookieManager> cookieManagerProvider;

    private final Provider<DebugTools> debugToolsProvider;

    public ApiModule_ProvideUnsafeOkHttpClientFactory(ApiModule module, Provider<Application> applicationProvider, Provider<Interceptor> interceptorProvider, Provider<CookieManager> cookieManagerProvider, Provider<DebugTools> debugToolsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.interceptorProvider = interceptorProvider;
        this.cookieManagerProvider = cookieManagerProvider;
        this.debugToolsProvider = debugToolsProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, so the four providers are queried in order
        // (application, interceptor, cookie manager, debug tools) before the module is called.
        // Each call repeats these lookups, so whether instances are shared depends on each
        // provider's scope.
        return provideUnsafeOkHttpClient(module, applicationProvider.get(), interceptorProvider.get(), cookieManagerProvider.get(), debugToolsProvider.get());
    }

    public static ApiModule_ProvideUnsafeOkHttpClientFactory create(ApiModule module, Provider<Application> applicationProvider, Provider<Interceptor> interceptorProvider, Provider<CookieManager> cookieManagerProvider, Provider<DebugTools> debugToolsProvider) {
        return new ApiModule_ProvideUnsafeOkHttpClientFactory(module, applicationProvider, interceptorProvider, cookieManagerProvider, debugToolsProvider);
    }

    /**
     * Static form that accepts ready instances, letting callers that already hold them avoid
     * creating a factory.
     */
    public static OkHttpClient provideUnsafeOkHttpClient(ApiModule instance, Application application, Interceptor interceptor, CookieManager cookieManager, DebugTools debugTools) {
        // A null from the module method triggers NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideUnsafeOkHttpClient(application, interceptor, cookieManager, debugTools), "Cannot return null from a non-@Nullable @Provides method");
    }
}
