/*
 * Assembles a WishlistRepository from a UseCaseHandler and six use-case objects, each supplied by
 * its own Provider. The constructor and create() only store the providers; nothing is resolved
 * until get(). get() pulls one instance from every provider and passes all seven to
 * DataModule.provideWishlistRepository in a fixed order. Because the providers are queried on each
 * call, whether repeated get() calls share use-case instances depends on how those providers
 * behave. A null repository from the module is rejected with NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.wl.GetWsMultipleWlListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartFromMultipleWIListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartListByProductIds;
import es.braratra.elvatec.task.usecases.wl.PutWsMultipleWlListUC;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class DataModule_ProvideWishlistRepositoryFactory implements Factory<WishlistRepository> {
  private final DataModule module;

  /**
   * There is one provider field for each parameter of the module method after the module itself.
   * Fields are declared in the same order as those parameters, and get() follows that order when
   * it passes the resolved values by position.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsMultipleWlListUC> getWsMultipleWlListUCProvider;

  private final Provider<PutWsMultipleWlListUC> putWsMultipleWlListUCProvider;

  private final Provider<GetWsWishCartFromMultipleWIListUC> getWsWishCartFromMultipleWIListUCProvider;

  private final Provider<GetWsWishCartUC> getWsWishCartUCProvider;

  private final Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider;

  private final Provider<GetWsWishCartListByProductIds> getWsWishCartListByProductIdsProvider;

  /**
   * Only stores the seven providers. None of them is invoked here, so constructing the factory
   * resolves no use case.
   */
  public DataModule_ProvideWishlistRepositoryFactory(DataModule module,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsMultipleWlListUC> getWsMultipleWlListUCProvider,
      Provider<PutWsMultipleWlListUC> putWsMultipleWlListUCProvider,
      Provider<GetWsWishCartFromMultipleWIListUC> getWsWishCartFromMultipleWIListUCProvider,
      Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider,
      Provider<GetWsWishCartListByProductIds> getWsWishCartListByProductIdsProvider) {
    this.module = module;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsMultipleWlListUCProvider = getWsMultipleWlListUCProvider;
    this.putWsMultipleWlListUCProvider = putWsMultipleWlListUCProvider;
    this.getWsWishCartFromMultipleWIListUCProvider = getWsWishCartFromMultipleWIListUCProvider;
    this.getWsWishCartUCProvider = getWsWishCartUCProvider;
    this.updateWsWishlistUCProvider = updateWsWishlistUCProvider;
    this.getWsWishCartListByProductIdsProvider = getWsWishCartListByProductIdsProvider;
  }

  @Override
  public WishlistRepository get() {
    // Providers are invoked left to right in declaration order, one get() each per call. All seven
    // parameter types differ, so putting an argument in the wrong position is a compile error
    // rather than a silent mix-up, but every provider must still appear exactly once.
    return provideWishlistRepository(module, useCaseHandlerProvider.get(), getWsMultipleWlListUCProvider.get(), putWsMultipleWlListUCProvider.get(), getWsWishCartFromMultipleWIListUCProvider.get(), getWsWishCartUCProvider.get(), updateWsWishlistUCProvider.get(), getWsWishCartListByProductIdsProvider.get());
  }

  public static DataModule_ProvideWishlistRepositoryFactory create(DataModule module,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsMultipleWlListUC> getWsMultipleWlListUCProvider,
      Provider<PutWsMultipleWlListUC> putWsMultipleWlListUCProvider,
      Provider<GetWsWishCartFromMultipleWIListUC> getWsWishCartFromMultipleWIListUCProvider,
      Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider,
      Provider<GetWsWishCartListByProductIds> getWsWishCartListByProductIdsProvider) {
    // Mirrors the constructor parameter for parameter. Adding a dependency means updating the
    // fields, the constructor, create(), get() and the static method together.
    return new DataModule_ProvideWishlistRepositoryFactory(module, useCaseHandlerProvider, getWsMultipleWlListUCProvider, putWsMultipleWlListUCProvider, getWsWishCartFromMultipleWIListUCProvider, getWsWishCartUCProvider, updateWsWishlistUCProvider, getWsWishCartListByProductIdsProvider);
  }

  /**
   * For callers that already hold resolved use cases. It forwards them to the module in the same
   * order as get() does and applies the same non-null check to the repository that comes back.
   */
  public static WishlistRepository provideWishlistRepository(DataModule instance,
      UseCaseHandler useCaseHandler, GetWsMultipleWlListUC getWsMultipleWlListUC,
      PutWsMultipleWlListUC putWsMultipleWlListUC,
      GetWsWishCartFromMultipleWIListUC getWsWishCartFromMultipleWIListUC,
      GetWsWishCartUC getWsWishCartUC, UpdateWsWishlistUC updateWsWishlistUC,
      GetWsWishCartListByProductIds getWsWishCartListByProductIds) {
    return Preconditions.checkNotNull(instance.provideWishlistRepository(useCaseHandler, getWsMultipleWlListUC, putWsMultipleWlListUC, getWsWishCartFromMultipleWIListUC, getWsWishCartUC, updateWsWishlistUC, getWsWishCartListByProductIds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
