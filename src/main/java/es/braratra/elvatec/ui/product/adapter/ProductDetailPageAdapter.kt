package es.braratra.elvatec.ui.product.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import es.braratra.elvatec.ui.product.fragment.ProductDetailInfoFragment
import es.braratra.elvatec.ui.product.fragment.ProductSizeDetailFragment

/**
 * Adapter to control the flow of tabs content in the PRODUCT DETAIL screen
 */
internal class ProductDetailPageAdapter(
        val fragmentActivity: FragmentActivity,
        private val mustShowSizes: Boolean,
        private val colorSelected: String?,
        private val mustShowComposition: Boolean
): FragmentStateAdapter(fragmentActivity) {

//region VARIABLES

    private val fragments: Array<Fragment>

//endregion

    init {
        // Only the page count is read from these pages; createFragment builds new ones.
        fragments = getOpenForSaleFragments()
    }

    /**
     * @inheritdoc
     */
    override fun createFragment(position: Int): Fragment {
        // A new instance is returned every time; the position must be below getItemCount.
        return getOpenForSaleFragments()[position]
    }

    /**
     * @inheritdoc
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

//region PRIVATE METHODS

    /**
     * Get the Product detail tabs
     *
     * @return a Fragment array with the tabs
     */
    private fun getOpenForSaleFragments(): Array<Fragment> {
        // With sizes there are two pages, info then sizes; without them only the info page
        // remains. mustShowComposition does not take part in this choice.
        return if(mustShowSizes){
            arrayOf(
                    ProductDetailInfoFragment.newInstance(colorSelected),
                    ProductSizeDetailFragment.newInstance(colorSelected)
            )
        }else {
            arrayOf(
                    ProductDetailInfoFragment.newInstance(colorSelected)
            )
        }
    }

//endregion
}
