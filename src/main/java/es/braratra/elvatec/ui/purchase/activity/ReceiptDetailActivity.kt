/*
 * Shows the detail of one receipt, identified by a string UID passed through the intent. The three
 * startActivity overloads all lead to the last one, which fills defaults for the deeplink flag and
 * the analytics source, launches for a result and slides the screen in from the right.
 * onPostCreate then builds a ReceiptDetailFragment for that UID, and a date and status can come
 * back through setSubtitle. onBackPressed either opens home for deeplink launches or slides the
 * screen out to the right.
 */
package es.braratra.elvatec.ui.purchase.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quaravo.lefties.R
import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract
import es.braratra.elvatec.ui.purchase.fragment.ReceiptDetailFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class ReceiptDetailActivity : QuaravoActivity(), PurchaseDetailContract.ActivityView {

    @BindView(R.id.toolbar_title)
    @JvmField
    var title: TextView? = null

    private var receiptUID: String? = null

    /**
     * Reads the analytics source that the four-argument startActivity stores under the same
     * literal key. It falls back to NOT_DEFINED_BY_DEVELOPER when the extra is absent.
     */
    private val procedence: ProcedenceAnalyticsPurchase
        get() {
            val source: ProcedenceAnalyticsPurchase
            source = if (intent?.getSerializableExtra("key_procedence_analytics") != null) {
                intent?.getSerializableExtra("key_procedence_analytics") as ProcedenceAnalyticsPurchase
            } else {
                ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER
            }
            return source
        }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        val builderActivity = super.configureActivityBuilder(builder)
                .enableDrawer(false)
                .setToolbarBack(true)
        // A resource flag picks the toolbar style: the subtitle toolbar layout when true,
        // otherwise the default toolbar with a close icon in place of the back arrow.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.receipt_screen_use_toolbar)) {
            builderActivity.setToolbar(es.braratra.elvatec.R.layout.toolbar_text_subtitle)
        } else {
            builderActivity.setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close)
        }
        return builderActivity
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)
        // When the extra is missing, the UID is null and is passed to the fragment as is.
        receiptUID = intent.getStringExtra(PURCHASE_NUMBER_KEY)
        setFragment(ReceiptDetailFragment.newInstance(receiptUID, ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER))
    }

    override fun setSubtitle(date: String, status: Int) {
        val hasDoubleToolbar = ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_purchase_detail_advance_toolbar)
        val hasSimpleToolbar = ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_purchase_detail_simple_toolbar)
        // The subtitle is shown only when the advance flag is on and the simple flag is off. The
        // status is a string resource id, so with date "D" and a status resolving to "Sent" the
        // text reads "D - Sent".
        if (hasDoubleToolbar && !hasSimpleToolbar) {
            val toolbarSubtitle = toolbarSubtitle
            toolbarSubtitle?.text = "$date - ${ResourceUtil.getString(status)}"
            toolbarSubtitle?.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        val activity = activity
        if (ViewUtils.canUse(activity)) {
            // For a deeplink launch, back opens home and closes this screen without the slide-out.
            // That branch is skipped when ViewUtils.canUse rejects the activity given by the base
            // class, and the normal finish runs instead.
            val fromDeeplink = intent != null && intent.getBooleanExtra(PURCHASE_FROM_DEEPLINK, false)
            if (fromDeeplink) {
                navigationManager.goToHome(activity)
                finish()
                return
            }
        }
        // finish is called directly instead of super.onBackPressed, so on every path the activity
        // closes after the chosen navigation. The slide-out is set after finish, when Android
        // applies it.
        finish()
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit)
    }

    companion object {

        const val PURCHASE_NUMBER_KEY = "PURCHASE_NUMBER_KEY"
        const val PURCHASE_FROM_DEEPLINK = "PURCHASE_FROM_DEEPLINK"
        const val PURCHASE_TYPE_KEY = "PURCHASE_TYPE_KEY"

        /**
         * Defaults fromDeeplink to false and hands off to the three-argument overload.
         */
        @JvmStatic
        fun startActivity(activity: Activity?, receiptUID: String?) {
            if (ViewUtils.canUse(activity)) {
                startActivity(activity, receiptUID, false)
            }
        }

        @JvmStatic
        fun startActivity(activity: Activity?, receiptUID: String?, fromDeeplink: Boolean) {
            if (ViewUtils.canUse(activity)) {
                // Defaults the analytics source to NOT_DEFINED_BY_DEVELOPER. Each overload repeats
                // the canUse check before it delegates.
                startActivity(activity, receiptUID, fromDeeplink, ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER)
            }
        }

        @JvmStatic
        fun startActivity(activity: Activity?, receiptUID: String?, fromDeeplink: Boolean, procedence: ProcedenceAnalyticsPurchase) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, ReceiptDetailActivity::class.java)
                intent.putExtra(PURCHASE_NUMBER_KEY, receiptUID)
                intent.putExtra(PURCHASE_FROM_DEEPLINK, fromDeeplink)
                intent.putExtra("key_procedence_analytics", procedence)
                // Request code 100 is what the calling activity receives in onActivityResult when
                // this screen closes.
                activity?.startActivityForResult(intent, 100)
                activity?.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow)
            }
        }

    }

}
