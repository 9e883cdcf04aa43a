/*
 * Marker type for link payloads; LinkMapper picks the concrete mapper by runtime type.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

public interface ILinkDTO {
}
