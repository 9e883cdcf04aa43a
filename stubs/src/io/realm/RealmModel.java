// Stand-in for Realm (native database; can't run on the JVM host): the marker of model classes.
package io.realm;

public interface RealmModel {
}
