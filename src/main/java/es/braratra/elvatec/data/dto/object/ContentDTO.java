/*
 * Holds one search result page: the total count, the returned documents, facets, suggestions and
 * tagging data.
 */
package es.braratra.elvatec.data.dto.object;

import java.util.List;

public class ContentDTO {

    private Integer numFound;

    private List<DocDTO> docs;

    private FacetsDTO facets;

    private List<SuggestionDTO> suggestions;

    private EbTaggingDTO ebTagging;

    public Integer getNumFound() {
        return numFound;
    }

    public void setNumFound(Integer numFound) {
        this.numFound = numFound;
    }

    public List<DocDTO> getDocs() {
        return docs;
    }

    public void setDocs(List<DocDTO> docs) {
        this.docs = docs;
    }

    public FacetsDTO getFacets() {
        return facets;
    }

    /**
     * Takes a plain list but stores it in a FacetsDTO. The first call creates one; later calls
     * clear and refill the same instance, so a FacetsDTO obtained earlier from getFacets sees the
     * new contents.
     */
    public void setFacets(List<FacetDTO> facets) {
        if (this.facets != null) {
            this.facets.clear();
        } else {
            this.facets = new FacetsDTO();
        }

        this.facets.addAll(facets);
    }

    public List<SuggestionDTO> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<SuggestionDTO> suggestions) {
        this.suggestions = suggestions;
    }

    public EbTaggingDTO getEbTagging() {
        return ebTagging;
    }

    public void setEbTagging(EbTaggingDTO ebTagging) {
        this.ebTagging = ebTagging;
    }
}
