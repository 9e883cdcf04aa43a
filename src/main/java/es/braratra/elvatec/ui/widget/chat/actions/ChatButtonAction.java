package es.braratra.elvatec.ui.widget.chat.actions;

import android.content.Context;

/**
 * Simple template to know which call to make depending on the state of the chat outservice.
 * <p>
 * The ChatOutServiceAction given to the constructor decides which action to make when
 * chat is out of service.
 */
public abstract class ChatButtonAction {

    /**
     * Instance of ChatOutServiceAction to know what to do when chat is out of service.
     */
    private final ChatOutServiceAction mChatOutServiceAction;


    //region ============================ Constructors =============================================

    public ChatButtonAction(){
        // With this constructor getChatOutServiceAction returns null, so subclasses that report
        // out-of-service must use the other one.
        mChatOutServiceAction = null;
    }

    /**
     * The action may be null; it is stored as given and used only when the chat is offline.
     */
    public ChatButtonAction(ChatOutServiceAction chatOutServiceAction) {
        mChatOutServiceAction = chatOutServiceAction;
    }

    //endregion


    //region ============================ Getters ==================================================

    public ChatOutServiceAction getChatOutServiceAction() {
        return mChatOutServiceAction;
    }

    //endregion


    //region ============================ Abstract methods =========================================

    /**
     * Execute the action associated with the clicked chat-button.
     *
     * @param context that will be referenced to know the context where the chat-button has been
     *                clicked.
     */
    public abstract void execute(Context context);

    //endregion
}
