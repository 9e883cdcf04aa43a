/*
 * Binds a settings view, which adds nothing to BaseContract.LoadingView, to a presenter whose only
 * own method receives the notification switch state.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface ConfigurationContract {

    interface View extends BaseContract.LoadingView{

    }

    interface Presenter extends BaseContract.Presenter<ConfigurationContract.View> {

        void onNotificationChange(boolean isChecked);



    }

}
