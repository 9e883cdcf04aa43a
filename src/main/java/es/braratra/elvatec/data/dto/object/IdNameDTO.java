/*
 * Pairs an integer id with a name and exposes them as an item for input selectors.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * Generates a id-name entities list.
 *
 */
public class IdNameDTO implements InputSelectorItem{

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    /**
     * Returns this, so calls chain, as in new IdNameDTO().setId(1).setName("A").
     */
    public IdNameDTO setName(String name) {
        this.name = name;
        return this;
    }

    public IdNameDTO setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public String getVisualName() {
        return name;
    }

    /**
     * Joins the id and name with '#': id 7 and name "Red" give "7#Red", and a null id or name
     * appears as the text "null".
     */
    @Override
    public String getSendCode() {
        return id + "#" + name;
    }
}
