package es.braratra.elvatec.ui.widget.overscroll;

import android.util.Property;
import android.view.View;

/**
 * What the bounce back animates: the view property (mProperty), where the view starts
 * (mAbsOffset) and how far it may travel (mMaxOffset).
 */
public abstract class AnimationAttributes {

    public Property<View, Float> mProperty;
    public float mAbsOffset;
    public float mMaxOffset;

    protected abstract void init(View view);
}
