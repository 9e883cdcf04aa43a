/*
 * Wraps ApiModule.getInterceptor as a Factory. Each get call runs the module method again, so
 * without a scoping wrapper every request yields a new interceptor, and a null result is rejected.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiModule_GetInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_GetInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return getInterceptor(module);
  }

  public static ApiModule_GetInterceptorFactory create(ApiModule module) {
    return new ApiModule_GetInterceptorFactory(module);
  }

  public static Interceptor getInterceptor(ApiModule instance) {
    return Preconditions.checkNotNull(instance.getInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
