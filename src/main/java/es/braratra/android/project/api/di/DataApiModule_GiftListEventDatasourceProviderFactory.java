/*
 * Produces the WishlistRemoteDataSource by combining two web service objects. get() resolves a
 * GiftlistEventWs and a WishlistServCartWs from their providers, then the static
 * giftListEventDatasourceProvider passes both to the held DataApiModule and rejects a null result.
 * Construction through create() or the constructor just stores the module and the two providers,
 * and nothing is resolved until get().
 */
package es.braratra.android.project.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.api.wishlist.GiftlistEventWs;
import es.braratra.android.project.api.wishlist.WishlistServCartWs;
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiModule_GiftListEventDatasourceProviderFactory implements Factory<WishlistRemoteDataSource> {
  private final DataApiModule module;

  private final Provider<GiftlistEventWs> giftListEventWsProvider;

  private final Provider<WishlistServCartWs> wishlistServCartWsProvider;

  public DataApiModule_GiftListEventDatasourceProviderFactory(DataApiModule module,
      Provider<GiftlistEventWs> giftListEventWsProvider,
      Provider<WishlistServCartWs> wishlistServCartWsProvider) {
    this.module = module;
    this.giftListEventWsProvider = giftListEventWsProvider;
    this.wishlistServCartWsProvider = wishlistServCartWsProvider;
  }

  @Override
  public WishlistRemoteDataSource get() {
    // Java evaluates arguments left to right, so the GiftlistEventWs provider is called before the
    // WishlistServCartWs provider. Each get() resolves both again.
    return giftListEventDatasourceProvider(module, giftListEventWsProvider.get(), wishlistServCartWsProvider.get());
  }

  public static DataApiModule_GiftListEventDatasourceProviderFactory create(DataApiModule module,
      Provider<GiftlistEventWs> giftListEventWsProvider,
      Provider<WishlistServCartWs> wishlistServCartWsProvider) {
    return new DataApiModule_GiftListEventDatasourceProviderFactory(module, giftListEventWsProvider, wishlistServCartWsProvider);
  }

  public static WishlistRemoteDataSource giftListEventDatasourceProvider(DataApiModule instance,
      GiftlistEventWs giftListEventWS, WishlistServCartWs wishlistServCartWS) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.giftListEventDatasourceProvider(giftListEventWS, wishlistServCartWS), "Cannot return null from a non-@Nullable @Provides method");
  }
}
