/*
 * Forwards home screen events to AnalyticsHelper with one call per method. The view model keeps no
 * state: gender, store and address come from the util getters each time a method runs.
 */
package es.braratra.elvatec.ui.home.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.ui.widget.shortcutsPanelView.data.Shortcut
import es.braratra.elvatec.util.getAddress
import es.braratra.elvatec.util.getAnalyticsShortcutInfo
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.getStore

class CMSMainHomeAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onHomeScreenShown(
            getGender(),
            getStore(),
            getAddress(),
        )
    }

    fun onShortcutButtonClicked(shortcut: Shortcut, originTabInfo: TabInfo) {
        AnalyticsHelper.onShortcutClicked(
            getAnalyticsShortcutInfo(shortcut),
            originTabInfo,
        )
    }

    /**
     * The first argument is always true, so only the gender value varies between calls.
     */
    fun onActivateClicked() {
        AnalyticsHelper.onFastSintActivateClicked(
            true,
            getGender(),
        )
    }
}
