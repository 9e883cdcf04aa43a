package es.braratra.elvatec.util.photoimageview;

import android.view.View;

/**
 * Unlike the photo tap listener, this reports coordinates in view pixels rather than as fractions
 * of the drawable, and it fires for every tap.
 */
public interface OnViewTapListener {
	/**
	 * A callback to receive where the user taps on the ImageView. You will receive a callback if the user taps anywhere on the view,
	 * tapping on 'whitespace' will not be ignored.
	 *
	 * @param view - View the user tapped.
	 * @param x - where the user tapped from the left of the View.
	 * @param y - where the user tapped from the top of the View.
	 */
	public void onViewTap(View view, float x, float y);
}
