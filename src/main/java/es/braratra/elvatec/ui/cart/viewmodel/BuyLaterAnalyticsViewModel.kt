/*
 * Turns the buy-later list's lifecycle and scroll callbacks into AnalyticsHelper screen and
 * impression events. A screen event goes out when the list first arrives. It goes out again on
 * resume if the list had loaded before the pause, or on any resume for a logged-out user.
 * Scrolling reports impressions in steps of MAX_NUMBER_IMPRESSIONS as the last visible row passes
 * a moving threshold. A scroll that ends idle arms a one-minute Timer that reports again from the
 * timer thread. onPause cancels the timer and records the state that the next onResume compares
 * against.
 */
package es.braratra.elvatec.ui.cart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuyLaterAnalyticsViewModel : ViewModel() {

    enum class BuyLaterState {
        LOADED, LOADING
    }

    companion object {
        private const val MAX_NUMBER_IMPRESSIONS = 15
    }

    /**
     * Threshold for the next impression batch. It starts at 4 and only grows, so each batch is
     * sent once per instance.
     */
    private var lastPositionToTrackDown = 4
    private var buyLaterState = BuyLaterState.LOADING
    private var buyLaterStateBeforePause = BuyLaterState.LOADING
    private var timer = Timer()

    fun onResume(buyLaterItemList: List<CartItemBO>?) {
        // buyLaterState never goes back to LOADING, so for a logged-in user this fires only if the
        // list had loaded before the pause. The first load is reported by onBuyLaterListReceived
        // instead.
        if (!Session.isUserLoggedIn() || (buyLaterState != BuyLaterState.LOADING && buyLaterState == buyLaterStateBeforePause)) {
            onScreenShown(buyLaterItemList)
        }
    }

    fun onPause() {
        onCancelTimer()
        buyLaterStateBeforePause = buyLaterState
    }

    fun onBuyLaterListReceived(cartItemList: List<CartItemBO>?) {
        if (buyLaterState == BuyLaterState.LOADING) {
            onScreenShown(cartItemList)
            buyLaterState = BuyLaterState.LOADED
        }
    }

    fun onProductListScrolled(newState: Int, firstVisible: Int, lastVisible: Int, buyLaterList: List<CartItemBO>?) {
        onCancelTimer()
        onTimerActivated(newState, firstVisible, lastVisible, buyLaterList)
        onProductListImpressionsScrollDown(firstVisible, lastVisible, false, buyLaterList)
    }

    /**
     * Synchronized because the timer task calls this on the Timer's own thread, while scroll
     * callbacks call it from the caller's thread. Example: with the threshold at 4, lastVisible 5
     * raises it to 19 and reports 19, and the next batch needs lastVisible of at least 19.
     */
    @Synchronized
    fun onProductListImpressionsScrollDown(firstVisible: Int, lastVisible: Int, isTimerActivated: Boolean, buyLaterList: List<CartItemBO>?) {
        if (lastVisible >= lastPositionToTrackDown && buyLaterList.isNotEmpty()) {
            lastPositionToTrackDown += MAX_NUMBER_IMPRESSIONS
            onImpressionsScrolled(buyLaterList ?: emptyList(), lastPositionToTrackDown)
        }
        else if (isTimerActivated) {
            onImpressionsScrolled(buyLaterList, firstVisible)
        }
    }

    private fun onImpressionsScrolled(buyLaterItemList: List<CartItemBO>?, lastPositionTrack: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AnalyticsHelper.onBuyLaterImpressionsScrolled(buyLaterItemList, ProcedenceAnalyticList.CART_BUY_LATER, lastPositionTrack)
        }
    }

    private fun onScreenShown(buyLaterList: List<CartItemBO>?) {
        AnalyticsHelper.onScreenBuyLaterShown(buyLaterList)
    }

    private fun onTimerActivated(newState: Int, firstVisible: Int, lastVisible: Int, buyLaterList: List<CartItemBO>?) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Creates a fresh Timer each time, because a cancelled java.util.Timer cannot schedule
            // new tasks.
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    onProductListImpressionsScrollDown(firstVisible, lastVisible, true, buyLaterList)
                }
            }, TimeUnit.MINUTES.toMillis(1))
        }
    }

    private fun onCancelTimer() {
        try {
            timer.cancel()
        }
        catch (e: IllegalStateException) {
            // Ignore this error
        }
    }

}
