// Stand-in for Realm (native database; can't run on the JVM host): column indexes of a generated proxy, read from the native schema.
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int expectedColumnCount) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected final native long addColumnDetails(String javaName, String realmName, OsObjectSchemaInfo objectSchemaInfo);

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
