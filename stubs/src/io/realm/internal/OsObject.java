// Stand-in for Realm (native database; can't run on the JVM host): row creation in Realm's native core, for the generated proxies.
package io.realm.internal;

public class OsObject {

    public static native long createRow(Table table);

    public static native long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue);
}
