/*
 * Shows a button whose text and drawable state follow its enabled and error flags. Setting isError
 * or calling setEnabled picks the text again from three strings read from XML. Setting isError
 * also rebuilds the drawable state, adding a custom error state so selectors can style it, and
 * blocks clicks while it is set.
 */
package es.braratra.elvatec.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import es.braratra.elvatec.R
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

class TextSwitchingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Button(context, attrs, defStyleAttr) {

    private var enabledText: String? = null
    private var errorText: String? = null
    private var disabledText: String? = null

    var isError: Boolean = false
        set(value) {
            field = value
            setTextDependingOnState()
            refreshDrawableState()
            // Clicks are refused while in error and restored when isError is cleared.
            isClickable = !value

        }

    private val stateError: IntArray = IntArray(1)

    init {
        for (i in stateError.indices) {
            stateError[i] = R.attr.state_error_text_switching_button
        }
    }

    init {
        if (attrs != null) {
            loadAttributes(attrs)
        }
        setTextDependingOnState()
    }

    private fun loadAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextSwitchingButton)

        enabledText = a.getString(R.styleable.TextSwitchingButton_switch_text_enabled)
        errorText = a.getString(R.styleable.TextSwitchingButton_switch_text_error)
        disabledText = a.getString(R.styleable.TextSwitchingButton_switch_text_disabled)

        a.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextDependingOnState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState: IntArray

        if (isError) {
            // Asks for one spare slot so that merging the single error state fits; with extraSpace
            // 0 the array gets room for exactly that entry.
            drawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(drawableState, stateError)
        } else {
            drawableState = super.onCreateDrawableState(extraSpace)
        }
        return drawableState
    }

    private fun setTextDependingOnState() {
        // Error text wins only when it is set; otherwise the enabled or disabled text is used, and
        // if the matching string is null or blank the current text is left unchanged.
        if (isError && errorText.isNotEmpty()) {
            text = errorText

        } else {
            when {
                isEnabled && !enabledText.isNullOrBlank() -> text = enabledText

                !isEnabled && !disabledText.isNullOrBlank() -> text = disabledText
            }
        }
    }
}
