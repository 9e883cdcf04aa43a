/*
 * Reports a tapped photo's type and position for tracking.
 */
package es.braratra.elvatec.ui.product.contract;

public interface ProductDetailImageAdapterNavigatoContract {

    void onPhotoTrackEventClick (String typePhoto, int position);
}
