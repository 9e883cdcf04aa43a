package es.braratra.elvatec.data.dto.object;

import java.util.ArrayList;

/**
 * Information about all available facets retrieved from the backend for a specific category.
 *
 */
public class FacetsDTO extends ArrayList<FacetDTO> {
}
