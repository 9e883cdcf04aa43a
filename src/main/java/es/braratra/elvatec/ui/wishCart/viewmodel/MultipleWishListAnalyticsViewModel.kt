/*
 * Reports the multiple-wishlist screen view to analytics whenever the screen resumes, but only for
 * a logged-in user.
 */
package es.braratra.elvatec.ui.wishCart.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.util.UserUtils

open class MultipleWishListAnalyticsViewModel : ViewModel() {

    /* ACTIVITY */

    fun onResume() {
        onScreenShown()
    }

    // Analytics: tracking wishlist screen
    private fun onScreenShown() {
        if (UserUtils.isLoggedUser()) {
            AnalyticsHelper.onScreenMultipleWishListShown()
        }
    }

}
