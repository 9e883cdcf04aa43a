/*
 * Sends a catalogo analytics event for a clicked home widget. The category comes from the
 * session's user gender, and the action and label come from the widget's position and content.
 */
package es.braratra.elvatec.manager.analytic;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.widget.home.data.bo.IWidgetBO;
import es.braratra.elvatec.util.AnalyticsUtil;

import javax.inject.Inject;

public class HomeAnalyticManager {

    public static final int DEFAULT_COLUMN = 1;

    @Inject AnalyticsManager mAnalyticsManager;
    @Inject SessionData mSessionData;

    /**
     * Callback for a tracked widget; column is a boxed Integer, so it can be null.
     */
    public interface WidgetTrackerListener{
        void onTrackWidget(IWidgetBO widgetBO, int row, Integer column);
    }

    public HomeAnalyticManager() {
    }

    /**
     * Does nothing for a null widget. The action numbers the module from one and keeps the row as
     * given, so index 0 and row 2 give click_module_1_2.
     */
    public void trackWidget(IWidgetBO widgetBo, int index, int row, Integer column) {
        if (widgetBo != null) {
            String categoryAnalytic = getCategoryValueForTracking();
            String actionAnalytic = "click_module_" + (index + 1) + "_" + (row);
            String labelAnalytic = AnalyticsUtil.createLabelForTracking(widgetBo, column);
            mAnalyticsManager.trackEvent("catalogo", categoryAnalytic, actionAnalytic, labelAnalytic);
        }
    }

    /**
     * Only a known FEMALE gender yields home_woman. A missing session, a missing gender or any
     * other gender all fall back to home_man.
     */
    private String getCategoryValueForTracking(){
        return existsUserGender() && mSessionData.getUserGender() == Gender.FEMALE
                ? "home_woman" : "home_man";
    }

    private boolean existsUserGender(){
        return mSessionData != null && mSessionData.getUserGender() != null;
    }
}
