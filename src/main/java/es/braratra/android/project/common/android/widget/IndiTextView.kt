/*
 * Text view whose initial text comes from LocalizableManager reading the layout attributes, and
 * whose every text, including later changes, passes through getTextAccordingToVersion.
 */
package es.braratra.android.project.common.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import es.braratra.android.project.common.android.extensions.getTextAccordingToVersion
import es.braratra.android.project.common.android.localizable.LocalizableManager

open class IndiTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val localizableManager: LocalizableManager by lazy { LocalizableManager(context) }

    init {
        // Layout previews skip the lookup and keep the XML text.
        if (!isInEditMode) {
            // Only a non-null result replaces the text the superclass already set from the XML.
            localizableManager.getString(attrs)?.run { text = this }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(getTextAccordingToVersion(text), type)
    }
}
