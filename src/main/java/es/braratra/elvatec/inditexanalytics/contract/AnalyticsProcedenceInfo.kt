package es.braratra.elvatec.inditexanalytics.contract

import es.braratra.elvatec.inditexanalytics.enums.TabInfo

/**
 * Provides the tab info of the section a screen was opened from, for analytics tracking.
 */
interface AnalyticsProcedenceInfo {

    /**
     * Null when the screen was not opened from a tab section.
     */
    val procedenceInfo: TabInfo?
}
