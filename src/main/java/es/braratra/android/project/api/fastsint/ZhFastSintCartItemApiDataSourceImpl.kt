/*
 * Runs the parent's buy-later backup unchanged, but saves it under a different wishlist name by
 * overriding buyLaterName.
 */
package es.braratra.android.project.api.fastsint

import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource

class ZhFastSintCartItemApiDataSourceImpl(
    wishlistDatasource: WishlistRemoteDataSource
) : FastSintCartItemApiDataSourceImpl(wishlistDatasource) {

    override val buyLaterName: String
        get() = "buy_later_wishlist_name_identifier"
}
