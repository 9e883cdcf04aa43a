/*
 * Sends scan screen analytics: a resume reports the current mode, and a mode button click reports
 * a switch to manual from camera, or to automatic otherwise.
 */
package es.braratra.elvatec.ui.scan.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class ScanProductAnalyticsViewModel: ViewModel() {
    fun onResume(isScanCamera: Boolean) {
        AnalyticsHelper.onScanScreenShown(isScanCamera)
    }

    fun onScanModeButtonClicked(isScanCamera: Boolean) {
        if (isScanCamera) {
            AnalyticsHelper.onSwitchedToManualScan()
        } else {
            AnalyticsHelper.onSwitchedToAutomaticScan()
        }
    }

}
