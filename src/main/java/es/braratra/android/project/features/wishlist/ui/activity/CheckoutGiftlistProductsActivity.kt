/*
 * Shows the product step of the gift list checkout. startActivity puts a GiftlistCheckoutDataVO in
 * the intent and opens the screen sliding in from the right. onPostCreate then hands that data to
 * a CheckoutGiftlistProductsFragment and leaves the toolbar title empty.
 */
package es.braratra.android.project.features.wishlist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.features.wishlist.ui.fragment.CheckoutGiftlistProductsFragment
import es.braratra.android.project.features.wishlist.vo.GiftlistCheckoutDataVO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class CheckoutGiftlistProductsActivity : QuaravoActivity() {

    companion object {

        /**
         * Same key string as in CheckoutGiftlistActivity, but each class reads only its own
         * intent.
         */
        private const val KEY_CHECKOUT_DATA = "CHECKOUT_DATA"

        @JvmStatic
        fun startActivity(activity: Activity, checkoutData: GiftlistCheckoutDataVO) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, CheckoutGiftlistProductsActivity::class.java)
                intent.putExtra(KEY_CHECKOUT_DATA, checkoutData)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.no_animation_slow)
            }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder =
        super.configureActivityBuilder(builder)
            .setToolbarBack(true)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The !! throws when the extra is missing, so startActivity is the expected entry point.
        val checkoutData: GiftlistCheckoutDataVO = intent.getParcelableExtra<GiftlistCheckoutDataVO>(KEY_CHECKOUT_DATA)!!
        setFragment(CheckoutGiftlistProductsFragment.newInstance(checkoutData))
        // The safe call skips this when mTitleTV is null.
        mTitleTV?.text = ""
    }
}
