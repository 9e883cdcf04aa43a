/*
 * Converts a rect from a descendant view's coordinates into an ancestor group's, rounding to whole
 * pixels. offsetDescendantRect builds a matrix through offsetDescendantMatrix, maps the rect
 * through it as floats, then rounds back.
 */
package es.braratra.elvatec.bottomtextinputlayout;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Moves a rect given in a descendant's coordinates into an ancestor's, taking scroll offsets and
 * view transforms (scale, rotation, translation) into account.
 */
class ViewGroupUtilsHoneycomb {

    /**
     * One matrix and one float rect per thread are reused across calls; the matrix is reset before
     * each reuse.
     */
    private static final ThreadLocal<Matrix> MATRIX = new ThreadLocal<>();
    private static final ThreadLocal<RectF> RECT_F = new ThreadLocal<>();

    private ViewGroupUtilsHoneycomb() {
    }

    static void offsetDescendantRect(ViewGroup group, View child, Rect rect) {
        Matrix matrix = MATRIX.get();
        if (matrix == null) {
            matrix = new Matrix();
            MATRIX.set(matrix);
        } else {
            matrix.reset();
        }
        offsetDescendantMatrix(group, child, matrix);

        RectF rectF = RECT_F.get();
        if (rectF == null) {
            rectF = new RectF();
            RECT_F.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the cast rounds positive edges, e.g. 10.4 to 10 and 10.5 to 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    /**
     * Recursion reaches the child of target first, so offsets stack outward. For example, a view
     * at left 10 inside a parent at left 100 scrolled by 4 maps x 0 to 10 - 4 + 100 = 106. The
     * target's own position and scroll are left out.
     */
    private static void offsetDescendantMatrix(ViewParent target, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != target) {
            View parentView = (View) parent;
            offsetDescendantMatrix(target, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
