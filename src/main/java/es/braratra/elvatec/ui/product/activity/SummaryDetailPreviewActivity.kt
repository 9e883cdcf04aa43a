/*
 * Hosts a SummaryDetailPreviewFragment for a product, a color and a selected size, with the
 * toolbar switched off. The static starter writes the three values into the intent under literal
 * string keys, and onPostCreate reads them back with the same literals, so a key changed on one
 * side must be changed on the other. Injection happens in onCreate; view binding and fragment
 * creation follow in onPostCreate.
 */
package es.braratra.elvatec.ui.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.talnolin.underactivity.UnderActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.product.fragment.SummaryDetailPreviewFragment
import es.braratra.elvatec.util.ViewUtils

class SummaryDetailPreviewActivity : QuaravoActivity() {


    companion object {

        @JvmStatic
        fun startActivity(activity: Activity?, productId: Long, colorId: String, sizeSelected: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, SummaryDetailPreviewActivity::class.java)

                // The product id goes under a key that does not match this screen's name; the
                // lookup in onPostCreate uses the same string.
                intent.putExtra("ACTIVITY_INFO_SHIPPING_RETURNS_PRODUCT_ID", productId)
                intent.putExtra("EXTRA_PRODUCT_COLOR_ID", colorId)
                intent.putExtra("EXTRA_PRODUCT_SIZE", sizeSelected)

                activity?.startActivity(intent)
                activity?.overridePendingTransition(
                        R.anim.slide_from_bottom_enter, R.anim.no_animation_slow
                )
            }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return super.configureActivityBuilder(builder)
            .enableToolbar(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DIManager.getAppComponent().inject(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ButterKnife.bind(this)

        intent?.extras?.let { bundle ->
            val productId = bundle.getLong("ACTIVITY_INFO_SHIPPING_RETURNS_PRODUCT_ID")
            // Missing color or size strings become empty strings, so the fragment is set whenever
            // extras exist, unlike the similar-products screen; a missing id becomes 0.
            val colorId = bundle.getString("EXTRA_PRODUCT_COLOR_ID") ?: ""
            val sizeSelected = bundle.getString("EXTRA_PRODUCT_SIZE") ?: ""
            setFragment(SummaryDetailPreviewFragment.newInstance(productId, colorId, sizeSelected))
        }

    }
}
