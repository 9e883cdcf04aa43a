/*
 * Builds a titled header row by inflating a layout that holds a label, an icon button and a line
 * view, then applying optional XML attributes to them. The child views are looked up lazily, so
 * they are found only after init has inflated them. Icon clicks go to a replaceable function
 * property, which the interface-based setter also fills.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.inditexextensions.view.doIfContains
import es.braratra.elvatec.util.doIfMinOreo

class SummaryHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so the lookup runs after View.inflate in init; an eager lookup would find nothing and
     * the !! would throw.
     */
    private val imgIcon by lazy { findViewById<ImageButton>(R.id.summary_header__img__icon)!! }
    internal val labelText by lazy { findViewById<IndiTextView>(R.id.summary_header__label__text)!! }
    private val viewLine by lazy { findViewById<View>(R.id.summary_header__view__line)!! }

    var text: CharSequence?
        get() = labelText.text
        set(value) {
            labelText.text = value
        }

    /**
     * Defaults to a no-op, so a click before any listener is set does nothing.
     */
    var onIconClickedListener: (view: View) -> Unit = {}

    init {
        View.inflate(context, R.layout.summary_header_view_layout, this)
        // Only views created from XML get attributes applied; views built in code keep the layout
        // defaults.
        attrs?.let {
            loadXmlCustomAttributes(it)
        }

        imgIcon.setOnClickListener {
            // Inside this lambda, this is the header view, so listeners receive the header rather
            // than the image button.
            onIconClickedListener.invoke(this)
        }
    }

    fun setIconRes(@DrawableRes iconRes: Int) {
        setIcon(ContextCompat.getDrawable(context, iconRes))
    }

    fun setIcon(drawable: Drawable?) {
        imgIcon.setImageDrawable(drawable)
    }

    fun showEditBtn(show: Boolean) {
        imgIcon.setVisible(show)
    }

    fun setOnIconClickedListener(listener: OnIconClickedListener) {
        onIconClickedListener = listener::onIconClicked
        imgIcon.setVisible(onIconClickedListener != null)
    }

    interface OnIconClickedListener {
        fun onIconClicked(view: View)
    }

    private fun loadXmlCustomAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SummaryHeaderView)

        // Read without a presence check, so if index 2 is absent the label text becomes null.
        text = array.getText(2)

        array.doIfContains(1) { index ->
            setIcon(getDrawable(index))
        }

        array.doIfContains(0) { index ->
            setLineColour(getColor(index, -1))
        }

        array.doIfContains(3) { index ->
            doIfMinOreo {
                // Passes -1 when the resource id cannot be read.
                labelText.setTextAppearance(getResourceId(index, -1))
            }
        }

        // Must come after every read above; the typed array cannot be used once recycled.
        array.recycle()
    }

    private fun setLineColourRes(@ColorRes color: Int) {
        setLineColour(ContextCompat.getColor(context, color))
    }

    private fun setLineColour(color: Int?) {
        if (color == null) {
            viewLine.background = null
        } else {
            viewLine.setBackgroundColor(color)
        }
    }
}
