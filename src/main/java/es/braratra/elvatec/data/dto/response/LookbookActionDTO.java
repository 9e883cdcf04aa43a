/*
 * Pairs an action name string with its LookbookActionArgumentsDTO; Gson fills both from the
 * "action" and "arguments" keys, and neither has a setter.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

public class LookbookActionDTO {

    @SerializedName("action")
    private String action;

    @SerializedName("arguments")
    private LookbookActionArgumentsDTO arguments;

    public String getAction() {
        return action;
    }

    public LookbookActionArgumentsDTO getArguments() {
        return arguments;
    }

}
