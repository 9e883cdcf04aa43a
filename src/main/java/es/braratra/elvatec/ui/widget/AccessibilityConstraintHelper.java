package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Groups the views it references into one element for screen readers: it covers them, takes the
 * focus and the content description, and the grouped views are left out of accessibility.
 */
public class AccessibilityConstraintHelper extends Layer {

    public AccessibilityConstraintHelper(Context context) {
        super(context);
        init();
    }

    public AccessibilityConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccessibilityConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(true);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        super.updatePreLayout(container);
        for (int id : getReferencedIds()) {
            View view = container.getViewById(id);
            if (view != null) {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
    }
}
