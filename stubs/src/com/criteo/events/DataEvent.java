// Stand-in for the Criteo Events SDK (not served by Maven Central): a DataEvent with no fields of its own.
package com.criteo.events;

public class DataEvent extends Event {
}
