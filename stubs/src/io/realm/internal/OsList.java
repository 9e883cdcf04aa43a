// Stand-in for Realm (native database; can't run on the JVM host): a list column of Realm's native core, for the generated proxies.
package io.realm.internal;

public class OsList {

    public OsList(UncheckedRow row, long columnIndex) {
    }

    public native long size();

    public native void addRow(long targetRowIndex);

    public native void setRow(long position, long targetRowIndex);

    public native void addLong(long value);

    public native void addNull();

    public native void removeAll();
}
