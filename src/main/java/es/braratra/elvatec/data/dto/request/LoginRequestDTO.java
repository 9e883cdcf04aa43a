package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.PhoneDTO;

/**
 * Body of the login and password recovery calls. The logon goes as email or as phone logon,
 * depending on which of them it is.
 */
public class LoginRequestDTO {

    @SerializedName("email")
    private String email;

    @SerializedName("phoneLogon")
    private String phoneLogon;

    @SerializedName("password")
    private String password;

    @SerializedName("phone")
    private PhoneDTO phone;

    @SerializedName("smsCode")
    private String smsCode;

    @SerializedName("captcha")
    private String captcha;

    @SerializedName("type")
    private String type;

    @SerializedName("rememberMe")
    private Integer rememberMe;

    public LoginRequestDTO(String logon, String password, boolean isMailLogin, int rememberMe) {
        if (isMailLogin) {
            this.email = logon;
        } else {
            this.phoneLogon = logon;
        }
        this.password = password;
        this.rememberMe = rememberMe;
    }

    /**
     * Login with the code received by SMS on the given phone.
     */
    public LoginRequestDTO(String phoneLogon, String password, PhoneDTO phone, String smsCode, int rememberMe) {
        this.phoneLogon = phoneLogon;
        this.password = password;
        this.phone = phone;
        this.smsCode = smsCode;
        this.rememberMe = rememberMe;
    }

    public LoginRequestDTO(String email, String type) {
        this.email = email;
        this.type = type;
    }

    public LoginRequestDTO(String email, String captcha, String type) {
        this.email = email;
        this.captcha = captcha;
        this.type = type;
    }
}
