/*
 * Shows one page of visual search results under the scanned image, reading all data from the view
 * model it inherits from BaseVisualSearchFragment. initializeView sets the heading and a
 * two-column grid and builds the gender tabs. It then observes the image URI and the products
 * resource for the view's lifecycle. Each successful products update builds a new adapter from the
 * results of this fragment's type. Picking a different gender stores a copied feature parameter in
 * the view model and asks it for a new result, which arrives through the same products observer.
 */
package es.braratra.elvatec.ui.visual_search

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.tabs.TabLayout

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.VisualSearchResultBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.ui.activitystarter.AndroidArguments.StartActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity.ProductDetailActivityStarter
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity.ProductDetailBundleArguments
import es.braratra.elvatec.ui.visual_search.adapter.VisualSearchProductsAdapter
import es.braratra.elvatec.ui.widget.CustomTabLayout
import es.braratra.elvatec.util.ViewUtils

import elvatec.sdos.es.imageloader.extensions.loadImage

/**
 * The products found for the picked detection: similar products (result type 1) or complete looks
 * (any other type), under the scanned image. The gender tabs ask for the same detection in the
 * other gender.
 */
class VisualSearchResultDetailFragment : BaseVisualSearchFragment(), VisualSearchProductsAdapter.OnVisualSearchProductListener {

    /**
     * All bound views are lateinit, so reading any of them before the layout is bound throws.
     */
    @BindView(R.id.visual_search_detail__view__tick_panel)
    lateinit var tickPanelView: View
    @BindView(R.id.visual_search_detail__label_products_type)
    lateinit var productsTypeTextView: TextView
    @BindView(R.id.visual_search_detail__img__product)
    lateinit var scannedProductImageview: ImageView
    @BindView(R.id.visual_search_detail__list__products)
    lateinit var productsRecyclerView: RecyclerView
    @BindView(R.id.visual_search_detail__container__panel)
    lateinit var collapsablePanel: ViewGroup
    @BindView(R.id.visual_search_detail__button__back)
    lateinit var backButton: View
    @BindView(R.id.visual_search_detail__tabs__gender_selector)
    lateinit var genderSelectorTabLayout: CustomTabLayout

    /**
     * Read from arguments on every access. Without arguments or without the key it falls back to
     * 1, so a fragment built without newInstance shows similar products.
     */
    private val resultType: Int
        get() = arguments?.getInt(KEY_RESULT_TYPE, TYPE_SIMILARS) ?: TYPE_SIMILARS

    /**
     * The loading state is on only while the status is LOADING, and a null resource turns it off
     * without drawing anything. On SUCCESS the products come from getResultsByType, not from the
     * resource's own data.
     */
    private val productsObserver = Observer<Resource<VisualSearchResultBO>> { resource ->
        setLoading(resource != null && resource.status == Status.LOADING)
        when (resource?.status) {
            Status.SUCCESS -> showProducts(visualSearchViewModel.getResultsByType(resultType))
            Status.ERROR -> showErrorMessage(resource.error?.description)
            else -> Unit
        }
    }

    /**
     * A null URI leaves the current image in place.
     */
    private val imageObserver = Observer<Uri> { uri ->
        uri?.let { scannedProductImageview.loadImage(it) }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_visual_search_result_detail

    override fun initializeView(savedInstanceState: Bundle?) {
        productsTypeTextView.setText(if (resultType == TYPE_SIMILARS) R.string.similar_products else R.string.product_related_look_label)
        productsRecyclerView.layoutManager = GridLayoutManager(context, GRID_COLUMNS)
        setupGenderTabs()

        // Observing with viewLifecycleOwner ties both observers to the view. They stop when the
        // view is destroyed and are not registered twice when it is recreated.
        visualSearchViewModel.selectedCompressedUriLiveData.observe(viewLifecycleOwner, imageObserver)
        visualSearchViewModel.productsResultLiveData.observe(viewLifecycleOwner, productsObserver)
    }

    private fun setupGenderTabs() {
        // A null gender, for example when no feature parameter is stored, selects the woman tab,
        // because only MALE selects the second tab.
        val gender = visualSearchViewModel.getLastFeatureParamSelected()?.gender
        // Both tabs are added before the listener is registered, so the initial selection does not
        // send a request.
        genderSelectorTabLayout.addTab(genderSelectorTabLayout.newTab().setText(R.string.woman), gender != VisualSearchConstants.MALE)
        genderSelectorTabLayout.addTab(genderSelectorTabLayout.newTab().setText(R.string.man), gender == VisualSearchConstants.MALE)
        genderSelectorTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val selectedGender = if (tab.position == 0) VisualSearchConstants.FEMALE else VisualSearchConstants.MALE
                // Nothing happens if the picked tab already matches the stored gender, or if no
                // parameter is stored. Example: stored FEMALE and the user picks position 1. A
                // copy with MALE is stored first and then requested, so a later selection of the
                // same tab is ignored.
                visualSearchViewModel.getLastFeatureParamSelected()?.takeIf { it.gender != selectedGender }?.let {
                    val featureParam = it.copy(gender = selectedGender)
                    visualSearchViewModel.setLastFeatureParamSelected(featureParam)
                    visualSearchViewModel.requestFeatureDetailResultFromImage(featureParam, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun showProducts(products: List<ProductBundleBO>) {
        // An empty list hides both the tick panel and the collapsible panel. A new adapter
        // replaces the old one on every call.
        ViewUtils.setVisible(products.isNotEmpty(), tickPanelView, collapsablePanel)
        productsRecyclerView.adapter = VisualSearchProductsAdapter(products, this)
    }

    override fun onVisualSearchProductClicked(product: ProductBundleBO) {
        // A product without an id is ignored, and a missing context also skips navigation.
        val productId = product.id ?: return
        context?.let {
            val bundle = ProductDetailBundleArguments.InSingleProductMode(productId, product.defaultColorId, ProcedenceAnalyticList.SEARCHER)
            ProductDetailActivity.startInSingleProductMode(ProductDetailActivityStarter(StartActivity(it), bundle))
        }
    }

    @OnClick(R.id.visual_search_detail__button__back)
    fun onBackButtonClicked() {
        activity?.onBackPressed()
    }

    companion object {
        private const val KEY_RESULT_TYPE = "VisualSearchResultDetailFragment.RESULT_TYPE"
        private const val TYPE_SIMILARS = 1
        private const val GRID_COLUMNS = 2

        /**
         * resultType 1 shows similar products, any other value the looks.
         */
        fun newInstance(resultType: Int): Fragment {
            val fragment = VisualSearchResultDetailFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_RESULT_TYPE, resultType) }
            return fragment
        }
    }
}
