package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieStore;

/**
 * A {@link Factory} for creating {@link CookieStore} instances.
 *
 * @see ApiModule#provideCookieStore()
 */
public final class ApiModule_ProvideCookieStoreFactory implements Factory<CookieStore> {
  /**
   * This factory depends only on the module, since provideCookieStore takes no arguments.
   */
  private final ApiModule module;

  public ApiModule_ProvideCookieStoreFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CookieStore get() {
    // Each call may produce a new store; without scoping, cookies would not be shared between
    // managers.
    return provideCookieStore(module);
  }

  /**
   * Creates a new {@link ApiModule_ProvideCookieStoreFactory} given an {@link ApiModule}.
   *
   * @param module ApiModule
   * @return an ApiModule_ProvideCookieStoreFactory
   */
  public static ApiModule_ProvideCookieStoreFactory create(ApiModule module) {
    return new ApiModule_ProvideCookieStoreFactory(module);
  }

  /**
   * Creates a new {@link CookieStore} implementation
   *
   * @param module ApiModule
   * @return a CookieStore implementation
   */
  public static CookieStore provideCookieStore(ApiModule module) {
    // Rejects a null CookieStore, which every CookieManager built from it would otherwise receive.
    return Preconditions.checkNotNull(
            module.provideCookieStore(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
