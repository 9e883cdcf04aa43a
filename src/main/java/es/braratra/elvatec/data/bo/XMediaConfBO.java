package es.braratra.elvatec.data.bo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A media class setting of the store configuration: its type and the media classes it lists.
 */
public class XMediaConfBO {

    @SerializedName("type")
    private String type;

    @SerializedName("clazz")
    private List<Integer> clazz;

    public String getType() {
        return type;
    }

    public List<Integer> getClazz() {
        return clazz;
    }
}
