/*
 * Converts search facet DTOs into FacetBO objects and flattens nested facet values into one list.
 * The list overload maps each facet. When that facet has child values and passes the category
 * check, it then appends the recursively mapped children right after it. The result is a
 * depth-first sequence of parents followed by their children. The check reads a boolean resource
 * on every call, and null input at either level gives null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.dto.object.FacetDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class FacetMapper {

    private static final String ROOT_CATEGORIES="rootCategories";


    public static FacetBO dtoToBO(FacetDTO facetDTO) {
        FacetBO facetBO = null;
        if (facetDTO != null) {
            facetBO = new FacetBO();
            facetBO.setCount(facetDTO.getCount());
            facetBO.setFilter(facetDTO.getFilter());
            facetBO.setIdentifier(facetDTO.getIdentifier());
            facetBO.setSequence(facetDTO.getSequence());
            facetBO.setValue(facetDTO.getValue());
            facetBO.setFacet(facetDTO.getFacet());
            facetBO.setSelected(facetDTO.isSelected());
        }
        return facetBO;
    }

    public static List<FacetBO> dtoToBO(List<FacetDTO> facetsDTO) {
        List<FacetBO> facetsBO = null;
        if (facetsDTO != null) {
            facetsBO = new ArrayList<>();
            for (FacetDTO facetDTO : facetsDTO) {
                facetsBO.add(dtoToBO(facetDTO));
                // With the resource flag on, a "color" facet holding three values yields one
                // entry, while a "rootCategories" facet holding three values yields four, with the
                // parent first.
                if(CollectionExtensions.isNotEmpty(facetDTO.getValues()) && mustFilterFacetsByThisCategory(facetDTO.getFacet())){
                    facetsBO.addAll(dtoToBO(facetDTO.getValues()));
                }
            }
        }
        return facetsBO;
    }

    /**
     * Returns true when the flag is off, or when the name equals ROOT_CATEGORIES exactly, since
     * equals is case-sensitive.
     */
    private static boolean mustFilterFacetsByThisCategory(String value){
        //Sí se tiene activado el filtro por categoría:
        //mostraremos solo la faceta ROOT_CATEGORIES
        //Sí NO se tiene activado el filtro por categoría: mostraremos todas.
        return !ResourceUtil.getBoolean(R.bool.filter_facets_by_root_categories_in_search) || ROOT_CATEGORIES.equals(value);
    }
}
