/*
 * Declares the view and presenter pair for a web-backed microsite screen: the presenter resolves a
 * path or action URL and landing data, and the view loads URLs and shows loading, error and short
 * messages.
 */
package es.braratra.elvatec.ui.base.contract;

import es.braratra.elvatec.ui.base.BaseContract;

import org.json.JSONObject;

public interface MicrositeContract {
    interface View extends BaseContract.View {
        void loadUrl(String url);

        void showLoading(boolean show);

        void showErrorMessage(String error);

        void showQuickMessage(int message);

        String getCategoryPath();

        String getCategoryName();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void onViewCreated(String path);
        void handleActionUrl(String actionUrl);
        /**
         * Takes the landing data already parsed into a JSONObject, not raw text.
         */
        void processLandingData(JSONObject dataLanding);
    }
}
