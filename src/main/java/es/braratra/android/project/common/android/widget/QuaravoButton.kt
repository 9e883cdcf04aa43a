/*
 * Button whose android:text attribute, when it is a resource reference, is resolved through
 * LocalizableManager, while all text, including later changes, goes through
 * getTextAccordingToVersion.
 */
package es.braratra.android.project.common.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatButton
import es.braratra.android.project.common.android.extensions.getTextAccordingToVersion
import es.braratra.android.project.common.android.localizable.LocalizableManager

class QuaravoButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    val localizableManager: LocalizableManager by lazy { LocalizableManager(context) }

    init {
        // Missing attrs, a missing attribute or literal text all yield NO_RESOURCE, so plain
        // strings keep the value the superclass set.
        val textIdFromAttr = attrs?.getAttributeResourceValue(NAMESPACE, TEXT_ATTR, NO_RESOURCE) ?: NO_RESOURCE
        if (textIdFromAttr != NO_RESOURCE) {
            text = localizableManager.getString(textIdFromAttr)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(getTextAccordingToVersion(text), type)
    }

    private companion object {

        /**
         * The standard Android namespace, so the lookup reads the ordinary android:text attribute.
         */
        private const val NAMESPACE = "http://schemas.android.com/apk/res/android"
        private const val NO_RESOURCE = 0
        private const val TEXT_ATTR = "text"
    }

}
