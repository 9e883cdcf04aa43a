/*
 * Write-only body: callers fill it through the setters and Gson reads the private fields directly,
 * so no getters are needed.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password change of a signed-in user.
 */
public class UpdatePassRequestDTO {

    @SerializedName("oldPassword")
    private String oldPassword;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("newPasswordConfirm")
    private String newPasswordConfirm;

    /**
     * Any field left unset stays null, and with Gson's default settings a null field is left out
     * of the JSON.
     */
    @SerializedName("captchaResponse")
    private String captchaResponse;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNewPasswordConfirm(String newPasswordConfirm) {
        this.newPasswordConfirm = newPasswordConfirm;
    }

    public void setCaptchaResponse(String captchaResponse) {
        this.captchaResponse = captchaResponse;
    }
}
