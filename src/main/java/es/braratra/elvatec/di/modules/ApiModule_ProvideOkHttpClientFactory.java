/*
 * Supplies an OkHttpClient to the dependency graph by delegating to ApiModule.provideOkHttpClient.
 * get() resolves four inputs from their providers and passes them, with the stored module, to the
 * static provideOkHttpClient helper, which rejects a null result. Apart from the references fixed
 * in the constructor, the factory keeps no state.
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

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * The module that builds the client; nothing on it is called until get() runs.
     */
    private final ApiModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<Interceptor> interceptorProvider;

    private final Provider<CookieManager> cookieManagerProvider;

    private final Provider<DebugTools> debugToolsProvider;

    public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Application> applicationProvider, Provider<Interceptor> interceptorProvider, Provider<CookieManager> cookieManagerProvider, Provider<DebugTools> debugToolsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.interceptorProvider = interceptorProvider;
        this.cookieManagerProvider = cookieManagerProvider;
        this.debugToolsProvider = debugToolsProvider;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates arguments left to right, so the application, interceptor, cookie manager
        // and debug tools are fetched in that order before the module method runs. Each call asks
        // every provider again, so whether instances are reused depends on how those providers are
        // scoped.
        return provideOkHttpClient(module, applicationProvider.get(), interceptorProvider.get(), cookieManagerProvider.get(), debugToolsProvider.get());
    }

    public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module, Provider<Application> applicationProvider, Provider<Interceptor> interceptorProvider, Provider<CookieManager> cookieManagerProvider, Provider<DebugTools> debugToolsProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, applicationProvider, interceptorProvider, cookieManagerProvider, debugToolsProvider);
    }

    /**
     * Static entry point that takes ready-made instances instead of providers, so a caller that
     * already holds them can skip the factory object.
     */
    public static OkHttpClient provideOkHttpClient(ApiModule instance, Application application, Interceptor interceptor, CookieManager cookieManager, DebugTools debugTools) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(application, interceptor, cookieManager, debugTools), "Cannot return null from a non-@Nullable @Provides method");
    }
}
