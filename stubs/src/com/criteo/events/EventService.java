// Stand-in for the Criteo Events SDK (not served by Maven Central): keeps country and language in memory and sends no event.
package com.criteo.events;

import android.content.Context;

public class EventService {
    private String country;
    private String language;

    public EventService(Context context) {
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void send(Event event) {
    }
}
