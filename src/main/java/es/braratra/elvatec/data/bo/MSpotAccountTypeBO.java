package es.braratra.elvatec.data.bo;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.InputSelectorItem;

/**
 * A bank account type the user can pick for a refund, read from the account type spot: the name
 * shown and the code sent back.
 */
public class MSpotAccountTypeBO implements InputSelectorItem {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @Override
    public String getVisualName() {
        return name;
    }

    @Override
    public String getSendCode() {
        return code;
    }
}
