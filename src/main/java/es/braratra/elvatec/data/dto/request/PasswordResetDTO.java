/*
 * Request body for a password reset; each constructor fills only the fields its route needs, and
 * Gson serializes the annotated fields.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password reset with the code the user received, by email or by SMS.
 */
public class PasswordResetDTO {

    @SerializedName("code")
    private String code;

    @SerializedName("email")
    private String email;

    @SerializedName("phoneLogon")
    private String phoneLogon;

    @SerializedName("password")
    private String password;

    @SerializedName("passwordConfirm")
    private String passwordConfirm;

    @SerializedName("captchaResponse")
    private String captchaResponse;

    /**
     * Email route: both passwords come from the user together with the captcha answer, and
     * phoneLogon stays null.
     */
    public PasswordResetDTO(String code, String email, String password, String passwordConfirm, String captchaResponse) {
        this.code = code;
        this.email = email;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.captchaResponse = captchaResponse;
    }

    /**
     * Phone route, taking the code last: the single password fills passwordConfirm too, so the
     * pair always match. email and captchaResponse stay null.
     */
    public PasswordResetDTO(String phoneLogon, String password, String code) {
        this.phoneLogon = phoneLogon;
        this.password = password;
        this.passwordConfirm = password;
        this.code = code;
    }
}
