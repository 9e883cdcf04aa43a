package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.WebViewBaseActivity;

/**
 * This activity implements a bridge WebView<->Android to allow communication
 * between the Daum Postcode API and the Android app. The activity loads
 * locally a html code snippet of the API which calls back into the app
 * through a javascript interface when an address is chosen.
 */
public class CoreaDaumActivity extends WebViewBaseActivity {

    private static final String TAG = "WebViewCheckoutRedirect";

    public static final int DIRECTION_REQUEST = 1;
    public static final int RESULT_ERROR = 2;

    public static final String KEY_ZIPCODE = "ZIPCODE";
    public static final String KEY_ADDRESS_1 = "ADDRESS_1";
    public static final String KEY_ADDRESS_2 = "ADDRESS_2";
    public static final String KEY_CITY = "CITY";

    /**
     * The script calls ItxDaumService.processDaumAddress with five fields in this exact order. The
     * object name and parameter order must match the interface registered in onCreate.
     */
    protected static String DAUM_HTML_CODE = "<div id='d'/>" +
            "<script src='https://spi.maps.daum.net/imap/map_js_init/postcode.v2.js'>" +
            "</script><script>window.onload=function(){var e=document.getElementById('d');" +
            "new daum.Postcode({oncomplete:function(data){ " +
            "ItxDaumService.processDaumAddress(data.roadAddress, data.bname, data.buildingName," +
            " data.zonecode, data.autoRoadAddress); },onresize:function(size){e.style.height=" +
            "size.height+'px';},width:'100%',height:'100%'}).embed(e);}</script>";

    /**
     * Builds the intent but does not start it; the caller launches it for a result. The base URL
     * is the script's host, so the inline HTML loads with that origin.
     */
    public static Intent startUrlForResult(Activity activity, String toolbarTitle) {
        Intent intent = new Intent(activity, CoreaDaumActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(WebViewBaseActivity.KEY_HTML, DAUM_HTML_CODE);
        intent.putExtra(WebViewBaseActivity.KEY_HTML_BASE_URL, "https://spi.maps.daum.net/");
        intent.putExtra(WebViewBaseActivity.KEY_TOOLBAR_TITLE, toolbarTitle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DIManager.getAppComponent().inject(this);
        // Must run after super.onCreate so webView exists. The name must equal the global that the
        // HTML snippet calls.
        webView.addJavascriptInterface(new ItxDaumServiceInterface(), "ItxDaumService");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void setWebViewClients() {
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        };

        webView.setWebViewClient(webViewClient);
    }

    /**
     * Methods marked with JavascriptInterface are called by the WebView on a background thread,
     * not on the UI thread.
     */
    class ItxDaumServiceInterface {
        @JavascriptInterface
        public void processDaumAddress(String roadAddress,
                                       String bname,
                                       String buildingName,
                                       String zonecode,
                                       String autoRoadAddress) {

            String city;

            // Falls back to autoRoadAddress when roadAddress is empty. If both are null, the split
            // below throws.
            if (TextUtils.isEmpty(roadAddress)) {
                roadAddress = autoRoadAddress;
            }
            // If roadaddress contains a space, we try to split it in the first space found. If the
            // split is unable to create two parts, we fallback and we just asume that the whole
            // roadaddress string is the address 1
            String[] addressParts = roadAddress.split("\\s", 2);
            // Example: "Seoul Gangnam-daero 1" gives city "Seoul" and road "Gangnam-daero 1". With
            // no whitespace, city is empty and the whole string becomes address 1.
            if(addressParts.length == 2) {
                city = addressParts[0];
                roadAddress = addressParts[1];
            } else {
                city = "";
            }
            // Example: "Gangnam-daero 1 (Yeoksam-dong, Tower)". A null bname or buildingName is
            // printed as "null".
            String address = roadAddress + " (" + bname +", " + buildingName + ")";

            Intent intent = new Intent();
            // ADDRESS_2 is always empty. The caller receives RESULT_OK with these four extras.
            intent.putExtra(KEY_ZIPCODE, zonecode)
                  .putExtra(KEY_ADDRESS_1, address)
                  .putExtra(KEY_CITY, city)
                  .putExtra(KEY_ADDRESS_2, "");

            CoreaDaumActivity.this.setResult(Activity.RESULT_OK, intent);
            CoreaDaumActivity.this.finish();
        }
    }
}
