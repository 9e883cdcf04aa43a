/*
 * Declares the advisor chat session contract. connect takes the session data. Text, an image Uri
 * or a shared product can then be sent and messages marked as read. The chat room and the style
 * advisor room are each published as their own LiveData of RoomBO. closeSession and isConnected
 * cover the end and the current state of the session.
 */
package es.braratra.elvatec.interfaces.chat.repository;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import es.braratra.elvatec.data.ChatSessionData;
import es.braratra.elvatec.data.LoaderImage;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.dataobject.chat.bo.RoomBO;
import es.braratra.elvatec.dataobject.chat.bo.RoomConnectionState;

/**
 * The chat with the shop's advisors: one session at a time, whose room state is published through
 * LiveData.
 */
public interface ChatRepository {

    void connect(ChatSessionData sessionData);

    void closeSession();

    boolean isConnected();

    void sendMessage(String textToSend);

    void sendMessageImage(Uri uriToSend, Context appContext);

    void shareProduct(ChatSharedProductInfoBO chatSharedProductInfoBO, LoaderImage loaderImage, Context appContext);

    void markMessagesAsRead();

    LiveData<RoomBO> getChatRoomLiveData();

    LiveData<RoomBO> getChatStyleAdvisorLiveData();

    void onChatStyleAdvisorStateChanged(RoomConnectionState connectionState);
}
