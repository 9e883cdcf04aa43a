package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * An attribute of a product (a tag, a filter value...); the name comes as text or as an object.
 */
public class AttributeDTO {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private Object name;

    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    @SerializedName("shortDescription")
    private String shortDescription;

    @SerializedName("ids")
    private Set<String> ids;

    public String getId() {
        return id;
    }

    public Object getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Set<String> getIds() {
        return ids;
    }
}
