// Stand-in for the Criteo Events SDK (not served by Maven Central): a HomeViewEvent with no fields of its own.
package com.criteo.events;

public class HomeViewEvent extends Event {
}
