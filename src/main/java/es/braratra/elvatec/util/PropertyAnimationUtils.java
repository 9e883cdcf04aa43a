package es.braratra.elvatec.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Show and hide animations on view properties. Showing makes the view VISIBLE before it starts;
 * hiding leaves it GONE, with its alpha or position restored, when it ends. The listener, which may
 * be null, is told of the animation as well.
 */
public class PropertyAnimationUtils {

    private static final long DURATION = 300L;

    private PropertyAnimationUtils() {
    }

    public static void fadeIn(View view, Animator.AnimatorListener listener) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            start(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f), listener, null);
        }
    }

    public static void fadeOut(final View view, Animator.AnimatorListener listener) {
        if (view != null) {
            start(ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f), listener, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            });
        }
    }

    public static void slideUpFromBottom(View view, Animator.AnimatorListener listener) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            start(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, getHeight(view), 0f), listener, null);
        }
    }

    public static void slideDownToBottom(View view, Animator.AnimatorListener listener) {
        if (view != null) {
            start(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, getHeight(view)), listener, hideAtEnd(view));
        }
    }

    public static void slideDownFromTop(View view, Animator.AnimatorListener listener) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            start(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -getHeight(view), 0f), listener, null);
        }
    }

    public static void slideUpToTop(View view, Animator.AnimatorListener listener) {
        if (view != null) {
            start(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -getHeight(view)), listener, hideAtEnd(view));
        }
    }

    private static Animator.AnimatorListener hideAtEnd(final View view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setTranslationY(0f);
            }
        };
    }

    /**
     * The laid-out height, or the measured one for a view that has not been laid out yet.
     */
    private static float getHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * The own end action runs before the caller's listener, so the caller sees the final state.
     */
    private static void start(ObjectAnimator animator, Animator.AnimatorListener listener, Animator.AnimatorListener ownListener) {
        animator.setDuration(DURATION);
        if (ownListener != null) {
            animator.addListener(ownListener);
        }
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
