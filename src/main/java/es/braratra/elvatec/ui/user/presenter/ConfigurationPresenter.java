/*
 * Presenter for a configuration view. On each resume it runs the base resume handling and then
 * reports the country-and-language screen to AnalyticsHelper.
 */
package es.braratra.elvatec.ui.user.presenter;

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.contract.ConfigurationContract;

public class ConfigurationPresenter extends BasePresenter<ConfigurationContract.View> implements ConfigurationContract.Presenter {
    @Override
    public void onNotificationChange(boolean enabled) {

    }

    @Override
    public void onResume() {
        // The base resume runs before the analytics call, so its work is done first.
        super.onResume();

        AnalyticsHelper.INSTANCE.onScreenCountryAndLanguageShown();
    }
}
