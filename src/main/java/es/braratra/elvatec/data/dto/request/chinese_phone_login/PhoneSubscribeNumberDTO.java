/*
 * Pairs a country code with a subscriber number for phone login. Both are Strings, so a value such
 * as "0034" keeps its leading zeros.
 */
package es.braratra.elvatec.data.dto.request.chinese_phone_login;

import com.google.gson.annotations.SerializedName;

/**
 * Phone with country code and subscriber number.
 */
public class PhoneSubscribeNumberDTO {
    @SerializedName("countryCode")
    private String mCountryCode;
    /**
     * The JSON key comes from the annotation, subscriberNumber, not from the field name
     * mSbscriberNumber.
     */
    @SerializedName("subscriberNumber")
    private String mSbscriberNumber;

    public PhoneSubscribeNumberDTO(String countryCode, String subscriberNumber) {
        mCountryCode = countryCode;
        mSbscriberNumber = subscriberNumber;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getSubscriberNumber() {
        return mSbscriberNumber;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        mSbscriberNumber = subscriberNumber;
    }
}
