/*
 * Reports shortcut taps on the menu page to analytics: the tapped shortcut is converted to
 * analytics info and logged under the home tab. The view model holds no state.
 */
package es.braratra.elvatec.ui.menu.viewModel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.ui.widget.shortcutsPanelView.data.Shortcut
import es.braratra.elvatec.util.getAnalyticsShortcutInfo

class MenuPageFragmentAnalyticsViewModel: ViewModel() {

    /**
     * Methods
     */

    fun onShortcutButtonClicked(shortcut: Shortcut) {
        AnalyticsHelper.onShortcutClicked(getAnalyticsShortcutInfo(shortcut), TabInfo.HOME_TAB)
    }

}
