package es.braratra.elvatec.ui.widget.olapic.util;

/**
 * Appends path segments to a fixed base URL in call order; each call mutates the same builder, so
 * reusing an instance keeps growing the URL.
 */
public class OlapicUrlBuilder {

    private String mURL;

    public OlapicUrlBuilder() {
        mURL = "https://photorankapi-a.akamaihd.net";
    }

    public OlapicUrlBuilder addStreams(String streamId) {
        mURL += "/streams/";
        mURL += streamId;
        return this;
    }
    public OlapicUrlBuilder addMedia() {
        mURL += "/media";
        return this;
    }
    public OlapicUrlBuilder addMedia(String postId) {
        mURL += "/media/";
        mURL += postId;
        return this;
    }

    public OlapicUrlBuilder customUrl(String url) {
        mURL = "https:" + url;
        return this;
    }

    public String build() {
        return mURL;
    }

}
