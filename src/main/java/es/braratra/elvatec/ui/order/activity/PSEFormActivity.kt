/*
 * Hosts PSEFormFragment for a PaymentMethodBO handed over in the intent, under the logo toolbar
 * with back enabled. The launcher stores the payment method under PAYMENT_METHOD_EXTRA, and
 * onPostCreate reads it back under the same key. Without that extra, the form is not shown.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PaymentMethodBO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.PSEFormFragment
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class PSEFormActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_main_logo)
                .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val paymentMethod = intent?.getParcelableExtra<PaymentMethodBO>(PAYMENT_METHOD_EXTRA)

        // A missing extra, such as from an intent built without PAYMENT_METHOD_EXTRA, leads to
        // onBackPressed instead of a fragment, so the screen leaves without showing the form.
        if (paymentMethod != null)
            setFragment(PSEFormFragment.newInstance(paymentMethod))
        else
            onBackPressed()
    }

    companion object {
        private const val PAYMENT_METHOD_EXTRA = "PAYMENT_METHOD_EXTRA"

        @JvmStatic
        fun startActivity(activity: Activity?, paymentMethod: PaymentMethodBO) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, PSEFormActivity::class.java)
                intent.putExtra(PAYMENT_METHOD_EXTRA, paymentMethod)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
    }

}
