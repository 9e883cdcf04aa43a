/*
 * Keeps a chat room's connection state, typing state and ordered message list, and applies updates
 * to that list. Messages are found by id through a case-insensitive linear search. A change to one
 * message clones it and puts the clone at the same position instead of changing the stored
 * instance. Marking all messages as read changes each one in place. The list passed in is kept as
 * given, so the caller that built the room shares it.
 */
package es.braratra.elvatec.dataobject.chat.bo;

import android.net.Uri;
import android.text.TextUtils;

import es.braratra.elvatec.dataobject.chat.interfaces.ChatRoom;

import java.util.ArrayList;
import java.util.List;

public class RoomBO implements ChatRoom {

    private RoomConnectionState mRoomConnectionState;
    private List<ChatMessage> mBunchOfMessages;
    private RoomChatState chatState;

    public RoomBO(final RoomConnectionState roomConnectionState, final List<ChatMessage> bunchOfMessages, RoomChatState chatState) {
        mRoomConnectionState = roomConnectionState;
        // The list is stored by reference, not copied, so it must be mutable for addMessage and
        // deleteMessages to work.
        mBunchOfMessages = bunchOfMessages;
        this.chatState = chatState;
    }

    public List<ChatMessage> getBunchOfMessages() {
        return mBunchOfMessages;
    }

    @Override
    public void addMessage(final ChatMessage chatMessage) {
        mBunchOfMessages.add(chatMessage);
    }

    @Override
    public RoomConnectionState getConnectionState() {
        return mRoomConnectionState;
    }

    @Override
    public void setConnectionState(final RoomConnectionState roomConnectionState) {
        mRoomConnectionState = roomConnectionState;
    }

    @Override
    public void deleteMessages() {
        mBunchOfMessages.clear();
    }

    @Override
    public void markMessagesAsRead() {
        for (ChatMessage message : mBunchOfMessages) {
            message.setRead(true);
        }
    }

    @Override
    public void markMessageAsSent(String id) {
        final int index = find(id);
        if (index != -1) {
            // Replacing the message with a clone means any other holder of the old object still
            // sees its previous state; an unknown or empty id does nothing.
            ChatMessage message = getClonedMessageByPosition(index);
            message.setSent(true);
            mBunchOfMessages.set(index, message);
        }
    }

    @Override
    public void updateMessageUriImage(String id, Uri uri) {
        final int index = find(id);
        if (index != -1) {
            ChatMessage message = getClonedMessageByPosition(index);
            message.setUriImage(uri);
            mBunchOfMessages.set(index, message);
        }
    }

    @Override
    public boolean hasMessages() {
        return !mBunchOfMessages.isEmpty();
    }

    @Override
    public void setChatState(RoomChatState chatState) {
        this.chatState = chatState;
    }

    @Override
    public RoomChatState getChatState() {
        return this.chatState;
    }

    private ChatMessage getClonedMessageByPosition(int index) {
        return mBunchOfMessages.get(index).clone();
    }

    private int find(String messageId) {
        int result = -1;
        if (!TextUtils.isEmpty(messageId)) {
            final int CHAT_MESSAGES_SIZE = mBunchOfMessages.size();
            boolean isFound = false;
            // Stops at the first match, so with duplicate ids only the earliest position is
            // updated; ids that differ only in case also match.
            for (int pos = 0; pos < CHAT_MESSAGES_SIZE && !isFound; pos++) {
                if (mBunchOfMessages.get(pos).getId().equalsIgnoreCase(messageId)) {
                    isFound = true;
                    result = pos;
                }
            }
        }
        return result;
    }

    public static final class Builder {
        private RoomConnectionState mRoomConnectionState = RoomConnectionState.DISCONNECTED;
        /**
         * Each Builder gets a new ArrayList, so rooms from separate builders do not share
         * messages.
         */
        private List<ChatMessage> bunchOfMessages = new ArrayList<ChatMessage>();
        private RoomChatState chatState = RoomChatState.PAUSED;

        public Builder setRoomConnectionState(final RoomConnectionState roomConnectionState) {
            this.mRoomConnectionState = roomConnectionState;
            return this;
        }

        public Builder setBunchOfMessages(final List<ChatMessage> bunchOfMessages) {
            this.bunchOfMessages = bunchOfMessages;
            return this;
        }

        public Builder setChatState(final RoomChatState chatState) {
            this.chatState = chatState;
            return this;
        }

        public RoomBO build() {
            return new RoomBO(mRoomConnectionState, bunchOfMessages, chatState);
        }
    }

    /**
     * A single shared room; messages added to it are seen by every user of this constant.
     */
    public static final RoomBO DEFAULT_ROOM = new RoomBO.Builder().build();
}
