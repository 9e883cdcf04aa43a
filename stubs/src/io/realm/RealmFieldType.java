// Stand-in for Realm (native database; can't run on the JVM host): the column types named by the generated proxies.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    DOUBLE,
    OBJECT,
    LIST,
    INTEGER_LIST
}
