/*
 * Declares a chat message's data, its changeable sent, read and image-URI state, and two copy
 * methods. RoomBO relies on clone() to replace a message instead of changing the instance held in
 * its list.
 */
package es.braratra.elvatec.dataobject.chat.bo;

import android.net.Uri;

import java.util.Date;

public interface ChatMessage {

    String getId();

    String getText();

    String getJidAuthor();

    String getAuthorName();

    Date getCreatedAt();

    Uri getUriImage();

    void setUriImage(Uri uri);

    ChatMessagesType getMessageType();

    void setSent(boolean sent);

    boolean isSent();

    boolean setRead(boolean read);

    boolean isRead();

    ChatSharedProductInfoBO getSharedProductInfo();

    ChatMessage clone();

    ChatMessage cloneFrom(ChatMessage chatMessage);
}
