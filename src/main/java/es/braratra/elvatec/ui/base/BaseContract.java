/*
 * Contracts shared by the base screens. A Presenter is bound to a View and is driven through
 * lifecycle callbacks. Views expose their Activity, and may add loading, error, toolbar,
 * back-press, accessibility or success hooks.
 */
package es.braratra.elvatec.ui.base;

import android.app.Activity;

public interface BaseContract {

    /**
     * T is bound to View so a presenter can always reach its screen's Activity through getView().
     */
    interface Presenter<T extends View> {

        void onCreate();

        void onResume();

        void onPause();

        void onDestroy();

        void initializeView(T view);

        T getView();

        void onStopFragment();
    }

    interface View {

        Activity getActivity();
    }

    /**
     * BaseFragment implements this contract, showing a loader animation and an OK dialog for
     * errors.
     */
    interface LoadingView extends View {
        void setLoading(boolean loading);

        void showErrorMessage(String message);
    }

    interface CartIconView {
        void onSetupToolbarIcon();
    }

    interface TrackScreen {
        void trackScreen();
    }

    interface OnBackPressedInterceptor {
        boolean onInterceptBackPressed();
    }

    interface AccessibilityFormView {
        String getErrorField();

        String getMandatoryField();

        void clearField();

    }

    interface SucessView extends LoadingView {
        void resultSucess();
    }

}
