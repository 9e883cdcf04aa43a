// Stand-in for the OneTrust consent SDK (not served by Maven Central): the consent UI events the app listens to.
package com.onetrust.otpublishers.headless.Public;

public interface OTEventListener {
    void onShowBanner();

    void onHideBanner();

    void onBannerClickedAcceptAll();

    void onBannerClickedRejectAll();

    void onShowPreferenceCenter();

    void onHidePreferenceCenter();

    void onVendorConfirmChoices();

    void onPreferenceCenterAcceptAll();

    void onPreferenceCenterRejectAll();

    void onPreferenceCenterConfirmChoices();

    void onVendorListVendorConsentChanged(String vendorId, int status);

    void onVendorListVendorLegitimateInterestChanged(String vendorId, int status);

    void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int status);

    void onPreferenceCenterPurposeConsentChanged(String purposeId, int status);

    void onHideVendorList();

    void onShowVendorList();
}
