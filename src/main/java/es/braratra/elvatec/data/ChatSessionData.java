/*
 * Supplies chat session data: temporary and regular user names and emails, workgroup configuration
 * and chat server URL.
 */
package es.braratra.elvatec.data;

import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO;

public interface ChatSessionData {

    String getTempUserName();

    String getTempUserEmail();

    String getUserName();

    String getUserEmail();

    WorkGroupConfigurationBO getWorkgroupConfiguration();

    String getChatUrlServer();
}
