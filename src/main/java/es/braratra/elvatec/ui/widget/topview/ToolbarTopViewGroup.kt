/*
 * Stacks optional banner views vertically and tells a listener which child is shown first. setup
 * adds up to three children in a fixed order: fast-sint enabler, banner, chat minimizer. That
 * order decides which child counts as first. A global layout listener, added in init, finds the
 * first visible child on each pass and reports it only when its background color differs from the
 * last one reported. The listener is removed on detach and added again on attach.
 * toolbarTopViewListener and fastSintToolbarDropdownOpenStateListener must be set before setup,
 * because addFastSintView reads both when it runs.
 */
package es.braratra.elvatec.ui.widget.topview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import es.braratra.elvatec.inditexextensions.view.children
import es.braratra.elvatec.ui.widget.chat.ChatMinimizerView
import es.braratra.elvatec.ui.widget.fastsint.FastSintBannerView
import es.braratra.elvatec.ui.widget.fastsint.FastSintEnablerView
import es.braratra.elvatec.ui.widget.fastsint.view.FastSintToolbarSpinnerView

class ToolbarTopViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Background color of the child last reported. It is also null when that child's background is
     * not a ColorDrawable.
     */
    var lastColorVisible: Int? = null
    var chatMinimizerView: ChatMinimizerView? = null
    var fastSintEnablerView: FastSintEnablerView? = null
    var toolbarTopViewListener: ToolbarTopViewListener? = null
    var fastSintToolbarDropdownOpenStateListener : FastSintToolbarSpinnerView.FastSintToolbarDropdownOpenStateListener? = null
    var fastSintBannerView: FastSintBannerView? = null
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener


    init {
        orientation = VERTICAL
        observeForFirstChildVisible()
    }

    fun setup(shouldShowChatMinizerView: Boolean = true, shouldShowFastSintBannerView: Boolean = false, shouldShowFastSintView: Boolean = true) {
        if (shouldShowFastSintView) {
            addFastSintView()
        }
        if(shouldShowFastSintBannerView) {
            addFastSintBannerView()
        }
        if (shouldShowChatMinizerView) {
            addChatMinizerView()
        }
    }

    /**
     * True if at least one child is VISIBLE, whatever the layout state.
     */
    fun hasVisibleChild() = children().any { child -> child.visibility == View.VISIBLE }

    /**
     * Public, so it can be called after setup. The banner is then appended after any existing
     * children.
     */
    fun addFastSintBannerView () {
        fastSintBannerView = FastSintBannerView (context)
        addView(fastSintBannerView)
    }

    private fun addFastSintView () {
        fastSintEnablerView = FastSintEnablerView(context)
        // This check runs before addView, so the enabler can be reported before it is laid out.
        // lastColorVisible is not set here, so the next layout pass may report it again.
        if (fastSintEnablerView?.visibility == View.VISIBLE) {
            toolbarTopViewListener?.onFirtsChildVisible(fastSintEnablerView as FastSintEnablerView)
        }
        // Passes the listener as it is now. Assigning the property later does not reach this view.
        fastSintEnablerView?.setToolbarDropdownStateListener(fastSintToolbarDropdownOpenStateListener)
        addView(fastSintEnablerView)
    }

    private fun addChatMinizerView() {
        chatMinimizerView = ChatMinimizerView(context)
        addView(chatMinimizerView)
    }

    private fun observeForFirstChildVisible() {
        // Runs on every global layout pass while the view is attached to a window.
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val firstChildVisible = children().firstOrNull { child ->
                    child.visibility == VISIBLE
                } ?: run {
                    // Fires on every layout pass while nothing is visible. lastColorVisible is
                    // reset, so a child that reappears with a color is reported again.
                    lastColorVisible = null
                    toolbarTopViewListener?.onToolbarTopViewHidden()
                    return
                }

                // Gives null for backgrounds that are not colors. A new first child with the same
                // color, or two children with no color, produces no new report.
                val color = (firstChildVisible.background as? ColorDrawable)?.color
                if (lastColorVisible != color) {
                    lastColorVisible = color
                    toolbarTopViewListener?.onFirtsChildVisible(firstChildVisible)
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being registered twice, since init already added
        // it.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        // Removal happens before super, while this view's observer is still the one the listener
        // was added to.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    /**
     * Both callbacks are made from layout passes and from addFastSintView. The hidden callback can
     * be made many times in a row.
     */
    interface ToolbarTopViewListener {
        fun onFirtsChildVisible(firsItemView: View)
        fun onToolbarTopViewHidden()
    }
}
