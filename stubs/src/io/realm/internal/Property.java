// Stand-in for Realm (native database; can't run on the JVM host): the property flags named by the generated proxies.
package io.realm.internal;

public class Property {

    public static final boolean REQUIRED = true;
}
