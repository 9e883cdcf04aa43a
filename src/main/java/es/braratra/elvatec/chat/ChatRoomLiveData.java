/*
 * Exposes one mutable RoomBO through LiveData. Every mutating call changes that room in place and
 * then republishes the same instance with setValue, so observers are notified of each change. Read
 * methods only delegate to the room and publish nothing.
 */
package es.braratra.elvatec.chat;

import android.net.Uri;

import es.braratra.elvatec.dataobject.chat.bo.ChatMessage;
import es.braratra.elvatec.dataobject.chat.bo.RoomBO;
import es.braratra.elvatec.dataobject.chat.bo.RoomChatState;
import es.braratra.elvatec.dataobject.chat.bo.RoomConnectionState;
import es.braratra.elvatec.dataobject.chat.interfaces.ChatRoom;
import es.braratra.elvatec.util.common.QuaravoLiveData;

public class ChatRoomLiveData extends QuaravoLiveData<RoomBO> implements ChatRoom {

    /**
     * Each ChatRoomLiveData builds its own room, so the regular chat and the style-advisor one
     * keep their messages and states apart.
     */
    private final RoomBO mRoomBO = new RoomBO.Builder().build();

    public ChatRoomLiveData() {
    }

    @Override
    public boolean hasMessages() {
        return mRoomBO.hasMessages();
    }

    @Override
    public void addMessage(ChatMessage message) {
        // A null message is ignored and triggers no notification.
        if (message != null) {
            mRoomBO.addMessage(message);
            // The same object is passed on every call, so an observer that holds an earlier value
            // already sees the changed room.
            setValue(mRoomBO);
        }
    }

    @Override
    public RoomConnectionState getConnectionState() {
        return mRoomBO.getConnectionState();
    }

    @Override
    public void setConnectionState(RoomConnectionState connectionState) {
        mRoomBO.setConnectionState(connectionState);
        // The state is published even when it equals the current one, so observers hear about
        // every call.
        setValue(mRoomBO);
    }

    @Override
    public void deleteMessages() {
        mRoomBO.deleteMessages();
        setValue(mRoomBO);
    }

    @Override
    public void markMessagesAsRead() {
        mRoomBO.markMessagesAsRead();
        setValue(mRoomBO);
    }

    @Override
    public void markMessageAsSent(String messageStanzaId) {
        mRoomBO.markMessageAsSent(messageStanzaId);
        setValue(mRoomBO);
    }

    @Override
    public void updateMessageUriImage(String messageId, Uri uriImage) {
        mRoomBO.updateMessageUriImage(messageId, uriImage);
        setValue(mRoomBO);
    }

    @Override
    public void setChatState(RoomChatState chatState) {
        mRoomBO.setChatState(chatState);
        setValue(mRoomBO);
    }

    @Override
    public RoomChatState getChatState() {
        return mRoomBO.getChatState();
    }
}
