/*
 * Builds the ChatConfigurationBO for a chat session from ChatSessionData, including the server
 * URL, workgroup id, welcome, error and out-of-service texts, and the user's name and email. The
 * workgroup id comes only from the workgroup that matches the language, and is an empty string
 * when there is none.
 */
package es.braratra.elvatec.chat;

import android.text.TextUtils;

import es.braratra.elvatec.data.ChatSessionData;
import es.braratra.elvatec.dataobject.chat.bo.ChatConfigurationBO;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkgroupBO;

public class ChatConfigurationFactory {

    private ChatSessionData mSessionData;

    public ChatConfigurationFactory(ChatSessionData sessionData) {
        this.mSessionData = sessionData;
    }

    public ChatConfigurationBO getChatConfiguration() {
        WorkGroupConfigurationBO workGroupConfigurationBO = mSessionData.getWorkgroupConfiguration();
        // For name and email, the logged-in value is used unless TextUtils.isEmpty finds it null
        // or empty, in which case the temporary one is used instead.
        return new ChatConfigurationBO.Builder()
                .withUrl(mSessionData.getChatUrlServer())
                .withWorkgroupId(getWorkGroupId(workGroupConfigurationBO))
                .withWelcomeMessage(workGroupConfigurationBO.getWelcomeMessage())
                .withErrorMessage(workGroupConfigurationBO.getErrorMessage())
                .withUserName((!TextUtils.isEmpty(mSessionData.getUserName()) ? mSessionData.getUserName() : mSessionData.getTempUserName()))
                .withUserEmail((!TextUtils.isEmpty(mSessionData.getUserEmail()) ? mSessionData.getUserEmail() : mSessionData.getTempUserEmail()))
                .withOutOfServiceMessage(workGroupConfigurationBO.getOutOfServiceMessage())
                .build();
    }

    private String getWorkGroupId(WorkGroupConfigurationBO workgroup) {
        // Each missing piece yields an empty id rather than null: no configuration, an empty
        // getWorkgroup() result, or a language match that is null or the EMPTY_WORKGROUP sentinel.
        if (workgroup == null ||
                workgroup.getWorkgroup().isEmpty() ||
                workgroup.getWorkgroupMatchingLanguage() == null ||
                workgroup.getWorkgroupMatchingLanguage() == WorkgroupBO.EMPTY_WORKGROUP) {
            return "";
        }
        return workgroup.getWorkgroupMatchingLanguage().getId();
    }
}
