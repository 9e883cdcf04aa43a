/*
 * Supplies a GiftlistEventWs by taking a Retrofit instance from its provider on each get() and
 * asking the held DataApiModule to build the service from it, with a null result rejected.
 */
package es.braratra.android.project.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.api.wishlist.GiftlistEventWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiModule_GiftListEventWsProviderFactory implements Factory<GiftlistEventWs> {
  private final DataApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataApiModule_GiftListEventWsProviderFactory(DataApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftlistEventWs get() {
    // A Retrofit instance is obtained per call, so this factory itself keeps no cached service.
    return giftListEventWsProvider(module, retrofitProvider.get());
  }

  public static DataApiModule_GiftListEventWsProviderFactory create(DataApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataApiModule_GiftListEventWsProviderFactory(module, retrofitProvider);
  }

  public static GiftlistEventWs giftListEventWsProvider(DataApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.giftListEventWsProvider(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
