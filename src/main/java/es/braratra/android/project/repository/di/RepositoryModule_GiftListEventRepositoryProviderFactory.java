/*
 * Provides the WishlistRepository binding through the module's giftListEventRepositoryProvider
 * method, giving it a remote and a local wishlist data source. The constructor and create() only
 * store the module and the Providers. get() fetches both sources and delegates to the static
 * helper. That helper enforces a non-null result, so the graph never hands out a null repository.
 */
package es.braratra.android.project.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.data.datasource.wishlist.WishlistLocalDataSource;
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource;
import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class RepositoryModule_GiftListEventRepositoryProviderFactory implements Factory<WishlistRepository> {
  private final RepositoryModule module;

  private final Provider<WishlistRemoteDataSource> remoteProvider;

  private final Provider<WishlistLocalDataSource> localProvider;

  public RepositoryModule_GiftListEventRepositoryProviderFactory(RepositoryModule module,
      Provider<WishlistRemoteDataSource> remoteProvider,
      Provider<WishlistLocalDataSource> localProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public WishlistRepository get() {
    // The remote source is fetched before the local one, and the module receives them in that same
    // order.
    return giftListEventRepositoryProvider(module, remoteProvider.get(), localProvider.get());
  }

  public static RepositoryModule_GiftListEventRepositoryProviderFactory create(
      RepositoryModule module, Provider<WishlistRemoteDataSource> remoteProvider,
      Provider<WishlistLocalDataSource> localProvider) {
    return new RepositoryModule_GiftListEventRepositoryProviderFactory(module, remoteProvider, localProvider);
  }

  /**
   * Can be called directly with already-built sources, bypassing the Providers, and the same null
   * check applies.
   */
  public static WishlistRepository giftListEventRepositoryProvider(RepositoryModule instance,
      WishlistRemoteDataSource remote, WishlistLocalDataSource local) {
    return Preconditions.checkNotNull(instance.giftListEventRepositoryProvider(remote, local),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
