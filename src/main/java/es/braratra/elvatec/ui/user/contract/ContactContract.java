/*
 * Connects a contact screen view with a presenter. The view receives a chat link, a schedule
 * string and a call to set the chat row's visibility. The presenter fetches the schedule and
 * returns the support phone directly.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface ContactContract {

    interface View extends BaseContract.LoadingView{

        void setupChatRow(String livePersonURL);
        void setSchedule(String schedule);
        void chatRowVisibility();
    }

    interface Presenter extends BaseContract.Presenter<ContactContract.View>{

        void getSchedule();
        String getSupportPhone();

    }
}
