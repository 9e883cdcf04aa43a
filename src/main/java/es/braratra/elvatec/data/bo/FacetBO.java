/*
 * Search facet kept as a mutable bean: a facet name, an identifier and value, a filter, a count, a
 * sequence, a selected flag and a tagging URL. Equality and hashing use only identifier and value,
 * so facets act as map keys whatever their count or selection. Sorting uses only sequence, with
 * facets that have none placed first.
 */
package es.braratra.elvatec.data.bo;

import java.util.Objects;

/**
 * A search facet; facets are map keys, equal when identifier and value are equal.
 */
public class FacetBO implements Comparable<FacetBO> {

    private String facet;
    private String identifier;
    private String value;
    private String filter;
    private Integer count;
    private Float sequence;
    /**
     * Primitive boolean, so a facet reads as not selected until setSelected(true) is called.
     */
    private boolean selected;
    private String urlEbTagging;

    public String getFacet() {
        return facet;
    }

    public void setFacet(String facet) {
        this.facet = facet;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Float getSequence() {
        return sequence;
    }

    public void setSequence(Float sequence) {
        this.sequence = sequence;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUrlEbTagging() {
        return urlEbTagging;
    }

    public void setUrlEbTagging(String urlEbTagging) {
        this.urlEbTagging = urlEbTagging;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FacetBO)) {
            return false;
        }
        FacetBO facetBO = (FacetBO) o;
        // Facet, filter, count, sequence, selected and urlEbTagging play no part, so two facets
        // with the same identifier and value but different counts are equal.
        return Objects.equals(identifier, facetBO.identifier) && Objects.equals(value, facetBO.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals; changing identifier or value while the facet is a
        // HashMap key leaves it in the wrong bucket and lookups miss it.
        return Objects.hash(identifier, value);
    }

    /**
     * Facets sort by sequence, the same order the facet lists are built in; a facet without a
     * sequence goes first.
     */
    @Override
    public int compareTo(FacetBO other) {
        // Other must not be null: other.sequence is read directly. Facets with equal sequences
        // compare as 0 even when not equal, so a TreeSet or TreeMap would keep only one of them.
        if (sequence == null) {
            // Example: this null, other 2.0 gives -1, so the facet without a sequence sorts first;
            // both null gives 0.
            return other.sequence == null ? 0 : -1;
        }
        // Example: this 1.5, other null gives 1; 1.5 against 2.0 gives a negative value through
        // Float.compareTo.
        return other.sequence == null ? 1 : sequence.compareTo(other.sequence);
    }
}
