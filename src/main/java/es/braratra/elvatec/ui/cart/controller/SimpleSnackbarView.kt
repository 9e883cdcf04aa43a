/*
 * LinearLayout that inflates its children on construction and serves as the bar's content. It
 * exposes the message and button text as properties backed by those children.
 */
package es.braratra.elvatec.ui.cart.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.snackbar.ContentViewCallback

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.android.project.common.android.widget.QuaravoButton
import es.braratra.elvatec.R

class SimpleSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * The lookups are lazy, so they run only after init has inflated the children.
     */
    private val labelMessage: TextView by lazy {
        findViewById<View>(R.id.snackbar__label__message) as IndiTextView }
    private val btnAction: Button by lazy {
        findViewById<View>(R.id.snackbar__btn__action) as QuaravoButton }

    var actionClickedListener: () -> Unit = {}
    var text: CharSequence
        get() = labelMessage.text
        set(value){ labelMessage.text = value }

    var buttonText: CharSequence
        get() = btnAction.text
        set(value){ btnAction.text = value }

    init{
        View.inflate(context, R.layout.snackbar_undo_layout, this)
        // The listener is read at click time, so one set after construction still takes effect;
        // the default does nothing.
        btnAction.setOnClickListener {
            actionClickedListener.invoke()
        }
    }

    /**
     * Both hooks are empty, so the content does no animation of its own.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}
