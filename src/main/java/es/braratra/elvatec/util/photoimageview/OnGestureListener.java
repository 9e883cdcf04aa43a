/*
 * Package-private contract for reporting drag offsets, flings with velocity, and scale changes
 * around a focus point.
 */
package es.braratra.elvatec.util.photoimageview;

interface OnGestureListener {
	public void onDrag(float dx, float dy);

	public void onFling(float startX, float startY, float velocityX, float velocityY);

	public void onScale(float scaleFactor, float focusX, float focusY);
}
