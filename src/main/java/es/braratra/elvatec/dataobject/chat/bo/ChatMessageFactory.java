/*
 * Creates ChatMessage instances for local display. Three methods start from an outgoing Smack
 * Message, optionally tagged with a shared product or an image URI; two create error and welcome
 * notices. Every method starts from Builder defaults, so a null message yields an outgoing message
 * with an empty id and body.
 */
package es.braratra.elvatec.dataobject.chat.bo;

import android.net.Uri;
import android.text.TextUtils;

import org.jivesoftware.smack.packet.Message;

public class ChatMessageFactory {

    public static ChatMessage createLocalChatMessage(final Message message) {
        ChatMessageBO.Builder builder = new ChatMessageBO.Builder();
        if (message != null) {
            // A null stanza id or body leaves the empty-string default in place, through the
            // Builder's own checks.
            builder.withId(message.getStanzaId());
            builder.withBody(message.getBody());
        }
        return builder.build();
    }

    public static ChatMessage createLocalChatMessage(final Message message, final ChatSharedProductInfoBO chatSharedProductInfoBO) {
        ChatMessageBO.Builder builder = new ChatMessageBO.Builder();
        if (message != null) {
            builder.withId(message.getStanzaId());
            builder.withBody(message.getBody());
        }
        // Reference comparison: only the shared EMPTY_SHARED_PRODUCT instance is skipped, so null
        // or a separately built empty product still sets the product and the SHARE_PRODUCT type.
        if (chatSharedProductInfoBO != ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT) {
            builder.withProductInfo(chatSharedProductInfoBO);
            builder.withChatMessageType(ChatMessagesType.SHARE_PRODUCT);
        }
        return builder.build();
    }

    public static ChatMessage createLocalChatMessage(final Message message, final Uri path) {
        ChatMessageBO.Builder builder = new ChatMessageBO.Builder();
        if (message != null) {
            builder.withId(message.getStanzaId());
            builder.withBody(message.getBody());
        }
        if (path != null) {
            // Only the URI is set; the type stays OUTGOING and the image flag stays false.
            builder.withImageUri(path);
        }
        return builder.build();
    }

    public static ChatMessage createErrorMessage(String errorMessage) {
        ChatMessageBO.Builder builder = new ChatMessageBO.Builder();
        builder.withChatMessageType(ChatMessagesType.ERROR);
        if (!TextUtils.isEmpty(errorMessage)) {
            builder.withBody(errorMessage);
        }
        return builder.build();
    }

    public static ChatMessage createWelcomeMessage(String welcomeMessage) {
        ChatMessageBO.Builder builder = new ChatMessageBO.Builder();
        builder.withChatMessageType(ChatMessagesType.WELCOME);
        if (!TextUtils.isEmpty(welcomeMessage)) {
            builder.withBody(welcomeMessage);
        }
        return builder.build();
    }
}
