/*
 * Holds one private OlapicMetadataDTO metadata reference with no accessors.
 */
package es.braratra.elvatec.ui.widget.olapic.data.bo;

import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicMetadataDTO;

public class OlapicBaseBO {

	private OlapicMetadataDTO metadata;
}
