package es.braratra.elvatec.ui.widget.chat.actions;

import android.view.View;

/**
 * To be warned when chatbutton has been clicked when chat is out of service, we need to pass an
 * instance of ChatOutServiceAction to the constructor of ChatButtonAction, and the
 * "onChatOutOfService" method will be called, acting accordingly.
 */
public abstract class ChatOutServiceAction {

    /**
     * View used by the "onChatOutOfService" method to notify the user, for example by displaying
     * a Snackbar.
     */
    private final View mView;


    //region ============================ Constructors =============================================

    public ChatOutServiceAction(){
        // Leaves the view null, so getViewGroup returns null for actions built this way.
        this.mView = null;
    }

    public ChatOutServiceAction(View view) {
        this.mView = view;
    }

    //endregion


    //region ============================ Helpers ==================================================

    public View getViewGroup() {
        // Returns the view passed to the constructor, or null for the no-argument constructor.
        return mView;
    }

    //endregion


    //region ============================ Abstract methods =========================================

    /**
     * Hook method to make some action notifying the user that the Chat is out of service.
     *
     * @param defaultOutOfServiceMessage message to show to the user
     */
    abstract void onChatOutOfService(String defaultOutOfServiceMessage);

    //endregion
}
