/*
 * Text input layout that exposes error and warning as custom drawable states, so state-list
 * resources can restyle it. setError records whether the text is non-empty and refreshes the
 * drawable state, which calls onCreateDrawableState to merge the matching attributes; it then
 * turns error display off for blank text. warningStatus is a public flag that only takes effect on
 * the next refresh.
 */
package es.braratra.elvatec.ui.widget.input.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.google.android.material.textfield.TextInputLayout

import es.braratra.elvatec.R
import es.braratra.elvatec.util.ViewUtils

class CustomStateTextInputLayout : TextInputLayout {

    private var errorState = false
    /**
     * Setting this does not refresh the drawable state by itself; a later refreshDrawableState
     * call is needed before the warning state appears.
     */
    var warningStatus = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setError(error: CharSequence?) {
        // Whitespace-only text still counts as an error here, yet the blank check below disables
        // the error view for it.
        errorState = !TextUtils.isEmpty(error)
        refreshDrawableState()
        super.setError(error)

        if (error == null || error.isBlank()) {
            isErrorEnabled = false
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves two extra slots in the state array for the merged custom states.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        if (errorState) {
            View.mergeDrawableStates(drawableState, ERROR_STATE)
        }

        if (warningStatus) {
            View.mergeDrawableStates(drawableState, WARNING_STATE)
        }

        return drawableState
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)

        ViewUtils.setVisible(false, getChildAt(1)) // hacemos gone el la vista que contiene el mensaje de error (ya existe el TEXTINPUTVIEW)

    }

    companion object {

        private val ERROR_STATE = intArrayOf(R.attr.state_error)
        private val WARNING_STATE = intArrayOf(R.attr.state_warning)
    }

}
