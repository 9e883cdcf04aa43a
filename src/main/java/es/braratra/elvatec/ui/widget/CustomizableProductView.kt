/*
 * Shows a product image loaded from a URL with a text label laid over it, placed and sized from
 * the percentages in a CustomizableImageWithTextAreaBO. draw stores the area, reports loading,
 * starts the image load and waits for the first layout pass in which the image has a non-zero
 * height. It then moves the label with two guidelines, sets its size and gravity, and calls
 * listener. The label stays hidden until the bitmap arrives or fails. Callers set the text, color
 * and font separately, and getViewPort reads the stored area.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.android.project.common.kotlin.util.safeParseColor
import es.braratra.android.project.model.customizeproduct.CustomizableImageWithTextAreaBO
import es.braratra.elvatec.R
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.ViewUtils

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class CustomizableProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The strings are the values that area.viewPort and area.textAlign are compared against.
     */
    companion object {
        private const val MIN_TEXT_HEIGHT_DP = 16
        private const val TEXTSIZE_OFFSET_PERCENT = 0.7f
        private const val VALUE_CONVERTER_FOR_PERCENTAGE = 100f
        private const val LEFT = "left"
        private const val RIGHT = "right"
        private const val TOP = "top"
        private const val CENTER = "middle"
        private const val BOTTOM = "bottom"
    }

    @BindView(R.id.customizable_product_view__guideline__top)
    lateinit var topGuideline: Guideline
    @BindView(R.id.customizable_product_view__guideline__start)
    lateinit var startGuideline: Guideline
    @BindView(R.id.customizable_product_view__image__product)
    lateinit var customizableImage: ImageView
    @BindView(R.id.customizable_product_view__label__custom_text)
    lateinit var customizableTextView: TextView

    /**
     * Set by draw and read later by getViewPort, which treats null as the top viewport.
     */
    var area: CustomizableImageWithTextAreaBO? = null
    var listener: CustomizableProductViewListener? = null
    /**
     * Starts as a no-op, so loading events are dropped until setLoadingListener is called.
     */
    private var onLoadListener: (Boolean) -> Unit = {}

    /**
     * The value getViewPort returns, matched from the area's viewPort string.
     */
    sealed class ViewPort {
        object Top: ViewPort()
        object Middle: ViewPort()
        object Bottom: ViewPort()
    }

    init {
        inflate(context, R.layout.widget_customizable_product_view, this)
        ButterKnife.bind(this)
    }

    /**
     * Each call adds a new global layout listener. That listener removes itself only after it sees
     * a positive image height, so it runs at most once per call.
     */
    fun draw(area: CustomizableImageWithTextAreaBO) {
        val cropType = ImageLoader.CropType.Default()
        this.area = area
        // Loading is reported as started here. It is reported as finished when the bitmap
        // arrives or when loading fails.
        onLoadListener.invoke(true)
        loadImage(area, cropType)
        // The text area can only be placed once the image has a real measured size
        customizableImage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val imageHeight = customizableImage.measuredHeight
                if (imageHeight > 0) {
                    customizableImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // This is the ratio of the displayed width to the source width. For example, a
                    // 500 px view over a 1000 px source gives 0.5. area.imageWidth must be
                    // non-zero for the ratio to be finite.
                    val widthProportion = ((customizableImage.width / area.imageWidth.toFloat()).toFloat())

                    setTextStartPosition(area)
                    setTextTopPosition(area, cropType, widthProportion, imageHeight)

                    val textViewHeight = getTextHeight(area, imageHeight, cropType, widthProportion)
                    // With textWidth 30, imageWidth 1000 and proportion 0.5, this gives (0.7 + 30)
                    // / 100 * 1000 * 0.5 = 153.5, which becomes 153 px.
                    val textViewWidth = ((TEXTSIZE_OFFSET_PERCENT + (area.textWidth)) / VALUE_CONVERTER_FOR_PERCENTAGE) * area.imageWidth * widthProportion

                    // The 16 dp floor keeps the label tall enough to show text when the computed
                    // height is tiny.
                    customizableTextView.height = Math.max(textViewHeight.toInt(), ScreenUtils.dpToPx(MIN_TEXT_HEIGHT_DP))
                    customizableTextView.width = textViewWidth.toInt()
                    customizableTextView.gravity = getTextGravity(area)
                    // Runs only after the label geometry has been applied, so the callback can
                    // rely on its final position.
                    listener?.afterLaidOut(imageHeight)
                }
            }
        })
    }

    /**
     * If parsing throws, the error is logged and the label keeps its previous color.
     */
    fun setTextColor(hexColor: String) {
        try {
            val safeColor = hexColor.safeParseColor()
            customizableTextView.setTextColor(Color.parseColor(safeColor))
        } catch (e: Throwable) {
            AppUtils.log(e)
        }
    }

    fun setTextFont(font: Typeface) {
        customizableTextView.typeface = font
    }

    fun setText(text: String) {
        customizableTextView.text = text
    }

    fun getText(): String = customizableTextView.text.toString()

    /**
     * The label's bottom edge in this layout's pixels. It reflects the placement only after draw's
     * layout pass has run.
     */
    fun getTextBottomPosition(): Int = customizableTextView.bottom

    /**
     * A null area, or a viewPort string that is not recognised, maps to Top.
     */
    fun getViewPort(): ViewPort = when(area?.viewPort) {
        TOP -> ViewPort.Top
        CENTER -> ViewPort.Middle
        BOTTOM -> ViewPort.Bottom
        else -> ViewPort.Top
    }

    private fun getCropType(area: CustomizableImageWithTextAreaBO): ImageLoader.CropType {
        return when (area.viewPort) {
            TOP -> ImageLoader.CropType.CustomTop()
            CENTER -> ImageLoader.CropType.CustomCenter()
            BOTTOM -> ImageLoader.CropType.CustomBottom()
            else -> ImageLoader.CropType.Default()
        }
    }

    /**
     * Only one listener is kept: each call to either overload replaces the previous one.
     */
    fun setLoadingListener(listener: (Boolean) -> Unit) {
        this.onLoadListener = listener
    }

    /**
     * The interface is adapted to the lambda type through a method reference, so both overloads
     * share the same call path.
     */
    fun setLoadingListener(listener: ImageLoadingListener) {
        onLoadListener = listener::onLoad
    }

    private fun loadImage(area: CustomizableImageWithTextAreaBO, cropType: ImageLoader.CropType.Default) {
        // The text stays hidden until the image loading ends
        ViewUtils.setVisible(false, customizableTextView)
        // Success and failure both end the loading state and show the label, so the label never
        // stays hidden after a load finishes.
        val imageBitmapLoaderListener = object : ImageManager.ImageBitmapLoaderListener {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
                onLoadListener.invoke(false)
                ViewUtils.setVisible(true, customizableTextView)
            }

            override fun onErrorLoadingBitmap() {
                onLoadListener.invoke(false)
                ViewUtils.setVisible(true, customizableTextView)
            }
        }

        val options = ImageManager.Options(
            cropType = cropType,
            listener = imageBitmapLoaderListener
        )
        customizableImage.loadImage(
            area.imageUrl,
            options
        )
    }

    private fun setTextTopPosition(area: CustomizableImageWithTextAreaBO, cropType: ImageLoader.CropType, widthProportion: Float, imageHeight: Int) {
        val params = topGuideline.layoutParams as ConstraintLayout.LayoutParams
        // This is the text top in source-image pixels. For example, 25 % of a 800 px source gives
        // 200.
        val top = ((area.textTopPercentage / 100.0f) * area.imageHeight)
        // Each branch converts the text top into a fraction of the displayed image, shifted slightly upwards
        val percentGaudeline = when (cropType) {
            is ImageLoader.CropType.CustomTop -> {
                // Scaling to displayed pixels and dividing by the displayed height gives the
                // guideline fraction.
                val topPercentOriginalImage = top * widthProportion
                val topPercent = topPercentOriginalImage / imageHeight
                topPercent - 0.007f
            }
            is ImageLoader.CropType.CustomBottom -> {
                val originalScaledImageHeight: Float = (area.imageHeight * widthProportion)
                val scaledImageHeight: Float = imageHeight.toFloat()
                // The part of the scaled source that lies beyond the displayed height is
                // subtracted in full.
                val offsetPosition: Float = originalScaledImageHeight - scaledImageHeight
                val topPercentOriginalImage = (top * widthProportion) - offsetPosition
                val topPercent = (topPercentOriginalImage) / scaledImageHeight
                topPercent - 0.007f
            }
            is ImageLoader.CropType.CustomCenter -> {
                val originalScaledImageHeight: Float = (area.imageHeight * widthProportion)
                val scaledImageHeight: Float = imageHeight.toFloat()
                // Only half of the overflow is subtracted, because it is split between the top and
                // the bottom.
                val offsetPosition: Float = (originalScaledImageHeight - scaledImageHeight) / 2
                val topPercentOriginalImage = (top * widthProportion) - offsetPosition
                val topPercent = (topPercentOriginalImage) / scaledImageHeight
                topPercent - 0.007f
            }
            else -> {
                (area.textTopPercentage / 100.0f) - 0.007f
            }
        }
        params.guidePercent = percentGaudeline
        topGuideline.layoutParams = params
    }

    private fun setTextStartPosition(area: CustomizableImageWithTextAreaBO) {
        val params = startGuideline.layoutParams as ConstraintLayout.LayoutParams
        // A textStartPercentage of 20 places the start guideline at 0.2 of this layout's width.
        params.guidePercent = (area.textStartPercentage / 100.0f)
        startGuideline.layoutParams = params
    }

    /**
     * "left" maps to START and "right" to END. Any other value, including null, centres the text.
     */
    private fun getTextGravity(area: CustomizableImageWithTextAreaBO): Int = when(area.textAlign) {
        LEFT -> Gravity.START
        RIGHT -> Gravity.END
        else -> Gravity.CENTER
    }

    private fun getTextHeight(area: CustomizableImageWithTextAreaBO, imageHeight: Int, cropType: ImageLoader.CropType, widthProportion: Float): Float {
        // For the Default crop, the height is a plain percentage of the measured image. For
        // example, 10 % of 400 px is 40 px. The other crop types scale the source height, adding
        // the same 0.7 offset that is used for the width.
        return if (cropType is ImageLoader.CropType.Default) {
            (area.textHeight * imageHeight) / 100
        } else {
            ((TEXTSIZE_OFFSET_PERCENT + (area.textHeight)) / VALUE_CONVERTER_FOR_PERCENTAGE) * area.imageHeight * widthProportion
        }
    }

    interface CustomizableProductViewListener {
        /**
         * Receives the measured image height after the label has been sized and positioned.
         */
        fun afterLaidOut(imageHeight: Int)
    }

    /**
     * Declared as a fun interface so that callers can pass a lambda for it.
     */
    fun interface ImageLoadingListener {
        fun onLoad(isLoading: Boolean)
    }
}
