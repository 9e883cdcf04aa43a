package es.braratra.elvatec.ui.widget.olapic.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;

import es.braratra.elvatec.data.logic.AppConfigChecker;
import es.braratra.elvatec.data.repository.config.AppConfigKey;
import es.braratra.elvatec.data.repository.config.ConfigOrigin;
import es.braratra.elvatec.ui.widget.olapic.constant.Olapic;

/**
 * Appends path segments to the photo API's base URL in call order; each call mutates the same
 * builder, so reusing an instance keeps growing the URL.
 */
public class OlapicUrlBuilder {

    private String mURL;

    public OlapicUrlBuilder() {
        mURL = apiUrl();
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
        mURL = Uri.parse(apiUrl()).getScheme() + ":" + url;
        return this;
    }

    /**
     * The photo API's address: the store's OLAPIC_API_URL setting when it has one, else the
     * public API.
     */
    private static String apiUrl() {
        String url = AppConfigChecker.INSTANCE.getValue(Collections.singletonList(new AppConfigKey(new ConfigOrigin.StoreConfig(), "OLAPIC_API_URL")));
        return TextUtils.isEmpty(url) ? Olapic.BASE_URL : url;
    }

    public String build() {
        return mURL;
    }

}
