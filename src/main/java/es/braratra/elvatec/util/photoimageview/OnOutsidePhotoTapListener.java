package es.braratra.elvatec.util.photoimageview;

import android.widget.ImageView;

/**
 * Complements the photo tap listener for taps that land outside the drawable's rect.
 */
public interface OnOutsidePhotoTapListener {
	/**
	 * A callback to receive when the Photo is tapped with a single tap outside the photo's rect. This will only be called when the
	 * photo's rect has not been tapped
	 *
	 * @param imageView - View the user tapped.
	 */
	public void onOutsidePhotoTap(ImageView imageView);
}
