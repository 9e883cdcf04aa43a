/*
 * Shows a payment advice screen in a fragment, opened from another activity for a result. The
 * launcher puts the payment code into the intent under a string key, and onCreate reads it back
 * under the same key to build the fragment, so the two keys must stay identical. The screen slides
 * up from the bottom on entry and slides down again on back press.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.PaymentAdviseFragment
import es.braratra.elvatec.util.ViewUtils

class PaymentAdviseActivity : QuaravoActivity() {

    companion object {
        @JvmStatic
        fun startActivityForResult(activity: Activity?, paymentData: PaymentDataBO, requestCode:Int) {
            if(ViewUtils.canUse(activity)) {
                val activityIntent = Intent(activity, PaymentAdviseActivity::class.java)
                activityIntent.putExtra("PaymentAdviseFragment.PAYMENT_CODE_KEY", paymentData.paymentCode)
                activity?.startActivityForResult(activityIntent, requestCode)
                activity?.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

    override fun configureActivityBuilder(activityBuilder: UnderActivity.Builder): UnderActivity.Builder {
        return activityBuilder.enableToolbar(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragment()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super so the slide-down exit replaces the default transition for this
        // closing.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
    }

    private fun setFragment() {
        intent.extras?.let {
            // A missing code becomes an empty string; with no extras at all, no fragment is set.
            setFragment(PaymentAdviseFragment.newInstance(it.getString("PaymentAdviseFragment.PAYMENT_CODE_KEY").orEmpty()))
        }
    }
}
