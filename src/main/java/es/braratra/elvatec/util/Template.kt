/*
 * Names the date and time patterns used across the app; each constant holds a pattern string in
 * SimpleDateFormat letters, read through template or get(), with no formatting done here.
 */
package es.braratra.elvatec.util

enum class Template(val template: String) {
    STRING_DAY_MONTH_YEAR("d MMMM yyyy"),

    STRING_DAY_MONTH("d MMMM"),


    STRING_YEAR_MONTH_DAY("yyyy-MM-dd"),

    STRING_FULL_DATE_WITH_HOUR("yyyy-MM-dd HH:mm"),

    STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS("yyyy-MM-dd HH:mm:ss"),

    /**
     * Has no separators, so 14:05:09 renders as "140509"; DIRTY_TIME below does the same without
     * seconds.
     */
    WORKGROUP_CHAT_HOUR("HHmmss"),

    HUMAN_FRIENDLY_WITH_DAY_AND_MONTH("EEEE dd MMM"),

    HUMAN_FRIENDLY_WITH_DAY("EEEE dd"),

    ONLY_DAY("EEEE"),

    FULL_DATE("dd/MM/yyyy"),

    TIME("HH:mm"),
    DIRTY_TIME("HHmm"),

    /**
     * Quoted 'T' and 'Z' are literal characters, whereas the X in the next pattern writes or
     * parses an actual zone offset.
     */
    UTC_FORMAT("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    ISO_8061("yyyy-MM-dd'T'HH:mm:ss.SSSX"),

    HUMAN_FRIENDLY_TODAY_TOMORROW_DEFAULT("dd/MM/yy"),
    HUMAN_FRIENDLY_OTHER_DAY_DEFAULT("EEEE, dd/MM/yy"),
    HUMAN_FRIENDLY_TODAY_TOMORROW_CA_USA("MM/dd/yy"),
    HUMAN_FRIENDLY_OTHER_DAY_CA_USA("EEEE, MM/dd/yy"),
    HUMAN_FRIENDLY_TODAY_TOMORROW_ZH_KO("yy/MM/dd"),
    HUMAN_FRIENDLY_OTHER_DAY_ZH_KO("EEEE, yy/MM/dd"),

    HUMAN_FRIENDLY_ABBREVIATED_MONTH("dd MMM yyyy, HH:mm"),

    SHORTENED_DATE("d MMM"),
    SHORTENED_DATE_WITH_YEAR("d MMM yyyy");

    /**
     * Returns the same value as the template property.
     */
    fun get() = template
}
