// Stand-in for the OneTrust consent SDK (not served by Maven Central): loads no consent data, so initialisation reports failure and no consent is given.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OTPublishersHeadlessSDK {
    private final List<OTEventListener> listeners = new ArrayList<>();
    private final Map<String, Boolean> vendorConsents = new HashMap<>();

    public OTPublishersHeadlessSDK(Context context) {
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /** No consent service is reachable: the callback is told that the data could not be loaded. */
    public void initOTSDKData(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        if (callback != null) {
            callback.onFailure(new OTResponse(1, "Consent data not available"));
        }
    }

    /** The loaded consent data; empty, as none is ever loaded. */
    public String getOtSDKData() {
        return "";
    }

    public void clearOTSDKData() {
    }

    public JSONObject getBannerData() {
        return new JSONObject();
    }

    public JSONObject getDomainGroupData() {
        return new JSONObject();
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public void showBannerUI(AppCompatActivity activity) {
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
    }

    public void acceptAll() {
    }

    public void saveDefaultConsentValues() {
    }

    /** Kept in memory only: nothing is sent to a consent service. */
    public void updateVendorConsent(String vendorId, boolean consent) {
        vendorConsents.put(vendorId, consent);
    }

    /** 0: no consent for the SDK id. */
    public int getConsentStatusForSDKId(String sdkId) {
        return 0;
    }
}
