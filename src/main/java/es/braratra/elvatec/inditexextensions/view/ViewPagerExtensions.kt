package es.braratra.elvatec.inditexextensions.view

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL

/**
 * This extension function allows to update the ViewPager2 items in a more fluid way than setting each item individually.
 * The animation needs to know the following parameters:
 * @property[duration] milliseconds to perform the transition animation.
 * @property[interpolator] to modify the animation (interpolation) in order to look smooth.
 * @property[orientation] to know if the animation is left to right or top to bottom.
 */
fun ViewPager2.changeToNextItem(duration: Long,
                                interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
                                orientation: Int) {

    // The animation spans exactly one page size, height when vertical and width otherwise, so the
    // fake drag moves one item.
    val animator = ValueAnimator.ofInt(0, if (orientation == ORIENTATION_VERTICAL) height else width)
    // The animator reports absolute positions; the previous value is kept so each frame drags only
    // the new delta.
    var previousValue = 0

    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            val currentValue = valueAnimator.animatedValue as Int
            val currentPixels = (currentValue - previousValue).toFloat()
            // The drag is negative because moving content backwards by a page shows the next item;
            // with a width of 1080, a frame from 400 to 450 drags by -50.
            fakeDragBy(-currentPixels)
            previousValue = currentValue
        }
    })
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // A fake drag must begin before any fakeDragBy call, so it starts with the animation.
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            // Ending the fake drag lets the pager settle on the nearest page.
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}
