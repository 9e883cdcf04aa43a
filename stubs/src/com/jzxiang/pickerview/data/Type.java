// Stand-in for jzxiang TimePickerDialog (JCenter-only, not served by Maven Central): the fields a picker asks for.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month and day. */
    YEAR_MONTH_DAY,
    /** Year and month. */
    YEAR_MONTH,
    /** Year, month and day of a birth date. */
    BIRTHDATE,
    /** Year, month, day and a whole hour. */
    FULL_DATE_AND_SHARP_HOURS
}
