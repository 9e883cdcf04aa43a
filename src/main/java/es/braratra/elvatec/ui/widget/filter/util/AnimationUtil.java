package es.braratra.elvatec.ui.widget.filter.util;

import android.view.View;
import android.view.animation.Animation;

import es.braratra.elvatec.util.AnimationUtils;

public class AnimationUtil {

    public static final int DEFAULT_ANIMATION_TIME = 600;
    public static final int LONG_ANIMATION_TIME = 1500;
    public static final long SHORT_ANIMATION_TIME = 300;

    /**
     * Given a view and a boolean (false==rotate from 0 to 180deg / true==rotate from 180 to 360deg) it will generate the
     * rotate animation in the given view
     *
     * @param view    - to apply the animation
     * @param reverse False for rotating from 0 to 180deg, True for rotating from 180 to 360deg
     */
    public static void rotate(View view, Boolean reverse) {
        // Uses DEFAULT_ANIMATION_TIME, so the half turn takes 600 ms.
        rotate(view, reverse, DEFAULT_ANIMATION_TIME);
    }

    public static void rotate(View view, Boolean reverse, int duration) {
        Animation rotate;
        // Unboxing a null reverse throws NullPointerException here.
        if (!reverse) {
            //Rotate 180
            rotate = AnimationUtils.rotate(0.0f, 180.0f);
            rotate.setDuration(duration);
            view.startAnimation(rotate);

        } else {
            //Rotate 360
            rotate = AnimationUtils.rotate(180.0f, 360.0f);
            rotate.setDuration(duration);
            view.startAnimation(rotate);
        }
    }

    /**
     * The names are swapped: the third argument is passed as the end angle and the second as the
     * start, so rotate(v, 0f, 90f) turns from 0 to 90. Duration is fixed at SHORT_ANIMATION_TIME.
     */
    public static void rotate(View view, float toDegree, float fromDegree){
        Animation rotate = AnimationUtils.rotate(toDegree, fromDegree);
        rotate.setDuration(SHORT_ANIMATION_TIME);
        view.startAnimation(rotate);
    }
}
