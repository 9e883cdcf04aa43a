package es.braratra.elvatec.data.bo;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A payment web form of the punchout flow: the URL it posts to and its form fields.
 */
public class KCPWebFormBO {

    @SerializedName("action")
    private String action;

    @SerializedName("elements")
    private Map<String, String> elements;

    public String getAction() {
        return action;
    }

    public Map<String, String> getElements() {
        return elements;
    }
}
