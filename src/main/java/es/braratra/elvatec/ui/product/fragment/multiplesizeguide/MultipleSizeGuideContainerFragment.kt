/*
 * Shows a two-tab pager that holds a size guide and the fit-analytics page for one product.
 * newInstance stores the product family, section, ref, sizes and a starting tab index in the
 * arguments. initializeView reads them, builds PagerAdapter on the child fragment manager, and
 * links the TabLayout to the ViewPager so the tabs take the adapter's page titles. It then moves
 * to the requested tab when that index exists. The adapter creates SizeGuideFragment at position 0
 * and FitAnalyticsFragment at position 1.
 */
package es.braratra.elvatec.ui.product.fragment.multiplesizeguide

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.google.android.material.tabs.TabLayout

import es.braratra.elvatec.R
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.util.ResourceUtil

class MultipleSizeGuideContainerFragment : BaseFragment() {

    @BindView(R.id.fragment_multiple_size_guide__container__pager_tabs) lateinit var tabLayout: TabLayout
    @BindView(R.id.fragment_multiple_size_guide__container__pager) lateinit var viewPager: ViewPager

    companion object {

        private val KEY_PRODUCT_FAMILY = "KEY_PRODUCT_FAMILY"
        private val KEY_PRODUCT_SECTION = "KEY_PRODUCT_SECTION"
        private val KEY_PRODUCT_REF = "KEY_PRODUCT_REF"
        private val KEY_PRODUCT_SIZES = "KEY_PRODUCT_SIZES"
        /**
         * This holds the index of the tab to show first: 0 is the size guide and 1 is the fit
         * page.
         */
        private val KEY_OPEN_IN_TAB = "KEY_OPEN_IN_TAB"

        @JvmStatic
        fun newInstance(productFamily: String?, productSection: String?, productRef: String?, sizes: Array<String>?, openInTab: Int): MultipleSizeGuideContainerFragment {
            val fragment = MultipleSizeGuideContainerFragment()
            val arguments = Bundle()
            arguments.putString(KEY_PRODUCT_FAMILY, productFamily)
            arguments.putString(KEY_PRODUCT_SECTION, productSection)
            arguments.putString(KEY_PRODUCT_REF, productRef)
            arguments.putStringArray(KEY_PRODUCT_SIZES, sizes)
            arguments.putInt(KEY_OPEN_IN_TAB, openInTab)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_multiple_size_guide_container
    }

    override fun initializeView(savedInstanceState: Bundle?) {

        // If the fragment is not attached to an activity, the method returns before any view is
        // set up.
        activity ?: return

        val arguments = arguments ?: return

        val productFamily = arguments.getString(KEY_PRODUCT_FAMILY)
        val productSection = arguments.getString(KEY_PRODUCT_SECTION)
        val productRef = arguments.getString(KEY_PRODUCT_REF)
        val productSizes = arguments.getStringArray(KEY_PRODUCT_SIZES)

        // If family, section or sizes are missing, no adapter is set and the pager stays empty. A
        // null productRef is still allowed; the fit tab is shown, but FitAnalyticsFragment then
        // builds no manager.
        if (productFamily != null && productSection != null && productSizes != null) {
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            val pagerAdapter = PagerAdapter(childFragmentManager, productFamily, productSection, productRef, productSizes)
            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)

            // For example, openInTab 1 with a count of 2 selects the fit tab. A value of 2 or more
            // is ignored, and the pager stays on tab 0.
            val openInTab = arguments.getInt(KEY_OPEN_IN_TAB, 0)
            if (openInTab < (viewPager.adapter?.count ?: 0)) {
                viewPager.currentItem = openInTab
            }
        }

    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    class PagerAdapter(val fm: FragmentManager, val productFamily: String, val productSection: String, val productRef: String?, val sizes: Array<String>) : FragmentPagerAdapter(fm) {

        /**
         * Any position outside 0 and 1 throws; getCount returning 2 keeps the pager from asking
         * for one.
         */
        override fun getItem(position: Int): Fragment {
            val fragment: Fragment

            when (position) {
                0 -> fragment = SizeGuideFragment.newInstance(productFamily, productSection, null)
                1 -> fragment = FitAnalyticsFragment.newInstance(productRef, sizes)
                else -> throw IllegalStateException("only two items allowed")
            }

            return fragment
        }

        /**
         * This count must match the cases in getItem and getPageTitle; raising it without adding
         * cases makes both of them throw.
         */
        override fun getCount(): Int {
            return 2
        }

        /**
         * TabLayout uses these strings as the tab labels once setupWithViewPager has been called.
         */
        override fun getPageTitle(position: Int): CharSequence {
            when (position) {
                0 -> return ResourceUtil.getString(R.string.size_guide)
                1 -> return ResourceUtil.getString(R.string.fit_analytics_find_size)
                else -> throw IllegalStateException("only two items allowed")
            }
        }

        companion object {

            private val NUM_ITEMS = 2
        }
    }

}
