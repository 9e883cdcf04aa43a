/*
 * Shows a button whose background toggles between two drawables given in XML. Construction reads
 * both attributes and then applies the initial one, and callers flip it with setFinalState or
 * setInitialState. When an attribute is absent its drawable stays null, and switching to that
 * state leaves the current background in place.
 */
package es.braratra.elvatec.ui.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button

import es.braratra.elvatec.R

class BackgroundSwitchingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Button(context, attrs, defStyleAttr) {

    private var initialBackground: Drawable? = null
    private var finalBackground: Drawable? = null

    init {
        if (attrs != null) {
            loadAttributes(attrs)
        }
        setInitialState()
    }

    private fun loadAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BackgroundSwitchingButton)

        initialBackground = a.getDrawable(R.styleable.BackgroundSwitchingButton_initial_background)
        finalBackground = a.getDrawable(R.styleable.BackgroundSwitchingButton_final_background)

        a.recycle()
    }

    fun setInitialState() {
        initialBackground?.let { background = it }
    }

    fun setFinalState() {
        finalBackground?.let { background = it }
    }


}
