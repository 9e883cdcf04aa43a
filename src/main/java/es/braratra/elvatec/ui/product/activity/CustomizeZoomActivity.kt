/*
 * Shows an enlarged view of a customizable image with the text, color and font the user chose.
 * startActivity turns the image object into JSON and sends it, together with the three chosen
 * values, as string extras. setFragment reads the four strings back and passes them unchanged to
 * CustomizeZoomFragment.
 */
package es.braratra.elvatec.ui.product.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talnolin.underactivity.UnderActivity
import es.braratra.android.project.model.customizeproduct.CustomizableImageWithTextAreaBO
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.product.fragment.CustomizeZoomFragment
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.json.toJson

class CustomizeZoomActivity:QuaravoActivity() {

    companion object {

        private const val CUSTOMIZATION_OBJECT = "CUSTOMIZATION_OBJECT"
        private const val CUSTOMIZATION_TEXT = "CUSTOMIZATION_TEXT"
        private const val CUSTOMIZATION_COLOR = "CUSTOMIZATION_COLOR"
        private const val CUSTOMIZATION_FONT = "CUSTOMIZATION_FONT"

        @JvmStatic
        fun startActivity(activity: Activity?, customizationObj: CustomizableImageWithTextAreaBO, text: String, color: String, font: String) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, CustomizeZoomActivity::class.java)
                // The object travels as a JSON string, so the fragment receives text to parse
                // rather than the object.
                intent.putExtra(CUSTOMIZATION_OBJECT, toJson(customizationObj))
                intent.putExtra(CUSTOMIZATION_TEXT, text)
                intent.putExtra(CUSTOMIZATION_COLOR, color)
                intent.putExtra(CUSTOMIZATION_FONT, font)
                activity?.startActivity(intent)
                // The screen slides up from the bottom while the caller stays still.
                activity?.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragment()
    }

    /**
     * super.configureActivityBuilder is not called, so only the toolbar-off setting applies to the
     * builder passed in.
     */
    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return builder
                .enableToolbar(false)
    }

    private fun setFragment() {
        // Any missing extra arrives as null and is passed on as null.
        val customizationObj = intent.getStringExtra(CUSTOMIZATION_OBJECT)
        val selectedText = intent.getStringExtra(CUSTOMIZATION_TEXT)
        val selectedColor = intent.getStringExtra(CUSTOMIZATION_COLOR)
        val selectedFont = intent.getStringExtra(CUSTOMIZATION_FONT)

        setFragment(CustomizeZoomFragment.newInstance(customizationObj, selectedText, selectedColor, selectedFont))
    }

}
