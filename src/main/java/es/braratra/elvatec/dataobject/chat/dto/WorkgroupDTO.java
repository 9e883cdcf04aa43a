/*
 * Holds one workgroup's settings as read by Gson from JSON: identity, language, business, a weekly
 * schedule, two status flags and the texts shown for each chat event. WorkgroupMapper reads every
 * getter to build a WorkgroupBO, so a field added here reaches the business object only if the
 * mapper copies it too. Each setter stores its argument unchanged.
 */
package es.braratra.elvatec.dataobject.chat.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkgroupDTO {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    /**
     * Boxed, so it stays null when the key is absent rather than defaulting to zero.
     */
    @SerializedName("languageId")
    private Integer mLanguageId;

    @SerializedName("business")
    private String mBusiness;

    /**
     * Order matters: WeeklyScheduleMapper keys each entry by its position in this list, so the
     * first element becomes the schedule for the day that index 0 maps to. It stays null when the
     * key is absent, which the mapper turns into an empty map.
     */
    @SerializedName("weeklySchedule")
    private List<WeeklyScheduleDTO> mWeeklyScheduleDTO = null;

    /**
     * Boxed like mIsClosed; both stay null when their key is absent.
     */
    @SerializedName("isOutOfService")
    private Boolean mIsOutOfService;

    @SerializedName("isClosed")
    private Boolean mIsClosed;

    /**
     * This and the following message fields are plain strings copied as is into WorkgroupBO; any
     * one missing from the JSON is null.
     */
    @SerializedName("welcomeMessage")
    private String mWelcomeMessage;

    @SerializedName("holdMessage")
    private String mHoldMessage;

    @SerializedName("idleMessage")
    private String mIdleMessage;

    @SerializedName("destroyMessage")
    private String mDestroyMessage;

    @SerializedName("disabledMessage")
    private String mDisabledMessage;

    @SerializedName("contactCloseMessage")
    private String mContactCloseMessage;

    @SerializedName("userCloseMessage")
    private String mUserCloseMessage;

    @SerializedName("outOfServiceMessage")
    private String mOutOfServiceMessage;

    @SerializedName("outOfScheduleMessage")
    private String mOutOfScheduleMessage;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Integer getLanguageId() {
        return mLanguageId;
    }

    public void setLanguageId(Integer languageId) {
        mLanguageId = languageId;
    }

    public String getBusiness() {
        return mBusiness;
    }

    public void setBusiness(String business) {
        mBusiness = business;
    }

    public List<WeeklyScheduleDTO> getWeeklyScheduleDTO() {
        return mWeeklyScheduleDTO;
    }

    public void setWeeklyScheduleDTO(List<WeeklyScheduleDTO> weeklyScheduleDTO) {
        mWeeklyScheduleDTO = weeklyScheduleDTO;
    }

    /**
     * Returns the boxed value as stored, so a caller that unboxes it, as in if
     * (dto.isOutOfService()), gets a NullPointerException when the key was missing.
     */
    public Boolean isOutOfService() {
        return mIsOutOfService;
    }

    public void setIsOutOfService(Boolean isOutOfService) {
        mIsOutOfService = isOutOfService;
    }

    /**
     * Same null rule as isOutOfService: check for null before unboxing.
     */
    public Boolean isClosed() {
        return mIsClosed;
    }

    public void setIsClosed(Boolean isClosed) {
        mIsClosed = isClosed;
    }

    public String getWelcomeMessage() {
        return mWelcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        mWelcomeMessage = welcomeMessage;
    }

    public String getHoldMessage() {
        return mHoldMessage;
    }

    public void setHoldMessage(String holdMessage) {
        mHoldMessage = holdMessage;
    }

    public String getIdleMessage() {
        return mIdleMessage;
    }

    public void setIdleMessage(String idleMessage) {
        mIdleMessage = idleMessage;
    }

    public String getDestroyMessage() {
        return mDestroyMessage;
    }

    public void setDestroyMessage(String destroyMessage) {
        mDestroyMessage = destroyMessage;
    }

    public String getDisabledMessage() {
        return mDisabledMessage;
    }

    public void setDisabledMessage(String disabledMessage) {
        mDisabledMessage = disabledMessage;
    }

    public String getContactCloseMessage() {
        return mContactCloseMessage;
    }

    public void setContactCloseMessage(String contactCloseMessage) {
        mContactCloseMessage = contactCloseMessage;
    }

    public String getUserCloseMessage() {
        return mUserCloseMessage;
    }

    public void setUserCloseMessage(String userCloseMessage) {
        mUserCloseMessage = userCloseMessage;
    }

    public String getOutOfServiceMessage() {
        return mOutOfServiceMessage;
    }

    public void setOutOfServiceMessage(String outOfServiceMessage) {
        mOutOfServiceMessage = outOfServiceMessage;
    }

    public String getOutOfScheduleMessage() {
        return mOutOfScheduleMessage;
    }

    public void setOutOfScheduleMessage(String outOfScheduleMessage) {
        mOutOfScheduleMessage = outOfScheduleMessage;
    }
}
