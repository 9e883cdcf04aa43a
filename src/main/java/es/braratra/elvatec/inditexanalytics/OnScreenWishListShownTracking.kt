/*
 * Carries an optional wish list and, when invoked, passes that same list reference to a Trackeable
 * client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.WishListBO

internal class OnScreenWishListShownTracking(
        val wishList: List<WishListBO>?
) : Function1<Trackeable, Unit> {
    override operator fun invoke(client: Trackeable) {
        client.onScreenWishListShown(this.wishList)
    }
}
