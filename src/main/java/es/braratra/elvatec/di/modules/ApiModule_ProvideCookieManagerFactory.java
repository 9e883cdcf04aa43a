package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;
import java.net.CookieStore;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link CookieManager} instances.
 *
 * @see ApiModule#provideCookieManager(CookieStore)
 */
public final class ApiModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  /**
   * The module builds the CookieManager from the store it is given.
   */
  private final ApiModule module;

  /**
   * The store is resolved per get(); whether managers share one store depends on how the
   * CookieStore binding is scoped.
   */
  private final Provider<CookieStore> cookieStoreProvider;

  public ApiModule_ProvideCookieManagerFactory(
      ApiModule module,
      Provider<CookieStore> cookieStoreProvider) {
    this.module = module;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public CookieManager get() {
    // The store is fetched first and then passed in, so building a manager always resolves a
    // CookieStore.
    return provideCookieManager(module, cookieStoreProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideCookieManagerFactory} given an {@link ApiModule}
   * and a {@link Provider} instance.
   *
   * @param module              ApiModule
   * @param cookieStoreProvider Provides {@link CookieStore}
   * @return an ApiModule_ProvideCookieManagerFactory
   */
  public static ApiModule_ProvideCookieManagerFactory create(ApiModule module,
                                                             Provider<CookieStore> cookieStoreProvider) {
    return new ApiModule_ProvideCookieManagerFactory(module, cookieStoreProvider);
  }

  /**
   * Creates a new {@link CookieManager} implementation
   *
   * @param module      ApiModule
   * @param cookieStore Provides {@link CookieStore}
   * @return a CookieManager implementation
   */
  public static CookieManager provideCookieManager(ApiModule module, CookieStore cookieStore) {
    // A null CookieManager from the module throws here rather than reaching the HTTP layer.
    return Preconditions.checkNotNull(
            module.provideCookieManager(cookieStore),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
