/*
 * Tab layout that pads its tab strip so the first and last tabs can sit in the middle of the view,
 * and refuses to handle touches itself so the strip cannot be scrolled by dragging.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.google.android.material.tabs.TabLayout

class CenteringTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    // center on the view
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val tabMain = getChildAt(0) as ViewGroup
        val firstTab = tabMain.getChildAt(0)
        val lastTab = tabMain.getChildAt(tabMain.childCount - 1)
        if (firstTab != null) {
            // Example: a width of 1000 and a first tab 200 wide give a start padding of 400, so
            // the first tab's center lands at 500 when scrolled to the start; the end padding does
            // the same for the last tab.
            ViewCompat.setPaddingRelative(getChildAt(0), width / 2 - firstTab.width / 2, 0, width / 2 - lastTab.width / 2, 0)
        }
    }

    // disable scroll from touch events
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    // disable scroll from touch events
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
