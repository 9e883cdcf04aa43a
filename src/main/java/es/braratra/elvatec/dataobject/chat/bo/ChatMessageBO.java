/*
 * Implements a chat message as a mostly fixed value built through Builder. The Builder's string
 * setters skip null or empty input, so ids, bodies and author fields fall back to empty-string
 * defaults and are never null. Only the sent, read, image-URI and image flags change after
 * construction. clone() and cloneFrom() rebuild a message through the same Builder instead of
 * copying fields directly, so the Builder's rules for empty input also apply to copies.
 */
package es.braratra.elvatec.dataobject.chat.bo;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Date;

/**
 * Equality depends only on the id, and hashCode is derived from the id as well, so hash-based
 * collections treat equal messages as one.
 */
public class ChatMessageBO implements ChatMessage {

    private String mId;
    private String mBody;
    private Date mCreatedAt;
    private String mAuthorJid;
    private String mAuthorName;
    private boolean mRead;
    private Uri mImageUri;
    private ChatMessagesType mChatMessagesType;
    private ChatSharedProductInfoBO mChatSharedProductInfoBO;
    private boolean mSent;
    /**
     * Image flag reachable only through this class, outside the ChatMessage interface.
     */
    private boolean isImage;

    private ChatMessageBO(String id, String body, Date createdAt, String authorJid, String authorName, boolean read,
                          Uri imageUri, ChatMessagesType chatMessagesType, ChatSharedProductInfoBO chatSharedProductInfoBO,
                          boolean isSent, boolean isImage) {
        this.mId = id;
        this.mBody = body;
        this.mCreatedAt = createdAt;
        this.mAuthorJid = authorJid;
        this.mAuthorName = authorName;
        this.mRead = read;
        this.mImageUri = imageUri;
        this.mChatMessagesType = chatMessagesType;
        this.mChatSharedProductInfoBO = chatSharedProductInfoBO;
        this.mSent = isSent;
        this.isImage = isImage;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getText() {
        return mBody;
    }

    @Override
    public String getJidAuthor() {
        return mAuthorJid;
    }

    @Override
    public String getAuthorName() {
        return mAuthorName;
    }

    @Override
    public Date getCreatedAt() {
        return mCreatedAt;
    }

    @Override
    public Uri getUriImage() {
        return mImageUri;
    }

    @Override
    public void setUriImage(Uri uri) {
        this.mImageUri = uri;
    }

    @Override
    public ChatMessagesType getMessageType() {
        return mChatMessagesType;
    }

    @Override
    public void setSent(boolean sent) {
        this.mSent = sent;
    }

    @Override
    public boolean isSent() {
        return this.mSent;
    }

    /**
     * Returns the value just stored, which is always the argument.
     */
    @Override
    public boolean setRead(boolean read) {
        this.mRead = read;
        return mRead;
    }

    @Override
    public boolean isRead() {
        return this.mRead;
    }

    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    @Override
    public ChatSharedProductInfoBO getSharedProductInfo() {
        return mChatSharedProductInfoBO;
    }

    @Override
    public ChatMessage cloneFrom(ChatMessage chatMessage) {
        // Builds a new ChatMessageBO from any ChatMessage; string fields that are null or empty in
        // the source become empty strings because the Builder ignores such input.
        return new ChatMessageBO.Builder().withId(chatMessage.getId())
                                          .withBody(chatMessage.getText())
                                          .withCreatedAt(chatMessage.getCreatedAt())
                                          .withAuthorJid(chatMessage.getJidAuthor())
                                          .withAuthorName(chatMessage.getAuthorName())
                                          .isRead(chatMessage.isRead())
                                          .withImageUri(chatMessage.getUriImage())
                                          .withChatMessageType(chatMessage.getMessageType())
                                          .withProductInfo(chatMessage.getSharedProductInfo())
                                          .isSent(chatMessage.isSent())
                                          .isImage(isImage)
                                          .build();
    }

    @Override
    public ChatMessage clone() {
        // Returns a new instance, so later setSent or setUriImage calls on the copy leave this
        // message untouched; the Date, Uri and product info objects are passed by reference and
        // shared, not copied.
        return new ChatMessageBO.Builder().withId(this.mId)
                                          .withBody(this.mBody)
                                          .withCreatedAt(this.mCreatedAt)
                                          .withAuthorJid(this.mAuthorJid)
                                          .withAuthorName(this.mAuthorName)
                                          .withChatMessageType(this.mChatMessagesType)
                                          .isRead(this.mRead)
                                          .withImageUri(this.mImageUri)
                                          .withProductInfo(this.mChatSharedProductInfoBO)
                                          .isSent(this.mSent)
                                          .isImage(isImage)
                                          .build();
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) return true;
        if (rhs == null || (getClass() != rhs.getClass())) return false;
        ChatMessageBO rhsMessage = (ChatMessageBO) rhs;
        // mId is never null when built through Builder, because withId keeps the empty-string
        // default for null, so this call cannot throw; two messages that both lack an id compare
        // equal.
        return mId.equals(rhsMessage.mId);
    }

    @Override
    public int hashCode() {
        return mId.hashCode();
    }

    @Override
    public String toString() {
        // Leaves out the author, read state, type and product info.
        return "ChatMessageBO{" + "mId='" + mId + '\'' + ", mBody='" + mBody + '\'' + ", mCreatedAt=" + mCreatedAt +
                       ", mImageUri=" + mImageUri + ", mSent=" + mSent + '}';
    }

    public static final class Builder {
        private String mId = "";
        private String mBody = "";
        /**
         * The timestamp defaults to when the Builder is created, not to when build() is called.
         */
        private Date mCreatedAt = new Date();
        private String mAuthorJid = "";
        private String mAuthorName = "";
        /**
         * Messages are read by default, and are typed OUTGOING with the shared empty product
         * unless these are set.
         */
        private boolean mRead = true;
        private Uri mImageUri = null;
        private ChatMessagesType mChatMessagesType = ChatMessagesType.OUTGOING;
        private ChatSharedProductInfoBO mChatSharedProductInfoBO = ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT;
        private boolean mSent = false;
        private boolean isImage = false;

        public Builder withId(String id) {
            // Null or empty input keeps the current value, so a later call cannot clear an id once
            // it is set.
            if (!TextUtils.isEmpty(id)) {
                this.mId = id;
            }
            return this;
        }

        public Builder withBody(String body) {
            if (!TextUtils.isEmpty(body)) {
                this.mBody = body;
            }

            return this;
        }

        public Builder withCreatedAt(Date createdAt) {
            // Unlike the string setters, this accepts null and overwrites the default timestamp.
            this.mCreatedAt = createdAt;
            return this;
        }

        public Builder withAuthorJid(String authorJid) {
            if (!TextUtils.isEmpty(authorJid)) {
                this.mAuthorJid = authorJid;
            }
            return this;
        }

        public Builder withAuthorName(String authorName) {
            if (!TextUtils.isEmpty(authorName)) {
                this.mAuthorName = authorName;
            }
            return this;
        }

        public Builder withChatMessageType(ChatMessagesType chatMessagesType) {
            // Accepts null without a check, replacing the OUTGOING default.
            this.mChatMessagesType = chatMessagesType;
            return this;
        }

        public Builder isRead(boolean read) {
            this.mRead = read;
            return this;
        }

        public Builder withImageUri(Uri imageUri) {
            this.mImageUri = imageUri;
            return this;
        }

        public Builder withProductInfo(ChatSharedProductInfoBO chatSharedProductInfoBO) {
            this.mChatSharedProductInfoBO = chatSharedProductInfoBO;
            return this;
        }

        public Builder isSent(boolean sent) {
            this.mSent = sent;
            return this;
        }

        public Builder isImage(boolean isImage) {
            this.isImage = isImage;
            return this;
        }

        public ChatMessageBO build() {
            return new ChatMessageBO(mId, mBody, mCreatedAt, mAuthorJid, mAuthorName, mRead, mImageUri,
                                        mChatMessagesType, mChatSharedProductInfoBO, mSent, isImage);
        }
    }
}
