package es.braratra.elvatec.util

import android.view.ViewGroup
import android.view.ViewTreeObserver
import es.braratra.elvatec.inditexextensions.view.hideKeyboard
import java.lang.ref.WeakReference

/**
 * Class to manage keyboard showing and get an active listener to notify when keyboard has been shown or hidden
 */
class KeyBoardManager(rootView: ViewGroup?) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Held weakly so this manager does not keep the root view alive after its screen is gone;
     * every use must allow get() to return null.
     */
    private var viewReference: WeakReference<ViewGroup>? = null
    /**
     * Only one listener is kept; adding another replaces the previous one rather than notifying
     * both.
     */
    private var listener: KeyBoardVisualStateListener? = null

    interface KeyBoardVisualStateListener {
        // Notify when keyboard status changes
        fun onChangeKeyBoardVisualState(visible: Boolean)
    }

    /**
     * With a null root view nothing is registered, so onGlobalLayout never fires and the listener
     * is never notified.
     */
    init {
        rootView?.let {
            viewReference =  WeakReference<ViewGroup>(it)
            it.viewTreeObserver?.addOnGlobalLayoutListener(this)
        }
    }

    /**
     * Function to add keyboard listener and start listening to visual state changes. Take into account
     * that added listener must be removed when no longer needed
     *
     * @param listener listener reference that will be notified when keyboard is shown or hidden
     *
     */
    fun addKeyBoardStateListener(listener: KeyBoardVisualStateListener) {
        // Only swaps the notification target; the layout listener was already registered in init,
        // so events before this call are simply dropped.
        this.listener = listener
    }

    /**
     * Function to remove keyboard listener and stop listening to visual state changes
     */
    fun removeKeyBoardStatesListener() {
        // Remove global layout listener on root view
        viewReference?.get()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // Keyboard cleanup: remove view and listener references
        viewReference = null
        // After this the instance cannot be restarted, since the view reference is gone and init
        // is the only place that registers.
        listener = null
    }

    /**
     * @brief Forces keyboard hiding
     */
    fun hideKeyBoard() {
        // Does nothing once the view has been collected or the listener was removed.
        viewReference?.get()?.hideKeyboard()
    }

    // Function overriden  to get on global layout events
    override fun onGlobalLayout() {
        // If the view was collected both heights fall back to 0, the difference is 0 and the
        // listener is told the keyboard is hidden.
        val rootViewHeight = viewReference?.get()?.rootView?.height?: 0
        // Called on every layout pass, so the listener may receive the same state many times in a
        // row.
        val parentViewHeight = viewReference?.get()?.height?: 0
        // Getting height difference between root view and parent view
        val heightDiff = rootViewHeight - parentViewHeight
        // Notify listener with keayboard visual state
        listener?.onChangeKeyBoardVisualState(keyBoardIsShown(heightDiff))
    }

    // Function that checks if keyboard is shown comparing heights between root view and parent view
    private fun keyBoardIsShown(heightDiff: Int): Boolean = heightDiff > OFFSET_KEYBOARD_APROX
}
