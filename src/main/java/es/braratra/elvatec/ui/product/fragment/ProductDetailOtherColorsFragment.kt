/*
 * Shows, in a four-column grid, the colors of a product other than its current one, and hands a
 * tapped color to the host detail activity. newInstance stores a pager position and an optional
 * product id. initializeView then observes the activity-scoped ProductDetailViewModel, whose
 * current product drives mCurrentProductObserver. When that product is null, the observer falls
 * back to the ProductManager list at the stored position. The grid is rebuilt on each emission and
 * only gets an adapter when the color list passes hasAtLeast(2).
 */
package es.braratra.elvatec.ui.product.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.adapter.SimpleColorAdapter
import es.braratra.elvatec.ui.product.contract.ColorSelectedContract
import es.braratra.elvatec.ui.product.controller.ProductManager
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

class ProductDetailOtherColorsFragment : QuaravoFragment(), SimpleColorAdapter.SimpleColorAdapterLister {

    @BindView(R.id.product_detail__other_colors__recycler)
    lateinit var colorsRecycler: RecyclerView

    lateinit var colorsAdapter: SimpleColorAdapter

    lateinit var mViewModel: ProductDetailViewModel

    /**
     * Each emission builds a fresh adapter and layout manager. Example: colors [A, B, C] with
     * currentColor B puts [A, C] in the grid.
     */
    private val mCurrentProductObserver = object : Observer<ProductBundleBO> {
        override fun onChanged(productBO: ProductBundleBO?) {
            var product = productBO
            if (product == null && arguments != null) {
                // getInt yields 0 when the key is absent, and the index is checked only against
                // the list size.
                val index = arguments!!.getInt(KEY_POSITION)

                if (index < productManager.getProducts().size) {
                    product = productManager.getProducts()[index]
                }
            }

            if (product != null && product.productDetail?.colors != null && product.productDetail!!.colors.hasAtLeast(2)) {
                val colors = product.productDetail!!.colors.toMutableList()
                // remove drops just the first element equal to currentColor and leaves the list
                // unchanged if it is not present.
                colors.remove(product.currentColor)
                colorsAdapter = SimpleColorAdapter(colors, product, this@ProductDetailOtherColorsFragment)

                colorsRecycler.layoutManager = GridLayoutManager(activity, SPAN_COUNT)
                colorsRecycler.adapter = colorsAdapter
            }
        }
    }

    @Inject
    lateinit var productManager: ProductManager

    companion object {
        const val SPAN_COUNT = 4
        const val PRODUCT_COLOR_ROW_HEIGHT = R.dimen.extra_mega

        private const val KEY_POSITION = "POSITION"
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"

        @JvmStatic
        fun newInstance(currentPagerPosition: Int, productId: Long?): ProductDetailOtherColorsFragment {
            val args = Bundle()
            args.putInt(KEY_POSITION, currentPagerPosition)

            if (productId != null) {
                args.putLong(KEY_PRODUCT_ID, productId)
            }

            val fragment = ProductDetailOtherColorsFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Called by SimpleColorAdapter. The tap is forwarded only when the host is a
     * ProductDetailActivity whose detailController implements ColorSelectedContract; otherwise it
     * is ignored.
     */
    override fun onColorClick(color: String) {
        if (activity is ProductDetailActivity) {
            val activity = activity as ProductDetailActivity

            if (activity.detailController is ColorSelectedContract) {
                (activity.detailController as ColorSelectedContract).onSimpleColorSelected(color)
            }
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutResource() = R.layout.fragment_product_detail_other_colors

    override fun getPresenter(): BaseContract.Presenter<*>? {
        return null
    }

    override fun initializeView() {
        val arguments: Bundle? = arguments
        
        // getLong falls back to -1, so without a product id the fragment never subscribes and the
        // grid stays empty. Scoping the view model to the activity shares it with other fragments
        // of that activity.
        if (arguments != null && arguments.getLong(KEY_PRODUCT_ID, -1) != -1L && ViewUtils.canUse(activity)) {
            mViewModel = ViewModelProviders.of(activity!!).get(ProductDetailViewModel::class.java)
            mViewModel.currentProductLiveData.observe(this, mCurrentProductObserver)
        }
    }
}
