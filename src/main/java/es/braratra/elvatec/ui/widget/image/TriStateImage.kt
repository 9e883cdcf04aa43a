/*
 * Image view that swaps its drawable to show a disabled, ok or warning status, one resource per
 * state.
 */
package es.braratra.elvatec.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import es.braratra.elvatec.R

class TriStateImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr) {

    init {
        // Every new instance starts with the disabled image until a caller picks another state.
        setDisabled()
    }

    fun setDisabled() {
        setImageResource(R.drawable.ic_ico_check_big_gray)
    }

    fun setOk() {
        setImageResource(R.drawable.ic_ico_check_big_green)
    }

    fun setWarn() {
        setImageResource(R.drawable.ic_ico_exclamation_big_yellow)
    }
}
