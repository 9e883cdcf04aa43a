/*
 * Creates Retrofit service interfaces and wraps them in remote data sources for Dagger. Wishlist
 * cart calls use the Retrofit bound as "servcart", and the other services use the unqualified
 * Retrofit binding. The wishlist data source combines the gift-list and servcart services. The
 * fast-sint cart data source is built on top of that wishlist data source. No provider has a scope
 * annotation, so each injection builds a new instance.
 */
package es.braratra.android.project.api.di

import dagger.Module
import dagger.Provides
import es.braratra.android.project.api.customizeproduct.CustomizeProductRemoteDataSourceImpl
import es.braratra.android.project.api.customizeproduct.CustomizeProductsWs
import es.braratra.android.project.api.fastsint.FastSintCartItemApiDataSourceImpl
import es.braratra.android.project.api.filedownload.FileDownloadWs
import es.braratra.android.project.api.filedownload.FileRemoteDataSourceImpl
import es.braratra.android.project.api.wishlist.GiftlistEventWs
import es.braratra.android.project.api.wishlist.WishlistRemoteDataSourceImpl
import es.braratra.android.project.api.wishlist.WishlistServCartWs
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductRemoteDataSource
import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource
import es.braratra.android.project.data.datasource.filedownload.FileRemoteDataSource
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource
import javax.inject.Named
import retrofit2.Retrofit

@Module
@Suppress("TooManyFunctions")
open class DataApiModule {

    @Provides
    fun giftListEventWsProvider(retrofit: Retrofit): GiftlistEventWs =
        retrofit.create(GiftlistEventWs::class.java)

    @Provides
    fun provideWishlistServCartWs(@Named("servcart") retrofit: Retrofit): WishlistServCartWs =
        retrofit.create(WishlistServCartWs::class.java)

    @Provides
    fun provideFileDownloadWs(retrofit: Retrofit): FileDownloadWs =
        retrofit.create(FileDownloadWs::class.java)

    /**
     * WishlistRemoteDataSourceImpl takes the servcart service first and the gift-list service
     * second, the reverse of this method's parameters. The arguments are positional, so keep that
     * order.
     */
    @Provides
    fun giftListEventDatasourceProvider(
        giftListEventWs: GiftlistEventWs,
        wishlistServCartWs: WishlistServCartWs,
    ): WishlistRemoteDataSource = WishlistRemoteDataSourceImpl(wishlistServCartWs, giftListEventWs)

    @Provides
    fun fileDataSourceProvider(fileDownloadWs: FileDownloadWs): FileRemoteDataSource =
        FileRemoteDataSourceImpl(fileDownloadWs)

    @Provides
    fun provideCustomizeProductWs(retrofit: Retrofit): CustomizeProductsWs =
        retrofit.create(CustomizeProductsWs::class.java)

    @Provides
    fun provideCustomizeProductDataSource(customizeProductsWs: CustomizeProductsWs): CustomizeProductRemoteDataSource =
        CustomizeProductRemoteDataSourceImpl(customizeProductsWs)

    @Provides
    @Named("Api")
    open fun fastSintCartApiDataSourceProvider(
        wishlistDataSource: WishlistRemoteDataSource,
    ): FastSintCartDataSource = FastSintCartItemApiDataSourceImpl(wishlistDataSource)
}
