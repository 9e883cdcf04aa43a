/*
 * Replaces the barcode capture manager's result handling so that decoded text goes to a callback
 * listener. A decode timeout reports a cancellation. On pre-production or debug builds, a result
 * whose text contains "cmsPath" opens a content preview instead. Any other non-null result reaches
 * the listener as plain text.
 */
package es.braratra.elvatec.ui.scan.controller;

import android.app.Activity;
import android.net.Uri;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.NavigationManager;

import java.net.URLDecoder;

public class QuaravoScanManager extends CaptureManager{

    /**
     * May be null, so both overridden methods check it before calling.
     */
    private OnScanListener onScanListener;

    public QuaravoScanManager(Activity activity, DecoratedBarcodeView barcodeView, OnScanListener onScanListener) {
        super(activity, barcodeView);

        this.onScanListener = onScanListener;
    }

    @Override
    protected void returnResultTimeout() {
        if (onScanListener != null) {
            onScanListener.onScanCanceled();
        }
    }

    @Override
    protected void returnResult(BarcodeResult rawResult) {
        QuaravoApplication application = QuaravoApplication.get();

        // The preview branch needs both the "cmsPath" text and a pre-production or debug build. On
        // any other build, such a code falls through to the listener like any other scan.
        if (rawResult != null && rawResult.toString().contains("cmsPath") && (application.isPreproductionVersion() || application.isDebugVersion())) {
            NavigationManager navigationManager = DIManager.getAppComponent().getNavigationManager();

            try {
                // The text is parsed as a URI and its cmsPath query value is URL-decoded as UTF-8.
                // Any failure, including a missing parameter that leaves null to decode, ends the
                // method without calling the listener or navigating.
                String cmsPath = URLDecoder.decode(Uri.parse(rawResult.toString()).getQueryParameter("cmsPath"), "UTF-8");
                navigationManager.gotToCMSPreview(cmsPath);
            } catch (Exception e) {
                return;
            }

        } else if (onScanListener != null && rawResult != null) {
            try {
                // A NumberFormatException thrown by the listener while it handles the text is
                // turned into a cancellation callback.
                onScanListener.onScanFinished(rawResult.toString());
            } catch (NumberFormatException nfe) {
                onScanListener.onScanCanceled();
            }
        }
    }

    public interface OnScanListener {
        void onScanCanceled();

        void onScanFinished(String scanText);
    }

}
