/*
 * Shows shipping and returns information as two swipeable tabs, with an optional product thumbnail
 * header above them. The newInstance factory packs product data, the preferred tab and a
 * shipping-only flag into the fragment arguments. initializeView reads them back and fills the
 * thumbnail. It also wires its close button and builds a pager adapter on the child fragment
 * manager. Finally it links the tabs to that pager and selects the starting page. In shipping-only
 * mode the toolbar title becomes "shipping" and both the tabs and the thumbnail are hidden.
 */
package es.braratra.elvatec.ui.info.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.google.android.material.tabs.TabLayout
import es.braratra.elvatec.R
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.info.InfoShippingViewModel
import es.braratra.elvatec.ui.order.fragment.InfoReturnTypeFragment
import es.braratra.elvatec.ui.widget.ThumbnailProductDetail
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class InfoShippingReturnsFragment : BaseFragment() {

    private var infoShippingViewModel: InfoShippingViewModel? = null
    @BindView(R.id.fragment_info_shipping_returns__container__product_detail_thumbnail) lateinit var thumbnailProductDetail: ThumbnailProductDetail
    @BindView(R.id.fragment_info_shipping_returns__tab_layout__tabs) lateinit var tabLayout: TabLayout
    @BindView(R.id.fragment_info_shipping_returns__container__view_pager) lateinit var viewPager: ViewPager

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Missing title and price fall back to empty strings, while image and old price stay
        // nullable for initData.
        val title = arguments?.getString(EXTRA_PRODUCT_TITLE) ?: ""
        val image = arguments?.getString(EXTRA_PRODUCT_IMAGE)
        val price = arguments?.getString(EXTRA_PRODUCT_PRICE) ?: ""
        val oldPrice = arguments?.getString(EXTRA_PRODUCT_OLD_PRICE)
        val defaultTab = arguments?.getInt(EXTRA_DEFAULT_TAB, 0) ?: 0

        // An old price on its own does not fill the thumbnail; at least one of title, image or
        // price must be non-empty.
        if (title.isNotEmpty() || image.isNotEmpty() || price.isNotEmpty()) {
            thumbnailProductDetail.initData(title, image, price, oldPrice)
        }
        // Closing goes through the activity's back handling, and only when ViewUtils.canUse
        // accepts the current activity.
        thumbnailProductDetail.setOnCloseListener {
            if (ViewUtils.canUse(activity)) {
                activity?.onBackPressed()
            }
        }
        // Comparing with true turns a missing arguments bundle into false.
        val showOnlySippingInfo = arguments?.getBoolean(EXTRA_SHOW_ONLY_SHIPPING_INFO) == true
        if (showOnlySippingInfo) {
            setToolbarTitle(R.string.shipping)
        }
        // Hiding the tabs leaves both pages in the pager, so the view pager still holds the
        // returns page in shipping-only mode.
        tabLayout.setVisible(!showOnlySippingInfo)
        thumbnailProductDetail.setVisible(!showOnlySippingInfo)

        // The pages are nested fragments, so the child fragment manager holds them.
        childFragmentManager.let {
            // Bundle.getLong gives 0 for a missing key, so -1 is only reached when arguments is
            // null.
            val productSizeSku: Long = arguments?.getLong("EXTRA_PRODUCT_SIZE_SKU") ?: -1L
            viewPager.adapter = InfoShippingReturnsPagerAdapter(it, productSizeSku)
            // The tab labels come from the adapter's getPageTitle, in page order.
            tabLayout.setupWithViewPager(viewPager)
            // Only select the requested tab when it exists in the adapter
            if (defaultTab < (viewPager.adapter?.count ?: 0)) {
                viewPager.currentItem = defaultTab
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_info_shipping_returns
    }

    /**
     * Holds a fixed count of two pages and passes the size SKU to the shipping page.
     */
    class InfoShippingReturnsPagerAdapter(fragmentManager: FragmentManager, var productSizeSku: Long) : FragmentPagerAdapter(fragmentManager) {

        companion object {
            private const val PAGES = 2
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Any position other than 0 gets the returns page, so only positions 0 and 1 are
                // expected from the pager.
                0 -> InfoShippingFragment.newInstance(productSizeSku)
                else -> InfoReturnTypeFragment.newInstance(false)
            }
        }

        override fun getCount() = PAGES

        /**
         * Titles follow the same order as getItem, so each tab's label matches its page.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> ResourceUtil.getString(R.string.shipping)
                else -> ResourceUtil.getString(R.string.returns)
            }
        }
    }

    companion object {

        private const val EXTRA_PRODUCT_TITLE = "FRAGMENT_INFO_SHIPPING_RETURNS_PRODUCT_TITLE"
        private const val EXTRA_PRODUCT_IMAGE = "FRAGMENT_INFO_SHIPPING_RETURNS_PRODUCT_IMAGE"
        private const val EXTRA_PRODUCT_PRICE = "FRAGMENT_INFO_SHIPPING_RETURNS_PRODUCT_PRICE"
        private const val EXTRA_PRODUCT_OLD_PRICE = "FRAGMENT_INFO_SHIPPING_RETURNS_PRODUCT_OLD_PRICE"

        private const val EXTRA_DEFAULT_TAB = "FRAGMENT_INFO_SHIPPING_RETURNS_DEFAULT_TAB"
        private const val EXTRA_SHOW_ONLY_SHIPPING_INFO = "SHOW_ONLY_SHIPPING_INFO"

        /**
         * Stores every value in the arguments bundle, so initializeView can read the same values
         * back when the fragment is recreated. The size SKU key is written as the same literal
         * that initializeView reads.
         */
        fun newInstance(productSizeSku: Long,
                        title: String?,
                        image: String?,
                        price: String?,
                        oldPrice: String?,
                        defaultTab: Int,
                        showOnlySippingInfo: Boolean): InfoShippingReturnsFragment {
            return InfoShippingReturnsFragment().apply {
                arguments = Bundle().apply {
                    putLong("EXTRA_PRODUCT_SIZE_SKU", productSizeSku)
                    putString(EXTRA_PRODUCT_TITLE, title)
                    putString(EXTRA_PRODUCT_IMAGE, image)
                    putString(EXTRA_PRODUCT_PRICE, price)
                    putString(EXTRA_PRODUCT_OLD_PRICE, oldPrice)
                    putInt(EXTRA_DEFAULT_TAB, defaultTab)
                    putBoolean(EXTRA_SHOW_ONLY_SHIPPING_INFO, showOnlySippingInfo)
                }
            }
        }
    }
}
