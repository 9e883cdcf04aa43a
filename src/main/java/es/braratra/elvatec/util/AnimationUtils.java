/*
 * Factory methods that build Android view animations: scales, fades, slides from or to each edge,
 * and rotations, each returned ready for startAnimation or start. Overloads without a duration
 * pass DEFAULT_ANIMATION_TIME to the full version. The start/end variants resolve to the left or
 * right slide through ViewUtils.isRtlDirection, so in right-to-left layouts "end" means left. Only
 * animateArrow and animateViewSetWithAlpha start anything themselves. AnimationEndListener lets
 * callers override onAnimationEnd alone.
 */
package es.braratra.elvatec.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Helper class with different animations.
 */
public class AnimationUtils {

    /**
     * Milliseconds; the no-duration overloads use this.
     */
    public static final long DEFAULT_ANIMATION_TIME = 500L;
    public static final long DEFAULT_SHORT_ANIMATION_TIME = 300L;
    public static final int ACTIVITY_TRANSITION_TIME = 300;
    public static final float ALPHA_100 = 1F;
    public static final float ALPHA_50 = 0.5F;
    public static final float ALPHA_0 = 0F;

    /**
     * Scale Animation
     */
    public static Animation scaleUp(){
        return scaleUp(DEFAULT_ANIMATION_TIME);
    }

    /**
     * Keeps X at full size and grows Y from 0 to 1 about the default top-left pivot, so the view
     * unrolls downward from its top edge.
     */
    public static Animation scaleUp(long duration){
        Animation anim = new ScaleAnimation(1f, 1f, 0f, 1f);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    /**
     * Scales both axes from fromValue to toValue about the view's centre; 1 means the view's own
     * size.
     */
    public static Animation scaleUp(long duration, float fromValue, float toValue){
        Animation anim = new ScaleAnimation(fromValue, toValue, fromValue, toValue, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    public static Animation scaleDown(){
        return scaleDown(DEFAULT_ANIMATION_TIME);
    }

    /**
     * The reverse of scaleUp(long): Y shrinks from 1 to 0 toward the top edge while X stays at
     * full size.
     */
    public static Animation scaleDown(long duration){
        Animation anim = new ScaleAnimation(1f, 1f, 1f, 0f);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    /**
     * Built like scaleUp(long, float, float), so the direction comes from whether toValue is below
     * or above fromValue.
     */
    public static Animation scaleDown(long duration, float fromValue, float toValue){
        Animation anim = new ScaleAnimation(fromValue, toValue, fromValue, toValue, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    public static Animation scaleHorizontally(){
        return scaleHorizontally(DEFAULT_ANIMATION_TIME);
    }
    
    public static Animation scaleHorizontally(long duration){
        return scaleHorizontally(duration, 1F, 0F, true);
    }
    
    /**
     * Despite the name, only the Y axis is scaled, from fromValue to toValue, pivoting on the
     * bottom edge. With the defaults (1 to 0, fill after) the view collapses downward and stays
     * collapsed when the animation ends.
     */
    public static Animation scaleHorizontally(long duration, float fromValue, float toValue, boolean isFillAfter){
        Animation anim = new ScaleAnimation(1f, 1f, fromValue, toValue, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setFillAfter(isFillAfter);
        return anim;
    }

    public static Animation fadeIn(){
        return fadeIn(DEFAULT_ANIMATION_TIME);
    }

    public static Animation fadeIn(long duration){
        // Alpha from 0 to 1 with an accelerating curve, so the view appears slowly at first.
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setInterpolator(new AccelerateInterpolator());
        fadeIn.setDuration(duration);
        return fadeIn;
    }

    public static Animation fadeOut(){
        return fadeOut(DEFAULT_ANIMATION_TIME);
    }

    public static Animation fadeOut(long duration){
        // Alpha from 1 to 0 with a decelerating curve.
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(duration);
        return fadeOut;
    }

    public static ObjectAnimator fadeInAnimation(View view) {
        return fadeInAnimation(view, DEFAULT_ANIMATION_TIME);
    }

    /**
     * Returns an animator that drives the view's alpha property from 1 to 0, or null for a null
     * view, so callers must check the result before start().
     */
    public static ObjectAnimator fadeInAnimation(View view, long duration) {
        if (view != null) {
            return ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(duration);
        }
        return null;
    }

    public static ObjectAnimator fadeOutAnimation(View view) {
        return fadeOutAnimation(view, DEFAULT_ANIMATION_TIME);
    }

    /**
     * Drives alpha from 0 to 1; returns null for a null view.
     */
    public static ObjectAnimator fadeOutAnimation(View view, long duration) {
        if (view != null) {
            return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(duration);
        }
        return null;
    }

    /**
     * X offsets are fractions of the parent's width: the view starts one full parent width to the
     * right and ends at its layout position.
     */
    private static Animation inFromRight(long duration) {
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(duration);
        inFromRight.setInterpolator(new DecelerateInterpolator());
        return inFromRight;
    }

    private static Animation outToRight(long duration) {
        Animation outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight.setDuration(duration);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }

    public static Animation inFromEnd(View layout){
        return inFromEnd(layout, DEFAULT_ANIMATION_TIME);
    }

    /**
     * In an RTL layout the end side is the left, so the slide comes from the left there and from
     * the right otherwise.
     */
    public static Animation inFromEnd(View layout, long duration){
        return ViewUtils.isRtlDirection(layout) ? inFromLeft(duration) : inFromRight(duration);
    }

    public static Animation outToEnd(View layout){
        return outToEnd(layout, DEFAULT_ANIMATION_TIME);
    }

    public static Animation outToEnd(View layout, long duration){
        return ViewUtils.isRtlDirection(layout) ? outToLeft(duration) : outToRight(duration);
    }

    public static Animation inFromStart(View layout){
        return inFromStart(layout, DEFAULT_ANIMATION_TIME);
    }

    /**
     * The start side is the left in LTR and the right in RTL.
     */
    public static Animation inFromStart(View layout, long duration){
        return ViewUtils.isRtlDirection(layout) ? inFromRight(duration) : inFromLeft(duration);
    }

    public static Animation outToStart(View layout){
        return outToStart(layout, DEFAULT_ANIMATION_TIME);
    }

    public static Animation outToStart(View layout, long duration){
        return ViewUtils.isRtlDirection(layout) ? outToRight(duration) : outToLeft(duration);
    }

    /**
     * Starts one parent width to the left (-1.0) and ends at its layout position.
     */
    private static Animation inFromLeft(long duration) {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromLeft.setDuration(duration);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    private static Animation outToLeft(long duration) {
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoLeft.setDuration(duration);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    public static Animation inFromBottom() {
        return inFromBottom(DEFAULT_ANIMATION_TIME);
    }

    /**
     * Y offsets are fractions of the parent's height. Unlike the horizontal slides, the vertical
     * ones fill after, so the view keeps its final offset when they end.
     */
    public static Animation inFromBottom(long duration) {
        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromBottom.setDuration(duration);
        inFromBottom.setFillAfter(true);
        inFromBottom.setInterpolator(new DecelerateInterpolator());
        return inFromBottom;
    }

    public static Animation outToBottom() {
        return outToBottom(DEFAULT_ANIMATION_TIME);
    }

    /**
     * Leaves the view one parent height below its position; fill-after keeps it off-screen until
     * it is cleared or replaced.
     */
    public static Animation outToBottom(long duration) {
        Animation outBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
        outBottom.setDuration(duration);
        outBottom.setFillAfter(true);
        outBottom.setInterpolator(new DecelerateInterpolator());
        return outBottom;
    }

    public static Animation inFromTop() {
        return inFromTop(DEFAULT_ANIMATION_TIME);
    }

    public static Animation inFromTop(long duration) {
        Animation inFromTop = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromTop.setDuration(duration);
        inFromTop.setFillAfter(true);
        inFromTop.setInterpolator(new DecelerateInterpolator());
        return inFromTop;
    }

    public static Animation outToTop() {
        return outToTop(DEFAULT_ANIMATION_TIME);
    }

    public static Animation outToTop(long duration) {
        Animation outToTop = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);
        outToTop.setDuration(duration);
        outToTop.setFillAfter(true);
        outToTop.setInterpolator(new DecelerateInterpolator());
        return outToTop;
    }

    /**
     * Rotates about the view's centre for 250 ms and keeps the final angle.
     */
    public static Animation rotate(float fromDegrees, float toDegrees) {
        Animation anim = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(250);
        anim.setFillAfter( true );
        anim.setInterpolator(new DecelerateInterpolator());
        return anim;
    }

    /**
     * @param arrowImageView Which view to animate
     * @param isUp If is up or down
     */
    public static void animateArrow(View arrowImageView, boolean isUp) {
        // Going up turns 0 to 180 and coming down turns 180 to 360, so the arrow keeps turning the
        // same way. It ends back at its original orientation, and fill-after holds 180 between the
        // two calls. The 600 ms duration replaces rotate's 250.
        if (arrowImageView != null) {
            if (isUp) {
                Animation rotate = rotate( 0, 180);
                rotate.setDuration(600);
                arrowImageView.startAnimation(rotate);
            } else {
                Animation rotate = rotate( 180, 360);
                rotate.setDuration(600);
                arrowImageView.startAnimation(rotate);
            }
        }
    }

    /**
     *
     * @param view1 View to animate
     * @param alpha1 Which alpha apply to first view
     * @param view2 View to animate
     * @param alpha2 Which alpha apply to second view
     * @param animationDuration Duration of the animators
     */
    public static void animateViewSetWithAlpha(final View view1, int alpha1, final View view2, final int alpha2, Integer animationDuration) {
        // Nothing runs if either view or the duration is null. Each animator gets a single target
        // value, so it animates from the view's current alpha. Since the targets are ints, only
        // whole values such as 0 or 1 can be asked for.
        if(view1 != null && view2 != null && animationDuration != null) {
            AnimatorSet animSetXY = new AnimatorSet();
            ObjectAnimator x = ObjectAnimator.ofFloat(view1, "alpha", alpha1);
            ObjectAnimator y = ObjectAnimator.ofFloat(view2, "alpha", alpha2);
            animSetXY.playTogether(x, y);
            animSetXY.setDuration(animationDuration).start();

        }
    }

    /**
     * Gives empty start and repeat callbacks, so a subclass needs to implement only
     * onAnimationEnd.
     */
    public static abstract class AnimationEndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

}
