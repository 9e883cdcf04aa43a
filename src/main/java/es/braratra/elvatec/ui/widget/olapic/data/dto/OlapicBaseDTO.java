/*
 * Holds a single metadata object and exposes no accessor for it.
 */
package es.braratra.elvatec.ui.widget.olapic.data.dto;

public class OlapicBaseDTO {

    private OlapicMetadataDTO metadata;

}
