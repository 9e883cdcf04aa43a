package es.braratra.elvatec.data.roomDB

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room type converters between Date and its timestamp
 */
class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // A null timestamp maps to a null Date, so nullable date columns survive both directions.
        return if (value == null) null else Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
