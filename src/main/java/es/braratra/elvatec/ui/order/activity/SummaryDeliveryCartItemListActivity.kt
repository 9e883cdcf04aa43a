/*
 * Shows the cart items of one delivery, with the delivery number as the toolbar title and the
 * delivery date as the subtitle. startActivity packs the item ids, number and date into extras.
 * onPostCreate binds the toolbar views, injects dependencies, fills in the title and subtitle, and
 * hosts SummaryDeliveryCartItemListFragment with the id list. Whether the date is shown also
 * depends on a resource flag and on the currently selected store, through shouldShowSubtitleDate.
 */
package es.braratra.elvatec.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.order.fragment.SummaryDeliveryCartItemListFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils

class SummaryDeliveryCartItemListActivity : QuaravoActivity() {

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    lateinit var title: TextView

    @BindView(R.id.toolbar_subtitle)
    lateinit var subtitle: TextView

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Binding must happen before title and subtitle are used below, because reading the
        // lateinit fields unbound throws.
        ButterKnife.bind(this)
        DIManager.getAppComponent().inject(this)

        val intent = this.intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val list =
                    extras.getStringArrayList(SUMMARY_DELIVERY_CART_ITEM_LIST_IDS)
                val number = extras.getString(SUMMARY_DELIVERY_NUMBER)
                // A null delivery number falls back to the products string.
                title.text = number ?: ResourceUtil.getString(R.string.products)

                val subtitleText = extras.getString(SUMMARY_DELIVERY_DATE)
                // With no date extra, the subtitle is left as the layout defines it, neither
                // filled in nor hidden.
                if (subtitleText != null) {
                    subtitle.text = subtitleText
                    ViewUtils.setVisible(shouldShowSubtitleDate(subtitleText), subtitle)
                }

                // Without an id list no fragment is set; startActivity always puts one, since it
                // copies the given list into a new ArrayList.
                if (list != null) {
                    setFragment(SummaryDeliveryCartItemListFragment.newInstance(list))
                }
            }
        }
    }

    /**
     * True only for a non-empty date, and false when both the ignore-date flag is on and the fast
     * sint store is selected. For example, with the flag true and that store selected, the date is
     * hidden; with the flag false, any non-empty date is shown for every store.
     */
    private fun shouldShowSubtitleDate(cartDeliveryDate: String): Boolean {
        return cartDeliveryDate.isNotEmpty()
                && (!ResourceUtil.getBoolean(R.bool.fast_sint_summary_cart_should_ignore_delivery_date)
                || !StoreUtils.isFastSintStoreSelected())
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder).setToolbar(
            R.layout.toolbar_text_subtitle
        ).setToolbarBackIcon(R.drawable.toolbar_close).enableToolbar(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
    }

    companion object {

        const val SUMMARY_DELIVERY_CART_ITEM_LIST_IDS =
            "SUMMARY_DELIVERY_CART_ITEM_LIST_IDS"
        const val SUMMARY_DELIVERY_NUMBER = "SUMMARY_DELIVERY_NUMBER"
        const val SUMMARY_DELIVERY_DATE = "SUMMARY_DELIVERY_DATE"

        @JvmStatic
        fun startActivity(
            activity: Activity,
            cartItemListIds: List<String>,
            deliveryNumber: String?,
            deliveryDate: String?
        ) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, SummaryDeliveryCartItemListActivity::class.java)
                intent.putStringArrayListExtra(
                    SUMMARY_DELIVERY_CART_ITEM_LIST_IDS,
                    ArrayList(cartItemListIds)
                )
                intent.putExtra(SUMMARY_DELIVERY_NUMBER, deliveryNumber)
                intent.putExtra(SUMMARY_DELIVERY_DATE, deliveryDate)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.slide_from_bottom_enter,
                    R.anim.no_animation_slow
                )
            }
        }
    }
}
