// Stand-in for Realm (native database; can't run on the JVM host): the schema held by Realm's native core, for the generated proxies.
package io.realm.internal;

public class OsSchemaInfo {

    public native OsObjectSchemaInfo getObjectSchemaInfo(String className);
}
