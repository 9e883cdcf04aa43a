/*
 * Builds PDF downloaders for two fixed spots, privacy policy and general conditions, using the
 * injected managers. Each downloader gets its own spot key, file name, localized title and type
 * value, 0 for privacy and 1 for conditions.
 */
package es.braratra.elvatec.util.mspots;

import android.app.Activity;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.manager.PdfManager;

import javax.inject.Inject;

public class MspotPdfDownloaderFactory {

    /**
     * Both fields are filled by member injection and must be set before either getter is called.
     */
    @Inject
    MSpotsManager mSpotsManager;

    @Inject
    PdfManager pdfManager;

    public MspotPdfDownloader getPrivacyPdfDownloader(Activity activity) {
        return new MspotPdfDownloader(mSpotsManager, pdfManager, "APP2_ESpot_PrivacyPolicy", "privacy_policy.pdf",
                QuaravoApplication.get().getString(R.string.order_summary_privacy), activity, 0);
    }

    public MspotPdfDownloader getConditionsPdfDownloader(Activity activity) {
        return new MspotPdfDownloader(mSpotsManager, pdfManager, "APP2_ESpot_GeneralConditions", "general_conditions.pdf",
                QuaravoApplication.get().getString(R.string.order_summary_conditions), activity, 1);
    }
}
