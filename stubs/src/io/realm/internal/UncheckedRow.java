// Stand-in for Realm (native database; can't run on the JVM host): a row of Realm's native core; no instance exists on this host.
package io.realm.internal;

public abstract class UncheckedRow implements Row {
}
