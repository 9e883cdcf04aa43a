/*
 * Compares old and new chat message lists for DiffUtil. Items match by id, and their contents
 * match when text, image URI and sent flag are all equal, using null-tolerant equality. A null
 * list counts as size 0.
 */
package es.braratra.elvatec.ui.chat.adapter;

import androidx.recyclerview.widget.DiffUtil;

import es.braratra.elvatec.dataobject.chat.bo.ChatMessage;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.List;

public class ChatDiffUtilCallback extends DiffUtil.Callback {

    List<ChatMessage> oldMessagesList;
    List<ChatMessage> newMessagesList;

    public ChatDiffUtilCallback(List<ChatMessage> oldMessages, List<ChatMessage> newMessages) {
        this.oldMessagesList = oldMessages;
        this.newMessagesList = newMessages;
    }

    @Override
    public int getOldListSize() {
        return oldMessagesList != null ? oldMessagesList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newMessagesList != null ? newMessagesList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // An empty list on either side means no item can match. Otherwise both ids are compared
        // with equals, so a message with a null id from the old list would throw.
        if (oldMessagesList.isEmpty() || newMessagesList.isEmpty()) {
            return false;
        }
        return oldMessagesList.get(oldItemPosition).getId().equals(newMessagesList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A null or empty list, or an out-of-range position, yields false, which makes DiffUtil
        // treat the item as changed and rebind it.
        if (!CollectionExtensions.isNotEmpty(oldMessagesList) || !CollectionExtensions.isNotEmpty(newMessagesList) ||
                oldItemPosition >= oldMessagesList.size() || newItemPosition >= newMessagesList.size()) {
            return false;
        }
        return areContentTheSame(oldMessagesList.get(oldItemPosition), newMessagesList.get(newItemPosition));
    }

    private boolean areContentTheSame(ChatMessage oldChatMessage, ChatMessage newChatMessage) {
        // For example, two messages with null text and the same URI but different sent flags are
        // not the same, so the row is rebound.
        return equalsSafe(oldChatMessage.getText(), newChatMessage.getText())
                && equalsSafe(oldChatMessage.getUriImage(), newChatMessage.getUriImage())
                && oldChatMessage.isSent() == newChatMessage.isSent();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Defers to the default, which gives no payload, so a changed item is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    private boolean equalsSafe(Object a, Object b) {
        // True for the same reference, including both null; otherwise a.equals(b) decides, and a
        // null a with a non-null b is false.
        return (a == b) || (a != null && a.equals(b));
    }

}
