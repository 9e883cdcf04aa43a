package es.braratra.elvatec.util;

import android.os.Parcel;

/**
 * Writes and reads boxed numbers that may be null: a flag byte comes first, then the value when
 * there is one. Each read must pair with the write of the same type.
 */
public class ParcelableUtils {

    private ParcelableUtils() {
    }

    public static void writeLong(Parcel dest, Long value) {
        dest.writeByte((byte) (value != null ? 1 : 0));
        if (value != null) {
            dest.writeLong(value);
        }
    }

    public static Long readLong(Parcel in) {
        return in.readByte() != 0 ? in.readLong() : null;
    }

    public static void writeInteger(Parcel dest, Integer value) {
        dest.writeByte((byte) (value != null ? 1 : 0));
        if (value != null) {
            dest.writeInt(value);
        }
    }

    public static Integer readInteger(Parcel in) {
        return in.readByte() != 0 ? in.readInt() : null;
    }
}
