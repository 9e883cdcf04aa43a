/*
 * Hosts the gift list checkout screen. startActivity packs a GiftlistCheckoutDataVO into the
 * launching intent, and onPostCreate unpacks it into a new CheckoutGiftListFragment. A payment
 * method can arrive later through onNewIntent under KEY_GIFTLIST_SELECTED_PAYMENT_METHOD. It is
 * copied onto the activity's own intent and then pushed to the fragment. Because onPostCreate
 * reads the same key from getIntent(), a stored payment is applied again whenever the fragment is
 * rebuilt there.
 */
package es.braratra.android.project.features.wishlist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.android.project.features.wishlist.vo.GiftlistCheckoutDataVO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.giftlist.fragment.CheckoutGiftListFragment
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class CheckoutGiftlistActivity : QuaravoActivity() {

    companion object {

        private const val KEY_CHECKOUT_DATA = "CHECKOUT_DATA"
        /**
         * Public so code outside this class can put a PaymentDataBO under this key in an intent
         * that reaches onNewIntent.
         */
        const val KEY_GIFTLIST_SELECTED_PAYMENT_METHOD = "KEY_GIFTLIST_SELECTED_PAYMENT_METHOD"

        @JvmStatic
        fun startActivity(activity: Activity, checkoutData: GiftlistCheckoutDataVO) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, CheckoutGiftlistActivity::class.java)
                intent.putExtra(KEY_CHECKOUT_DATA, checkoutData)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder =
        super.configureActivityBuilder(builder)
            .setToolbarBackIcon(R.drawable.toolbar_close)
            .setToolbarBack(true)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intentContainsSelectedPayment(intent)) {
            val selectedPayment: PaymentDataBO? = intent?.extras?.getParcelable(KEY_GIFTLIST_SELECTED_PAYMENT_METHOD)
            // getIntent() still returns the original launch intent at this point. Writing the
            // extra into it keeps the payment for later reads in onPostCreate.
            getIntent().putExtra(KEY_GIFTLIST_SELECTED_PAYMENT_METHOD, selectedPayment)
            setSelectedPaymentToFragment(selectedPayment)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The !! throws if the activity was started without checkout data, so launch it through
        // startActivity.
        val checkoutData: GiftlistCheckoutDataVO = intent.getParcelableExtra<GiftlistCheckoutDataVO>(KEY_CHECKOUT_DATA)!!
        setFragment(CheckoutGiftListFragment.newInstance(checkoutData))
        if(intentContainsSelectedPayment(getIntent())){
            val selectedPayment: PaymentDataBO? = getIntent().extras?.getParcelable(KEY_GIFTLIST_SELECTED_PAYMENT_METHOD)
            setSelectedPaymentToFragment(selectedPayment)
        }
    }

    private fun setSelectedPaymentToFragment(selectedPayment: PaymentDataBO?) {
        // Nothing happens when no fragment is set yet, when the payment is null, or when the
        // current fragment is not a CheckoutGiftListFragment.
        if (getFragment() != null && selectedPayment != null) {
            (getFragment() as? CheckoutGiftListFragment)?.setSelectedPaymentMethod(selectedPayment)
        }
    }

    private fun intentContainsSelectedPayment(intent: Intent?) = intent?.extras?.containsKey(KEY_GIFTLIST_SELECTED_PAYMENT_METHOD) == true
}
