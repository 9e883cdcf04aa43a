/*
 * Builds a custom bottom bar on the Material transient-bar base, with a SimpleSnackbarView
 * inflated from a layout as its content. make walks up from the given view to find a host parent,
 * inflates the content and passes both to the constructor. The constructor then strips the frame's
 * own styling and pushes the message and button text into the content. The action listener is
 * stored on the content view, so clicks on its button reach whatever function is set here.
 */
package es.braratra.elvatec.ui.cart.controller

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.BaseTransientBottomBar

import es.braratra.elvatec.R

/**
 * The content view is passed to the base twice, as the bar's child view and as its content
 * animation callback.
 */
@SuppressLint("RestrictedApi")
class SimpleSnackbar(
    parent: ViewGroup,
    private val content: SimpleSnackbarView,
    var message: CharSequence = "",
    var buttonText: CharSequence = ""
) : BaseTransientBottomBar<SimpleSnackbar>(parent, content, content) {

    interface OnActionClickedListener {
        fun onClick()
    }

    var onActionClickedListener: () -> Unit
        get() = content.actionClickedListener
        set(onClickListener) {
            content.actionClickedListener = onClickListener
        }

    /**
     * Adapts the interface for Java callers and returns the bar itself so calls can be chained.
     */
    fun setOnActionClickedListener(listener: OnActionClickedListener) = apply{
        onActionClickedListener = listener::onClick
    }

    /**
     * A transparent background and zero padding leave only the content layout visible.
     */
    init {
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setPadding(0, 0, 0, 0)
        content.text = message

        // A blank button text keeps the label the layout already gives the button.
        if (!buttonText.isBlank())
            content.buttonText = buttonText
    }

    companion object {

        @JvmStatic
        fun make(view: View, message: CharSequence = "", buttonText: CharSequence = ""):SimpleSnackbar {
            val parent = findSuitableParent(view)
                    ?: throw  IllegalArgumentException("No suitable parent view for SimpleSnackbar.")
            val content = LayoutInflater.from(parent.context).inflate(R.layout.snackbar_undo, parent, false) as SimpleSnackbarView

            return SimpleSnackbar(parent, content, message, buttonText)
        }

        // Walks up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the outermost FrameLayout
        private fun findSuitableParent(view: View): ViewGroup? {
            var result = view
            var fallback: ViewGroup? = null

            do {
                when(result) {
                    is CoordinatorLayout -> return result
                    is FrameLayout -> {
                        if (result.id == android.R.id.content) return result
                        fallback = result
                    }
                }
                // The walk ends when the parent is not a View, at the top of the hierarchy. The
                // last FrameLayout seen, the outermost, is then returned, or null if there was
                // none.
                result = (result.parent as? View) ?: break
            } while (true)

            return fallback
        }
    }
}
