/*
 * Supplies a WishlistServCartWs. Each get() resolves a Retrofit from its provider, and the static
 * provideWishlistServCartWs hands it to the held DataApiModule, failing if the module returns
 * null. create() and the constructor only store the module and provider.
 */
package es.braratra.android.project.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.api.wishlist.WishlistServCartWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiModule_ProvideWishlistServCartWsFactory implements Factory<WishlistServCartWs> {
  private final DataApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataApiModule_ProvideWishlistServCartWsFactory(DataApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishlistServCartWs get() {
    // The module method runs on every call, and this factory keeps no instance of its own.
    return provideWishlistServCartWs(module, retrofitProvider.get());
  }

  public static DataApiModule_ProvideWishlistServCartWsFactory create(DataApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataApiModule_ProvideWishlistServCartWsFactory(module, retrofitProvider);
  }

  public static WishlistServCartWs provideWishlistServCartWs(DataApiModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWishlistServCartWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
