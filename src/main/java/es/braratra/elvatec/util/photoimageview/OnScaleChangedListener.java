package es.braratra.elvatec.util.photoimageview;

/**
 * Reports each incremental scale change together with the focal point it was applied around.
 */
public interface OnScaleChangedListener {
	/**
	 * Callback for when the scale changes
	 * @param scaleFactor the amount to scale by
	 * @param focusX the focal point X coordinate
	 * @param focusY the focal point Y coordinate
	 */
	void onScaleChange(float scaleFactor, float focusX, float focusY);
}
