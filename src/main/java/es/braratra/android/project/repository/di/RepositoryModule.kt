/*
 * Wires the repository layer for dependency injection: each provider takes data sources from the
 * graph and returns an implementation behind its repository interface. The AppDispatchers built
 * here is injected into the file download repository. Only the product customization provider is
 * scoped as a singleton, and every other provider builds a new instance per injection. The class
 * and the FastSint provider are open, so a subclass of the module can override that binding.
 */
package es.braratra.android.project.repository.di

import dagger.Module
import dagger.Provides
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductLocalDataSource
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductRemoteDataSource
import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource
import es.braratra.android.project.data.datasource.filedownload.FileRemoteDataSource
import es.braratra.android.project.data.datasource.wishlist.WishlistLocalDataSource
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.FileDownloadImpl
import es.braratra.android.project.repository.FileDownloadRepository
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.WishlistRepositoryImpl
import es.braratra.android.project.repository.customizeproduct.ProductCustomizationRepository
import es.braratra.android.project.repository.customizeproduct.ProductCustomizationRepositoryImpl
import es.braratra.android.project.repository.fastsint.FastSintCartRepository
import es.braratra.android.project.repository.fastsint.FastSintCartRepositoryImpl
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Module
open class RepositoryModule {

    /**
     * Unscoped, so each injection receives a new AppDispatchers that bundles the Main, IO and
     * Default dispatchers, passed by position in that order.
     */
    @Provides
    fun appDispatchersProvider(): AppDispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)

    /**
     * Binds WishlistRepository by pairing the remote and local wishlist sources. It is unscoped,
     * so consumers do not share one instance or any state it holds.
     */
    @Provides
    fun giftListEventRepositoryProvider(
        remote: WishlistRemoteDataSource,
        local: WishlistLocalDataSource
    ): WishlistRepository {
        return WishlistRepositoryImpl(
            remote = remote,
            local = local
        )
    }

    @Singleton
    @Provides
    fun customizeProductRepositoryProvider(
        dataSource: CustomizeProductRemoteDataSource,
        cacheDataSource: CustomizeProductLocalDataSource
    ): ProductCustomizationRepository =
        ProductCustomizationRepositoryImpl(
            remote = dataSource,
            local = cacheDataSource
        )

    /**
     * The dispatchers come from the unscoped provider above, so this repository gets its own
     * AppDispatchers instance.
     */
    @Provides
    fun fileDownloadRepositoryProvider(
        datasource: FileRemoteDataSource,
        dispatchers: AppDispatchers
    ): FileDownloadRepository {
        return FileDownloadImpl(dataSource = datasource, dispatchers = dispatchers)
    }

    // Only the local data source backs the repository; the API one is injected but not used
    @Provides
    open fun fastSintCartRepositoryProvider(
        @Named("Local") localDataSource: FastSintCartDataSource,
        @Named("Api") apiDataSource: FastSintCartDataSource
    ): FastSintCartRepository {
        // The @Named qualifiers tell apart two bindings of the same FastSintCartDataSource type.
        // Swapping the qualifiers would change which source backs the cart repository.
        return FastSintCartRepositoryImpl(dataSource = localDataSource)
    }

}
