/*
 * Holds a captcha identifier and its value as mapped by Gson; getters and setters are its only
 * behavior.
 */
package es.braratra.elvatec.dataobject.captchable;

import com.google.gson.annotations.SerializedName;

public class CaptchableDTO {

    @SerializedName(value = "captchaId") private String mCaptchaId;
    /**
     * Gson reads this value from either the captchaValue or the imageData key, but always writes
     * it as captchaValue.
     */
    @SerializedName(value = "captchaValue", alternate = {"imageData"}) private String mCaptchaValue;

    public String getCaptchaId() {
        return mCaptchaId;
    }

    public void setCaptchaId(String mCaptchaId) {
        this.mCaptchaId = mCaptchaId;
    }

    public String getCaptchaValue() {
        return mCaptchaValue;
    }

    public void setCaptchaValue(String mCaptchaValue) {
        this.mCaptchaValue = mCaptchaValue;
    }
}
