/*
 * A product color selector that shows a product's colors either as two fixed image views or, when
 * there are more, as a horizontal scrolling list, and reports taps to a listener together with the
 * product id. setData stores the color list first, and the overridden setVisibility reads that
 * stored list, so a visibility change only takes effect once more than one color is stored. With
 * two colors, each fixed image gets its picture, accessibility text and click handler. With more,
 * an adapter builds the items and forwards their clicks. With fewer, the view is hidden.
 */
package es.braratra.elvatec.ui.product.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.product.adapter.PlainImageColorAdapter
import es.braratra.elvatec.util.ViewUtils
import elvatec.sdos.es.imageloader.extensions.loadImage

class ColorsCarrouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    ////////////////////////////////////////////////////////////////////////////
    ////                       INTERFACES                                   ////
    ////////////////////////////////////////////////////////////////////////////

    interface Listener {
        /**
         * Receives the tapped color's id and the product id that was passed to setData.
         */
        fun onColorsCarrouselViewClick(colorId: String, productId: Long)
    }


    ////////////////////////////////////////////////////////////////////////////
    ////                       CONSTANTS                                    ////
    ////////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * Exactly this many colors uses the two fixed images; more switches to the scrolling list,
         * and fewer hides the view.
         */
        private const val AMOUNT_OF_COLORS_FOR_FIXED_DISPLAY = 2
    }


    ////////////////////////////////////////////////////////////////////////////
    ////                       ATTRIBUTES                                   ////
    ////////////////////////////////////////////////////////////////////////////

    // First of all we need to declare "colors" property.
    private var colors: List<ColorBO> = emptyList()

    /**
     * Nullable; taps are dropped while no listener is set.
     */
    var listener: Listener? = null

    @BindView(R.id.widget_multiple_images_carrousel_view__image__image_start)
    lateinit var imageStart: ImageView

    @BindView(R.id.widget_multiple_images_carrousel_view__image__image_end)
    lateinit var imageEnd: ImageView

    @BindView(R.id.widget_multiple_images_carrousel_view__recycler__many_images)
    lateinit var moreColorRecycler: RecyclerView

    init {
        // Inflates the layout into this view so the ButterKnife binding on the returned root fills
        // the three bound views; they must not be touched before this runs.
        ConstraintLayout.inflate(context, R.layout.widget_multiple_images_carrousel_view, this).apply {
            ButterKnife.bind(this)
        }
    }


    ////////////////////////////////////////////////////////////////////////////
    ////                       PUBLIC FUNCTIONS                             ////
    ////////////////////////////////////////////////////////////////////////////

    fun setData(colors: List<ColorBO>, productId: Long) {
        // Stored before any visibility change below, because setVisibility checks this list; for
        // example, with 3 colors a later VISIBLE request passes, since 3 > 1.
        this.colors = colors
        when {
            colors.size == AMOUNT_OF_COLORS_FOR_FIXED_DISPLAY -> {
                loadColors(colors, productId)
                ViewUtils.setVisible(true, imageStart, imageEnd)
                ViewUtils.setVisible(false, moreColorRecycler)
            }
            colors.size > AMOUNT_OF_COLORS_FOR_FIXED_DISPLAY -> {
                // A new adapter and layout manager are built on every call with more than two
                // colors, and each listener closure captures this call's productId.
                val adapter = PlainImageColorAdapter(
                    colors, object : PlainImageColorAdapter.Listener {
                        override fun onColorClick(color: String) {
                            listener?.onColorsCarrouselViewClick(color, productId)
                        }
                    })
                moreColorRecycler.adapter = adapter
                val linearLayoutManager = LinearLayoutManager(moreColorRecycler.getActivity(), LinearLayoutManager.HORIZONTAL, false)
                moreColorRecycler.layoutManager = linearLayoutManager
                ViewUtils.setVisible(false, imageStart, imageEnd)
                ViewUtils.setVisible(true, moreColorRecycler)
                visibility = View.VISIBLE
            }
            else -> {
                // Calls the parent directly, skipping the override's check; the result is GONE
                // either way, since at most one color is stored here.
                super.setVisibility(View.GONE)
            }
        }
    }

    // Overriding "setVisibility" lets us have protection against other elements changing the "visibility" state of our widget.
    override fun setVisibility(visibility: Int) {
        // Any requested state is replaced by GONE while one or no color is stored, so outside code
        // cannot show an empty carrousel.
        if (this.colors.size > 1) {
            super.setVisibility(visibility)
        } else {
            super.setVisibility(View.GONE)
        }
    }


    ////////////////////////////////////////////////////////////////////////////
    ////                       PRIVATE FUNCTIONS                            ////
    ////////////////////////////////////////////////////////////////////////////

    private fun loadColors(colors: List<ColorBO>, productId: Long) {
        this.visibility = View.VISIBLE
        // Relies on setData having checked that there are exactly two colors, so indexes 0 and 1
        // exist.
        setupColor(imageStart, colors[0], productId)
        setupColor(imageEnd, colors[1], productId)
    }

    private fun setupColor(imageView: ImageView, color: ColorBO, productId: Long) {
        loadColorImage(color, imageView)
        imageView.apply {
            setOnClickListener {
                // A color with a null id still leaves its image tappable, but a tap on it sends
                // nothing.
                color.id?.let { colorId ->
                    listener?.onColorsCarrouselViewClick(colorId, productId)
                }
            }
        }
    }

    /**
     * Clearing with an empty Uri first stops a previous color's picture from staying on screen
     * when the new color has no image. The image path is turned into a full URL by the multimedia
     * manager before loading. The content description is set from the color name even when no
     * image is loaded.
     */
    private fun loadColorImage(color: ColorBO, imageView: ImageView) {
        // First, delete image
        imageView.loadImage(Uri.EMPTY)
        // Then load new url only if is not null
        color.image?.let { imageUrl ->
            val uri = Uri.parse(DIManager.getAppComponent().multimediaManager.getColorsCarrouselViewImageUrl(imageUrl, null))
            imageView.loadImage(uri)
        }
        imageView.contentDescription = color.name
    }
}
