/*
 * Holds the chat workgroups together with the selected language id, and answers questions for that
 * language: whether chat is open right now, the open slot for a given day, and the texts to show.
 * Every query first goes through getWorkgroupMatchingLanguage, which picks the workgroup whose
 * language matches and otherwise falls back to the first one. Schedules are maps keyed by
 * Calendar.DAY_OF_WEEK numbers, and their times are "HHmmss" strings read with
 * ChatOpenHour.DATE_FORMAT.
 */
package es.braratra.elvatec.dataobject.chat.bo.workgroup_config;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.dataobject.utils.DateCommons;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class WorkGroupConfigurationBO implements Parcelable {

    private List<WorkgroupBO> mWorkgroup;
    /**
     * Kept as a Long while WorkgroupBO stores an Integer, which is why matchSelectedLanguage
     * compares the two by their string forms.
     */
    private Long selectedLanguageId;

    public WorkGroupConfigurationBO() {
        mWorkgroup = new ArrayList<>();
    }

    public List<WorkgroupBO> getWorkgroup() {
        return mWorkgroup;
    }

    public void setWorkgroups(List<WorkgroupBO> workgroup) {
        mWorkgroup = workgroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.mWorkgroup);
        // writeValue allows a null id; this order (list, then id) must match the Parcel
        // constructor.
        dest.writeValue(this.selectedLanguageId);
    }

    protected WorkGroupConfigurationBO(Parcel in) {
        this.mWorkgroup = new ArrayList<>();
        in.readList(this.mWorkgroup, WorkgroupBO.class.getClassLoader());
        // readValue gives back null when null was written, so the id can still be null after a
        // round trip.
        this.selectedLanguageId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<WorkGroupConfigurationBO> CREATOR = new Creator<WorkGroupConfigurationBO>() {
        @Override
        public WorkGroupConfigurationBO createFromParcel(Parcel source) {
            return new WorkGroupConfigurationBO(source);
        }

        @Override
        public WorkGroupConfigurationBO[] newArray(int size) {
            return new WorkGroupConfigurationBO[size];
        }
    };

    @Nonnull
    public Long getSelectedLanguageId() {
        return selectedLanguageId;
    }

    public void setSelectedLanguageId(@Nonnull Long selectedLanguageId) {
        this.selectedLanguageId = selectedLanguageId;
    }

    /**
     * Returns true when any of today's slots is current. It returns false when there are no
     * workgroups, when the chosen workgroup has no schedule map, when today has no entry, or when
     * today's list of slots is empty.
     */
    public boolean isChatOnline() {
        if (CollectionExtensions.isNotEmpty(getWorkgroup()) && getWorkgroupMatchingLanguage() != null) {
            Map<Integer, WeeklySchedule> weeklySchedule = getWorkgroupMatchingLanguage().getWeeklySchedule();
            Calendar calendar = Calendar.getInstance();
            // Calendar.getInstance uses the default time zone, and DAY_OF_WEEK runs from SUNDAY=1
            // to SATURDAY=7. The schedule map must use the same numbering: on a Monday this is 2,
            // so the key looked up is 2.
            int currentDay = calendar.get(Calendar.DAY_OF_WEEK);

            if (weeklySchedule != null) {
                WeeklySchedule schedule = weeklySchedule.get(currentDay);
                if (hasValidOpenHour(schedule)) {
                    boolean isOnline = false;
                    List<ChatOpenHour> chatOpenHours = schedule.getChatOpenHour();
                    int i = 0;

                    // The loop stops at the first slot for which isRangeCurrent returns true. For
                    // example, with two slots where only the second is current, the second pass
                    // sets isOnline, i becomes 2, and the loop exits.
                    while (i < chatOpenHours.size() && !isOnline) {
                        ChatOpenHour chatOpenHour = chatOpenHours.get(i);
                        // Check the current hour against the fromTime and toTime range
                        isOnline = DateCommons.isRangeCurrent(chatOpenHour.getFromTime(), chatOpenHour.getToTime(), ChatOpenHour.DATE_FORMAT);
                        i++;
                    }
                    return isOnline;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first workgroup whose language matches. If none matches, it returns the first
     * element of a non-empty list, and null only when the list fails isNotEmpty. For example, with
     * languages [3, 7], a selected id of 7 picks the second workgroup, and a selected id of 9
     * picks the first (language 3).
     */
    public WorkgroupBO getWorkgroupMatchingLanguage() {
        List<WorkgroupBO> workgroupBOList = getWorkgroup();
        WorkgroupBO workgroupMatch = null;
        if (CollectionExtensions.isNotEmpty(workgroupBOList)) {
            for (WorkgroupBO workgroupBO : workgroupBOList) {
                if (matchSelectedLanguage(workgroupBO)) {
                    workgroupMatch = workgroupBO;
                    break;
                }
            }

            if (workgroupMatch == null) {
                return workgroupBOList.get(0);
            }
        }
        return workgroupMatch;
    }

    private boolean matchSelectedLanguage(WorkgroupBO workgroupBO) {
        // Integer.equals(Long) is false even for equal numbers, so 7 and 7L are matched through
        // "7".equals("7"). A null workgroup or a null id on either side never matches.
        return workgroupBO != null && workgroupBO.getLanguageId() != null && selectedLanguageId != null && workgroupBO.getLanguageId().toString().equals(selectedLanguageId.toString());
    }

    /**
     * The day argument uses the same Calendar.DAY_OF_WEEK keys as the schedule map. The result is
     * the shared EMPTY_HOUR whenever no workgroup, map, day entry or slot exists.
     */
    @Nonnull
    public ChatOpenHour getScheduleGivenAday(int day) {
        ChatOpenHour chatOpenHour = ChatOpenHour.EMPTY_HOUR;
        if (CollectionExtensions.isNotEmpty(getWorkgroup()) && getWorkgroupMatchingLanguage() != null) {
            Map<Integer, WeeklySchedule> schedules = getWorkgroupMatchingLanguage().getWeeklySchedule();
            if (hasValidSchedule(schedules)) {
                WeeklySchedule schedule = schedules.get(day);
                if (hasValidOpenHour(schedule)) {
                    // Several slots are collapsed into a single new ChatOpenHour rather than one
                    // stored slot being returned.
                    chatOpenHour = setChatOpenHours(schedule);
                }
            }
        }
        return chatOpenHour;
    }

    // Builds a new open hour from the latest fromTime and the earliest toTime of the day
    private ChatOpenHour setChatOpenHours(@Nonnull WeeklySchedule schedule) {
        List<ChatOpenHour> chatOpenHours = schedule.getChatOpenHour();
        // A new instance, so the stored slots keep their own hours.
        ChatOpenHour picked = new ChatOpenHour();
        // hasValidOpenHour has already made sure the list is non-empty, so get(0) is in range.
        // Every slot must have non-null times for compareTo to work.
        String earlier = chatOpenHours.get(0).getFromTime();
        String latest = chatOpenHours.get(0).getToTime();
        // Example: slots 090000-140000 and 100000-180000 give fromTime 100000 (the later start)
        // and toTime 140000 (the earlier end), which is the span shared by both slots.
        for (ChatOpenHour chatOpenHour : chatOpenHours) {
            if (earlier.compareTo(chatOpenHour.getFromTime()) < 0) {
                earlier = chatOpenHour.getFromTime();
            }
            if (latest.compareTo(chatOpenHour.getToTime()) > 0) {
                latest = chatOpenHour.getToTime();
            }
        }
        picked.setToTime(latest);
        picked.setFromTime(earlier);
        return picked;
    }

    /**
     * False when the schedule is null or its list of slots is empty; isChatOnline and
     * getScheduleGivenAday both rely on this before reading the slots.
     */
    private boolean hasValidOpenHour(WeeklySchedule weeklySchedule) {
        return weeklySchedule != null && CollectionExtensions.isNotEmpty(weeklySchedule.getChatOpenHour());
    }

    /**
     * Only getScheduleGivenAday uses this check. isChatOnline checks for null alone, and with an
     * empty map its lookup just returns null.
     */
    private boolean hasValidSchedule(Map<Integer, WeeklySchedule> schedules) {
        return schedules != null && !schedules.isEmpty();
    }

    public String getWelcomeMessage() {
        // Each call to getWorkgroupMatchingLanguage rescans the list. The result is "" only when
        // no workgroup is resolved; otherwise it is the workgroup's own field, which can itself be
        // null. The other message getters follow the same pattern.
        return getWorkgroupMatchingLanguage() != null ? getWorkgroupMatchingLanguage().getWelcomeMessage() : "";
    }

    public String getErrorMessage() {
        // The error text is the workgroup's destroy message.
        return getWorkgroupMatchingLanguage() != null ? getWorkgroupMatchingLanguage().getDestroyMessage() : "";
    }

    public String getOutOfServiceMessage() {
        return getWorkgroupMatchingLanguage() != null ? getWorkgroupMatchingLanguage().getOutOfServiceMessage() : "";
    }

    public String getOutOfScheduleMessage() {
        return getWorkgroupMatchingLanguage() != null ? getWorkgroupMatchingLanguage().getOutOfScheduleMessage() : "";
    }

    /**
     * Shared default with an empty workgroup list and a null language id, so isChatOnline returns
     * false for it.
     */
    public static WorkGroupConfigurationBO EMPTY_WORKGROUP_CONFIG = new WorkGroupConfigurationBO();
}
