/*
 * Opens a size guide screen that can start on either of two tabs. startActivity stores the product
 * family, section and reference as strings, replacing any null with a placeholder, and also stores
 * the size list and the starting tab. onPostCreate reads these back and installs
 * MultipleSizeGuideContainerFragment with them. The intent uses the single-top flag, so
 * relaunching while this screen is on top reuses the existing instance. In that case onPostCreate
 * does not run again, and the new extras are not read.
 */
package es.braratra.elvatec.ui.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.MultipleSizeGuideContainerFragment
import es.braratra.elvatec.util.ViewUtils

class MultipleSizeGuideActivity : QuaravoActivity() {

    companion object {

        /**
         * Tab indices passed as openInTab. SIZE_GUIDE is also the value used when the extra is
         * missing.
         */
        const val FIT_ANALYTICS = 1
        const val SIZE_GUIDE = 0

        /**
         * Placeholder for a null family, section or reference, so the fragment always receives a
         * non-null string for these three.
         */
        private const val MISSING_DATA = "undefined"
        private const val KEY_PRODUCT_FAMILY = "KEY_PRODUCT_FAMILY"
        private const val KEY_PRODUCT_SECTION = "KEY_PRODUCT_SECTION"
        private const val KEY_PRODUCT_REF = "KEY_PRODUCT_REF"
        private const val KEY_PRODUCT_SIZES = "KEY_PRODUCT_SIZES"
        private const val KEY_OPEN_IN_TAB = "KEY_OPEN_IN_TAB"

        @JvmStatic
        fun startActivity(activity: Activity, product: ProductBundleBO, productRef: String?, sizes: Array<String>, openInTab: Int) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, MultipleSizeGuideActivity::class.java)
                // The single-top flag avoids stacking a second copy of this screen when it is
                // already in front.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                intent.putExtra(KEY_PRODUCT_FAMILY, product.family ?: MISSING_DATA)
                intent.putExtra(KEY_PRODUCT_SECTION, product.section ?: MISSING_DATA)
                intent.putExtra(KEY_PRODUCT_REF, productRef ?: MISSING_DATA)
                // The sizes array is stored as it is. Unlike the three strings above, it gets no
                // placeholder.
                intent.putExtra(KEY_PRODUCT_SIZES, sizes)
                intent.putExtra(KEY_OPEN_IN_TAB, openInTab)

                activity.startActivity(intent)
                // The guide slides up from the bottom while the caller stays still.
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DIManager.getAppComponent().inject(this)
    }

    /**
     * The extras are read here rather than in onCreate, after the component injection has run.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val productFamily = intent.getStringExtra(KEY_PRODUCT_FAMILY)
        val productSection = intent.getStringExtra(KEY_PRODUCT_SECTION)
        val productRef = intent.getStringExtra(KEY_PRODUCT_REF)
        val productSizes = intent.getStringArrayExtra(KEY_PRODUCT_SIZES)
        val openInTab = intent.getIntExtra(KEY_OPEN_IN_TAB, SIZE_GUIDE)

        val multipleSizeGuideContainerFragment = MultipleSizeGuideContainerFragment.newInstance(productFamily, productSection, productRef, productSizes, openInTab)
        setFragment(multipleSizeGuideContainerFragment)
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // Keeps the base configuration and adds the toolbar back action.
        return super.configureActivityBuilder(builder).setToolbarBack(true)
    }
}
