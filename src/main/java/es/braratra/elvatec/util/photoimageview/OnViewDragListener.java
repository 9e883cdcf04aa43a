package es.braratra.elvatec.util.photoimageview;

/**
 * Receives drag deltas in view coordinates for the displayed photo.
 */
public interface OnViewDragListener {
	/**
	 * Callback for when the Photo is dragged.
	 * @param dx The change of the coordinates in the x-direction
	 * @param dy The change of the coordinates in the y-direction
	 */
	public void onDrag(float dx, float dy);
}
