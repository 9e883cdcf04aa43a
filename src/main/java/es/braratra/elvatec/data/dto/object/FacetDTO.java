/*
 * Models a search facet as a tree: each FacetDTO holds scalar fields plus a values list of further
 * FacetDTO objects, read from JSON through Gson and changeable through setters. A facet and its
 * child values share the same type, so the tree can be walked by calling getValues at each level
 * until a null or empty list.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A search facet; its child values come nested in values.
 */
public class FacetDTO {

    @SerializedName("facet")
    private String facet;

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("value")
    private String value;

    @SerializedName("filter")
    private String filter;

    /**
     * Boxed, so a facet sent without a count reads as null.
     */
    @SerializedName("count")
    private Integer count;

    /**
     * Float, so a sequence can hold fractional positions; null when absent.
     */
    @SerializedName("sequence")
    private Float sequence;

    /**
     * Primitive: a missing key leaves it false.
     */
    @SerializedName("selected")
    private boolean selected;

    /**
     * Same type as the parent, so how deep the nesting goes is set only by the JSON.
     */
    @SerializedName("values")
    private List<FacetDTO> values;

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

    public List<FacetDTO> getValues() {
        return values;
    }

    public void setValues(List<FacetDTO> values) {
        this.values = values;
    }
}
