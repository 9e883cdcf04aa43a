/*
 * Shows products visually similar to a given product in a two-column grid, and opens the product
 * detail screen when one is tapped. The product uid, id and color id come in through the arguments
 * bundle from newInstance. The view setup asks the view model for related products by uid and
 * observes its LiveData, and each list emitted replaces the grid adapter. The view model is taken
 * from the hosting activity, so its data is shared with other users of RelatedProductViewModel in
 * that activity.
 */
package es.braratra.elvatec.ui.product.fragment

import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.view.RelatedProductsView
import es.braratra.elvatec.ui.product.view.adapter.RelatedProductViewAdapter
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductViewModel
import es.braratra.elvatec.util.ResourceUtil

import java.util.Collections

class SimilarProductsFragment : BaseFragment() {

    companion object {

        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_PRODUCT_COLOR_ID = "EXTRA_PRODUCT_COLOR_ID"
        private const val EXTRA_PRODUCT_UID = "EXTRA_PRODUCT_UID"

        private const val NUM_COLUM = 2

        fun newInstance(uid: String, productId: Long, colorId: String) = SimilarProductsFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_PRODUCT_UID, uid)
                putLong(EXTRA_PRODUCT_ID, productId)
                putString(EXTRA_PRODUCT_COLOR_ID, colorId)
            }
        }
    }

    override fun getLayoutResource() = R.layout.fragment_similar_products

    @BindView(R.id.similar_products__recycler__products)
    lateinit var recyclerView: RecyclerView

    private val viewModel: RelatedProductViewModel by lazy {
        // Scoped to the activity, not the fragment, so the related list survives this fragment and
        // can be shared. The cast needs the context to be a FragmentActivity.
        ViewModelProviders.of(context as FragmentActivity).get(RelatedProductViewModel::class.java)
    }
    /**
     * Falls back to 0 when there are no arguments.
     */
    private val productId: Long by lazy { arguments?.getLong(EXTRA_PRODUCT_ID) ?: 0 }
    private val colorId: String? by lazy { arguments?.getString(EXTRA_PRODUCT_COLOR_ID) }

    override fun initializeView(savedInstanceState: Bundle?) {
        setToolbarTitle(ResourceUtil.getString(R.string.similar_products))
        recyclerView.layoutManager = GridLayoutManager(activity, NUM_COLUM)
        // Observing before the request means the result of the request below is delivered to this
        // fragment. With the fragment as lifecycle owner, updates stop when it is destroyed.
        viewModel.relatedProductListLiveData.observe(this, productListObserver)
        // Without a uid no request is made, and the grid stays empty unless the shared view model
        // already holds a list.
        arguments?.getString(EXTRA_PRODUCT_UID)?.let { uid ->
            viewModel.requestRelatedWideEyesByPost(uid)
        }
    }

    private val productListObserver = object : Observer<List<ProductBundleBO>> {
        override fun onChanged(t: List<ProductBundleBO>?) {
            t?.let { productList ->
                setupProductList(productList)
            }
        }
    }

    private fun setupProductList(productList: List<ProductBundleBO>) {
        // A fresh adapter is built for each emitted list rather than updating the old one.
        recyclerView.adapter = RelatedProductViewAdapter(productList, false, false, adapterListener)
    }

    private val adapterListener = object : RelatedProductsView.RelatedProductsViewListener {

        override fun onProductClick(productSelected: ProductBundleBO, position: Int, productImage: ImageView?, imageUrl: String?) {
            // Opens detail in related mode with the source product's id and color, the tapped
            // position and the similars type. The tapped image is passed along for a
            // shared-element transition.
            ProductDetailActivity.startInRelatedMode(
                    ProductDetailActivity.ProductDetailActivityStarter(
                            AndroidArguments.StartActivity(context, Collections.singletonList(productImage)),
                            ProductDetailActivity.ProductDetailBundleArguments.InRelatedMode(
                                    productId,
                                    position,
                                    colorId,
                                    ProductDetailActivity.RelatedProductType.SIMILARS,
                                    false,
                                    imageUrl)))
        }

        override fun onAddToCartClick(productSelected: ProductBundleBO, position: Int, productImage: ImageView?, imageUrl: String?) {
            // Adding to the cart from this grid opens the same detail screen as a tap.
            onProductClick(productSelected, position, productImage, imageUrl)
        }

        override fun onAddToWishlistClick(productSelected: ProductBundleBO) {}
    }

}
