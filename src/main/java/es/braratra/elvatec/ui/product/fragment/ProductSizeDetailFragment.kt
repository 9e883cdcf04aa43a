/*
 * Shows size measurements for the product held by a ProductDetailInfoActivity host. It has a
 * selector of distinct size names, a list of the measurements of the selected size, and an
 * embedded AlternativeSizeGuideFragment. initializeView reads the product, selects the first
 * dimension entry and wires both adapters. A selector click swaps the measurement data and the
 * highlighted name. The optional color argument from newInstance is passed to the embedded
 * fragment and gates the link to AlternativeSizeGuideActivity.
 */
package es.braratra.elvatec.ui.product.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeDimensionBO
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.activity.AlternativeSizeGuideActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailInfoActivity
import es.braratra.elvatec.ui.product.adapter.SizeDetailAdapter
import es.braratra.elvatec.ui.product.adapter.SizeDetailSelectorAdapter

class ProductSizeDetailFragment : BaseFragment(), RecyclerBaseAdapter.OnItemClickListener<SizeDimensionBO> {


    // region Attributes

    @BindView(R.id.product_sizes__list__sizes)
    lateinit var sizesRecycler: RecyclerView

    @BindView(R.id.product_sizes__list__sizes_title)
    lateinit var sizesTitleRecycler: RecyclerView

    var product: ProductBundleBO? = null
    var colorSelected: Int = 0
    var sizeDetailAdapter: SizeDetailAdapter? = null
    var sizeDetailSelectorAdapter: SizeDetailSelectorAdapter? = null
    /**
     * Entry whose measurements are listed. It starts as the first dimension entry and follows
     * selector clicks.
     */
    private var sizeSelected: SizeDimensionBO? = null

    // endregion Attributes

    // region Life cycle

    companion object {

        private const val KEY_COLOR = "COLOR"

        fun newInstance(): ProductSizeDetailFragment {
            return ProductSizeDetailFragment()
        }

        fun newInstance(colorSelected: String?): ProductSizeDetailFragment {
            val bundle = Bundle()
            if (colorSelected != null) {
                bundle.putString(KEY_COLOR, colorSelected)
            }
            val fragment = ProductSizeDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        activity?.let {
            if (it is ProductDetailInfoActivity) {
                // With any other host, product keeps its value, null by default. In that case
                // neither list gets an adapter and no guide fragment is added.
                product = (activity as ProductDetailInfoActivity).getProductDetail()
            }
        }

        val productMetrics = product?.productDetail?.dimensions
        sizeSelected = productMetrics?.firstOrNull()

        // With no first entry, or null dimensions on it, sizeDetailAdapter stays null and the list
        // gets no adapter.
        sizeSelected?.dimensions?.let { sizeDetailAdapter = SizeDetailAdapter(it) }
        sizesRecycler.layoutManager = LinearLayoutManager(activity)
        sizesRecycler.adapter = sizeDetailAdapter

        productMetrics?.let {
            // Keeps the first entry per sizeName in original order. Entries named M, M, L become
            // the first M and L, so a later click on M shows that first M entry's measurements.
            val set = HashSet<String>()
            val lista = ArrayList<SizeDimensionBO>()
            for (item in it) {
                if (set.add(item.sizeName)) {
                    lista.add(item)
                }
            }
            sizeDetailSelectorAdapter = SizeDetailSelectorAdapter(lista)
        }

        sizeDetailSelectorAdapter?.setItemClickListener(this)

        sizeSelected?.sizeName?.let { sizeDetailSelectorAdapter?.setSizeSelected(it) }
        sizesTitleRecycler.adapter = sizeDetailSelectorAdapter

        // The guide fragment is added only when the product has an id. Using replace keeps a
        // single guide fragment in the container if this runs again.
        product?.id?.let { id ->
            val fragment = AlternativeSizeGuideFragment.newInstance(arguments?.getString(KEY_COLOR, null), id, true)
            childFragmentManager.beginTransaction().replace(R.id.product_sizes__container__fragment, fragment).commit()
        }
    }

    /**
     * A null item is ignored; otherwise both the measurement list and the highlighted size move to
     * the clicked entry.
     */
    override fun onItemClickListener(rowView: View?, position: Int, item: SizeDimensionBO?) {
        item?.let {
            sizeSelected = it
            sizeDetailAdapter?.setData(it.dimensions)
            it.sizeName?.let { name -> sizeDetailSelectorAdapter?.setSizeSelected(name) }//Set size name to adapter selector to know what size is selected
        }
    }

    /**
     * Does nothing when the fragment was made without a color argument. Otherwise it opens the
     * guide activity and finishes the current one, so the guide takes its place instead of
     * stacking above it.
     */
    @OnClick(R.id.product_sizes__link__values_guide)
    fun goToSizeGuide() {
        val section = product?.section ?: ""
        arguments?.getString(KEY_COLOR, null)?.let {
            AlternativeSizeGuideActivity.startActivity(activity, product?.id, section, it)
            activity?.finish()
        }
    }

    // endregion Life cycle

    override fun getLayoutResource() = R.layout.fragment_product_sizes
}
