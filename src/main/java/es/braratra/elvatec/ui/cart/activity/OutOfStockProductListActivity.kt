/*
 * Shows a full-screen list of out-of-stock product references together with a description message.
 * startActivity packs both values into the intent under the companion keys and slides the screen
 * up from the bottom. onPostCreate reads them back under the same keys, and Back plays the
 * matching slide-down exit.
 */
package es.braratra.elvatec.ui.cart.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.cart.fragment.OutOfStockProductListFragment
import es.braratra.elvatec.util.ViewUtils

class OutOfStockProductListActivity : QuaravoActivity() {

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
                .enableToolbar(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        intent?.extras?.let { bundle ->
            val outOfStockReferenceProductList = bundle.getStringArrayList(PRODUCTS_OUT_OF_STOCK_REFERENCE_LIST)
            val descriptionOfMesage = bundle.getString(DESCRIPTION_MESSAGE)
            // The fragment is attached only when both extras are present; if either is missing the
            // screen stays empty, but the title is still set below.
            if (outOfStockReferenceProductList != null && descriptionOfMesage != null) {
                setFragment(OutOfStockProductListFragment.newInstance(outOfStockReferenceProductList, descriptionOfMesage))
            }
        }
        setTitle(R.string.products)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed so the slide-down applies to the finishing
        // transition and mirrors the enter animation used in startActivity.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit)
    }

    companion object {
        const val PRODUCTS_OUT_OF_STOCK_REFERENCE_LIST = "PRODUCTS_OUT_OF_STOCK_REFERENCE_LIST"
        const val DESCRIPTION_MESSAGE = "DESCRIPTION_MESSAGE"

        @JvmStatic
        fun startActivity(activity: Activity, outOfStockReferenceProductList: List<String>, descriptionMessage: String) {
            // The whole launch, including the transition, is skipped when ViewUtils.canUse returns
            // false.
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, OutOfStockProductListActivity::class.java)
                // putStringArrayListExtra needs an ArrayList, so the incoming List is copied into
                // one.
                val array = ArrayList<String>()
                array.addAll(outOfStockReferenceProductList)
                intent.putStringArrayListExtra(PRODUCTS_OUT_OF_STOCK_REFERENCE_LIST, array)
                intent.putExtra(DESCRIPTION_MESSAGE, descriptionMessage)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }
}
