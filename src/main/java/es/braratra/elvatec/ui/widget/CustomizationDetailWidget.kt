/*
 * A ConstraintLayout that inflates a customization summary layout, binds its child views with
 * ButterKnife and fills them from a CustomizationBO. setData runs the text, typography, color and
 * area binding in that order. Each label is written only when its source field is non-empty, so
 * otherwise it keeps whatever the layout shows. Some values go through the CMS translations
 * repository before display. Tapping the see/hide label or the more-info container toggles the
 * detail container with an animated transition, and the edit label forwards taps to the callback.
 */
package es.braratra.elvatec.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.isVisible

import es.braratra.android.project.common.kotlin.util.safeParseColor
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CustomizationBO
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import java.util.Locale

class CustomizationDetailWidget @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    // Listener for the edit label; while it is null, tapping edit does nothing.
    var callback: CustomizeProductInterface? = null

    // Resolved on first use, so the DIManager component is only touched when a color name or area
    // is actually translated.
    private val translationRepository: CMSTranslationsRepository by lazy { DIManager.getAppComponent().cMSTranslationsRepository }

    interface CustomizeProductInterface {
        fun onEditClicked()
    }

    // The nullable @JvmField views are always reached with safe calls, while the two lateinit
    // views are used directly.
    @JvmField
    @BindView(R.id.customization_detail__label__color_name)
    var colorLabel: TextView? = null

    @BindView(R.id.customization_detail__img__color_selected)
    lateinit var selectedColorImage: View

    @JvmField
    @BindView(R.id.customization_detail__label__text)
    var textLabel: TextView? = null

    @BindView(R.id.customization_detail__label__text_selected)
    lateinit var selectedTextLabel: TextView

    @JvmField
    @BindView(R.id.customization_detail__label__font)
    var fontLabel: TextView? = null

    @JvmField
    @BindView(R.id.customization_detail__label__font_selected)
    var selectedFontLabel: TextView? = null

    @JvmField
    @BindView(R.id.customization_detail__label__see_hide_detail)
    var seeHideLabel: TextView? = null

    @JvmField
    @BindView(R.id.customization_detail__container__more_info)
    var moreInfoContainer: ViewGroup? = null

    @JvmField
    @BindView(R.id.customization_detail__label__edit)
    var editInfoLabel: View? = null

    @JvmField
    @BindView(R.id.customization_detail__label__customizations_position)
    var positionTextLabel: TextView? = null

    @JvmField
    @BindView(R.id.customization_detail__label__customizations_position_text)
    var selectedPositionTextLabel: TextView? = null

    @JvmField
    @BindView(R.id.customization_detail__divider__edit)
    var editInfoDivider: View? = null

    @JvmField
    @BindView(R.id.customization_detail__label__customizations_label_message_title)
    var selectedTextTitleLabel: TextView? = null

    companion object {
        /**
         * A text of exactly 8 characters gets the date title in bindText.
         */
        private const val DATE_FORMAT_LENGHT = 8
    }

    init {
        // Inflating with this as root attaches the layout to the widget, so bind can find the
        // children; the visibility lines below depend on this running first.
        ButterKnife.bind(View.inflate(context, R.layout.widget__customization_detail, this))
        // The label and the divider share the same boolean attribute, so they are always shown or
        // hidden together.
        editInfoLabel?.visibility = getEditOptionVisibility(attrs, context)
        editInfoDivider?.visibility = getEditOptionVisibility(attrs, context)
    }

    @SuppressLint("CustomViewStyleable")
    private fun getEditOptionVisibility(attrs: AttributeSet?, context: Context): Int =
        attrs?.let {
            // Index 0 is the first attribute of the CustomizationDetailWidget styleable; a missing
            // attribute reads as false, and null attrs also gives GONE.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomizationDetailWidget)
            val value: Boolean = typedArray.getBoolean(0, false)
            // The TypedArray is recycled before returning, so it must not be read after this line.
            typedArray.recycle()
            if (value) View.VISIBLE else View.GONE
        } ?: View.GONE

    @Optional
    @OnClick(R.id.customization_detail__label__see_hide_detail, R.id.customization_detail__container__more_info)
    fun showHideDetails() {
        // The transition has to start before the visibility change so that AutoTransition animates
        // the container appearing or disappearing.
        TransitionManager.beginDelayedTransition(this, AutoTransition())
        // Flips the container from its current visibility, so every tap reverses the previous one.
        ViewUtils.setVisible(!ViewUtils.isVisible(moreInfoContainer), moreInfoContainer)

        if (ResourceUtil.getBoolean(R.bool.customize_detail_widget_use_icon_for_info_option)) {
            // This runs after the toggle, so a container that has just opened gets the minus icon
            // and a closed one gets the plus icon.
            val iconResId = if (moreInfoContainer.isVisible()) getMinusIcon() else getPlusIcon()
            seeHideLabel?.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
        }
    }

    // A resource flag picks the small info drawable or the regular one, and getMinusIcon follows
    // the same rule.
    private fun getPlusIcon() =
        if (ResourceUtil.getBoolean(R.bool.customize_detail_widget_use_small_icon_for_info_option)) R.drawable.ic_plus_info else R.drawable.ic_plus

    private fun getMinusIcon() =
        if (ResourceUtil.getBoolean(R.bool.customize_detail_widget_use_small_icon_for_info_option)) R.drawable.ic_minus_info else R.drawable.ic_minus

    @Optional
    @OnClick(R.id.customization_detail__label__edit)
    fun editProduct() {
        callback?.onEditClicked()
    }

    fun setData(customizations: CustomizationBO) {
        bindText(customizations)
        bindTypography(customizations)
        bindColor(customizations)
        bindArea(customizations)
    }

    private fun bindArea(customizations: CustomizationBO) {
        // With local translations only the digits of the area name are kept
        val areaToBeShown: String? =
            if (ResourceUtil.getBoolean(R.bool.customization_local_translations_enabled)) {
                // With local translations, a name such as "Area 12" becomes "12"; a name with no
                // digits becomes empty and nothing is bound.
                customizations.area?.name?.filter { it.isDigit() }
            } else {
                customizations.area?.name
            }

        areaToBeShown?.apply {
            if (isNotEmpty()) {
                selectedPositionTextLabel?.text =
                    translationRepository.getTranslations(this, this)
                // The title is lowercased and then capitalized with the default locale, so
                // "POSITION:" is shown as "Position:".
                positionTextLabel?.text =
                    ResourceUtil.getString(R.string.title_separated_two_dots, ResourceUtil.getString(R.string.customization_position)).toLowerCase(Locale.getDefault()).capitalize(Locale.getDefault())
            }
        }
    }

    private fun bindColor(customizations: CustomizationBO) {

        if (customizations.color?.hex.isNotEmpty()) {
            // The hex goes through safeParseColor first, and the parsed color tints the swatch
            // through a single-color ColorStateList.
            val color = customizations.color?.hex.safeParseColor()
            selectedColorImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        }

        // Only the HOTSTAMPING data type writes the translated color name, so other types keep the
        // layout's color label.
        if (customizations.dataType == "HOTSTAMPING" && customizations.color?.name.isNotEmpty()) {
            colorLabel?.text = translationRepository.getTranslations(customizations.color?.name.orEmpty(), customizations.color?.name.orEmpty())
        }

    }

    private fun bindTypography(customizations: CustomizationBO) {
        if (customizations.typography?.name.isNotEmpty()) {
            selectedFontLabel?.text = if (ResourceUtil.getBoolean(R.bool.should_show_font_literal_in_product_customization)) {
                // The font is shown by number as id + 1, so id 2 gives the font string followed by
                // " 3"; a null id gives -1 + 1 = 0.
                ResourceUtil.getString(R.string.font) + " ${(customizations.typography?.id ?: -1) + 1}"
            } else {
                customizations.typography?.name
            }

            fontLabel?.text = ResourceUtil.getString(R.string.title_separated_two_dots, ResourceUtil.getString(R.string.font))
        }
    }

    private fun bindText(customizations: CustomizationBO) {
        if (customizations.text.isNotEmpty()) {
            selectedTextLabel.text = customizations.text
            textLabel?.text = ResourceUtil.getString(R.string.title_separated_two_dots, ResourceUtil.getString(R.string.text))
        }
        // A text with the length of a date format is shown with the date title
        if (customizations.text?.length == DATE_FORMAT_LENGHT) {
            selectedTextTitleLabel?.text = context.getString(R.string.date) + ":"
        }
    }
}
