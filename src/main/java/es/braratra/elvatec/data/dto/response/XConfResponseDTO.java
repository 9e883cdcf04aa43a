/*
 * Extends ArrayList so a top-level JSON array of XConfDTO entries decodes into one named type.
 */
package es.braratra.elvatec.data.dto.response;

import es.braratra.elvatec.data.dto.object.XConfDTO;

import java.util.ArrayList;

public class XConfResponseDTO extends ArrayList<XConfDTO> {
}
