/*
 * Declares the read-only view of a chat configuration: the parts of the server address, the fixed
 * domain and resource, the user identity and the texts shown to the user. ChatConfigurationBO
 * implements it.
 */
package es.braratra.elvatec.dataobject.chat.bo;

public interface ChatConfigurationContext {

    String getUrl();

    String getProtocol();

    String getHost();

    boolean useHttps();

    int getPort();

    String getPath();

    String getFile();

    String getDomain();

    String getResource();

    Boolean useDebug();

    String getUserJid();

    String getFullUserJidAsString();

    String getWorkGroupId();

    String getWelcomeMessage();

    String getErrorMessage();

    String getOutOfServiceMessage();

    String getUserName();

    String getUserEmail();
}
