/*
 * Shows a product's bundle items as images and picks the layout from the item count. Exactly two
 * items fill two fixed image views, more than two go into a horizontal RecyclerView, and fewer
 * than two hide the view. The stored products list also drives the setVisibility override, which
 * keeps the view GONE while it holds one item or none. Clicks from either layout reach the same
 * Listener with the item's id and image.
 */
package es.braratra.elvatec.ui.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.activity

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.product.adapter.BundleImagesAdapter
import es.braratra.elvatec.util.ViewUtils

import elvatec.sdos.es.imageloader.extensions.loadImage

class BundleCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val AMOUNT_OF_IMAGES_FOR_FIXED_DISPLAY = 2
    }

    @BindView(R.id.widget_multiple_images_carrousel_view__image__image_start)
    lateinit var imageStart: ImageView

    @BindView(R.id.widget_multiple_images_carrousel_view__image__image_end)
    lateinit var imageEnd: ImageView

    @BindView(R.id.widget_multiple_images_carrousel_view__recycler__many_images)
    lateinit var moreImagesRecycler: RecyclerView

    private var products: List<BundleVO> = emptyList()
    var listener: Listener? = null

    init {
        ButterKnife.bind(inflate(context, R.layout.widget_multiple_images_carrousel_view, this))
    }

    fun setData(products: List<BundleVO>) {
        this.products = products
        when {
            products.size == AMOUNT_OF_IMAGES_FOR_FIXED_DISPLAY -> {
                loadTwoImages(products)
                ViewUtils.setVisible(true, imageStart, imageEnd)
                ViewUtils.setVisible(false, moreImagesRecycler)
            }
            products.size > AMOUNT_OF_IMAGES_FOR_FIXED_DISPLAY -> {
                val listener: BundleImagesAdapter.Listener = (object : BundleImagesAdapter.Listener {
                    override fun onClick(id: Long, image: String) {
                        this@BundleCarouselView.listener?.onBundleCarouselViewClick(id, image)
                    }
                })

                val adapter = BundleImagesAdapter(products, listener)
                moreImagesRecycler.adapter = adapter
                moreImagesRecycler.layoutManager = LinearLayoutManager(moreImagesRecycler.activity, LinearLayoutManager.HORIZONTAL, false)

                ViewUtils.setVisible(false, imageStart, imageEnd)
                ViewUtils.setVisible(true, moreImagesRecycler)
                visibility = View.VISIBLE
            }
            else -> {
                super.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Callers cannot show the carousel with one item or none. For example, setVisibility(VISIBLE)
     * before any setData finds the empty list and sets GONE.
     */
    override fun setVisibility(visibility: Int) {
        if (products.size > 1) {
            super.setVisibility(visibility)
        } else {
            super.setVisibility(View.GONE)
        }
    }

    /**
     * This needs at least two items, which setData guarantees by calling it only when there are
     * exactly two.
     */
    private fun loadTwoImages(products: List<BundleVO>) {
        visibility = View.VISIBLE
        setupImage(imageStart, products[0])
        setupImage(imageEnd, products[1])
    }

    private fun setupImage(imageView: ImageView, product: BundleVO) {
        imageView.loadImage(product.image)

        // The listener property is read when the image is clicked, not when the click handler is
        // set up.
        imageView.setOnClickListener { listener?.onBundleCarouselViewClick(product.id, product.image) }
    }

    interface Listener {
        fun onBundleCarouselViewClick(productId: Long, image: String)
    }
}
