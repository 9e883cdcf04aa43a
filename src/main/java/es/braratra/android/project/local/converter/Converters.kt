package es.braratra.android.project.local.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room type converters that store Date as epoch milliseconds, passing null through both ways.
 */
class Converters {
    /**
     * Long to Date
     *
     * @param value date in long
     * @return date object
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // A null column stays null rather than becoming epoch zero.
        return if (value != null) Date(value) else null
    }

    /**
     * Date to Long
     *
     * @param date date object
     * @return date in Long
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return if (date != null) date.time else null
    }
}
