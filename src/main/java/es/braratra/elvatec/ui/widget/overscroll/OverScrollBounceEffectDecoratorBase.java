/*
 * Turns touch events on a scrolling view into an over-scroll drag driven by a small state machine.
 * onTouch hands move and up/cancel events to the current state. Idle switches to dragging when the
 * view is at an end and the move points past it. Dragging moves the view and, on release, switches
 * to bounce-back or held, and the bounce animation returns to idle when it ends. The states share
 * mMoveAttr and mIsCompletetlyDrag, and every change goes through issueStateTransition.
 */
package es.braratra.elvatec.ui.widget.overscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.overscroll.adapters.IOverScrollDecoratorAdapter;

/**
 * Over-scroll effect with a bounce: when the view is at one end of its content and the finger keeps
 * pulling, the view itself follows the finger (slowed by the drag ratios) and on release it slides
 * back to rest. Pulled past the pull-to-refresh height, it stays held in STATE_COMPLETELY_DRAGGED
 * until the owner bounces it back. Subclasses give the axis.
 */
public abstract class OverScrollBounceEffectDecoratorBase implements IOverScrollDecor, View.OnTouchListener {

    /**
     * State ids given to listeners and returned by getCurrentState; the drag state reports 1 or 2
     * depending on the end it started from.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAG_START_SIDE = 1;
    public static final int STATE_DRAG_END_SIDE = 2;
    public static final int STATE_BOUNCE_BACK = 3;
    public static final int STATE_COMPLETELY_DRAGGED = 4;

    /**
     * Length of the slide back to rest, in milliseconds.
     */
    private static final int BOUNCE_BACK_DURATION_MS = 300;

    /**
     * One state of the effect, which handles the touch events while it is current.
     */
    protected interface IDecoratorState {
        boolean handleMoveTouchEvent(MotionEvent event);

        boolean handleUpOrCancelTouchEvent(MotionEvent event);

        void handleEntryTransition(IDecoratorState fromState);

        int getStateId();
    }

    protected final IOverScrollDecoratorAdapter mViewAdapter;
    protected final float mDragRatio;
    protected final float mTouchDragRatioBack;
    protected final float mTouchDragRatioFront;

    protected final MotionAttributes mMoveAttr;
    /**
     * Each state is one instance reused across gestures, so the dragging state's pointer id and
     * side are overwritten by each start.
     */
    protected final IdleState mIdleState = new IdleState();
    protected final OverScrollingState mOverScrollingState = new OverScrollingState();
    protected final BounceBackState mBounceBackState = new BounceBackState();
    protected final CompletelyDraggedState mCompletelyDraggedState = new CompletelyDraggedState();

    /**
     * True once the view was pulled past the pull-to-refresh height.
     */
    protected boolean mIsCompletetlyDrag = false;

    /**
     * Starts idle and is changed only by issueStateTransition.
     */
    protected IDecoratorState mCurrentState = mIdleState;

    private IOverScrollStateListener stateListener;
    private IOverScrollUpdateListener updateListener;

    /**
     * @param dragRatio           deceleration of the bounce back (its absolute value is used)
     * @param touchDragRatioBack  how much the finger moves for each pixel the view moves away from rest
     * @param touchDragRatioFront same, while the view moves back towards rest
     */
    public OverScrollBounceEffectDecoratorBase(IOverScrollDecoratorAdapter viewAdapter, float dragRatio, float touchDragRatioBack,
                                               float touchDragRatioFront) {
        mViewAdapter = viewAdapter;
        mDragRatio = dragRatio;
        mTouchDragRatioBack = touchDragRatioBack;
        mTouchDragRatioFront = touchDragRatioFront;
        // Called from the constructor before subclass fields are assigned, so subclass
        // implementations must not rely on their own instance fields.
        mMoveAttr = createMotionAttributes();
        View view = getView();
        // This replaces any touch listener set on the view earlier. The platform over-scroll glow
        // is turned off.
        view.setOnTouchListener(this);
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    protected abstract MotionAttributes createMotionAttributes();

    protected abstract AnimationAttributes createAnimationAttributes();

    protected abstract void translateView(View view, float value);

    protected abstract void translateViewAndEvent(View view, float value, MotionEvent event);

    @Override
    public View getView() {
        return mViewAdapter.getView();
    }

    @Override
    public void setOverScrollStateListener(IOverScrollStateListener listener) {
        stateListener = listener;
    }

    @Override
    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        updateListener = listener;
    }

    @Override
    public int getCurrentState() {
        return mCurrentState.getStateId();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Down and other events return false, so the view still handles them itself.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                return mCurrentState.handleMoveTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return mCurrentState.handleUpOrCancelTouchEvent(event);
            default:
                return false;
        }
    }

    protected void issueStateTransition(IDecoratorState state) {
        IDecoratorState oldState = mCurrentState;
        mCurrentState = state;
        // The entry hook runs after mCurrentState is updated, so notifyUpdate calls made from it
        // report the new state id.
        state.handleEntryTransition(oldState);
        // No listener call when the ids match, as when the same state is entered again.
        if (stateListener != null && oldState.getStateId() != state.getStateId()) {
            stateListener.onOverScrollStateChange(this, oldState.getStateId(), state.getStateId());
        }
    }

    private void notifyUpdate(float offset) {
        if (updateListener != null) {
            updateListener.onOverScrollUpdate(this, mCurrentState.getStateId(), offset);
        }
    }

    private float getCompleteDragOffset() {
        return getView().getResources().getDimensionPixelOffset(R.dimen.pull_to_refresh_height);
    }

    /**
     * Waits for a move that pulls past an end of the content.
     */
    protected class IdleState implements IDecoratorState {

        @Override
        public boolean handleMoveTouchEvent(MotionEvent event) {
            View view = getView();
            // Moves that the subclass cannot read along its axis are left to the view.
            if (!mMoveAttr.init(view, event)) {
                return false;
            }
            // At the absolute start, a move with mDir true starts the drag; with mDir false the
            // content just scrolls. The end works the other way round.
            if ((mViewAdapter.isInAbsoluteStart() && mMoveAttr.mDir) || (mViewAdapter.isInAbsoluteEnd() && !mMoveAttr.mDir)) {
                // The first pointer's id is recorded; a later event whose first pointer differs
                // ends the drag.
                mOverScrollingState.start(event.getPointerId(0), mMoveAttr.mDir);
                issueStateTransition(mOverScrollingState);
                // The new state processes the same event at once, so the view already moves on the
                // event that started the drag.
                return mOverScrollingState.handleMoveTouchEvent(event);
            }
            return false;
        }

        @Override
        public boolean handleUpOrCancelTouchEvent(MotionEvent event) {
            return false;
        }

        @Override
        public void handleEntryTransition(IDecoratorState fromState) {
        }

        @Override
        public int getStateId() {
            return STATE_IDLE;
        }
    }

    /**
     * The view follows the finger, slowed by the drag ratios, until released.
     */
    protected class OverScrollingState implements IDecoratorState {

        private int pointerId;
        private boolean fromStart;

        void start(int pointerId, boolean fromStart) {
            this.pointerId = pointerId;
            this.fromStart = fromStart;
        }

        @Override
        public boolean handleMoveTouchEvent(MotionEvent event) {
            // A change of first pointer, such as the first finger lifting while another stays
            // down, sends the view back to rest and consumes the event.
            if (event.getPointerId(0) != pointerId) {
                issueStateTransition(mBounceBackState);
                return true;
            }
            View view = getView();
            if (!mMoveAttr.init(view, event)) {
                // Unreadable moves are consumed without moving the view.
                return true;
            }
            // Moving in the same direction that started the drag goes away from rest and uses the
            // back ratio.
            boolean awayFromRest = mMoveAttr.mDir == fromStart;
            float ratio = awayFromRest ? mTouchDragRatioBack : mTouchDragRatioFront;
            // The finger delta is divided by the ratio: with ratio 3, a 30 px move shifts the view
            // 10 px from mAbsOffset.
            float newOffset = mMoveAttr.mAbsOffset + mMoveAttr.mDeltaOffset / ratio;
            // Reaching or crossing rest ends the drag. For example, a start-side drag at 4 px
            // moved by -12 px with ratio 1 gives -8, so the view is set to 0.
            if ((fromStart && newOffset <= 0f) || (!fromStart && newOffset >= 0f)) {
                // Back at rest: the content scrolls normally again.
                translateViewAndEvent(view, 0f, event);
                notifyUpdate(0f);
                issueStateTransition(mIdleState);
                return true;
            }
            translateView(view, newOffset);
            // Recomputed on every move, so pulling past the threshold and then back below it
            // clears the flag before release.
            mIsCompletetlyDrag = Math.abs(newOffset) >= getCompleteDragOffset();
            notifyUpdate(newOffset);
            return true;
        }

        @Override
        public boolean handleUpOrCancelTouchEvent(MotionEvent event) {
            // The flag left by the last move picks the next state.
            issueStateTransition(mIsCompletetlyDrag ? mCompletelyDraggedState : mBounceBackState);
            return true;
        }

        @Override
        public void handleEntryTransition(IDecoratorState fromState) {
        }

        @Override
        public int getStateId() {
            return fromStart ? STATE_DRAG_START_SIDE : STATE_DRAG_END_SIDE;
        }
    }

    /**
     * Held at the pull-to-refresh height until the owner bounces the view back.
     */
    protected class CompletelyDraggedState implements IDecoratorState {

        @Override
        public boolean handleMoveTouchEvent(MotionEvent event) {
            return true;
        }

        @Override
        public boolean handleUpOrCancelTouchEvent(MotionEvent event) {
            return true;
        }

        @Override
        public void handleEntryTransition(IDecoratorState fromState) {
            AnimationAttributes attributes = createAnimationAttributes();
            View view = getView();
            attributes.init(view);
            // Holds the view at the refresh height on the side where it now is, capped at
            // mMaxOffset. For example, mAbsOffset -150, refresh height 120 and mMaxOffset 200 give
            // -1 × 120 = -120.
            float held = Math.signum(attributes.mAbsOffset) * Math.min(getCompleteDragOffset(), attributes.mMaxOffset);
            translateView(view, held);
            notifyUpdate(held);
        }

        @Override
        public int getStateId() {
            return STATE_COMPLETELY_DRAGGED;
        }
    }

    /**
     * Slides the view back to rest; touches are ignored meanwhile.
     */
    protected class BounceBackState implements IDecoratorState {

        @Override
        public boolean handleMoveTouchEvent(MotionEvent event) {
            return true;
        }

        @Override
        public boolean handleUpOrCancelTouchEvent(MotionEvent event) {
            return true;
        }

        @Override
        public void handleEntryTransition(IDecoratorState fromState) {
            final View view = getView();
            AnimationAttributes attributes = createAnimationAttributes();
            attributes.init(view);
            // Animates from the current offset, as read by the subclass, down to 0 through the
            // subclass's property.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, attributes.mProperty, attributes.mAbsOffset, 0f);
            animator.setDuration(BOUNCE_BACK_DURATION_MS);
            // The decelerate factor is |mDragRatio|, but never below 1: ratio -2 gives 2, ratio
            // 0.5 gives 1.
            animator.setInterpolator(new DecelerateInterpolator(Math.max(1f, Math.abs(mDragRatio))));
            // Each frame is reported to the update listener while the state id is
            // STATE_BOUNCE_BACK.
            animator.addUpdateListener(animation -> notifyUpdate((Float) animation.getAnimatedValue()));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The flag is cleared only when the slide ends, so it stays set during a
                    // bounce that follows a held drag.
                    mIsCompletetlyDrag = false;
                    // The state returns to idle only after the animation ends; moves made
                    // meanwhile are consumed by this state.
                    issueStateTransition(mIdleState);
                }
            });
            animator.start();
        }

        @Override
        public int getStateId() {
            return STATE_BOUNCE_BACK;
        }
    }
}
