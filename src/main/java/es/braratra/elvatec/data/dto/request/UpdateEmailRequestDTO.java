/*
 * Body for changing the account email, which sends the new address and the current password.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

public class UpdateEmailRequestDTO {

    @SerializedName("newEmail")
    private String newEmail;
    @SerializedName("newEmailConfirm")
    private String newEmailConfirm;
    @SerializedName("password")
    private String password;

    public UpdateEmailRequestDTO(String newEmail, String password) {
        this.newEmail = newEmail;
        // The confirmation field always repeats newEmail, so the two values in the JSON always
        // match.
        this.newEmailConfirm = newEmail;
        this.password = password;
    }
}
