/*
 * A RecyclerView that tells an optional listener whether a swipe should be locked while the user
 * touches the list. Each constructor registers the view as its own touch listener, so it reports
 * both when deciding to intercept and when handling events.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchInterceptor : RecyclerView, View.OnTouchListener {

    var touchInterceptorListener: RecyclerTouchInterceptorListener? = null

    interface RecyclerTouchInterceptorListener {
        fun onLockedSwipe(locked: Boolean)
    }

    constructor(context: Context) : super(context) {
        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (touchInterceptorListener != null) {
            touchInterceptorListener!!.onLockedSwipe(event.action == MotionEvent.ACTION_MOVE)
        }
        // Running RecyclerView's own handling here keeps scrolling working, and the event counts
        // as consumed exactly when that handling consumes it.
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (touchInterceptorListener != null) {
            // Down and move lock; up, cancel and any other action unlock. The touch path above
            // locks only on move.
            touchInterceptorListener!!.onLockedSwipe(event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN)
        }
        return super.onInterceptTouchEvent(event)
    }
}
