// Stand-in for the Criteo Events SDK (not served by Maven Central): the deep link the app was opened with.
package com.criteo.events;

public class DeeplinkEvent extends Event {
    private final String deeplinkUri;

    public DeeplinkEvent(String deeplinkUri) {
        this.deeplinkUri = deeplinkUri;
    }
}
