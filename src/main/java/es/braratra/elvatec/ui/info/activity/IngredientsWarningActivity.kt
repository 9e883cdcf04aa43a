/*
 * Opens an ingredients-warning screen that hosts IngredientsWarningFragment for a category,
 * product and colour, under a close-icon back toolbar and a title. startActivity stores these
 * values in the intent and plays a slide-up transition. onPostCreate reads them back, applies
 * defaults for any missing ones, and then sets the fragment.
 */
package es.braratra.elvatec.ui.info.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.product.fragment.IngredientsWarningFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class IngredientsWarningActivity : QuaravoActivity() {

    companion object {

        /**
         * Unlike TITLE_EXTRA these keys are public, so code outside this class can read or write
         * the same extras.
         */
        const val CATEGORY_ID = "CATEGORY_ID"
        const val PRODUCT_ID = "PRODUCT_ID"
        const val PRODUCT_COLOR_ID = "PRODUCT_COLOR_ID"
        private const val TITLE_EXTRA = "TITLE_EXTRA"

        @JvmStatic
        fun startActivity(activity: Activity,
                          title: String?,
                          categoryId: Long,
                          productId: Long,
                          productColorId: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, IngredientsWarningActivity::class.java)
                intent.putExtra(TITLE_EXTRA, title)
                intent.putExtra(CATEGORY_ID, categoryId)
                intent.putExtra(PRODUCT_ID, productId)
                intent.putExtra(PRODUCT_COLOR_ID, productColorId)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        val activityBuilder = super.configureActivityBuilder(builder)
                .setToolbarBackIcon(R.drawable.toolbar_close)
                .setToolbarBack(true)
        return activityBuilder
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Falls back to the product_info string when no title was passed, including a null title
        // given to startActivity.
        title = intent.getStringExtra(TITLE_EXTRA) ?: ResourceUtil.getString(R.string.product_info)

        // Missing ids read as 0, and a missing colour id is replaced with the string "0" before it
        // reaches the fragment.
        val categoryId = intent.getLongExtra(CATEGORY_ID, 0L)
        val productId = intent.getLongExtra(PRODUCT_ID, 0L)
        val productColorId = intent.getStringExtra(PRODUCT_COLOR_ID)

        setFragment(IngredientsWarningFragment.newInstance(categoryId, productId, productColorId ?: "0"))
    }
}
