/*
 * Opens a shipping-and-returns info screen hosting InfoShippingReturnsFragment, in one of two
 * ways: with a product title, image, prices and starting tab, or with a starting tab, a toolbar
 * flag and a product size SKU. onPostCreate reads every extra back and substitutes defaults for
 * whatever the chosen launch overload left out. It then passes all of them to the fragment.
 */
package es.braratra.elvatec.ui.info.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.info.fragment.InfoShippingReturnsFragment
import es.braratra.elvatec.util.ViewUtils

class InfoShippingReturnsActivity : QuaravoActivity() {

    companion object {

        /**
         * Tab indexes passed as defaultTab; SHIPPING is the default in both launch overloads.
         */
        const val SHIPPING = 0
        const val RETURNS = 1

        private const val EXTRA_PRODUCT_TITLE = "ACTIVITY_INFO_SHIPPING_RETURNS_PRODUCT_TITLE"

        private const val EXTRA_PRODUCT_IMAGE = "ACTIVITY_INFO_SHIPPING_RETURNS_PRODUCT_IMAGE"

        private const val EXTRA_PRODUCT_PRICE = "ACTIVITY_INFO_SHIPPING_RETURNS_PRODUCT_PRICE"

        private const val EXTRA_PRODUCT_OLD_PRICE = "ACTIVITY_INFO_SHIPPING_RETURNS_PRODUCT_OLD_PRICE"

        private const val EXTRA_DEFAULT_TAB = "ACTIVITY_INFO_SHIPPING_RETURNS_DEFAULT_TAB"

        private const val EXTRA_SHOW_ONLY_SHIPPING_INFO = "SHOW_ONLY_SHIPPING_INFO"

        @JvmStatic
        fun startActivity(
            activity: Activity,
            title: String?,
            image: String?,
            price: String?,
            oldPrice: String?,
            defaultTab: Int = SHIPPING
        ) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, InfoShippingReturnsActivity::class.java)
                intent.putExtra(EXTRA_PRODUCT_TITLE, title)
                intent.putExtra(EXTRA_PRODUCT_IMAGE, image)
                intent.putExtra(EXTRA_PRODUCT_PRICE, price)
                intent.putExtra(EXTRA_PRODUCT_OLD_PRICE, oldPrice)
                intent.putExtra(EXTRA_DEFAULT_TAB, defaultTab)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }

        /**
         * enableToolbar is stored under EXTRA_SHOW_ONLY_SHIPPING_INFO, so one extra both turns the
         * toolbar on and reaches the fragment as showOnlyShippingInfo. Because defaultTab comes
         * before required parameters, Kotlin callers must use named arguments to skip it.
         */
        @JvmStatic
        fun startActivity(
            activity: Activity,
            defaultTab: Int = SHIPPING,
            enableToolbar: Boolean,
            productSizeSku: Long?
        ) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, InfoShippingReturnsActivity::class.java)
                intent.putExtra(EXTRA_DEFAULT_TAB, defaultTab)
                intent.putExtra(EXTRA_SHOW_ONLY_SHIPPING_INFO, enableToolbar)
                intent.putExtra("EXTRA_PRODUCT_SIZE_SKU", productSizeSku)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        val activityBuilder = super.configureActivityBuilder(builder)
                .setToolbarBackIcon(R.drawable.toolbar_close)

        // The value falls back to false, so launches through the first overload, which never sets
        // this flag, get no toolbar. The expression groups as (value ?: false) == true.
        return activityBuilder.enableToolbar(intent?.extras?.getBoolean(EXTRA_SHOW_ONLY_SHIPPING_INFO)?: false == true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        DIManager.getAppComponent().inject(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }

        // The -1 fallback applies only when the intent has no extras. When extras exist but the
        // SKU is missing or null, getLong returns 0, which is what the first launch overload
        // always produces.
        val productSizeSku = intent?.extras?.getLong("EXTRA_PRODUCT_SIZE_SKU") ?: -1

        val title = intent?.extras?.getString(EXTRA_PRODUCT_TITLE)
        val image = intent?.extras?.getString(EXTRA_PRODUCT_IMAGE)
        val price = intent?.extras?.getString(EXTRA_PRODUCT_PRICE)
        val oldPrice = intent?.extras?.getString(EXTRA_PRODUCT_OLD_PRICE)
        // The getInt default covers a missing key, and the elvis covers an intent without extras;
        // both yield SHIPPING.
        val defaultTab = intent?.extras?.getInt(EXTRA_DEFAULT_TAB, SHIPPING) ?: SHIPPING
        val showOnlyShippingInfo = intent?.extras?.getBoolean(EXTRA_SHOW_ONLY_SHIPPING_INFO) == true
        setFragment(InfoShippingReturnsFragment.newInstance(productSizeSku, title, image, price, oldPrice, defaultTab, showOnlyShippingInfo))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit)
    }
}
