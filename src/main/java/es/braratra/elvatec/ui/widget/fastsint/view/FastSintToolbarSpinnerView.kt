package es.braratra.elvatec.ui.widget.fastsint.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.children
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.widget.fastsint.adapter.FastSintToolbarOptionsAdapter
import es.braratra.elvatec.ui.widget.fastsint.enums.FastSintToolbarOptionEnum
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

class FastSintToolbarSpinnerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr, MODE_DROPDOWN) {

    private var isOpen = false
    var fastSintToolbarDropdownOpenStateListener: FastSintToolbarDropdownOpenStateListener? = null

    //region PUBLIC METHODS
    /**
     * When the spinner is opened this method is called
     */
    override fun performClick(): Boolean {
        // The flag is set before rotateArrow so the animation reads the opened angles, 0 to 180
        // degrees.
        isOpen = true
        rotateArrow()
        fastSintToolbarDropdownOpenStateListener?.onToolbarDropdownOpened()
        return super.performClick()
    }

    /**
     * Closed event for spinner
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Closing is detected when the window regains focus after the dropdown popup goes away;
        // without the isOpen check every focus return would fire a close.
        if (isOpen && hasWindowFocus) performClosedEvent()
    }

    /**
     * Spinner configuration
     */
    fun setup(fastSintOptionSelectedSelectedCallback: FastSintOptionSelectedListener) {
        // Only we can do a spinner with spinnerAdapter one fast sint store, so if not exist
        // we return and we don't show the spinner
        val items = listOf(
                FastSintToolbarOptionEnum.SEE_STORE_DETAILS_OPTION,
                FastSintToolbarOptionEnum.SWITCH_STORE_OPTION,
                FastSintToolbarOptionEnum.EXIT_FAST_SINT_OPTION
        )
        // With no fast sint store no adapter is set, so the spinner has no options.
        StoreUtils.getFastSintStore()?.run {
            adapter = FastSintToolbarOptionsAdapter(items, this) {
                // Called from an option's click to dismiss the open dropdown.
                onDetachedFromWindow() // To close the dropdown when it is opened at click on CTA
            }.apply {
                fastSintToolbarOptionSelectedCallback = fastSintOptionSelectedSelectedCallback
            }
        }
    }
    //endregion

    //region PRIVATE METHODS
    private fun rotateArrow() = (children
            .find { it.tag == ResourceUtil.getString(R.string.fast_sint_toolbar__arrow_container_tag) } as? ViewGroup)
            ?.children
            ?.find { it.tag == ResourceUtil.getString(R.string.fast_sint_toolbar__arrow_view_tag) }
            ?.run {
                startAnimation(AnimationUtils.rotate(getStartRotationDegree(), getEndRotationDegree()))
            }

    private fun performClosedEvent() {
        // The flag is cleared before rotating so the arrow takes the closing angles, 180 to 360.
        isOpen = false
        rotateArrow()
        fastSintToolbarDropdownOpenStateListener?.onToolbarDropdownClosed()
    }

    /**
     * Closing turns the arrow from 180 to 360 degrees, which looks the same as 0, so each
     * open/close cycle rotates a full turn without snapping back.
     */
    private fun getStartRotationDegree() = if (isOpen) 0f else 180f
    private fun getEndRotationDegree() = if (isOpen) 180f else 360f
    //endregion

    //region INNER CLASSES
    /**
     * A listener to know when the spinner is opened can be consumed by other views who
     * can change with the opening of this spinner as points view
     */
    interface FastSintToolbarDropdownOpenStateListener {
        fun onToolbarDropdownOpened()
        fun onToolbarDropdownClosed()
    }

    /**
     * Necessary listener to know when the spinner items options receive a click and what option
     * to indicate to the listener implementation witch one is selected
     */
    interface FastSintOptionSelectedListener {
        fun onStoreDetails()
        fun onExitFastSint()
        fun onSwitchStore()
    }
    //endregion
}
