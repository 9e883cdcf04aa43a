/*
 * Vertical form of the bounce-overscroll decorator. It supplies motion attributes that read Y
 * movement from touch history and animation attributes on TRANSLATION_Y, and it moves the view and
 * touch event along Y.
 */
package es.braratra.elvatec.ui.widget.overscroll;

import android.view.MotionEvent;
import android.view.View;

import es.braratra.elvatec.ui.widget.overscroll.adapters.IOverScrollDecoratorAdapter;

public class VerticalOverScrollBounceEffectDecorator extends OverScrollBounceEffectDecoratorBase
{
    protected static class MotionAttributesVertical extends MotionAttributes
    {
        @Override
        public boolean init(final View view, final MotionEvent event)
        {
            // A move event with no history has no earlier point to subtract from, so no drag is
            // started.
            if (event.getHistorySize() == 0)
                return false;

            final float delta = event.getY(0) - event.getHistoricalY(0, 0);

            final float deltaX = event.getX(0) - event.getHistoricalX(0, 0);
            // Mostly horizontal moves are declined: with dy 10 and dx 4 the drag is accepted,
            // mDeltaOffset becomes 10 and mDir is true (downward).
            if (Math.abs(deltaX) > Math.abs(delta))
                return false;

            mAbsOffset = view.getTranslationY();

            mDeltaOffset = delta;
            mDir = mDeltaOffset > 0.f;

            return true;
        }
    }

    protected static class AnimationAttributesVertical extends AnimationAttributes
    {
        public AnimationAttributesVertical()
        {
            super();
            mProperty = View.TRANSLATION_Y;
        }

        @Override
        protected void init(final View view)
        {
            mAbsOffset = view.getTranslationY();
            // The view's own height is the largest offset the animation uses.
            mMaxOffset = view.getHeight();
        }
    }

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter decoratorAdapter)
    {
        // The arguments are in touch-back, touch-front, drag order, while the super call takes
        // dragRatio first.
        this(decoratorAdapter, 3.f, 1.f, -2.f);
    }

    /**
     * Clears the drag flag before requesting the bounce-back state, which lets the view return
     * after a refresh.
     */
    public void refeshFinished() {
        mIsCompletetlyDrag = false;
        issueStateTransition(mBounceBackState);
    }

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter decoratorAdapter, float touchDragRatioBack, float touchDragRatioFront, float dragRatio)
    {
        super(decoratorAdapter, dragRatio, touchDragRatioBack, touchDragRatioFront);
    }

    @Override
    protected MotionAttributes createMotionAttributes()
    {
        return new MotionAttributesVertical();
    }

    @Override
    protected AnimationAttributes createAnimationAttributes()
    {
        return new AnimationAttributesVertical();
    }

    @Override
    protected void translateView(final View view, final float value)
    {
        view.setTranslationY(value);
    }

    @Override
    protected void translateViewAndEvent(final View view, final float value, final MotionEvent ev)
    {
        view.setTranslationY(value);
        // Shifts the event so its Y equals the new translation: value 30 with event Y 120 offsets
        // it by -90.
        ev.offsetLocation(0.f, value - ev.getY(0));
    }
}
