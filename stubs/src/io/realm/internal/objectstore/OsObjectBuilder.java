// Stand-in for Realm (native database; can't run on the JVM host): builds a row in Realm's native core, for the generated proxies.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Date;
import java.util.Set;

public class OsObjectBuilder {

    /**
     * The constructor keeps none of its arguments, unlike Realm's, which sets up a native builder
     * for the table.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
    }

    public native void addString(long columnIndex, String value);

    public native void addInteger(long columnIndex, Integer value);

    public native void addInteger(long columnIndex, Long value);

    public native void addBoolean(long columnIndex, Boolean value);

    public native void addDouble(long columnIndex, Double value);

    public native void addDate(long columnIndex, Date value);

    public native void addByteArray(long columnIndex, byte[] value);

    public native void addNull(long columnIndex);

    public native void addObject(long columnIndex, RealmModel value);

    public native <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list);

    public native void addLongList(long columnIndex, RealmList<Long> list);

    public native UncheckedRow createNewObject();

    public native void updateExistingObject();
}
