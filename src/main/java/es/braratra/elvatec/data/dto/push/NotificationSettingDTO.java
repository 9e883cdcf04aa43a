/*
 * Holds three notification switches, for alerts, sounds and badges, as boxed Booleans; the class
 * is package-private.
 */
package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

class NotificationSettingDTO {

    /**
     * Each flag is null when the JSON omits it, a third state distinct from false, so callers must
     * not unbox the getters without a null check.
     */
    @SerializedName("isAlertEnabled")
    private Boolean mIsAlertEnabled;

    @SerializedName("isSoundEnabled")
    private Boolean mIsSoundEnabled;

    @SerializedName("isBadgeEnabled")
    private Boolean mIsBadgeEnabled;

    public Boolean getAlertEnabled() {
        return mIsAlertEnabled;
    }

    public void setAlertEnabled(Boolean isAlertEnabled) {
        mIsAlertEnabled = isAlertEnabled;
    }

    public Boolean getSoundEnabled() {
        return mIsSoundEnabled;
    }

    public void setSoundEnabled(Boolean isSoundEnabled) {
        mIsSoundEnabled = isSoundEnabled;
    }

    public Boolean getBadgeEnabled() {
        return mIsBadgeEnabled;
    }

    public void setBadgeEnabled(Boolean isBadgeEnabled) {
        mIsBadgeEnabled = isBadgeEnabled;
    }
}
