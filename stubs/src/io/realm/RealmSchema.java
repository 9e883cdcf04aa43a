// Stand-in for Realm (native database; can't run on the JVM host): the native schema, for the generated proxies only.
package io.realm;

import io.realm.internal.ColumnInfo;

public abstract class RealmSchema {

    abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
