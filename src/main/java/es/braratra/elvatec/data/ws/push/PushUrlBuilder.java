/*
 * Builds push-notification service URLs by string concatenation. The constructor starts from the
 * configured service base URL plus a "/2" segment. Each add method appends one path piece and
 * returns the same builder, so calls chain in path order, and build returns the accumulated text.
 */
package es.braratra.elvatec.data.ws.push;

import es.braratra.elvatec.data.repository.config.AppConfiguration;

/**
 * Auxiliary class to build the push url.
 */
public class PushUrlBuilder {

    private String url;

    public PushUrlBuilder() {

        url = AppConfiguration.getPushNotificationsServiceUrlValue();
        url += "/";

        // The "2" segment is the path segment that CoreRequestInterceptor.processApiVersion
        // replaces when a request carries an Api_version header.
        url += "2";

    }

    public PushUrlBuilder addApp() {

        url += "/app/";
        url += "YOUR_PUSH_APP_ID";

        return this;
    }

    public PushUrlBuilder addDevice() {

        url += "/device";

        return this;
    }

    public PushUrlBuilder addDevice(String deviceId) {

        url += "/device/";
        url += deviceId;

        return this;
    }

    public PushUrlBuilder addNotification() {

        url += "/notification";

        return this;
    }

    public PushUrlBuilder addNotification(String code) {

        url += "/notification/";
        url += code;

        return this;
    }

    public String build() {

        return url;
    }
}
