/*
 * Handles a chat-button click that shares a product. It reads the session's workgroup
 * configuration through DIManager's app component. When the chat is online, it turns the product
 * bundle given at construction into a ChatSharedProductInfoBO and opens the chat with it. When the
 * chat is offline, it picks the out-of-schedule or out-of-service message, using the same boolean
 * resource, and hands it to the ChatOutServiceAction.
 */
package es.braratra.elvatec.ui.widget.chat.actions;

import android.app.Activity;
import android.content.Context;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.widget.chat.ChatSharedProductFactory;
import es.braratra.elvatec.util.ResourceUtil;

public class GoToChatWithSharedProductButtonAction extends ChatButtonAction {

    /**
     * The bundle is converted at click time, and only when the chat is online.
     */
    private ProductBundleBO mProductBundleBO;

    public GoToChatWithSharedProductButtonAction(ChatOutServiceAction action,
                                                 ProductBundleBO productBundleBO) {
        super(action);
        mProductBundleBO = productBundleBO;
    }

    @Override
    public void execute(Context context) {
        // A null context, session or navigation manager turns the click into a no-op.
        if (context != null) {
            SessionData session = DIManager.getAppComponent().getSessionData();
            NavigationManager navigationManager =
                    DIManager.getAppComponent().getNavigationManager();

            if (session != null && navigationManager != null) {
                WorkGroupConfigurationBO workGroupConfiguration = session.getWorkgroupConfiguration();
                if (workGroupConfiguration.isChatOnline()) {
                    ChatSharedProductInfoBO chatSharedProductInfoBO =
                            ChatSharedProductFactory.fromProductBundle(mProductBundleBO);

                    // The cast means the context passed to execute must be an Activity; any other
                    // Context throws ClassCastException here.
                    navigationManager.goToChat((Activity) context, chatSharedProductInfoBO);
                } else {
                    // The configuration must already be present in the session, since it is read
                    // without a null check above.
                    String defaultOutOfServiceMessage = workGroupConfiguration.getOutOfServiceMessage();

                    //Select which message to display
                    String messageToDisplay =
                            ResourceUtil.getBoolean(R.bool.should_show_chat_out_of_schedule_message_instead_of_chat_out_of_service_message) ?
                                    workGroupConfiguration.getOutOfScheduleMessage() : defaultOutOfServiceMessage;

                    //Notify that Chat is Out Of Service with the right message
                    getChatOutServiceAction().onChatOutOfService(messageToDisplay);
                }
            }
        }
    }
}
