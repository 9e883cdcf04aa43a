/*
 * Picks the CMS widgets to show for a language and country at the current moment.
 * fillActivateWidgets scans the segments once: it keeps the first segment with empty criteria as a
 * fallback and stops at the first other segment whose country, language and date rules match. The
 * chosen segment's widgets, or slice wrappers built from its slices, go into a list that is
 * rebuilt on each call. Date checks read the device clock and default time zone through Calendar.
 * Repeating dates other than weekly are turned into a time-of-day window on today's date before
 * the same range test is applied.
 */
package es.braratra.elvatec.inditexcms.repository;

import es.braratra.elvatec.inditexcms.entities.bo.CMSContentBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCriteriaBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDataBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDateBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSSegmentBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSSliceBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetSliceBO;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public class WidgetMaker {
    private static final String REPEAT_RANGE_DAILY = "daily";
    private static final String REPEAT_RANGE_WEEKLY = "weekly";
    private static final String REPEAT_RANGE_MONTHLY = "monthly";
    private static final String REPEAT_RANGE_YEARLY = "yearly";
    private static final String DAY_OF_MONTH = "day-of-month";
    private static final String DAY_OF_WEEK = "day-of-week";
    /**
     * Holds the result of the latest fillActivateWidgets call. That method replaces it with a new
     * list before createWidgets appends to it, so a list returned earlier is not changed by later
     * calls.
     */
    private List<CMSWidgetBO> mActiveWidgetList;

    /**
     * Returns an empty list, never null, when the data or its segments are null or when no segment
     * qualifies.
     */
    public List<CMSWidgetBO> fillActivateWidgets(CMSDataBO cmsDataBO, String langISO, String countryISO) {
        mActiveWidgetList = new ArrayList<>();
        CMSSegmentBO defaultSegment = null;
        boolean goOut = false;
        //Pick the first active segment, or else the first one without criteria
        if (cmsDataBO != null && cmsDataBO.getSegments() != null) {
            List<CMSSegmentBO> segments = cmsDataBO.getSegments();
            int size = segments.size();
            for (int i = 0; i < size && !goOut; i++) {
                CMSSegmentBO segment = segments.get(i);
                CMSCriteriaBO criteria = segment.getCriteria();
                // Each segment must have criteria, because they are dereferenced directly. Only
                // the first empty-criteria segment becomes the fallback, and it is not tested
                // further; later segments, empty or not, go through isActiveCriteria. Example:
                // segments empty A, non-matching B, matching C pick C, while empty A and
                // non-matching B pick A.
                if (defaultSegment == null && criteria.isEmptyCriteria())
                    defaultSegment = segment;
                else if (isActiveCriteria(criteria, langISO, countryISO)) {
                    defaultSegment = segment;
                    // Ends the loop, so the first matching segment wins over the fallback and over
                    // any later match.
                    goOut = true;
                }
            }
            if (defaultSegment != null)
                createWidgets(defaultSegment);
        }
        return mActiveWidgetList;
    }

    /**
     * Appends to mActiveWidgetList, so it relies on fillActivateWidgets having reset the list
     * first.
     */
    private void createWidgets(CMSSegmentBO defaultSegment) {
        //Inside the segment we have the content, add its widgets (grouped by slices if there are any)
        CMSContentBO content = defaultSegment.getContent();
        if (content != null) {
            List<CMSWidgetBO> widgets = content.getWidgets();
            // A null widget list adds nothing, even when the content has slices.
            if (widgets != null) {
                // With slices present, only the slice wrappers are added, and widgets that no
                // slice names are left out. Without slices, the widgets are added flat in list
                // order.
                if (CollectionUtils.isNotEmpty(content.getSlices())) {
                    List<CMSWidgetBO> widgetsSlices = createWidgetsSlicesFromWidgetList(content);
                    if (widgetsSlices.size() > 0) {
                        mActiveWidgetList.addAll(widgetsSlices);
                    }
                } else {
                    mActiveWidgetList.addAll(widgets);
                }

            }
        }
    }

    private List<CMSWidgetBO> createWidgetsSlicesFromWidgetList(CMSContentBO content) {
        List<CMSWidgetBO> widgetList = new ArrayList<>();
        List<CMSSliceBO> slices = content.getSlices();
        int size = slices.size();
        for (int i = 0; i < size; i++) {
            CMSSliceBO slice = slices.get(i);
            // Create a slice widget following the slices, and getting the id
            CMSWidgetBO widgetBO = CMSWidgetBO.createWidgetBO("slice", slice.getId(), null);
            if (widgetBO instanceof CMSWidgetSliceBO) {
                CMSWidgetSliceBO widgetSlice = (CMSWidgetSliceBO) widgetBO;
                widgetSlice.setSlice(slice);
                // The child list is attached before it is filled, so a slice with no children, or
                // none that match, still yields an empty wrapper in the result.
                List<CMSWidgetBO> widgets = new ArrayList<>();
                widgetSlice.setWidgets(widgets);
                List<CMSWidgetBO> widgetsList = content.getWidgets();
                if (CollectionUtils.isNotEmpty(widgetsList)) {
                    // Look for the widget that belong to the slices and added to the widget slice list
                    if (slice.getChildren() != null) {
                        // Widgets are added in the iteration order of the map's values. Ids with
                        // no matching widget are skipped, and one widget can end up in several
                        // slices.
                        Collection<String> childIdCollection = slice.getChildren().values();
                        for (String widgetId : childIdCollection) {
                            // Check for every widget on the wrapper
                            CMSWidgetBO children = findWidgetById(widgetId, widgetsList);
                            if (children != null) {
                                widgets.add(children);
                            }
                        }
                    }
                }
                widgetList.add(widgetSlice);
            }
        }
        return widgetList;
    }

    /**
     * Scans linearly and returns the first widget whose id equals widgetId, or null. Every
     * widget's id must be non-null, because equals is called on it.
     */
    private CMSWidgetBO findWidgetById(String widgetId, List<CMSWidgetBO> list) {
        int size = list.size();
        CMSWidgetBO widgetBO = null;
        for (int i = 0; i < size && widgetBO == null; i++) {
            if (list.get(i).getId().equals(widgetId))
                widgetBO = list.get(i);
        }
        return widgetBO;
    }

    /**
     * Null criteria are never active. Country and language must both pass before dates are looked
     * at. A null or empty date list then counts as active; otherwise at least one date must be
     * active. Example: countries ES and PT fail at once for countryISO FR, and pass for ES when
     * there are no dates.
     */
    private boolean isActiveCriteria(CMSCriteriaBO currentCriteria, String langISO, String countryISO) {
        boolean active = false;
        if (currentCriteria != null) {
            active = verifyCountry(currentCriteria.getCountries(), countryISO) &&
                    verifyLanguage(currentCriteria.getLanguages(), langISO) && verifyPlatform();
            if (active) {
                List<CMSDateBO> dates = currentCriteria.getDates();
                if (dates != null) {
                    int size = dates.size();
                    active = size == 0;
                    for (int i = 0; i < size && !active; i++) {
                        active = isActiveDate(dates.get(i));
                    }
                }
            }

        }
        return active;
    }

    /**
     * Always passes, so platform never excludes a segment.
     */
    private boolean verifyPlatform() {
        return true;
    }

    /**
     * A null or empty list accepts any language. Otherwise the code must appear in it, compared
     * with equals, so case matters and a null code fails.
     */
    private boolean verifyLanguage(List<String> languages, String langISO) {
        return languages == null || languages.size() <= 0 || (langISO != null && languages.indexOf(langISO) >= 0);
    }

    /**
     * Applies the same rule as verifyLanguage, to countries.
     */
    private boolean verifyCountry(List<String> countries, String countryISO) {
        return countries == null || countries.size() <= 0 || (countryISO != null && countries.indexOf(countryISO) >= 0);
    }

    private boolean isActiveDate(CMSDateBO date) {
        boolean activeDate;
        long start = date.getFromDate();
        long end = date.getToDate();
        boolean allDay = date.isAllDay();
        // A start of zero or less makes the date inactive, even when it repeats.
        if (start > 0) {
            if (date.isRepeat()) {
                activeDate = checkRepeatDate(date);
            } else {
                activeDate = checkSimpleDate(start, end, allDay);
            }
        } else {
            activeDate = false;
        }
        return activeDate;
    }

    /**
     * @param start  time in millis for widget(date)
     * @param end    time in millis for widget(date)
     * @param allDay boolean value
     * @return if the current time belongs to date range and so is need to show widget
     */
    private boolean checkSimpleDate(long start, long end, boolean allDay) {
        boolean inBetween = false;
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        long mTimeNow = System.currentTimeMillis();
        if (start > 0) {
            calendarStart.setTimeInMillis(start);
            // A timed date runs from start to end. When end is zero or less, it runs instead to
            // 23:59:59 today.
            if (!allDay) {
                if (end > 0) {
                    calendarEnd.setTimeInMillis(end);
                } else {
                    calendarEnd.setTimeInMillis(mTimeNow);
                    calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                    calendarEnd.set(Calendar.MINUTE, 59);
                    calendarEnd.set(Calendar.SECOND, 59);
                }
            } else {
                //Set end = start value. updating time range
                calendarStart.set(Calendar.HOUR_OF_DAY, 0);
                calendarStart.set(Calendar.MINUTE, 0);
                calendarStart.set(Calendar.SECOND, 0);
                calendarEnd.setTimeInMillis(calendarStart.getTimeInMillis());
                calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                calendarEnd.set(Calendar.MINUTE, 59);
                calendarEnd.set(Calendar.SECOND, 59);
            }
        }
        // if mTimeNow is in between start and end -> inBetween = true;
        if (mTimeNow >= calendarStart.getTimeInMillis() && mTimeNow <= calendarEnd.getTimeInMillis()) {
            inBetween = true;
        }
        return inBetween;
    }

    private boolean checkRepeatDate(CMSDateBO date) {
        boolean mComeBack;
        boolean forever = date.isRepeatNeverEnds();
        // A repeat that does not run forever stops once now passes getEndRepeatDate; being exactly
        // at that moment still counts.
        if (forever || System.currentTimeMillis() <= date.getEndRepeatDate()) {
            String repeatRange = date.getRepeatRange();
            // The value daily, and any value not listed, falls to the default branch.
            switch (repeatRange) {
                case REPEAT_RANGE_WEEKLY:
                    mComeBack = checkWeeklyRepeat(date);
                    break;
                case REPEAT_RANGE_MONTHLY:
                    mComeBack = checkMonthlyRepeat(date);
                    break;
                case REPEAT_RANGE_YEARLY:
                    mComeBack = checkYearlyRepeat(date);
                    break;
                default:
                    // Example: a date from 10:00 to 12:00 on a past day is tested as 10:00 to
                    // 12:00 today. Because both values are positive, the end-of-today fallback in
                    // checkSimpleDate is not used.
                    Calendar start = applyTimeNow(date.getFromDate());
                    Calendar end = applyTimeNow(date.getToDate());
                    mComeBack = checkSimpleDate(start.getTimeInMillis(), end.getTimeInMillis(), date.isAllDay());
                    break;
            }
        } else {
            //We have arrived to the end date, it's over.
            mComeBack = false;
        }
        return mComeBack;
    }

    private boolean checkWeeklyRepeat(CMSDateBO date) {
        boolean mComeBack;
        boolean[] repeatDays = date.getRepeatDays();
        mComeBack = false;
        if (repeatDays != null) {
            Calendar validDay = Calendar.getInstance();
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so repeatDays is indexed from
            // 1 and index 0 is never read. An array shorter than 8 leaves Saturday false. Only the
            // weekday is checked, with no time-of-day window.
            int dayNow = validDay.get(Calendar.DAY_OF_WEEK);
            if (dayNow >= 0 && dayNow < repeatDays.length) {
                mComeBack = repeatDays[dayNow];
            }
        }
        return mComeBack;
    }

    private boolean checkMonthlyRepeat(CMSDateBO date) {
        boolean result = false;
        String monthRate = date.getMonthRate();
        // Any month rate other than day-of-week, including day-of-month, uses the default branch,
        // which matches the day number.
        switch (monthRate) {
            case DAY_OF_WEEK:
                // Same weekday and same week of the month as the widget date
                Calendar now = Calendar.getInstance();
                int dayNowInWeek = now.get(Calendar.DAY_OF_WEEK);
                int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);
                Calendar dayWidget = Calendar.getInstance();
                dayWidget.setTimeInMillis(date.getFromDate());
                int selectedDayInWeek = dayWidget.get(Calendar.DAY_OF_WEEK);
                int selectedDayOfMounth = dayWidget.get(Calendar.DAY_OF_MONTH);
                // Week of month is (day-1)/7, so days 1-7 give 0 and 8-14 give 1. For example, the
                // first Monday of any month always falls in bucket 0.
                if (dayNowInWeek == selectedDayInWeek && (dayOfMonthNow - 1) / 7 == (selectedDayOfMounth - 1) / 7) {
                    // Even after the weekday and week bucket match, today's time window must still
                    // contain now.
                    Calendar start = applyTimeNow(date.getFromDate());
                    Calendar end = applyTimeNow(date.getToDate());
                    result = checkSimpleDate(start.getTimeInMillis(), end.getTimeInMillis(), date.isAllDay());
                }
                break;
            default:
                Calendar now0 = Calendar.getInstance();
                int dayOfMonthNow0 = now0.get(Calendar.DAY_OF_MONTH);
                Calendar dayWidget0 = Calendar.getInstance();
                dayWidget0.setTimeInMillis(date.getFromDate());
                int dayOfMonthWidget = dayWidget0.get(Calendar.DAY_OF_MONTH);
                // A start on the 31st matches only in months that have a 31st day.
                if (dayOfMonthNow0 == dayOfMonthWidget) {
                    Calendar start = applyTimeNow(date.getFromDate());
                    Calendar end = applyTimeNow(date.getToDate());
                    result = checkSimpleDate(start.getTimeInMillis(), end.getTimeInMillis(), date.isAllDay());
                }
                break;
        }
        return result;
    }

    private boolean checkYearlyRepeat(CMSDateBO date) {
        boolean result = false;
        Calendar dayWidget;
        Calendar now = Calendar.getInstance();
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);
        int monthNow = now.get(Calendar.MONTH);
        dayWidget = Calendar.getInstance();
        dayWidget.setTimeInMillis(date.getFromDate());
        int dayOfMonthWidget = dayWidget.get(Calendar.DAY_OF_MONTH);
        int monthWidget = dayWidget.get(Calendar.MONTH);
        // Both the day and the month must match, so a leap-day start matches only in leap years.
        if (dayOfMonthNow == dayOfMonthWidget && monthNow == monthWidget) {
            Calendar start = applyTimeNow(date.getFromDate());
            Calendar end = applyTimeNow(date.getToDate());
            result = checkSimpleDate(start.getTimeInMillis(), end.getTimeInMillis(), date.isAllDay());
        }
        return result;
    }

    /**
     * Keeps today's date and copies the hour, minute and second of dateInMillis in the default
     * time zone; milliseconds stay those of the current instant. Example: a value whose local time
     * is 14:05:30 yields today at 14:05:30.
     */
    private Calendar applyTimeNow(long dateInMillis) {
        Calendar fix = Calendar.getInstance();
        fix.setTimeInMillis(dateInMillis);
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, fix.get(Calendar.HOUR_OF_DAY));
        now.set(Calendar.MINUTE, fix.get(Calendar.MINUTE));
        now.set(Calendar.SECOND, fix.get(Calendar.SECOND));
        return now;
    }
}
