/*
 * Supplies a FastSintCartDataSource on demand. get() pulls a WishlistRemoteDataSource from its
 * provider and hands it, with the held DataApiModule, to the static
 * fastSintCartApiDataSourceProvider, which calls the module's method of the same name and rejects
 * a null result. The static create() and the constructor only store the two inputs, so no
 * dependency is resolved until get() runs.
 */
package es.braratra.android.project.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource;
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource;

import javax.inject.Provider;

/**
 * @see es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiModule_FastSintCartApiDataSourceProviderFactory implements Factory<FastSintCartDataSource> {
  private final DataApiModule module;

  private final Provider<WishlistRemoteDataSource> wishlistDataSourceProvider;

  public DataApiModule_FastSintCartApiDataSourceProviderFactory(DataApiModule module,
      Provider<WishlistRemoteDataSource> wishlistDataSourceProvider) {
    this.module = module;
    this.wishlistDataSourceProvider = wishlistDataSourceProvider;
  }

  @Override
  public FastSintCartDataSource get() {
    return fastSintCartApiDataSourceProvider(module, wishlistDataSourceProvider.get());
  }

  public static DataApiModule_FastSintCartApiDataSourceProviderFactory create(
      DataApiModule module, Provider<WishlistRemoteDataSource> wishlistDataSourceProvider) {
    return new DataApiModule_FastSintCartApiDataSourceProviderFactory(module, wishlistDataSourceProvider);
  }

  public static FastSintCartDataSource fastSintCartApiDataSourceProvider(DataApiModule instance,
      WishlistRemoteDataSource wishlistDataSource) {
    // A null from the module throws NullPointerException with this message, because the @Provides
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.fastSintCartApiDataSourceProvider(wishlistDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
