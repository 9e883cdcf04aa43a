/*
 * Hosts ShippingDefinedDeliveryDateFragment and hands it the shipping method id read from the
 * DDD_SHIPPING_METHOD_ID extra. startActivity opens the screen without that extra, so in that case
 * the fragment receives null. Both startActivityForResult overloads put the id and launch from an
 * activity, using RESULT_CODE_DEFINED_DELIVERY_DATE as the request code. Back navigation finishes
 * the screen directly, with a slide that mirrors the right-side entry used by the result launch.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.ShippingDefinedDeliveryDateFragment
import es.braratra.elvatec.util.ViewUtils

/**
 * Activity that hosts the [ShippingDefinedDeliveryDateFragment].
 *
 */
open class ShippingDefinedDeliveryDateActivity : QuaravoActivity() {
    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val shippingMethodId = intent.getStringExtra("DDD_SHIPPING_METHOD_ID")
        setFragment(ShippingDefinedDeliveryDateFragment.newInstance(shippingMethodId))
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).enableToolbar(true).setToolbarBackIcon(R.drawable.toolbar_back)
    }

    override fun onBackPressed() {
        // Override because we use a different transition animation
        finish()
        overridePendingTransition(R.anim.slide_from_left_enter, R.anim.slide_from_right_exit_slow)
    }

    companion object {
        /**
         * Request code for the result launch; a caller's onActivityResult can compare against it
         * to tell this screen's result apart from others.
         */
        const val RESULT_CODE_DEFINED_DELIVERY_DATE = 888

        @JvmStatic
        fun startActivity(activity: Activity) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ShippingDefinedDeliveryDateActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.slide_from_top_exit)
            }
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity?, shippingMethodId: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ShippingDefinedDeliveryDateActivity::class.java)
                intent.putExtra("DDD_SHIPPING_METHOD_ID", shippingMethodId)

                activity?.startActivityForResult(intent, RESULT_CODE_DEFINED_DELIVERY_DATE)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit)
            }
        }

        /**
         * Launches from the fragment's host activity, so the result is delivered to that
         * activity's onActivityResult.
         */
        @JvmStatic
        fun startActivityForResult(fragment: Fragment?, shippingMethodId: String) {
            if (ViewUtils.canUse(fragment?.activity)) {
                startActivityForResult(
                    fragment?.activity,
                    shippingMethodId
                )
            }
        }
    }
}
