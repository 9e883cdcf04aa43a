/*
 * Shows OrderPaymentCancelFragment on a screen that back navigation cannot leave. The toolbar back
 * arrow is off and onBackPressed does nothing, so neither the arrow nor the system back button
 * closes it. After attaching the fragment, the activity sets the inherited title view, if one
 * exists, to the payment menu string.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.OrderPaymentCancelFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class OrderPaymentCancelActivity : QuaravoActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        setFragment(OrderPaymentCancelFragment.newInstance())
        // Because of the safe call, when the base class provides no title view the text is simply
        // not set and nothing fails.
        mTitleTV?.text = ResourceUtil.getString(R.string.info_buy_guide_menu_payment)
    }

    override fun onBackPressed() {
        //back navigation is disabled on this screen
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(false)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity?) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, OrderPaymentCancelActivity::class.java)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
    }

}
