package es.braratra.elvatec.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that turns a fling into the direction of the swipe: the fling's angle picks
 * the nearest of the four directions.
 */
public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction {
        up,
        down,
        left,
        right;

        /**
         * The direction of an angle in degrees, counted counter-clockwise from the right: 45 to
         * 135 is up, 135 to 225 left, 225 to 315 down, the rest right.
         */
        public static Direction fromAngle(double angle) {
            if (angle >= 45 && angle < 135) {
                return up;
            } else if (angle >= 135 && angle < 225) {
                return left;
            } else if (angle >= 225 && angle < 315) {
                return down;
            }
            return right;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        // Screen y grows downwards, so it is inverted to get the usual angle.
        double angle = Math.toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));
        if (angle < 0) {
            angle += 360;
        }
        return onSwipe(Direction.fromAngle(angle));
    }

    /**
     * Called for every swipe; returns whether it was consumed. Consumes nothing by default.
     */
    public boolean onSwipe(Direction direction) {
        return false;
    }
}
