/*
 * Shows a product's colours as up to two thumbnails, with the selected colour always in the first
 * one. With at least two colours it shows a selector button whose icon animates as the colour list
 * opens and closes. A tap on the widget or on the button is passed to the registered listener.
 * With a single colour it shows the colour name instead and turns off clicks. setColorData is the
 * entry point: it stores the product reference used to build image URLs, copies the colour list
 * and paints everything.
 */
package es.braratra.elvatec.ui.widget.cart

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

import elvatec.sdos.es.imageloader.extensions.loadImage

class ColorButtonView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.widget_color_button__img__color_img_1)
    lateinit var colorView1: ImageView

    @BindView(R.id.widget_color_button__img__color_img_2)
    lateinit var colorView2: ImageView

    @BindView(R.id.widget_color_button__btn__more_colors)
    lateinit var colorSelectorButton: ImageButton

    @BindView(R.id.widget_color_button__label__color_name)
    lateinit var colorNameView: TextView

    private var moreColorsClickListener: (() -> Unit)? = null
    private var colors: MutableList<ColorBO> = mutableListOf()
    private var productReference: String? = null
    private var showingPlus: Boolean = false

    init {
        val rootView = View.inflate(context, R.layout.widget_color_button, this)
        // View.inflate with a root returns that root, so the bound views are this widget's own
        // children.
        ButterKnife.bind(rootView)
    }

    @OnClick(R.id.widget_color_button__container)
    fun onClickMoreColors() {
        // With fewer than two colours there is nothing to choose, so the tap is dropped.
        if (colors.hasAtLeast(LIMIT_SHOW_CONTROLS)) {
            moreColorsClickListener?.invoke()
        }
    }

    fun setMoreColorsOnClickListener(listener: () -> Unit) {
        moreColorsClickListener = listener
    }

    fun onColorChange(color: ColorBO) {
        // Removes every entry with the same id and puts the colour first, so selecting C in [A, B,
        // C] gives [C, A, B].
        colors = colors.filter { it.id != color.id }.toMutableList()
        colors.add(0, color)
        paintImages(colors)
    }

    private fun setImage(color: ColorBO, colorView: ImageView) {
        // A colour without an image leaves the thumbnail showing whatever it showed before.
        color.image?.let {
            val imageURI = Uri.parse(DIManager.getAppComponent().multimediaManager.getClothesColorMiniImageUrl(it, productReference))
            colorView.contentDescription = color.name
            colorView.loadImage(imageURI)
        }
    }

    private fun paintImages(colors: List<ColorBO>) {
        if (colors.isNotEmpty()) {
            setImage(colors[0], colorView1)
            // The second thumbnail shows the next colour in the list, so it changes whenever the
            // selection moves another colour to the front.
            colorView2.setVisible(colors.hasAtLeast(LIMIT_SHOW_CONTROLS))
            if (colors.hasAtLeast(LIMIT_SHOW_CONTROLS)) {
                setImage(colors[1], colorView2)
            }
        }
    }

    fun setColorData(
            colors: List<ColorBO>,
            productReference: String,
            selectedColor: ColorBO
    ) {
        // Set before onColorChange, because painting the images reads it to build the URLs.
        this.productReference = productReference
        this.colors = colors.toMutableList()
        onColorChange(selectedColor)
        paintImages(this.colors)
        updateColorSelectorControls()
    }

    private fun showSelectedOutline(show: Boolean) {
        colorView1.setBackgroundResource(if (show) R.drawable.bg_border_black_thin else 0)
    }

    private fun updateColorSelectorControls() {
        // For example, one colour shows only the name; three colours show the button with arrow
        // icons and an outline on the first thumbnail; four or more switch to the plus and minus
        // morph icons.
        val showColorSelectorControls = colors.hasAtLeast(LIMIT_SHOW_CONTROLS)
        colorSelectorButton.setVisible(showColorSelectorControls)
        if (showColorSelectorControls) {
            showingPlus = shouldShowPlus()
            colorSelectorButton.setImageResource(getOpenIcon())
        }

        showSelectedOutline(showColorSelectorControls)

        val showColorName = !showColorSelectorControls
        colorNameView.setVisible(showColorName)
        if (showColorName && colors.isNotEmpty()) {
            val name = colors[0].name
            colorNameView.text = name
            colorNameView.contentDescription = "${resources.getString(R.string.color)} $name"
            // With a single colour the widget is made non-clickable. The container click handler
            // would do nothing in that case anyway.
            isClickable = false
        }
    }

    private fun getCollapseIcon(): Int = if (showingPlus) R.drawable.ic_morph_less_to_plus else R.drawable.ic_arrow_up_to_down

    private fun getOpenIcon(): Int = if (showingPlus) R.drawable.ic_morph_plus_to_less else R.drawable.ic_arrow_down_to_up

    private fun shouldShowPlus(): Boolean = colors.hasAtLeast(LIMIT_SHOW_PLUS)

    /**
     * The icon is swapped before it is started, so the new drawable's animation is the one that
     * plays; a drawable that is not Animatable is just shown as it is.
     */
    private fun animateIcon(isOpening: Boolean) {
        changeDrawableFromState(isOpening)
        val drawable = colorSelectorButton.drawable
        if (drawable is Animatable) {
            drawable.start()
        }
    }

    private fun changeDrawableFromState(isOpening: Boolean) {
        val icon = if (isOpening) getOpenIcon() else getCollapseIcon()
        colorSelectorButton.setImageResource(icon)
    }

    /**
     * Called from outside when the colour list opens (true) or closes (false), to play the
     * matching icon animation.
     */
    fun onColorListVisible(isVisible: Boolean) {
        animateIcon(isVisible)
    }

    /**
     * The ImageButton handles its own clicks, so taps on it would not reach the container's
     * handler; this sends them through the same check.
     */
    @OnClick(R.id.widget_color_button__btn__more_colors)
    fun fixButtonClickMoreColors() {
        onClickMoreColors()
    }

    companion object {
        private const val LIMIT_SHOW_PLUS = 4
        private const val LIMIT_SHOW_CONTROLS = 2
    }
}
