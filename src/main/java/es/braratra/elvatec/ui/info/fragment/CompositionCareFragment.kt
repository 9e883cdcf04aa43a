/*
 * Shows a product's composition and care details, with an optional thumbnail header and a PAO
 * label. newInstance stores the product id, color id and toolbar flag in the arguments bundle, and
 * the lazy properties read them back on first use. initializeView asks the product repository for
 * the product detail and observes the result for this fragment's lifecycle. When it succeeds,
 * getProductDetailObserver passes the bundle to showData, which fills the thumbnail, the list
 * adapter and the PAO group. The toolbar title and the thumbnail header are shown as alternatives,
 * never both.
 */
package es.braratra.elvatec.ui.info.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.info.adapter.CareCompositionAdapter
import es.braratra.elvatec.ui.widget.ThumbnailProductDetail
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver
import es.braratra.elvatec.util.kotlin.generateCompositionCareData

/**
 * Use the [CompositionCareFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class CompositionCareFragment : BaseFragment() {

    companion object {
        private const val FRAGMENT_COMPOSITION_CARE_PRODUCT_ID = "FRAGMENT_COMPOSITION_CARE_PRODUCT_ID"
        private const val FRAGMENT_COMPOSITION_CARE_COLOR_ID = "FRAGMENT_COMPOSITION_CARE_COLOR_ID"
        private const val FRAGMENT_COMPOSITION_CARE_SHOW_TOOLBAR = "FRAGMENT_COMPOSITION_CARE_SHOW_TOOLBAR"

        /**
         * A null productId is stored as 0. A null colorId is stored as is, and the colorId
         * property later reads it back as an empty string.
         */
        fun newInstance(productId: Long?, colorId: String?, showToolbar: Boolean = true): CompositionCareFragment {
            val fragment = CompositionCareFragment()
            val args = Bundle()
            args.putLong(FRAGMENT_COMPOSITION_CARE_PRODUCT_ID, productId ?: 0)
            args.putString(FRAGMENT_COMPOSITION_CARE_COLOR_ID, colorId)
            args.putBoolean(FRAGMENT_COMPOSITION_CARE_SHOW_TOOLBAR, showToolbar)
            fragment.arguments = args

            return fragment
        }
    }

    @BindView(R.id.composition_care__thumbnail_product_detail)
    lateinit var thumbnailProductDetail: ThumbnailProductDetail

    @BindView(R.id.composition_care__list)
    lateinit var compositionCareRecycler: RecyclerView

    @BindView(R.id.composition_care__group__pao)
    lateinit var groupPao: Group

    @BindView(R.id.composition_care__label__pao)
    lateinit var labelPao: TextView

    /**
     * The value is lazy, so the arguments are read only after newInstance has set them. A missing
     * color becomes "", which is passed to both the repository and generateCompositionCareData.
     */
    private val colorId by lazy { arguments?.getString(FRAGMENT_COMPOSITION_CARE_COLOR_ID)?:"" }
    /**
     * The fallback to true applies only when arguments is null. A bundle that lacks the key
     * returns false from getBoolean.
     */
    private val showToolbar by lazy { arguments?.getBoolean(FRAGMENT_COMPOSITION_CARE_SHOW_TOOLBAR)?: true  }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_composition_care
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        val productId = arguments?.getLong(FRAGMENT_COMPOSITION_CARE_PRODUCT_ID)?:0L

        // Results arrive later through getProductDetailObserver, which keeps showData tied to this
        // fragment's lifecycle.
        DIManager.getAppComponent().productRepository.getProductDetail(0, productId, colorId).observe(this, getProductDetailObserver)

        thumbnailProductDetail.setVisible(!showToolbar)

        if (showToolbar) {
            setToolbarTitle(R.string.info_care_composition)
        } else {
            // With the toolbar hidden, the thumbnail's close control acts as back, but only while
            // ViewUtils allows the activity to be used.
            thumbnailProductDetail.setOnCloseListener { if (ViewUtils.canUse(activity)) activity?.onBackPressed() }
        }
    }

    private val getProductDetailObserver = object : ResourceObserver<ProductBundleBO>(this) {
        // Only success is handled here. A null payload is ignored, so the views keep their layout
        // defaults.
        override fun success(data: ProductBundleBO?) {
            data?.let { showData(it) }
        }
    }

    private fun showData(productBundle: ProductBundleBO) {
        // These defaults apply when the product has no colors: no image, an empty price and no
        // sale price.
        var urlMainImage = ""
        var colorPrice = ""
        var colorSalePrice: String? = null

        if (productBundle.hasColors()) {
            val colorBundle = productBundle.currentColor

            // Takes the first PRODUCT_PAGE image URL for the current color, or "" if the list is
            // empty.
            urlMainImage = DIManager.getAppComponent().multimediaManager.getProductDetailImagesUrl(productBundle, XMediaLocation.PRODUCT_PAGE, colorBundle, null).firstOrNull()?:""

            // Prices come only from the first size. oldPrice is formatted into colorSalePrice only
            // when it is not empty.
            colorBundle?.sizes?.firstOrNull()?.let {
                colorPrice = DIManager.getAppComponent().formatManager.getFormattedPrice(it.price.toInt())
                if (it.oldPrice.isNotEmpty()) colorSalePrice = DIManager.getAppComponent().formatManager.getFormattedPrice(it.oldPrice.toInt())
            }

            AnalyticsHelper.trackScreenProductComposition(productBundle)
        }

        if (!showToolbar) {
            thumbnailProductDetail.initData(productBundle.name, urlMainImage, colorPrice, colorSalePrice)
        }

        // The adapter is set only when productDetail is present; otherwise the list is left
        // untouched.
        productBundle.productDetail?.let {
            val careCompositionList = generateCompositionCareData(it, colorId)
            val productType = productBundle.productType
            compositionCareRecycler.adapter = CareCompositionAdapter(careCompositionList, productType)
        }

        // For example, pao 12 shows the group with the label "12 M". A missing detail or a pao of
        // 0 hides the group.
        val pao = productBundle.productDetail?.pao ?: 0

        groupPao.setVisible(pao > 0)

        if (pao > 0) {
            labelPao.text = "$pao M"
        }
    }
}
