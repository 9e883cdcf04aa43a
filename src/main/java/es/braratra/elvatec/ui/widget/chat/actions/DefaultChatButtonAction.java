/*
 * Decides what a chat-button click does. It reads the workgroup configuration from the session
 * supplied by DIManager's app component. When the chat is online, it opens the chat through
 * NavigationManager. Otherwise it passes a message to the ChatOutServiceAction given to the
 * constructor. A boolean resource chooses whether that message is the out-of-schedule text or the
 * out-of-service text.
 */
package es.braratra.elvatec.ui.widget.chat.actions;

import android.content.Context;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * Opens the chat when it is online, otherwise notifies the ChatOutServiceAction.
 */
public class DefaultChatButtonAction extends ChatButtonAction {

    //region ============================ Constructors =============================================

    public DefaultChatButtonAction(ChatOutServiceAction action) {
        // Only offline clicks use this action, and execute does not check it for null.
        super(action);
    }

    //endregion


    //region ============================ Overrides ================================================

    @Override
    public void execute(Context context) {
        // A null context, session or navigation manager makes the click do nothing.
        if (context != null) {
            SessionData session = DIManager.getAppComponent().getSessionData();
            NavigationManager navigationManager = DIManager.getAppComponent().getNavigationManager();

            if (session != null && navigationManager != null) {
                // The configuration is used without a null check, so the session must already hold
                // one when the button is clicked.
                WorkGroupConfigurationBO workGroupConfiguration = session.getWorkgroupConfiguration();
                if (workGroupConfiguration.isChatOnline()) {
                    navigationManager.goToChat(context);
                } else {
                    // If the resource flag is true, the out-of-schedule message is shown instead;
                    // if false, this out-of-service message is used.
                    String defaultOutOfServiceMessage =
                            workGroupConfiguration.getOutOfServiceMessage();

                    //Select which message to display
                    String messageToDisplay = ResourceUtil.getBoolean(R.bool.should_show_chat_out_of_schedule_message_instead_of_chat_out_of_service_message) ? workGroupConfiguration.getOutOfScheduleMessage() : defaultOutOfServiceMessage;

                    //Notify that Chat is Out Of Service with the right message
                    getChatOutServiceAction().onChatOutOfService(messageToDisplay);

                }
            }
        }
    }

    //endregion


}
