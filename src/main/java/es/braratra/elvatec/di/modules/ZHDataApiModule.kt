/*
 * Overrides the DataApiModule provider for the FastSint cart data source, returning the Zh
 * implementation built on the wishlist remote data source the module graph passes in.
 */
package es.braratra.elvatec.di.modules

import es.braratra.android.project.api.di.DataApiModule
import es.braratra.android.project.api.fastsint.ZhFastSintCartItemApiDataSourceImpl
import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource

class ZHDataApiModule : DataApiModule() {
    override fun fastSintCartApiDataSourceProvider(wishlistDataSource: WishlistRemoteDataSource): FastSintCartDataSource {
        return ZhFastSintCartItemApiDataSourceImpl(wishlistDataSource)
    }

}
