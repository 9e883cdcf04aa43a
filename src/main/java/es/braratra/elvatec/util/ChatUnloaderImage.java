package es.braratra.elvatec.util;

import android.text.TextUtils;

import es.braratra.elvatec.data.LoaderImage;
import es.braratra.elvatec.di.DIManager;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unload and return InputStream from remote image url
 */

public class ChatUnloaderImage implements LoaderImage {
    private static final String TAG = ChatUnloaderImage.class.getName();

    @Inject
    OkHttpClient mOkHttpClient;

    public ChatUnloaderImage() {
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Returns null for an empty URL, an error status, a missing body or an IOException. The caller owns the
     * returned stream, which stays tied to the open response.
     */
    @Override
    public InputStream getInputStreamFromImageUrl(String imageUrl) throws Throwable {
        // execute() is a blocking network call, so calls from the UI thread are refused before any
        // request is made.
        if (LooperUtils.isUi()) throw new Throwable("You MUST use ChatUnloaderImage from background thread");
        InputStream inputStream = null;
        if(! TextUtils.isEmpty(imageUrl)){
            try {
                Request request = new Request.Builder()
                        .url(imageUrl)
                        .build();
                Response response = mOkHttpClient.newCall(request).execute();
                if (response != null && !response.isSuccessful()) {
                    response.close();
                } else if (response != null) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        inputStream = body.byteStream();
                    }
                }
            } catch (IOException e) {
                AppUtils.log(TAG, e);
            }
        }

        return inputStream;
    }
}
