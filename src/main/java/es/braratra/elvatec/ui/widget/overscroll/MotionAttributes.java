package es.braratra.elvatec.ui.widget.overscroll;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reading of a move event along the axis of the effect: where the view is (mAbsOffset), how much
 * the finger moved (mDeltaOffset) and whether it moves towards the end side (mDir true: pulling
 * from the start).
 */
public abstract class MotionAttributes {

    public float mAbsOffset;
    public float mDeltaOffset;
    public boolean mDir;

    /**
     * Fills the attributes from the event; false when the event does not move along the axis.
     */
    public abstract boolean init(View view, MotionEvent event);
}
