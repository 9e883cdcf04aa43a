/*
 * Request body that asks for a phone validation code. It maps the m-prefixed fields to the JSON
 * keys email, phone, functionality and type. The constructor sets all four, and each field then
 * has its own getter and setter.
 */
package es.braratra.elvatec.data.dto.request.chinese_phone_login;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.PhoneDTO;

/**
 * Parameters to send for getting phone validation code.
 */
public class ParametersForSendValidationPhoneCodeDTO {
    @SerializedName("email")
    private String mEmail;
    @SerializedName("phone")
    private PhoneDTO mPhone;
    @SerializedName("functionality")
    private String mFunctionality;
    /**
     * type is a primitive int, so it always has a value and always appears in the JSON. email,
     * phone and functionality may be null, and Gson leaves null fields out.
     */
    @SerializedName("type")
    private int mType;

    public ParametersForSendValidationPhoneCodeDTO(String email, PhoneDTO phone, String functionality, int type) {
        mEmail = email;
        mPhone = phone;
        mFunctionality = functionality;
        mType = type;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public PhoneDTO getPhone() {
        return mPhone;
    }

    public void setPhone(PhoneDTO phone) {
        mPhone = phone;
    }

    public String getFunctionality() {
        return mFunctionality;
    }

    public void setFunctionality(String functionality) {
        mFunctionality = functionality;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
