// Stand-in for Realm (native database; can't run on the JVM host): one class's schema in Realm's native core, for the generated proxies.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    public native long getMaxColumnIndex();

    public static class Builder {

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public native Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                boolean isIndexed, boolean isRequired);

        public native Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired);

        public native Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName);

        public native OsObjectSchemaInfo build();
    }
}
