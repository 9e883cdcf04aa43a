package com.zaldenex.sdk.android.models.connection;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.net.InetAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fit SDK asks the secure resources URI for the message bundle of its locale and keeps it for
 * the product messages. The service and CDN hosts are fixed in TFAPI; the secure resources URI is
 * the one address the SDK lets its host set, so the stand-in CDN serves only the bundle, and its
 * bundle holds no account widget texts, which ends the widget call before the fixed hosts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TFAPITest {

    private static final Pattern BUNDLE = Pattern.compile("/message-bundles/sdk/(\\w+)\\.json");

    /** Answers the bundle of the locale named in the path, with its product message. */
    private static final Dispatcher CDN = new Dispatcher() {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            Matcher path = BUNDLE.matcher(request.getPath());
            if (!path.matches()) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setBody("{\"widget\":{\"fitrec\":{\"product\":{\"nouser\":"
                    + "{\"message\":\"Sign in for your size (" + path.group(1) + ")\"}}}}}");
        }
    };

    @Test
    public void messageBundleOfTheLocaleIsFetchedAndKept() throws Exception {
        MockWebServer cdn = new MockWebServer();
        cdn.setDispatcher(CDN);
        cdn.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            TF.init(RuntimeEnvironment.getApplication(), "shop");
            TF.setLocale("es_ES");
            TF.setCdnSecureResourcesUri("http://127.0.0.1:" + cdn.getPort());
            BlockingQueue<String> outcome = new ArrayBlockingQueue<>(1);

            new TFAPI().getAccountWidgetInfo("user-1", new TFAPI.TFAPIAccountWidgetInfoHandler() {
                @Override
                public void onSuccess(TFAPI.AccountWidgetInfo accountWidgetInfo) {
                    outcome.add("widget");
                }

                @Override
                public void onFailure(TFNetworkError.TFNetworkErrorType type, String message) {
                    outcome.add(type + ": " + message);
                }
            });

            assertEquals("incorrectDataReturned: EMPTY MESSAGE BUNDLE", outcome.poll(10, TimeUnit.SECONDS));
            assertEquals("Sign in for your size (es_ES)",
                    TF.getMBString(new String[]{"widget", "fitrec", "product", "nouser", "message"}));
            assertEquals(1, cdn.getRequestCount());
        } finally {
            cdn.shutdown();
        }
    }
}
