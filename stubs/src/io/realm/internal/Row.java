// Stand-in for Realm (native database; can't run on the JVM host): a native table row, as the generated proxies use it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Declares only some of Realm's Row methods; Realm's own interface also has methods such as
 * getFloat and isValid, which are absent here.
 */
public interface Row {

    long getIndex();

    Table getTable();

    boolean isNull(long columnIndex);

    void setNull(long columnIndex);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    double getDouble(long columnIndex);

    void setDouble(long columnIndex, double value);

    Date getDate(long columnIndex);

    void setDate(long columnIndex, Date date);

    byte[] getBinaryByteArray(long columnIndex);

    void setBinaryByteArray(long columnIndex, byte[] data);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);

    OsList getModelList(long columnIndex);

    OsList getValueList(long columnIndex, RealmFieldType fieldType);
}
