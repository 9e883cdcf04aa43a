/*
 * Shows the invoice list for one order. startActivity puts the order id in the intent extras and
 * slides the screen up from the bottom. onPostCreate reads that id back and hosts a
 * ListInvoiceFragment for it. The back press plays the reverse slide, so the screen leaves the way
 * it came in.
 */
package es.braratra.elvatec.ui.purchase.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.purchase.fragment.ListInvoiceFragment
import es.braratra.elvatec.util.ViewUtils

class ListInvoiceActivity : QuaravoActivity() {

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    lateinit var title: TextView
    @BindView(R.id.toolbar_subtitle)
    lateinit var subtitle: TextView


    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .enableDrawer(false)
                .setToolbarBack(true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        // The fragment is set only when the extra is present, so a launch without KEY_ORDER_ID
        // leaves the screen empty. The 0 default is never used, because hasExtra was checked
        // first.
        if (intent != null && intent.hasExtra(KEY_ORDER_ID)) {
            val orderId = intent.getLongExtra(KEY_ORDER_ID, 0)
            setFragment(ListInvoiceFragment.newInstance(orderId))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_top_enter_slow, R.anim.slide_from_bottom_exit)
    }

    companion object {

        const val KEY_ORDER_ID = "KEY_ORDER_ID"

        @JvmStatic
        fun startActivity(activity: Activity?, orderId: Long) {
            // Nothing is launched and no transition is played unless ViewUtils.canUse accepts the
            // activity.
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ListInvoiceActivity::class.java)
                intent.putExtra(KEY_ORDER_ID, orderId)
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }
}
