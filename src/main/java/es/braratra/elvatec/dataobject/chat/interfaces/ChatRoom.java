/*
 * Declares a chat room's message operations and the getters and setters for its connection and
 * chat states.
 */
package es.braratra.elvatec.dataobject.chat.interfaces;

import android.net.Uri;

import es.braratra.elvatec.dataobject.chat.bo.ChatMessage;
import es.braratra.elvatec.dataobject.chat.bo.RoomChatState;
import es.braratra.elvatec.dataobject.chat.bo.RoomConnectionState;

public interface ChatRoom {

    // Chat messages operations
    void addMessage(ChatMessage chatMessage);
    /**
     * editId picks the message to change; the contract sets no behaviour for an id that matches
     * none.
     */
    void updateMessageUriImage(String editId, Uri imgResourceUri);
    void markMessageAsSent(String editId);
    void markMessagesAsRead();
    void deleteMessages();
    boolean hasMessages();

    // State operations
    RoomConnectionState getConnectionState();
    void setConnectionState(RoomConnectionState connectionState);

    RoomChatState getChatState();
    void setChatState(RoomChatState roomChatState);

}
