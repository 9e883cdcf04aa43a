package es.braratra.elvatec.bottomtextinputlayout;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Utilities for ViewGroup-related operations.
 */
class ViewGroupUtils {
    /**
     * Chosen once in the static block by SDK level and shared by every call.
     */
    private static final ViewGroupUtils.ViewGroupUtilsImpl IMPL;

    static void offsetDescendantRect(ViewGroup parent, View child, Rect rect) {
        IMPL.offsetDescendantRect(parent, child, rect);
    }

    /**
     * Retrieve the transformed bounding rect of an arbitrary descendant view. This does not need to
     * be a direct child.
     *
     * @param descendant     descendant view to reference
     * @param out         rect to set to the bounds of the descendant view
     */
    static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        // Starts from the descendant's own bounds at its local origin, so the offset step alone
        // moves it into the parent's coordinates.
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRect(parent, descendant, out);
    }

    private interface ViewGroupUtilsImpl {

        void offsetDescendantRect(ViewGroup parent, View child, Rect rect);
    }

    private static class ViewGroupUtilsImplBase implements ViewGroupUtils.ViewGroupUtilsImpl {
        @Override
        public void offsetDescendantRect(ViewGroup parent, View child, Rect rect) {
            parent.offsetDescendantRectToMyCoords(child, rect);
            // Adds the child's scroll back, since offsetDescendantRectToMyCoords works on scrolled
            // content positions.
            rect.offset(child.getScrollX(), child.getScrollY());
        }
    }

    private static class ViewGroupUtilsImplHoneycomb implements ViewGroupUtils.ViewGroupUtilsImpl {
        @Override
        public void offsetDescendantRect(ViewGroup parent, View child, Rect rect) {
            ViewGroupUtilsHoneycomb.offsetDescendantRect(parent, child, rect);
        }
    }

    static {
        final int version = Build.VERSION.SDK_INT;
        // From API level 11 the Honeycomb helper is used; older levels fall back to the plain
        // offset plus scroll correction.
        if (version >= Build.VERSION_CODES.HONEYCOMB) {
            IMPL = new ViewGroupUtils.ViewGroupUtilsImplHoneycomb();
        } else {
            IMPL = new ViewGroupUtils.ViewGroupUtilsImplBase();
        }
    }
}
