/*
 * Shows an enlarged preview of a customized product. The newInstance factory packs a serialized
 * customization object and the text, font and color strings into the arguments bundle, and
 * initializeView reads them back when the view is built. The object is parsed from JSON. Only when
 * parsing yields the expected type and all three strings are non-empty does the bound product view
 * draw the object and then apply the text, color and font. Otherwise the view is left untouched.
 */
package es.braratra.elvatec.ui.product.fragment

import android.graphics.Typeface
import android.os.Bundle

import butterknife.BindView
import butterknife.OnClick

import es.braratra.android.project.model.customizeproduct.CustomizableImageWithTextAreaBO
import es.braratra.elvatec.R
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.widget.CustomizableProductView
import es.braratra.elvatec.util.json.parseJson

/**
 * Fragment added over the product stated to show the customization applied to the stamp in a bigger view
 */
class CustomizeZoomFragment : BaseFragment() {

    /**
     * Nullable binding, so every use goes through a safe call and the drawing block is skipped
     * when the view is not bound.
     */
    @BindView(R.id.customize_zoom__image__product) @JvmField internal var customizableProductImage: CustomizableProductView? = null

    /**
     * Each value is read from the arguments once, on first access. A missing key becomes an empty
     * string, which the non-empty check in initializeView treats as absent.
     */
    private val customizationText: String by lazy { arguments?.getString(CUSTOMIZATION_TEXT) ?: "" }
    private val customizationFont: String by lazy { arguments?.getString(CUSTOMIZATION_FONT) ?: "" }
    private val customizationColor: String by lazy { arguments?.getString(CUSTOMIZATION_COLOR) ?: "" }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_customize_zoom
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        getCustomizationObject()?.let { customizationObject ->
            customizationText.let { customizationText ->
                customizationColor.let { customizationColor ->
                    customizationFont.let { customizationFont ->
                        if (customizationText.isNotEmpty() && customizationColor.isNotEmpty() && customizationFont.isNotEmpty()) {

                            // The font string goes to Typeface.createFromFile, so it must be the
                            // path of a font file on the device rather than a font name.
                            customizableProductImage?.run {
                                draw(customizationObject)
                                setText(customizationText)
                                setTextColor(customizationColor)
                                setTextFont(Typeface.createFromFile(customizationFont))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The close button closes this zoom view through the host activity; nothing happens once the
     * fragment is detached.
     */
    @OnClick(R.id.customize_zoom__btn__close) fun onBackButtonClicked() {
        activity?.onBackPressed()
    }

    /**
     * Parses the CUSTOMIZATION_OBJECT argument, passing an empty string when the key is missing.
     * It returns null unless the parse result is a CustomizableImageWithTextAreaBO.
     */
    private fun getCustomizationObject(): CustomizableImageWithTextAreaBO? {
        var customizationBO: CustomizableImageWithTextAreaBO? = null

        (parseJson(CustomizableImageWithTextAreaBO::class.java, arguments?.getString(CUSTOMIZATION_OBJECT) ?: "") as? CustomizableImageWithTextAreaBO)?.let {
            customizationBO = it
        }

        return customizationBO
    }

    companion object {
        // Constants
        private const val CUSTOMIZATION_OBJECT = "CUSTOMIZATION_OBJECT"
        private const val CUSTOMIZATION_TEXT = "CUSTOMIZATION_TEXT"
        private const val CUSTOMIZATION_FONT = "CUSTOMIZATION_FONT"
        private const val CUSTOMIZATION_COLOR = "CUSTOMIZATION_COLOR"

        /**
         * Color comes before font in this parameter list, and each is stored under its own key.
         * Callers must pass them in this order, or the font path and color would be swapped.
         */
        fun newInstance(customizableObj: String?, customizableText: String?, customizationColor: String?, customizationFont: String?): CustomizeZoomFragment =
                CustomizeZoomFragment().apply {
                    arguments = Bundle().apply {
                        putString(CUSTOMIZATION_OBJECT, customizableObj)
                        putString(CUSTOMIZATION_TEXT, customizableText)
                        putString(CUSTOMIZATION_FONT, customizationFont)
                        putString(CUSTOMIZATION_COLOR, customizationColor)
                    }
                }
    }
}
