@file:JvmName("CanvasExtensionsKt")

package es.braratra.elvatec.inditexextensions.view

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Draws the Drawable to the rect.
 */
fun Canvas.drawBackground(background: Drawable, rectangle: Rect) {
    background.bounds = rectangle
    background.draw(this)
}

/**
 * Draws a vertically centered Drawable at the right end of the view, inset by the margin.
 */
fun Canvas.drawDrawable(drawable: Drawable, drawableMargin: Int, view: View) {
    val viewHeight = view.bottom - view.top
    val drawableIntrinsicHeight = drawable.intrinsicHeight
    val drawableIntrinsicWidth = drawable.intrinsicWidth
    // Bounds use the view's own left/top/right/bottom, which are in its parent's coordinates.
    val left = view.right - drawableMargin - drawableIntrinsicWidth
    val right = view.right - drawableMargin
    // Integer division rounds down. For example, view top 100, height 60 and drawable 21 give top
    // 119 and bottom 140.
    val top = (viewHeight - drawableIntrinsicHeight) / 2 + view.top
    val bottom = top + drawableIntrinsicHeight

    drawable.setBounds(left, top, right, bottom)
    drawable.draw(this)
}

/**
 * Draws a centered Drawable in the center of rectangle.
 * if color is not null, then apply the color to the icon.
 */
@JvmOverloads
fun Canvas.drawDrawable(drawable: Drawable, rectangle: Rect, colorFilter: Int? = null) {
    val height = drawable.intrinsicHeight
    val width = drawable.intrinsicWidth
    // A drawable larger than the rect gets a negative offset and spills past its edges.
    val left = rectangle.left + (rectangle.width() - width) / 2
    val right = left + width
    val top = rectangle.top + (rectangle.height() - height) / 2
    val bottom = top + height
    // The filter stays on the drawable. Passing null leaves any earlier filter in place.
    if (colorFilter != null) drawable.setColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP)
    drawable.setBounds(left, top, right, bottom)
    drawable.draw(this)
}
