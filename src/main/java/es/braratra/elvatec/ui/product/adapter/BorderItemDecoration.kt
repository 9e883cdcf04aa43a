/*
 * Draws borders over the children of a RecyclerView: a stroked rectangle around the selected cell
 * and thin filled strips around the others, each spanning the list's full height. onDrawOver walks
 * the children, measures each with the layout manager's decorated bounds plus the child's
 * horizontal translation, and asks the adapter which position is selected and whether the
 * selection lies to a child's left. It can only ask when the adapter is a QuantitySelectorAdapter.
 * Both paints are built lazily on first use from the color resource ids and stroke widths given at
 * construction.
 */
package es.braratra.elvatec.ui.product.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import es.braratra.elvatec.R
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils

import kotlin.math.roundToInt

/**
 * Divisor for halving stroke widths with integer division, so a 1-pixel stroke gives an offset of
 * 0 and a 3-pixel stroke gives 1.
 */
private const val HALF = 2

class BorderItemDecoration(
        private val unselectedStrokeWidth: Int = ScreenUtils.dpToPx(1),
        private val selectedStrokeWidth: Int = ScreenUtils.dpToPx(1),
        private val selectedColor: Int = R.color.black,
        private val unSelectedColor: Int = R.color.gray_feel
) : RecyclerView.ItemDecoration() {
    private val bounds = Rect()
    private val selectedStylePaint by lazy {
        getPaintWithSelectedStyle()
    }

    private val unSelectedStylePaint by lazy {
        getPaintWithUnselectedStyle()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        // Every border spans the parent's full height from 0, not just the child's own height.
        val top = 0
        val bottom = parent.height
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            // This is null when the adapter is not a QuantitySelectorAdapter, which sends every
            // child down the unselected path.
            val quantityAdapter = getQuantityAdapter(parent)

            // Without a layout manager, nothing is drawn for the child.
            parent.layoutManager?.let {
                copyBoundsFromView(it, child)
                // right comes from the decorated bounds, which include decorations and margins,
                // while left is the child's own left edge. Both are shifted by the rounded
                // translationX, so left 100 with translation 12.4 gives 112.
                val right = bounds.right + child.translationX.roundToInt()
                val left = child.left + child.translationX.roundToInt()

                if (quantityAdapter != null && quantityAdapter.isSelected(childAdapterPosition)) {
                    drawSelectedBorder(canvas, left, top, right, bottom)
                } else {
                    drawUnselectedBorder(quantityAdapter, childAdapterPosition, canvas, left, top, bottom, right, i, childCount)
                }
            }
        }
        canvas.restore()
    }

    private fun getQuantityAdapter(recyclerView: RecyclerView): QuantitySelectorAdapter? {
        return recyclerView.adapter as? QuantitySelectorAdapter
    }

    private fun copyBoundsFromView(layoutManager: RecyclerView.LayoutManager, child: View) {
        layoutManager.getDecoratedBoundsWithMargins(child, bounds)
    }

    private fun getPaintWithSelectedStyle(): Paint {
        val paint = Paint()
        paint.color = ResourceUtil.getColor(selectedColor)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = selectedStrokeWidth.toFloat()

        return paint
    }

    private fun getPaintWithUnselectedStyle(): Paint {
        val paint = Paint()
        paint.color = ResourceUtil.getColor(unSelectedColor)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0F

        return paint
    }

    private fun drawSelectedBorder(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int){
        // Insets the rectangle by half the stroke so the centered stroke stays inside the cell.
        // With a 3-pixel stroke and left 100, the rectangle starts at 101, and the bottom is
        // always inset by a fixed 2.
        canvas.drawRect(left.toFloat() + selectedStrokeWidth / HALF, top.toFloat() + selectedStrokeWidth / HALF, right.toFloat() - selectedStrokeWidth / HALF, bottom - HALF.toFloat(), selectedStylePaint)

    }

    private fun drawUnselectedBorder(quantityAdapter: QuantitySelectorAdapter?, viewPosition: Int, canvas: Canvas,
                                     left: Int, top: Int, bottom: Int, right: Int, index: Int, childCount: Int){

        // A left strip is drawn only when an adapter is present and reports that the selection is
        // not to this position's left, so with no QuantitySelectorAdapter the left edge is never
        // drawn.
        if (quantityAdapter != null && !quantityAdapter.selectedViewIsToLeft(viewPosition)) {
            // left
            canvas.drawRect(left.toFloat(), top.toFloat(), left + unselectedStrokeWidth.toFloat(), bottom.toFloat(), unSelectedStylePaint)
        }
        // top
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), top + unselectedStrokeWidth.toFloat(), unSelectedStylePaint)
        // bottom
        canvas.drawRect(left.toFloat(), bottom - unselectedStrokeWidth.toFloat(), right.toFloat(), bottom.toFloat(), unSelectedStylePaint)

        // Only the last child in the parent gets a right strip, so between cells the divider comes
        // from the next cell's left strip.
        if (index == childCount - 1) {
            // right
            canvas.drawRect(right - unselectedStrokeWidth.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), unSelectedStylePaint)
        }
    }
}
