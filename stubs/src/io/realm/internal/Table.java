// Stand-in for Realm (native database; can't run on the JVM host): a table of Realm's native core, as the generated proxies use it.
package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.util.Date;

/**
 * The native methods have no library on this host; the stand-in's store (see io.realm.Realm) never
 * calls them.
 */
public class Table {

    public static final long NO_MATCH = -1;

    public native String getName();

    public native long getNativePtr();

    public native UncheckedRow getUncheckedRow(long rowIndex);

    public native long findFirstNull(long columnIndex);

    public native long findFirstLong(long columnIndex, long value);

    public native long findFirstString(long columnIndex, String value);

    public native void setNull(long columnIndex, long rowIndex, boolean isDefault);

    public native void setString(long columnIndex, long rowIndex, String value, boolean isDefault);

    public native void setLong(long columnIndex, long rowIndex, long value, boolean isDefault);

    public native void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public native void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault);

    public native void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault);

    public native void setBinaryByteArray(long columnIndex, long rowIndex, byte[] data, boolean isDefault);

    public native void setLink(long columnIndex, long rowIndex, long value, boolean isDefault);

    /**
     * This stub throws a plain RealmException, unlike Realm, which throws its
     * RealmPrimaryKeyConstraintException subclass, so a catch for that subclass does not see this
     * failure.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value);
    }

    public static native long nativeFindFirstNull(long nativeTablePtr, long columnIndex);

    public static native long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value);

    public static native long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value);

    public static native void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault);

    public static native void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault);

    public static native void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault);

    public static native void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault);

    public static native void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault);

    public static native void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long dateTimeValue, boolean isDefault);

    public static native void nativeSetByteArray(long nativeTablePtr, long columnIndex, long rowIndex, byte[] data, boolean isDefault);

    public static native void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault);

    public static native void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex);
}
