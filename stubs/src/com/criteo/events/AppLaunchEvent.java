// Stand-in for the Criteo Events SDK (not served by Maven Central): a AppLaunchEvent with no fields of its own.
package com.criteo.events;

public class AppLaunchEvent extends Event {
}
