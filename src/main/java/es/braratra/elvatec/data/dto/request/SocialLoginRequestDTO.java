/*
 * Carries the body of a login that uses a social token or a phone code. No field has
 * @SerializedName, so each field's own name is its JSON key. Two constructors fill it. The short
 * one sets only socialToken, phone, code and socialType, and leaves the rest null or false. The
 * long one sets all thirteen fields. Most fields have getters and setters, but primaryAddress,
 * phone and code can only be set through the constructors and have no getter here.
 */
package es.braratra.elvatec.data.dto.request;

import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.PhoneDTO;

public class SocialLoginRequestDTO {

	String email;
	String password;

	String socialId;
	String socialToken;
	String socialType;
	String tailoringId;

	/**
	 * Boxed, so this field can hold null as well as true or false.
	 */
	Boolean migrationGuestUser;
	/**
	 * rememberMe is an Integer, so it stays null unless the long constructor or setRememberMe
	 * supplies it.
	 */
	Integer rememberMe;
	/**
	 * A primitive boolean, so an object built with the short constructor carries false here rather
	 * than null.
	 */
	boolean privacyPolicyAccepted;
	String newsletter;
	AddressDTO primaryAddress;
    PhoneDTO phone;
    String code;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getSocialToken() {
        return socialToken;
    }

    public void setSocialToken(String socialToken) {
        this.socialToken = socialToken;
    }

    public String getSocialType() {
        return socialType;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public String getTailoringId() {
        return tailoringId;
    }

    public void setTailoringId(String tailoringId) {
        this.tailoringId = tailoringId;
    }

    /**
     * Reads migrationGuestUser as false when it was never set, as with the short constructor.
     */
    public boolean isMigrationGuestUser() {
        return Boolean.TRUE.equals(migrationGuestUser);
    }

    public void setMigrationGuestUser(Boolean migrationGuestUser) {
        this.migrationGuestUser = migrationGuestUser;
    }

    public Integer getRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(Integer rememberMe) {
        this.rememberMe = rememberMe;
    }

    public boolean isPrivacyPolicyAccepted() {
        return privacyPolicyAccepted;
    }

    public void setPrivacyPolicyAccepted(boolean privacyPolicyAccepted) {
        this.privacyPolicyAccepted = privacyPolicyAccepted;
    }

    public String getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(String newsletter) {
        this.newsletter = newsletter;
    }

    /**
     * Sets the four fields needed for a token or phone-code login. email, password, newsletter and
     * the other references stay null.
     */
    public SocialLoginRequestDTO(String socialToken, PhoneDTO phone, String code, String socialType) {
        this.socialToken = socialToken;
        this.phone = phone;
        this.code = code;
        this.socialType = socialType;
    }

    /**
     * Copies every argument into the field of the same name, in declaration order. Nothing is
     * checked or defaulted.
     */
    public SocialLoginRequestDTO(String email, String password, String socialId, String socialToken, String socialType, String tailoringId, Boolean migrationGuestUser, Integer rememberMe, boolean privacyPolicyAccepted, String newsletter, AddressDTO primaryAddress, PhoneDTO phone, String code) {
        this.email = email;
        this.password = password;
        this.socialId = socialId;
        this.socialToken = socialToken;
        this.socialType = socialType;
        this.tailoringId = tailoringId;
        this.migrationGuestUser = migrationGuestUser;
        this.rememberMe = rememberMe;
        this.privacyPolicyAccepted = privacyPolicyAccepted;
        this.newsletter = newsletter;
        this.primaryAddress = primaryAddress;
        this.phone = phone;
        this.code = code;
    }
}
