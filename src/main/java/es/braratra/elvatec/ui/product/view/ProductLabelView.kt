/*
 * A product badge that shows a category name with a background, text color and icon chosen from a
 * label's name. setLabelStyle sets the text, then scans the label name for one of ten style tokens
 * in a fixed order. The first match picks a style method, which applies one of five shared color
 * helpers for the background and text and then sets its own icon. A name with none of the tokens
 * hides the whole badge instead.
 */
package es.braratra.elvatec.ui.product.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttachmentBO
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class ProductLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Five color tokens in each of two icon families; each token maps to the same background and
     * text color as the token of the same color in the other family.
     */
    companion object {
        private const val LIGHTNING_BLUE = "AZUL_RAYO"
        private const val LIGHTNING_RED = "ROJO_RAYO"
        private const val LIGHTNING_YELLOW = "AMARILLO_RAYO"
        private const val LIGHTNING_ORANGE = "NARANJA_RAYO"
        private const val LIGHTNING_GRAY = "GRIS_RAYO"

        private const val FIRE_BLUE = "AZUL_FUEGO"
        private const val FIRE_RED = "ROJO_FUEGO"
        private const val FIRE_YELLOW = "AMARILLO_FUEGO"
        private const val FIRE_ORANGE = "NARANJA_FUEGO"
        private const val FIRE_GRAY = "GRIS_FUEGO"
    }

    /**
     * Filled by the ButterKnife bind in init, so both must only be used after construction.
     */
    @BindView(R.id.product_label__img__icon)
    lateinit var iconImg: ImageView
    @BindView(R.id.product_label__label__name)
    lateinit var nameLabel: TextView

    init {
        ButterKnife.bind(inflate(context, R.layout.widget_product_label, this))
    }

    /**
     * Matching uses contains, not equality, so a name such as "X_ROJO_FUEGO_2" still selects the
     * red fire style. The lightning tokens are tested before the fire ones, and the first hit
     * wins.
     */
    fun setLabelStyle(categoryName: String, label: AttachmentBO) {
        // The text is set before matching, so it is applied even when the badge ends up hidden.
        nameLabel.text = categoryName

        when {
            label.name.contains(LIGHTNING_BLUE) -> {
                setLightningBlueLabelStyle()
            }
            label.name.contains(LIGHTNING_RED) -> {
                setLightningRedLabelStyle()
            }
            label.name.contains(LIGHTNING_YELLOW) -> {
                setLightningYellowLabelStyle()
            }
            label.name.contains(LIGHTNING_ORANGE) -> {
                setLightningOrangeLabelStyle()
            }
            label.name.contains(LIGHTNING_GRAY) -> {
                setLightningGrayLabelStyle()
            }
            label.name.contains(FIRE_BLUE) -> {
                setFireBlueLabelStyle()
            }
            label.name.contains(FIRE_RED) -> {
                setFireRedLabelStyle()
            }
            label.name.contains(FIRE_YELLOW) -> {
                setFireYellowLabelStyle()
            }
            label.name.contains(FIRE_ORANGE) -> {
                setFireOrangeLabelStyle()
            }
            label.name.contains(FIRE_GRAY) -> {
                setFireGrayLabelStyle()
            }
            else -> {
                // Hides this badge when no token is found; the category text set above stays in
                // place but is not shown.
                ViewUtils.setVisible(false, this)
            }
        }
    }

    /**
     * Each style method sets its color pair first and then its icon, so changing one style's icon
     * touches only its own drawable line.
     */
    private fun setLightningBlueLabelStyle() {
        setBlueBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_lightning_blue))
    }

    private fun setLightningRedLabelStyle() {
        setRedBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_lightning_red))
    }

    private fun setLightningYellowLabelStyle() {
        setYellowBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_lightning_yellow))
    }

    private fun setLightningOrangeLabelStyle() {
        setOrangeBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_lightning_orange))
    }

    private fun setLightningGrayLabelStyle() {
        setGrayBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_lightning_gray))
    }

    /**
     * The fire styles reuse the same color helpers as the lightning ones and differ only in the
     * icon drawable.
     */
    private fun setFireBlueLabelStyle() {
        setBlueBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_fire_blue))
    }

    private fun setFireRedLabelStyle() {
        setRedBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_fire_red))
    }

    private fun setFireYellowLabelStyle() {
        setYellowBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_fire_yellow))
    }

    private fun setFireOrangeLabelStyle() {
        setOrangeBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_fire_orange))
    }

    private fun setFireGrayLabelStyle() {
        setGrayBackgroundAndText()
        iconImg.setImageDrawable(ResourceUtil.getDrawable(R.drawable.ic_label_fire_gray))
    }

    /**
     * The helpers replace the whole view background and the name text color, and leave the icon to
     * the calling style method.
     */
    private fun setBlueBackgroundAndText() {
        background = ResourceUtil.getDrawable(R.drawable.bg_product_label_blue)
        nameLabel.setTextColor(ResourceUtil.getColor(R.color.product_label_blue_text))
    }

    private fun setRedBackgroundAndText() {
        background = ResourceUtil.getDrawable(R.drawable.bg_product_label_red)
        nameLabel.setTextColor(ResourceUtil.getColor(R.color.product_label_red_text))
    }

    private fun setYellowBackgroundAndText() {
        background = ResourceUtil.getDrawable(R.drawable.bg_product_label_yellow)
        nameLabel.setTextColor(ResourceUtil.getColor(R.color.product_label_yellow_text))
    }

    private fun setOrangeBackgroundAndText() {
        background = ResourceUtil.getDrawable(R.drawable.bg_product_label_orange)
        nameLabel.setTextColor(ResourceUtil.getColor(R.color.product_label_orange_text))
    }

    private fun setGrayBackgroundAndText() {
        background = ResourceUtil.getDrawable(R.drawable.bg_product_label_gray)
        nameLabel.setTextColor(ResourceUtil.getColor(R.color.product_label_gray_text))
    }
}
