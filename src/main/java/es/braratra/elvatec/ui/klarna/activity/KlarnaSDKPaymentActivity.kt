/*
 * Hosts the Klarna payment fragment in a screen whose toolbar uses a close icon as its back
 * action. Callers start it through the companion helper, which puts the type, order id, name and
 * image path into intent extras under the fragment's own keys. onPostCreate reads those same
 * extras back and passes them to the fragment factory, so both sides must keep using the
 * fragment's constants.
 */
package es.braratra.elvatec.ui.klarna.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.klarna.fragment.KlarnaSDKPaymentFragment
import es.braratra.elvatec.util.ViewUtils

import kotlin.jvm.JvmStatic

class KlarnaSDKPaymentActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super
                .configureActivityBuilder(builder)
                .setToolbarBackIcon(R.drawable.toolbar_close)
                .setToolbarBack(true)
    }

    /**
     * The fragment is set only when the intent carries extras; an order id missing from them reads
     * as 0.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        intent.extras?.let {
            setFragment(KlarnaSDKPaymentFragment.newInstance(
                    type = it.getString(KlarnaSDKPaymentFragment.EXTRA_TYPE),
                    orderId = it.getLong(KlarnaSDKPaymentFragment.EXTRA_ORDER_ID, 0),
                    name = it.getString(KlarnaSDKPaymentFragment.EXTRA_NAME),
                    imagePath = it.getString(KlarnaSDKPaymentFragment.EXTRA_IMAGE_PATH)
            ))
        }
    }

    companion object {
        @JvmStatic
        fun startActivityForResult(activity: Activity?, type: String?, orderId: Long?, name: String?, imagePath: String?, requestCode: Int) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, KlarnaSDKPaymentActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra(KlarnaSDKPaymentFragment.EXTRA_TYPE, type)
                intent.putExtra(KlarnaSDKPaymentFragment.EXTRA_ORDER_ID, orderId)
                intent.putExtra(KlarnaSDKPaymentFragment.EXTRA_NAME, name)
                intent.putExtra(KlarnaSDKPaymentFragment.EXTRA_IMAGE_PATH, imagePath)
                activity?.startActivityForResult(intent, requestCode)
                activity?.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow)
            }
        }
    }
}
