package es.braratra.elvatec.util.photoimageview;

import android.view.MotionEvent;

/**
 * The boolean result reports whether the fling was consumed.
 */
public interface OnSingleFlingListener {
	/**
	 * A callback to receive a onFling event.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
