/*
 * Builds the sign-up body through chained setters, for example new
 * RegisterRequestDTO().setEmail(a).setEmailConfirm(a).setPassword(p), and Gson writes the fields
 * under the annotated names. Getters exist only for the email, the privacy consent, the newsletter
 * choice and the primary address. No setter compares a value with its confirmation field, so
 * callers must make sure they match.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.PhoneDTO;

/**
 * Body of the sign-up call; setters return this for chaining.
 */
public class RegisterRequestDTO {

    @SerializedName("email")
    private String email;

    @SerializedName("emailConfirm")
    private String emailConfirm;

    @SerializedName("password")
    private String password;

    @SerializedName("passwordConfirm")
    private String passwordConfirm;

    @SerializedName("phoneLogon")
    private String phoneLogon;

    @SerializedName("phoneLogonConfirm")
    private String phoneLogonConfirm;

    @SerializedName("smsCode")
    private String smsCode;

    /**
     * A primitive boolean, so it defaults to false and is always serialized, unlike the fields
     * that can be null.
     */
    @SerializedName("privacyPolicyAccepted")
    private boolean privacyPolicyAccepted;

    /**
     * The newsletter choice is sent as a string, not as a boolean.
     */
    @SerializedName("newsLetter")
    private String newsLetter;

    @SerializedName("primaryAddress")
    private AddressDTO primaryAddress;

    /**
     * The Java name phoneDTO is sent under the JSON key phone.
     */
    @SerializedName("phone")
    private PhoneDTO phoneDTO;

    public String getEmail() {
        return email;
    }

    /**
     * Every setter returns this, so setters can be chained in any order; if a field is set twice,
     * the last call wins.
     */
    public RegisterRequestDTO setEmail(String email) {
        this.email = email;
        return this;
    }

    public RegisterRequestDTO setEmailConfirm(String emailConfirm) {
        this.emailConfirm = emailConfirm;
        return this;
    }

    public RegisterRequestDTO setPassword(String password) {
        this.password = password;
        return this;
    }

    public RegisterRequestDTO setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
        return this;
    }

    public RegisterRequestDTO setPhoneLogon(String phoneLogon) {
        this.phoneLogon = phoneLogon;
        return this;
    }

    public RegisterRequestDTO setPhoneLogonConfirm(String phoneLogonConfirm) {
        this.phoneLogonConfirm = phoneLogonConfirm;
        return this;
    }

    public RegisterRequestDTO setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    /**
     * Although named get rather than is, it returns the primitive value, which is false when never
     * set.
     */
    public boolean getPrivacyPolicyAccepted() {
        return privacyPolicyAccepted;
    }

    public RegisterRequestDTO setPrivacyPolicyAccepted(boolean privacyPolicyAccepted) {
        this.privacyPolicyAccepted = privacyPolicyAccepted;
        return this;
    }

    public String getNewsLetter() {
        return newsLetter;
    }

    public RegisterRequestDTO setNewsLetter(String newsLetter) {
        this.newsLetter = newsLetter;
        return this;
    }

    public AddressDTO getPrimaryAddress() {
        return primaryAddress;
    }

    public RegisterRequestDTO setPrimaryAddress(AddressDTO primaryAddress) {
        this.primaryAddress = primaryAddress;
        return this;
    }

    public RegisterRequestDTO setPhoneDTO(PhoneDTO phoneDTO) {
        this.phoneDTO = phoneDTO;
        return this;
    }
}
