// Stand-in for Realm (native database; can't run on the JVM host): copy options handed through the generated proxies (none are used).
package io.realm;

public enum ImportFlag {
}
