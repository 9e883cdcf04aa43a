/*
 * Holds one chat workgroup's configuration: its identity, its language, the per-day opening slots,
 * two status flags and the texts shown at different points of a chat. An instance comes from the
 * public constructor, from the Builder, or from a Parcel. WorkGroupConfigurationBO chooses one
 * instance by language and reads its schedule and messages. writeToParcel and the Parcel
 * constructor must list the fields in the same order, because a Parcel is read back strictly in
 * sequence.
 */
package es.braratra.elvatec.dataobject.chat.bo.workgroup_config;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.util.Booleans;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class WorkgroupBO implements Parcelable {

    private String mId;
    private String mName;
    /**
     * WorkGroupConfigurationBO compares this Integer with its Long selected language id through
     * their string forms.
     */
    private Integer mLanguageId;
    private String mBusiness;
    /**
     * Keys are Calendar.DAY_OF_WEEK numbers (1 is Sunday, 7 is Saturday), and each value holds
     * that day's slots.
     */
    private Map<Integer, WeeklySchedule> mWeeklySchedule;
    /**
     * The two flags are boxed, so a setter or the Builder can leave them null. After a Parcel
     * round trip they are never null.
     */
    private Boolean mIsOutOfService;
    private Boolean mIsClosed;
    private String mWelcomeMessage;
    private String mHoldMessage;
    private String mIdleMessage;
    private String mDestroyMessage;
    private String mDisabledMessage;
    private String mContactCloseMessage;
    private String mUserCloseMessage;
    private String mOutOfServiceMessage;
    private String mOutOfScheduleMessage;

    /**
     * Starts with an empty map, so schedule lookups find nothing instead of meeting null; all
     * other fields stay null.
     */
    public WorkgroupBO(){
        mWeeklySchedule = new HashMap<>();
    }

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

    public Map<Integer, WeeklySchedule> getWeeklySchedule() {
        return mWeeklySchedule;
    }

    public void setWeeklySchedule(Map<Integer, WeeklySchedule> weeklySchedule) {
        mWeeklySchedule = weeklySchedule;
    }

    /**
     * Returns a Boolean that may be null; unboxing a null into a boolean throws
     * NullPointerException.
     */
    public Boolean isOutOfService() {
        return mIsOutOfService;
    }

    public void setIsOutOfService(Boolean isOutOfService) {
        mIsOutOfService = isOutOfService;
    }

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

    /**
     * This is the text that WorkGroupConfigurationBO.getErrorMessage returns.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        // writeValue is used instead of writeInt so that a null language id can be written and
        // read back as null.
        dest.writeValue(this.mLanguageId);
        dest.writeString(this.mBusiness);
        // writeMap writes each Integer key and WeeklySchedule value as typed values, which is what
        // lets the Parcel constructor rebuild them.
        dest.writeMap(this.mWeeklySchedule);
        // Each flag takes one byte, 1 for true and 0 otherwise, based on what Booleans.toPrimitive
        // returns.
        dest.writeByte(Booleans.toPrimitive(this.mIsOutOfService) ? (byte) 1 : (byte) 0);
        dest.writeByte(Booleans.toPrimitive(this.mIsClosed) ? (byte) 1 : (byte) 0);
        dest.writeString(this.mWelcomeMessage);
        dest.writeString(this.mHoldMessage);
        dest.writeString(this.mIdleMessage);
        dest.writeString(this.mDestroyMessage);
        dest.writeString(this.mDisabledMessage);
        dest.writeString(this.mContactCloseMessage);
        dest.writeString(this.mUserCloseMessage);
        dest.writeString(this.mOutOfServiceMessage);
        dest.writeString(this.mOutOfScheduleMessage);
    }

    protected WorkgroupBO(Parcel in) {
        this.mId = in.readString();
        this.mName = in.readString();
        this.mLanguageId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mBusiness = in.readString();
        // A fresh HashMap is filled by readMap. The WeeklySchedule class loader lets it find that
        // class's CREATOR for each value.
        this.mWeeklySchedule = new HashMap<>();
        in.readMap(this.mWeeklySchedule, WeeklySchedule.class.getClassLoader());
        // Only byte 1 reads back as true; any other byte gives false, so a flag that was null
        // before parcelling arrives as a non-null Boolean.
        this.mIsOutOfService = in.readByte() == 1;
        this.mIsClosed = in.readByte() == 1;
        this.mWelcomeMessage = in.readString();
        this.mHoldMessage = in.readString();
        this.mIdleMessage = in.readString();
        this.mDestroyMessage = in.readString();
        this.mDisabledMessage = in.readString();
        this.mContactCloseMessage = in.readString();
        this.mUserCloseMessage = in.readString();
        this.mOutOfServiceMessage = in.readString();
        this.mOutOfScheduleMessage = in.readString();
    }

    public static final Creator<WorkgroupBO> CREATOR = new Creator<WorkgroupBO>() {
        @Override
        public WorkgroupBO createFromParcel(Parcel source) {
            return new WorkgroupBO(source);
        }

        @Override
        public WorkgroupBO[] newArray(int size) {
            return new WorkgroupBO[size];
        }
    };

    /**
     * Copies the builder's values through the setters. Unlike the public constructor, this leaves
     * the schedule map null unless withWeeklySchedule was called; WorkGroupConfigurationBO
     * tolerates that through its null checks.
     */
    private WorkgroupBO(Builder builder) {
        setId(builder.mId);
        setName(builder.mName);
        setLanguageId(builder.mLanguageId);
        setBusiness(builder.mBusiness);
        setWeeklySchedule(builder.mWeeklySchedule);
        setIsOutOfService(builder.mIsOutOfService);
        setIsClosed(builder.mIsClosed);
        setWelcomeMessage(builder.mWelcomeMessage);
        setHoldMessage(builder.mHoldMessage);
        setIdleMessage(builder.mIdleMessage);
        setDestroyMessage(builder.mDestroyMessage);
        setDisabledMessage(builder.mDisabledMessage);
        setContactCloseMessage(builder.mContactCloseMessage);
        setUserCloseMessage(builder.mUserCloseMessage);
        setOutOfServiceMessage(builder.mOutOfServiceMessage);
        setOutOfScheduleMessage(builder.mOutOfScheduleMessage);
    }

    /**
     * Assigns every field directly, without going through the setters, in the order the parameters
     * are listed.
     */
    private WorkgroupBO(String id, String name, Integer languageId, String business,
                        Map<Integer, WeeklySchedule> weeklySchedule, Boolean isOutOfService, Boolean isClosed,
                        String welcomeMessage, String holdMessage, String idleMessage, String destroyMessage,
                        String disabledMessage, String contactCloseMessage, String userCloseMessage,
                        String outOfServiceMessage, String outOfScheduleMessage) {
        mId = id;
        mName = name;
        mLanguageId = languageId;
        mBusiness = business;
        mWeeklySchedule = weeklySchedule;
        mIsOutOfService = isOutOfService;
        mIsClosed = isClosed;
        mWelcomeMessage = welcomeMessage;
        mHoldMessage = holdMessage;
        mIdleMessage = idleMessage;
        mDestroyMessage = destroyMessage;
        mDisabledMessage = disabledMessage;
        mContactCloseMessage = contactCloseMessage;
        mUserCloseMessage = userCloseMessage;
        mOutOfServiceMessage = outOfServiceMessage;
        mOutOfScheduleMessage = outOfScheduleMessage;
    }


    /**
     * Each with-method stores one value and returns this same builder, so calls can be chained
     * before build.
     */
    public static final class Builder {
        private String mId;
        private String mName;
        private Integer mLanguageId;
        private String mBusiness;
        private Map<Integer, WeeklySchedule> mWeeklySchedule;
        private Boolean mIsOutOfService;
        private Boolean mIsClosed;
        private String mWelcomeMessage;
        private String mHoldMessage;
        private String mIdleMessage;
        private String mDestroyMessage;
        private String mDisabledMessage;
        private String mContactCloseMessage;
        private String mUserCloseMessage;
        private String mOutOfServiceMessage;
        private String mOutOfScheduleMessage;

        public Builder(){
        }

        public Builder withId(String val) {
            mId = val;
            return this;
        }

        public Builder withName(String val) {
            mName = val;
            return this;
        }

        public Builder withLanguageId(Integer val) {
            mLanguageId = val;
            return this;
        }

        public Builder withBusiness(String val) {
            mBusiness = val;
            return this;
        }

        /**
         * Stores the map reference without copying it, so every WorkgroupBO built from this
         * builder shares the same map as the caller.
         */
        public Builder withWeeklySchedule(Map<Integer, WeeklySchedule> val) {
            mWeeklySchedule = val;
            return this;
        }

        public Builder withIsOutOfService(Boolean val) {
            mIsOutOfService = val;
            return this;
        }

        public Builder withIsClosed(Boolean val) {
            mIsClosed = val;
            return this;
        }

        public Builder withWelcomeMessage(String val) {
            mWelcomeMessage = val;
            return this;
        }

        public Builder withHoldMessage(String val) {
            mHoldMessage = val;
            return this;
        }

        public Builder withIdleMessage(String val) {
            mIdleMessage = val;
            return this;
        }

        public Builder withDestroyMessage(String val) {
            mDestroyMessage = val;
            return this;
        }

        public Builder withDisabledMessage(String val) {
            mDisabledMessage = val;
            return this;
        }

        public Builder withContactCloseMessage(String val) {
            mContactCloseMessage = val;
            return this;
        }

        public Builder withUserCloseMessage(String val) {
            mUserCloseMessage = val;
            return this;
        }

        public Builder withOutOfServiceMessage(String val) {
            mOutOfServiceMessage = val;
            return this;
        }

        public Builder withOutOfScheduleMessage(String val) {
            mOutOfScheduleMessage = val;
            return this;
        }

        /**
         * Each call creates a new WorkgroupBO from the builder's current values; any field never
         * set stays null, including the schedule map.
         */
        public WorkgroupBO build() {
            return new WorkgroupBO(this);
        }
    }

    /**
     * Shared default built with every field null, including the schedule map and both flags.
     */
    public static final WorkgroupBO EMPTY_WORKGROUP = new Builder().build();
}
