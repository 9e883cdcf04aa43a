/*
 * Turns wishlist, buy-later and wish-cart screen events into AnalyticsHelper calls, choosing the
 * list type from the wishlist name and the isWishCart flag. Screen-shown events are guarded by a
 * one-time loaded flag and by a wish-cart state saved in onPause and compared in onResume. Scroll
 * callbacks drive impression tracking through a threshold that grows by 15 each time it is
 * reached, plus a one-minute Timer armed when scrolling goes idle. Impression events run as IO
 * coroutines in viewModelScope.
 */
package es.braratra.elvatec.ui.wishCart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.WishCartState
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.getShopCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class WishListAnalyticsViewModel : ViewModel() {

    /**
     * Set by the first onWishListReceived call and never reset, so the initial screen event fires
     * at most once per view model.
     */
    private var hasListBeenLoaded = false
    /**
     * Replaced with a new instance whenever scrolling goes idle, because a cancelled
     * java.util.Timer cannot schedule again.
     */
    private var timer = Timer()
    /**
     * Scroll impression threshold: starts at 4 and rises by 15 each time the last visible position
     * reaches it, giving 4, 19, 34 and so on.
     */
    private var lastPositionToTrackDown = 4
    private var wishCartState = WishCartState.NOT_SET
    /**
     * Snapshot of wishCartState taken in onPause, so onResume can tell whether the state changed
     * while paused.
     */
    private var wishCartStateBeforePause = WishCartState.NOT_SET

    fun onResume(wishListItems: List<CartItemBO>?, wishlistName: String?, isWishCart: Boolean?) {
        if (wishListItems.isNotEmpty()) {

            // The wish-cart screen is re-sent only if a state was already set, it is unchanged
            // since the pause, and the caller reports a wish cart.
            if (wishCartState != WishCartState.NOT_SET && wishCartStateBeforePause == wishCartState && isWishCart == true) {
                onWishCartScreenShown(wishListItems)
            } else if (wishlistName == "buy_later_wishlist_name_identifier") {
                AnalyticsHelper.onScreenBuyLaterShown(wishListItems)
            }
        }
    }

    fun onPause() {
        // Stops any pending delayed impression report so it cannot fire while the screen is
        // paused.
        onCancelTimer()
        wishCartStateBeforePause = wishCartState
    }

    fun onTimerActivated(
        newState: Int,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        wishlistItemList: List<CartItemBO>?,
        wishlistType: WishlistType,
        procedenceAnalyticsList: ProcedenceAnalyticList
    ) {
        // Once scrolling stops, impressions are tracked again after a minute unless the timer is cancelled
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread after the delay and takes the timer branch,
                    // which reports from the first visible position.
                    onProductListImpressionsScrollDown(
                        firstVisibleItemPosition,
                        lastVisibleItemPosition,
                        wishlistItemList,
                        isTimerActivated = true,
                        wishlistType,
                        procedenceAnalyticsList
                    )
                }
            }, TimeUnit.MINUTES.toMillis(1))
        }
    }

    // --------------------------------------------------- RECEIVE DATA ANALYTICS --------------------------------------------------- //
    fun onWishListReceived(list: List<CartItemBO>?, wishlistName: String?, isWishCart: Boolean?) {
        // Only the first received list produces a screen event; later updates are ignored.
        if (!hasListBeenLoaded) {
            val wishlistType = getWishlistType(wishlistName, isWishCart)
            if (WishlistType.BUY_LATER == wishlistType) {
                AnalyticsHelper.onScreenBuyLaterShown(list)
            } else {
                AnalyticsHelper.onShowWishlistClicked(list)
            }

            hasListBeenLoaded = true
        }
    }

    fun onWishListAddButtonClicked(selectedItems: List<CartItemBO>, wishlistName: String?) {
        // Sends one event per selected item, all with the same procedence derived from the name.
        selectedItems.forEach { cartItemBO ->
            AnalyticsHelper.onBuyLaterAddItemToCart(cartItemBO, getProcedenceAnalyticList(wishlistName))
        }
    }

    fun onAddItemToCartButtonClicked(wishListName: String?, cartItemBO: CartItemBO?) {
        if (wishListName == "buy_later_wishlist_name_identifier") {
            AnalyticsHelper.onBuyLaterAddItemToCart(cartItemBO, ProcedenceAnalyticList.BUY_LATER)
        } else {
            // Any name other than the buy-later one counts as a move from the wishlist and
            // includes the current shop cart.
            AnalyticsHelper.onWishListItemMovedToCart(cartItemBO, getShopCart())
        }
    }

    fun onAddAllToCartButtonClicked(data: List<CartItemBO>?, wishlistName: String?) {
        // Out-of-stock items are dropped before reporting; a null list stays null and is passed on
        // as is.
        val list = data?.filter { it.availability != StockStatus.OUT_OF_STOCK }
        if (wishlistName == "buy_later_wishlist_name_identifier") {
            AnalyticsHelper.onBuyLaterAddAllToCartClicked(list, getProcedenceAnalyticList(wishlistName))
        } else {
            AnalyticsHelper.onWishListAddAllToCart(list, getProcedenceAnalyticList(wishlistName))
        }
    }

    fun onProductListScrolled(
        newState: Int,
        recyclerView: RecyclerView,
        wishlistItemList: List<CartItemBO>?,
        wishlistName: String?,
        isWishCart: Boolean?
    ) {
        // Both positions fall back to 0 when the layout manager is not a LinearLayoutManager.
        val firstVisibleItemPosition =
            (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: 0
        val lastVisibleItemPosition =
            (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        val wishlistType = getWishlistType(wishlistName, isWishCart)
        val procedenceAnalyticsList = getProcedenceAnalyticList(wishlistName)

        // Cancelling first means at most one delayed report is pending, and every scroll state
        // change restarts the one-minute wait.
        onCancelTimer()
        onTimerActivated(
            newState,
            firstVisibleItemPosition,
            lastVisibleItemPosition,
            wishlistItemList,
            wishlistType,
            procedenceAnalyticsList
        )

        // Immediate threshold check on every scroll callback, apart from the timer path.
        onProductListImpressionsScrollDown(
            firstVisibleItemPosition, lastVisibleItemPosition, wishlistItemList, false, wishlistType, procedenceAnalyticsList
        )
    }

    private fun onProductListImpressionsScrollDown(
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        wishlistItemList: List<CartItemBO>?,
        isTimerActivated: Boolean,
        wishlistType: WishlistType,
        procedence: ProcedenceAnalyticList
    ) {

        // The timer branch always reports and ignores the threshold. The scroll branch reports
        // only when the last visible position reaches the threshold.
        when {
            isTimerActivated -> {
                onImpressionsScrolled(wishlistItemList, firstVisibleItemPosition, wishlistType, procedence)
            }

            lastVisibleItemPosition >= lastPositionToTrackDown && wishlistItemList.isNotEmpty() -> {
                lastPositionToTrackDown += 15
                // The raised threshold is reported, not the visible position: with last visible 5
                // and threshold 4, the threshold becomes 19 and 19 is sent.
                onImpressionsScrolled(wishlistItemList, lastPositionToTrackDown, wishlistType, procedence)
            }
        }
    }

    private fun onCancelTimer() {
        // An IllegalStateException from cancelling is swallowed.
        try {
            timer.cancel()
        } catch (e: IllegalStateException) {
        }
    }

    private fun onImpressionsScrolled(
        wishlistItemList: List<CartItemBO>?,
        lastPositionTrack: Int,
        wishListType: WishlistType,
        procedenceAnalyticsList: ProcedenceAnalyticList
    ) {
        // Each type sends its own impression event in a separate IO coroutine tied to
        // viewModelScope.
        if (WishlistType.BUY_LATER == wishListType) {
            viewModelScope.launch(Dispatchers.IO) {
                AnalyticsHelper.onBuyLaterImpressionsScrolled(wishlistItemList, procedenceAnalyticsList, lastPositionTrack)
            }
        } else if (WishlistType.WISHCART == wishListType) {
            viewModelScope.launch(Dispatchers.IO) {
                AnalyticsHelper.onWishCartImpressionsScrolled(wishlistItemList, procedenceAnalyticsList, lastPositionTrack)
            }
        } else if (WishlistType.WISHLIST == wishListType) {
            viewModelScope.launch(Dispatchers.IO) {
                AnalyticsHelper.onWishListImpressionsScrolled(wishlistItemList, procedenceAnalyticsList, lastPositionTrack)
            }
        }
    }

    private fun onWishCartScreenShown(wishlistItemList: List<CartItemBO>?) {
        AnalyticsHelper.onScreenWishListShown(wishlistItemList)
    }

    fun onSizeSelected(size: SizeBO?, colorId: String?, cartItem: CartItemBO?) {
        // Choosing a size logs both the size selection and a move to the cart.
        AnalyticsHelper.onWishSizeSelected(size, colorId)
        AnalyticsHelper.onWishListItemMovedToCart(cartItem, getShopCart())
    }

    fun onShareWishListButtonClicked() {
        AnalyticsHelper.onWishListShareListClicked()
    }

    fun onLoginButtonClicked() {
        AnalyticsHelper.onWishListLoginClicked()
    }

    // --------------------------------------------------- HELPERS --------------------------------------------------- //
    private fun getWishlistType(wishlistName: String?, isWishCart: Boolean? = false): WishlistType {
        // isWishCart takes priority over the name, and a null flag counts as not a wish cart.
        return if (isWishCart == true) WishlistType.WISHCART
        else if ("buy_later_wishlist_name_identifier" == wishlistName) WishlistType.BUY_LATER else WishlistType.WISHLIST
    }

    /**
     * Only two procedences exist, so wish carts are reported as WISHLIST.
     */
    private fun getProcedenceAnalyticList(wishlistName: String?) =
        if ("buy_later_wishlist_name_identifier" == wishlistName) ProcedenceAnalyticList.BUY_LATER else ProcedenceAnalyticList.WISHLIST

    // --------------------------------------------------- WISHCART --------------------------------------------------- //
    fun onWishCartChanged(wishList: List<CartItemBO>) {
        // Fires only when the list moves between empty and non-empty, including the first call
        // from NOT_SET. Two empty updates in a row send one event.
        when {
            wishList.isEmpty() && wishCartState != WishCartState.EMPTY -> {
                wishCartState = WishCartState.EMPTY
                onWishCartScreenShown(wishList)
            }
            wishList.isNotEmpty() && wishCartState != WishCartState.HAS_ITEMS -> {
                wishCartState = WishCartState.HAS_ITEMS
                onWishCartScreenShown(wishList)
            }
        }
    }

    enum class WishlistType() {
        BUY_LATER,
        WISHLIST,
        WISHCART
    }
}
