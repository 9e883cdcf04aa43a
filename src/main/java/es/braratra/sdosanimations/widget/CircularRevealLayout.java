/*
 * Wraps a content view in an inner container and shows or hides it with a 300 ms alpha fade,
 * reporting the start and end of each fade to a registered listener. Construction inflates the
 * container and reads the origin attribute. On first layout it moves a child into the container,
 * records the container's size and hides it. toggleView picks the direction from the container's
 * visibility: hideLayout fades it out and sets it GONE when the fade ends, while showLayout fades
 * it in, or first measures it on a pre-draw pass when no size is known yet. The isAnimating flag,
 * cleared by the animator listeners, stops a toggle from starting while another is running.
 */
package es.braratra.sdosanimations.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import es.braratra.sdosanimations.R;

/**
 * The outer layout is kept visible, and the inner container holds the content that the fades and
 * visibility changes act on.
 */
public class CircularRevealLayout extends RelativeLayout {

    /**
     * Inner container from the inflated layout; every fade, visibility change and size measurement
     * targets it.
     */
    private RelativeLayout mCRLayoutAnimation;

    private Animator animEnd, animStart;

    /**
     * Cached size of the inner container; zero means not measured yet, which getFinalRadius fills
     * in and showLayout treats as unknown.
     */
    private int mHeight, mWidth;

    /**
     * No-op listener installed when null is passed to the setter.
     */
    private CRLAnimationListener mCRLAnimationListenerListenerDummy = new CRLAnimationListener() {
        @Override
        public void animationEnd(CRAnimationType crAnimationType) {

        }

        @Override
        public void animationStart(CRAnimationType crAnimationType) {

        }
    };

    /**
     * Null until the setter is called; the notify methods skip it while it is null.
     */
    private CRLAnimationListener mCRLAnimationListenerListener;

    /**
     * Set by toggleView before a fade starts and cleared when a fade ends or hideLayout fails;
     * while it is true, toggles are ignored.
     */
    public boolean isAnimating = false;

    /**
     * Duration in milliseconds for both fades.
     */
    private int ANIMATION_DURATION = 300;

    // Minimum final circular radius
    private int mMinFinalRadius = 800;

    // Reveal factor to generate final radius animation
    private double mRevealFactor = 2.0;

    // Define animation origin, 0 center, 1 right top, 2 right bottom, 3 left top, 4 left bottom
    private CRAnimation mAnimation = CRAnimation.CENTER;

    /**
     * Drives the hide path: the container is set GONE only when the fade ends, so it stays on
     * screen while its alpha falls to 0.
     */
    private Animator.AnimatorListener mHideAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            notifyAnimationStart(CRAnimationType.GONE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Cleared before notifying, so a listener can call toggleView from animationEnd and
            // start the opposite fade.
            isAnimating = false;
            mCRLayoutAnimation.setVisibility(GONE);
            notifyAnimationEnd(CRAnimationType.GONE);
            removeAllListeners(animEnd);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            removeAllListeners(animEnd);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    /**
     * Drives the show path: the container becomes VISIBLE when the fade starts, while its alpha is
     * still 0.
     */
    private Animator.AnimatorListener mShowAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            mCRLayoutAnimation.setVisibility(View.VISIBLE);
            notifyAnimationStart(CRAnimationType.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            isAnimating = false;
            notifyAnimationEnd(CRAnimationType.VISIBLE);
            removeAllListeners(animStart);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            removeAllListeners(animStart);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    public CircularRevealLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CircularRevealLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CircularRevealLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    /**
     * defStyleRes is 0 from every constructor. Inflation and view lookup come first because the
     * layout listeners registered below use the container.
     */
    private void init(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        LayoutInflater.from(getContext()).inflate(R.layout.circular_reveal_layout, this, true);
        findViewReferences();

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularRevealLayout, defStyle, defStyleRes);
        // An attribute value outside 0–4 gives a null origin from fromInteger. A failure while
        // reading is logged and rethrown unchecked, and the TypedArray is recycled either way.
        try {
            // Get params
            mAnimation = CRAnimation.fromInteger(a.getInteger(R.styleable.CircularRevealLayout_orientationAnimation, 0));
        }
        catch (Exception ex) {
            Log.e(CircularRevealLayout.class.getSimpleName(), "Error applying provided attributes");
            throw new RuntimeException(ex);
        }
        finally {
            a.recycle();
        }

        // One-shot listener: on first layout the child at index 1, if there is one, is taken out
        // of this layout and added to the container; then the listener unregisters itself.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                View v = getChildAt(1);
                if (v != null) {
                    removeView(v);
                    mCRLayoutAnimation.addView(v);
                }
                // Goes through the override below, so this layout stays visible and the container
                // is made visible.
                setVisibility(View.VISIBLE);

                // Platforms below Jelly Bean only offer the older removal method name.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                else {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // One-shot listener that stores the container's laid-out size for later use and then hides
        // the container, so the content starts collapsed.
        mCRLayoutAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                mHeight = mCRLayoutAnimation.getHeight();
                mWidth = mCRLayoutAnimation.getWidth();

                int sdk = Build.VERSION.SDK_INT;
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    mCRLayoutAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                else {
                    mCRLayoutAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                mCRLayoutAnimation.setVisibility(View.GONE);
            }
        });
    }

    private void findViewReferences() {
        mCRLayoutAnimation = (RelativeLayout) findViewById(R.id.crl__layout_animation);
    }

    private void showLayout() {

        // Only the radius result is used here: it is zero when the container has no measured size
        // yet.
        getXCoordinate(mAnimation);
        getYCoordinate(mAnimation);
        int finalRadius = getFinalRadius(mAnimation);
        // With a measured 400×300 container and CENTER, the radius is 400 and the fade runs; with
        // 0×0 the code takes the retry branch.
        if (finalRadius != 0) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(mCRLayoutAnimation, "alpha", 0, 1);
            animatorAlpha.setDuration(ANIMATION_DURATION);
            animatorSet.addListener(mShowAnimatorListener);
            animatorSet.play(animatorAlpha);
            animatorSet.start();
        }
        else {
            // Size not known yet: show, measure on the next pre-draw and retry
            setVisibility(View.VISIBLE);
            mCRLayoutAnimation.setVisibility(View.VISIBLE);
            // The listener reads the laid-out size, hides the container again and re-enters
            // showLayout. That call fades in if the size is now non-zero, or registers another
            // listener if it is still zero.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    mHeight = mCRLayoutAnimation.getHeight();
                    mWidth = mCRLayoutAnimation.getWidth();
                    mCRLayoutAnimation.setVisibility(GONE);
                    showLayout();
                    // Both branches make the same call; returning true lets the current frame
                    // draw.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    else {
                        getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Unlike showLayout, the fade runs even when the size is zero; the coordinate and radius calls
     * only refresh the cached size.
     */
    private void hideLayout() {
        try {

            getXCoordinate(mAnimation);
            getYCoordinate(mAnimation);
            getFinalRadius(mAnimation);
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(mCRLayoutAnimation, "alpha", 1, 0);
            animatorAlpha.setDuration(ANIMATION_DURATION);
            animatorSet.addListener(mHideAnimatorListener);
            animatorSet.play(animatorAlpha);
            animatorSet.start();
        }
        catch (Exception ex) {
            isAnimating = false;
            Log.e(CircularRevealLayout.class.getSimpleName(), ex.getMessage());
        }
    }

    /**
     * CENTER gives half the cached width, in the container's own coordinates. The corner options
     * give the container's left or right edge in its parent's coordinates.
     */
    private int getXCoordinate(final CRAnimation animOption) {

        switch (animOption) {

            case CENTER:
                return mWidth / 2;

            case RIGHT_BOTTOM:
                return mCRLayoutAnimation.getRight();

            case RIGHT_TOP:
                return mCRLayoutAnimation.getRight();

            case LEFT_BOTTOM:
                return mCRLayoutAnimation.getLeft();

            case LEFT_TOP:
                return mCRLayoutAnimation.getLeft();

            default:
                return mCRLayoutAnimation.getRight();
        }
    }

    /**
     * CENTER gives half the cached height. Top options give the container's top edge and bottom
     * options its bottom edge, both relative to its parent.
     */
    private int getYCoordinate(final CRAnimation animOption) {
        switch (animOption) {

            case CENTER:
                return mHeight / 2;

            case RIGHT_BOTTOM:
                return mCRLayoutAnimation.getBottom();

            case RIGHT_TOP:
                return mCRLayoutAnimation.getTop();

            case LEFT_BOTTOM:
                return mCRLayoutAnimation.getBottom();

            case LEFT_TOP:
                return mCRLayoutAnimation.getTop();

            default:
                return mCRLayoutAnimation.getBottom();
        }
    }

    /**
     * First fills any zero cached dimension from the container's current size. CENTER returns the
     * larger side, while any corner multiplies both sides by mRevealFactor and truncates the
     * result, so 400×300 gives 400 for CENTER and 800 for a corner.
     */
    private int getFinalRadius(final CRAnimation animOption) {
        int finalRadius;

        if (mHeight == 0) {
            mHeight = mCRLayoutAnimation.getHeight();
        }

        if (mWidth == 0) {
            mWidth = mCRLayoutAnimation.getWidth();
        }

        switch (animOption) {

            case CENTER:
                finalRadius = Math.max(mWidth, mHeight);
                break;

            default:
                finalRadius = (int) Math.max(mWidth * mRevealFactor , mHeight * mRevealFactor);
        }

        return finalRadius;
    }

    /**
     * The direction comes from the container's visibility, not from the last call: VISIBLE hides,
     * and GONE or INVISIBLE shows. Calls made while isAnimating is true are dropped.
     */
    public void toggleView() {
        if (!this.isAnimating) {
            this.isAnimating = true;
            if (mCRLayoutAnimation.getVisibility() == View.VISIBLE) {
                hideLayout();
            }
            else {
                showLayout();
            }
        }
    }

    public void toggleView(CRAnimation animOption) {
        // The origin is stored even when the call is dropped because a fade is running, so it
        // applies to the next toggle.
        this.mAnimation = animOption;
        if (!this.isAnimating) {
            this.isAnimating = true;
            if (mCRLayoutAnimation.getVisibility() == View.VISIBLE) {
                hideLayout();
            }
            else {
                showLayout();
            }
        }
    }

    /**
     * Passing null installs the no-op listener instead of clearing it.
     */
    public void setCRLAnimationListenerListener(CRLAnimationListener listener) {
        if (listener == null) {
            this.mCRLAnimationListenerListener = this.mCRLAnimationListenerListenerDummy;
        }
        else {
            this.mCRLAnimationListenerListener = listener;
        }
    }

    public void notifyAnimationEnd(CRAnimationType animationType) {
        if (mCRLAnimationListenerListener != null) {
            mCRLAnimationListenerListener.animationEnd(animationType);
        }
    }

    public void notifyAnimationStart(CRAnimationType animationType) {
        if (mCRLAnimationListenerListener != null) {
            mCRLAnimationListenerListener.animationStart(animationType);
        }
    }

    /**
     * Reflects the container's visibility, so it stays true during a hide fade until that fade
     * ends.
     */
    public boolean isExpand() {
        return mCRLayoutAnimation.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setVisibility(int visibility) {
        // The outer layout is kept visible whatever is requested, and the requested state goes to
        // the container. setVisibility(GONE) therefore hides only the content, with no fade and no
        // change to isAnimating.
        super.setVisibility(View.VISIBLE);
        mCRLayoutAnimation.setVisibility(visibility);
    }

    /**
     * Does nothing when the animator is null.
     */
    private void removeAllListeners(Animator anim) {
        if (anim != null) {
            anim.removeAllListeners();
        }
    }

    /**
     * Enum to define circular reveal animation
     */
    public enum CRAnimation {

        /**
         * The ids match the integer values read from the orientationAnimation attribute in init.
         */
        CENTER(0), RIGHT_TOP(1), RIGHT_BOTTOM(2), LEFT_TOP(3), LEFT_BOTTOM(4);

        private CRAnimation(Integer value) {
            this.id = value;
        }

        private final Integer id;

        public Integer getId() {
            return id;
        }

        /**
         * Util method to extract {@link CRAnimation} from XML defined value
         */
        public static CRAnimation fromInteger(Integer x) {
            // Null input and any value outside 0–4 return null instead of throwing.
            if (x == null) {
                return null;
            }
            switch (x) {
                case 0:
                    return CENTER;

                case 1:
                    return RIGHT_TOP;

                case 2:
                    return RIGHT_BOTTOM;

                case 3:
                    return LEFT_TOP;

                case 4:
                    return LEFT_BOTTOM;

                default:
                    return null;
            }
        }
    }

    /**
     * Enum to define status
     */
    public enum CRAnimationType {

        /**
         * VISIBLE is reported for the show fade and GONE for the hide fade.
         */
        VISIBLE, GONE
    }

    /**
     * API to get events before and after the animation
     */
    public interface CRLAnimationListener {

        /**
         * Called when a fade finishes, after isAnimating is cleared; it is not called when the
         * animation is cancelled.
         */
        void animationEnd(CRAnimationType animationType);

        /**
         * Called when a fade starts; for a show, the container is already VISIBLE by then.
         */
        void animationStart(CRAnimationType animationType);
    }
}
