/*
 * A horizontal row that inflates a warning layout. When it is built from XML, it fills its label
 * from the text attribute of the WarningWidget styleable.
 */
package es.braratra.elvatec.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.ui.widget.R

class WarningWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val textView: IndiTextView by lazy {
        findViewById<IndiTextView>(R.id.widget_warning__label__warning_text)!!
    }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.widget_warning, this)
        orientation = HORIZONTAL

        // This runs only when attributes are supplied, so views created in code leave the label
        // untouched. The typed array is recycled once the text has been read.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WarningWidget)
            textView.text = typedArray.getString(R.styleable.WarningWidget_text)
            typedArray.recycle()
        }
    }
}
