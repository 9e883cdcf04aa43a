/*
 * Shows a compact preview of one product. The product id, color id and size come from the fragment
 * arguments, and `ProductDetailViewModel` loads that product in single-product mode. When the
 * observed LiveData reports success, the first result fills the title, reference, size, price,
 * main image and color swatch. Errors are shown in an OK dialog. The close button finishes the
 * host activity. Tapping the image opens a zoom screen with the URL that `setupImage` stored in
 * the view model, so that click does nothing until an image has been set.
 */
package es.braratra.elvatec.ui.product.fragment

import android.net.Uri
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.ImageZoomActivity
import es.braratra.elvatec.ui.product.contract.ProductDetailContract
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class SummaryDetailPreviewFragment : BaseFragment() {

    @BindView(R.id.summary_detail_preview__view__color)
    lateinit var colorView: ImageView

    @BindView(R.id.summary_detail_preview__label__price)
    lateinit var priceLabel: TextView

    @BindView(R.id.summary_detail_preview__img__product_image)
    lateinit var productImage: ImageView

    @BindView(R.id.summary_detail_preview__label__reference)
    lateinit var referenceLabel: TextView

    @BindView(R.id.summary_detail_preview__label__size)
    lateinit var sizeLabel: TextView

    @BindView(R.id.summary_detail_preview__label__title)
    lateinit var titleLabel: TextView

    @BindView(R.id.summary_detail_preview__button__close)
    lateinit var closeButton: ImageButton

    /**
     * Resolved on first use, which happens in `setupImage` after a successful load.
     */
    private val multimediaManager by lazy { DIManager.getAppComponent().multimediaManager }
    /**
     * Scoped to this fragment. It also holds `imageUrl`, which `setupImage` writes and
     * `onImageClick` reads.
     */
    private val viewModel: ProductDetailViewModel by lazy {
        ViewModelProvider(this).get(ProductDetailViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_summary_detail_preview
    }

    /**
     * Falls back to 0L when there are no arguments or the key is missing.
     */
    private val productId by lazy { arguments?.getLong(EXTRA_PRODUCT_ID) ?: 0L }
    private val colorId by lazy { arguments?.getString(EXTRA_PRODUCT_COLOR_ID) }
    private val selectedSize by lazy { arguments?.getString(EXTRA_PRODUCT_SIZE) }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Without arguments nothing is requested and the observer is never attached, so every
        // label stays as inflated.
        arguments?.let {
            val extras = Bundle()
            // A fresh bundle is built under the keys passed to `loadArgs`. The selected size is
            // not passed on, because it is only shown locally by `setProductInfo`.
            extras.putSerializable("LOAD_MODE", ProductDetailContract.ProductDetailLoadMode.SINGLE_PRODUCT_MODE)
            extras.putSerializable("PROCEDENCE", ProcedenceAnalyticList.CATEGORY_PATH)
            extras.putLong("PRODUCT_ID", this.productId)
            extras.putString("COLOR_ID", this.colorId)

            viewModel.loadArgs(extras)

            // The fragment is the lifecycle owner, so updates stop once it is destroyed.
            viewModel.getProductListLiveData().observe(this, this.productDetailRequestObserver)
        }
    }

    private fun setProductInfo(product: ProductBundleBO) {
        // A product without colors leaves every view untouched and shows no error.
        if (product.hasColors()) {

            titleLabel.text = product.name
            referenceLabel.text = ResourceUtil.getString(R.string.info_reference, product.reference)
            // The size label shows the argument value as given, not a value taken from the
            // product.
            sizeLabel.text = selectedSize
            setupImage(product)
            setupPrices(product)
            setupColor(product)
        }
    }

    private fun setupImage(product: ProductBundleBO) {
        val productDetailImagesUrl = multimediaManager.getProductDetailImagesUrl(
                product,
                XMediaLocation.PRODUCT_PAGE,
                product.currentColor,
                productImage)
        // Nothing is loaded when there are no detail images. In that case `viewModel.imageUrl` is
        // left as it was, so the zoom click stays inactive if it was never set.
        if (productDetailImagesUrl.isNotEmpty()) {
            val options = ImageManager.Options(cropType = ImageLoader.CropType.Center())
            // Only the first detail image is shown
            viewModel.imageUrl = productDetailImagesUrl[0]
            productImage.loadImage(Uri.parse(viewModel.imageUrl), options)
        }
    }

    private fun setupColor(productBundleBO: ProductBundleBO) {
        viewModel.getColorImageUrl(productBundleBO)?.let {
            colorView.loadImage(it, getColorImageOptions())
        }
    }

    private fun setupPrices(productBundleBO: ProductBundleBO) {
        // The price comes from the first size only. A null or empty size list leaves the price
        // label as inflated.
        val currentSizes = viewModel.getCurrentSizes(productBundleBO)
        if (currentSizes != null) {
            if (currentSizes.isNotEmpty()) {
                val sizeBO = currentSizes[0]
                // The label turns black only when there is no old price. Otherwise the layout's
                // text color is kept.
                if (sizeBO.oldPrice.isNullOrEmpty()) {
                    priceLabel.setTextColor(ResourceUtil.getColor(R.color.black))
                }
                sizeBO.price?.let {
                    // The price is passed to the formatter as an Int, and surrounding whitespace
                    // is trimmed from the result.
                    priceLabel.text = DIManager.getAppComponent().formatManager.getFormattedPrice(it.toInt()).trim()
                }
            }
        }
    }

    private fun getColorImageOptions(): ImageManager.Options {
        return ImageManager.Options(cropType = ImageLoader.CropType.Circle())
    }

    private fun showError(errorMsg: String?) {
        // Nothing is shown for a null or empty message, or when the activity cannot be used.
        if (!errorMsg.isNullOrEmpty() && activity.canUse()) {
            DialogUtils.createOkDialog(
                    activity,
                    errorMsg,
                    false,
                    null).show()
        }
    }

    private val productDetailRequestObserver = Observer<Resource<List<ProductBundleBO>>> {
        it?.let { it ->
            setLoading(Status.LOADING == it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    when {
                        // Only the first product of the list is displayed. An empty list shows the
                        // not_found message instead.
                        it.data.isNotEmpty() -> setProductInfo(it.data!![0])
                        else -> showError(getString(R.string.not_found))
                    }
                }
                Status.ERROR -> {
                    it.error?.let { error ->
                        if (error.description.isNotEmpty()) {
                            showError(error.description)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    @OnClick(R.id.summary_detail_preview__button__close)
    fun onCloseButtonClick() {
        // This closes the whole host activity, not just this fragment.
        if (ViewUtils.canUse(activity)) {
            activity?.finish()
        }
    }

    @OnClick(R.id.summary_detail_preview__img__product_image)
    fun onImageClick() {
        val imageUrl = viewModel.imageUrl

        // `imageUrl` stays null until `setupImage` finds at least one image, so a tap before
        // loading, or on a product without images, does nothing.
        if (ViewUtils.canUse(activity) && imageUrl != null) {
            ImageZoomActivity.start(activity, imageUrl)
        }
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        const val EXTRA_PRODUCT_COLOR_ID = "EXTRA_PRODUCT_COLOR_ID"

        const val EXTRA_PRODUCT_SIZE = "EXTRA_PRODUCT_SIZE"

        /**
         * The keys written here must match the ones read by the lazy `productId`, `colorId` and
         * `selectedSize` properties.
         */
        fun newInstance(productId: Long, colorId: String, selectedSize: String): SummaryDetailPreviewFragment {

            val bundle = Bundle()
            bundle.putLong(EXTRA_PRODUCT_ID, productId)
            bundle.putString(EXTRA_PRODUCT_COLOR_ID, colorId)
            bundle.putString(EXTRA_PRODUCT_SIZE, selectedSize)

            val instance = SummaryDetailPreviewFragment()
            instance.arguments = bundle
            return instance
        }
    }
}
