/*
 * Turns chat list items into rows. getViewType picks a layout for each item from its message type,
 * and getHolder inflates that layout and wraps it in the matching holder class. bind then sets a
 * per-message click listener and calls the holder's onBind to fill the views. The message click
 * listener is shared state: getHolder stores it, and the click handlers read it only when a row is
 * clicked.
 */
package es.braratra.elvatec.ui.chat.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.dataobject.chat.bo.ChatMessage;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.util.DateFormatterUtil;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.Template;
import es.braratra.elvatec.util.ViewUtils;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class MessageHolders {

    /**
     * Each view-type constant is a layout resource id, so getHolder can pass the value from
     * getViewType straight to inflate.
     */
    @LayoutRes
    private static final int VIEW_TYPE_INCOMING_MESSAGE = R.layout.row__chat__incoming_message;

    @LayoutRes
    private static final int VIEW_TYPE_INCOMING_IMAGE_MESSAGE = R.layout.row__chat__incoming_image_message;

    @LayoutRes
    private static final int VIEW_TYPE_GENERAL_MESSAGE = R.layout.row__chat__general_message;

    @LayoutRes
    private static final int VIEW_TYPE_FIRST_MESSAGE = R.layout.row__chat__first_message;

    @LayoutRes
    private static final int VIEW_TYPE_OUTCOMING_SHARED_PRODUCT = R.layout.row__chat__outgoing_share_product_message;

    @LayoutRes
    private static final int VIEW_TYPE_OUTGOING_MESSAGE = R.layout.row__chat_outcoming_message;

    /**
     * Overwritten on every getHolder call and read only at click time, so every row calls the
     * listener that was passed last. It stays null until getHolder first runs.
     */
    ChatConversationAdapter.OnMessageClickListener onMessageClickListener;

    /**
     * The row-wide click listener is replaced on each bind, so a reused row reports the message it
     * now shows. Items that are not a ChatMessage keep whatever listener the view already had.
     */
    protected void bind(final int position, @NonNull ChatBaseViewHolder holder, Object item) {
        if (item instanceof ChatMessage) {
            final ChatMessage message = (ChatMessage) item;
            holder.itemView.setOnClickListener(getMessageClickListener(message));
        }
        holder.onBind(item);
    }

    /**
     * Example: OUTGOING gives the outgoing layout, and SHARE_PRODUCT gives the shared-product
     * layout. WELCOME and ERROR are decided by resolveErrorViewType. Any other message type, and
     * any item that is not a ChatMessage, keeps the incoming text layout.
     */
    protected int getViewType(final int position, Object item, boolean isFirstMessage) {
        int type = VIEW_TYPE_INCOMING_MESSAGE;
        if (item instanceof ChatMessage) {
            final ChatMessage message = (ChatMessage) item;
            switch (message.getMessageType()) {
                case WELCOME:
                case ERROR:
                    type = resolveErrorViewType(isFirstMessage);
                    break;
                case OUTGOING:
                    type = VIEW_TYPE_OUTGOING_MESSAGE;
                    break;
                case SHARE_PRODUCT:
                    type = VIEW_TYPE_OUTCOMING_SHARED_PRODUCT;
                    break;
                case INCOMING_IMAGE:
                    type = VIEW_TYPE_INCOMING_IMAGE_MESSAGE;
                    break;
            }
        }
        return type;
    }

    private int resolveErrorViewType(boolean isFirst) {
        int type;
        //If the property <bool name="chat_has_first_message_row">true</bool> is set to true
        // it has different layout. If it is not, show the view element General Message
        boolean showFirstMessageIfNecessary = ResourceUtil.getBoolean(R.bool.chat_has_first_message_row) && isFirst;
        // Example: with the flag true and isFirst true this gives the first-message row. With
        // either one false it gives the general row.
        type = showFirstMessageIfNecessary ? VIEW_TYPE_FIRST_MESSAGE : VIEW_TYPE_GENERAL_MESSAGE;
        return type;
    }

    /**
     * parent only supplies layout params and a context. Because attachToRoot is false, the
     * inflated row is returned without being added to parent.
     */
    protected ChatBaseViewHolder getHolder(ViewGroup parent, int viewType, ChatConversationAdapter.OnMessageClickListener listener) {
        ChatBaseViewHolder holder;
        onMessageClickListener = listener;
        switch (viewType) {
            case VIEW_TYPE_OUTGOING_MESSAGE:
                View outComingView = LayoutInflater.from(parent.getContext()).inflate(VIEW_TYPE_OUTGOING_MESSAGE, parent, false);
                holder = new OutComingTextMessageViewHolderChat(outComingView);
                break;
            case VIEW_TYPE_GENERAL_MESSAGE:
                View errorMessageView = LayoutInflater.from(parent.getContext()).inflate(VIEW_TYPE_GENERAL_MESSAGE, parent, false);
                holder = new GeneralMessageViewHolderChat(errorMessageView);
                break;
            case VIEW_TYPE_FIRST_MESSAGE:
                View firstMessageView = LayoutInflater.from(parent.getContext()).inflate(VIEW_TYPE_FIRST_MESSAGE, parent, false);
                // Only this holder gets the listener at construction, for its privacy and start
                // labels. The others reach it through the row click listener set in bind.
                holder = new FirstMessageViewHolderChat(firstMessageView, listener);
                break;
            case VIEW_TYPE_OUTCOMING_SHARED_PRODUCT:
                View sharedProductView = LayoutInflater.from(parent.getContext()).inflate(VIEW_TYPE_OUTCOMING_SHARED_PRODUCT, parent, false);
                holder = new SharedProductMessageViewHolderChat(sharedProductView);
                break;
            case VIEW_TYPE_INCOMING_IMAGE_MESSAGE:
                View imageView = LayoutInflater.from(parent.getContext()).inflate(VIEW_TYPE_INCOMING_IMAGE_MESSAGE, parent, false);
                holder = new IncomingImageMessageViewHolderChat(imageView);
                break;
            case VIEW_TYPE_INCOMING_MESSAGE:
                View incomingMessageView = LayoutInflater.from(parent.getContext()).inflate(VIEW_TYPE_INCOMING_MESSAGE, parent, false);
                holder = new IncomingTextMessageViewHolderChat(incomingMessageView);
                break;
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(VIEW_TYPE_GENERAL_MESSAGE, parent, false);
                holder = new OutComingTextMessageViewHolderChat(view);
                break;
        }
        return holder;
    }

    /**
     * The listener captures the message but reads the shared onMessageClickListener only when the
     * row is clicked.
     */
    private View.OnClickListener getMessageClickListener(final ChatMessage chatMessage) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMessageClickListener.onMessageClick(chatMessage);
            }
        };
    }

    /**
     * Shows an incoming text message with its time. It also shows an attached image when the
     * inflated layout has an image view.
     */
    public static class IncomingTextMessageViewHolderChat extends ChatBaseViewHolder<ChatMessage> {

        @BindView(R.id.chat_incoming__label__message)
        TextView mMessageLabel;

        @BindView(R.id.chat_incoming__label__date)
        TextView mDateLabel;

        /**
         * Null when the inflated layout has no view with this id, because the binding looks it up
         * as optional.
         */
        @Nullable
        @BindView(R.id.chat_incoming__image__shared_image)
        ImageView messageImage;

        public IncomingTextMessageViewHolderChat(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ChatMessage message) {
            mMessageLabel.setText(message.getText());
            String dateString = DateFormatterUtil.format(message.getCreatedAt(), Template.TIME);
            mDateLabel.setText(dateString);
            if (null != messageImage) {
                setupImage(message);
            }

        }

        /**
         * A null URI is swapped for Uri.EMPTY, so a load is still issued and the view is then
         * hidden. Example: a text-only message loads Uri.EMPTY and hides messageImage.
         */
        private void setupImage(ChatMessage message) {
            boolean hasImage = message.getUriImage() != null;
            Uri imageUri = message.getUriImage() != null ? message.getUriImage() : Uri.EMPTY;
            ImageLoaderExtension.loadImage(messageImage, imageUri);
            ViewUtils.setVisible(hasImage, messageImage);
        }


    }

    /**
     * Shows an incoming image message with its time. The image view is hidden when the message
     * carries no URI.
     */
    public static class IncomingImageMessageViewHolderChat extends ChatBaseViewHolder<ChatMessage> {

        @BindView(R.id.chat_incoming__image__message)
        ImageView mMessageImage;

        @BindView(R.id.chat_incoming__label__date)
        TextView mDateLabel;

        public IncomingImageMessageViewHolderChat(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ChatMessage message) {
            setupImage(message);
            String dateString = DateFormatterUtil.format(message.getCreatedAt(), Template.TIME);
            mDateLabel.setText(dateString);
        }

        private void setupImage(ChatMessage message) {
            boolean hasImage = message.getUriImage() != null;
            Uri imageUri = message.getUriImage() != null ? message.getUriImage() : Uri.EMPTY;
            ImageLoaderExtension.loadImage(mMessageImage, imageUri);
            ViewUtils.setVisible(hasImage, mMessageImage);
        }
    }

    /**
     * Shows an outgoing message that can have text, an image or both. While the message is unsent,
     * a sending icon takes the place of the time.
     */
    public static class OutComingTextMessageViewHolderChat extends ChatBaseViewHolder<ChatMessage> {

        @BindView(R.id.chat_outcoming__label__message)
        TextView mMessageLabel;

        @BindView(R.id.chat_outcoming__label__date)
        TextView mDateLabel;

        @BindView(R.id.chat_outcoming__image__shared_image)
        ImageView mImageView;

        @BindView(R.id.chat_outcoming__icon__sending_message)
        ImageView mSendingMessageIconView;

        public OutComingTextMessageViewHolderChat(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ChatMessage message) {
            // The icon and the date label are shown on opposite isSent values. Example: isSent
            // false shows the icon and hides the date, and setupDate does the reverse.
            ViewUtils.setVisible(!message.isSent(), mSendingMessageIconView);
            setupImage(message);
            setupMessage(message);
            setupDate(message);

        }

        /**
         * Without a URI the view still receives a load of Uri.EMPTY before it is hidden, so every
         * bind issues a load for it.
         */
        private void setupImage(ChatMessage message) {
            boolean hasImage = message.getUriImage() != null;
            if (message.getUriImage() != null) {
                ImageLoaderExtension.loadImage(mImageView, message.getUriImage());
            } else {
                ImageLoaderExtension.loadImage(mImageView, Uri.EMPTY);
            }
            ViewUtils.setVisible(hasImage, mImageView);

        }

        private void setupMessage(ChatMessage message) {
            // TextUtils.isEmpty counts both null and "" as empty. Text is only written when
            // present, and otherwise the label is hidden, so any earlier text is not shown.
            boolean hasMessage = !TextUtils.isEmpty(message.getText());
            if (hasMessage) {
                mMessageLabel.setText(message.getText());
            }
            ViewUtils.setVisible(hasMessage, mMessageLabel);
        }

        private void setupDate(ChatMessage message) {
            // The time is formatted and set even while the label is hidden, so it is ready once
            // isSent turns true.
            ViewUtils.setVisible(message.isSent(), mDateLabel);
            String dateString = DateFormatterUtil.format(message.getCreatedAt(), Template.TIME);
            mDateLabel.setText(dateString);
        }
    }

    /**
     * Shows a shared product's title, description, URL and image. Like outgoing text, it shows a
     * sending icon until the message is sent and the time afterwards.
     */
    public static class SharedProductMessageViewHolderChat extends ChatBaseViewHolder<ChatMessage> {

        @BindView(R.id.chat_share_product__label__title)
        TextView mTitleLabel;

        @BindView(R.id.chat_share_product__label__subtitle)
        TextView mSubtitleLabel;

        @BindView(R.id.chat_share_product__label__url)
        TextView mUrlLabel;

        @BindView(R.id.chat_share_product__image__product_image)
        ImageView mImageView;

        @BindView(R.id.chat_share_product__label__date)
        TextView mDateLabel;

        @BindView(R.id.chat_share_product__icon__sending_message)
        ImageView mSendingMessageIconView;


        /**
         * Package-private, and built only through getHolder for the shared-product layout.
         */
        SharedProductMessageViewHolderChat(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ChatMessage message) {
            ViewUtils.setVisible(!message.isSent(), mSendingMessageIconView);
            ChatSharedProductInfoBO sharedProductInfo = message.getSharedProductInfo();
            // This is a reference comparison against the EMPTY_SHARED_PRODUCT sentinel, not
            // equals(). For the sentinel, the title, subtitle, URL and image are cleared.
            if (sharedProductInfo != ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT) {
                mTitleLabel.setText(sharedProductInfo.getTitle());
                mSubtitleLabel.setText(sharedProductInfo.getDescription());
                mUrlLabel.setText(sharedProductInfo.getSharedUrl());
                ImageLoaderExtension.loadImage(mImageView, sharedProductInfo.getImageUrl());
            } else {
                // Setting null clears every label and the image, so a reused row does not keep the
                // previous product's details.
                mTitleLabel.setText(null);
                mSubtitleLabel.setText(null);
                mUrlLabel.setText(null);
                ImageLoaderExtension.loadImage(mImageView, Uri.EMPTY);
            }
            setupDate(message);
        }

        private void setupDate(ChatMessage message) {
            ViewUtils.setVisible(message.isSent(), mDateLabel);
            String dateString = DateFormatterUtil.format(message.getCreatedAt(), Template.TIME);
            mDateLabel.setText(dateString);
        }
    }

    /**
     * Shows the first-message row with text, time, a privacy label and a start label. Both labels
     * forward their clicks to the listener it holds.
     */
    public static class FirstMessageViewHolderChat extends ChatBaseViewHolder<ChatMessage> {

        @BindView(R.id.chat_first_message__label__message)
        TextView messageLabel;

        @BindView(R.id.chat_first_message__label__date)
        TextView dateLabel;

        @BindView(R.id.chat_first_message__label__privacy)
        TextView labelPrivacy;

        ChatConversationAdapter.OnMessageClickListener onMessageClickListener;

        public FirstMessageViewHolderChat(View itemView, final ChatConversationAdapter.OnMessageClickListener onMessageClickListener) {
            super(itemView);
            this.onMessageClickListener = onMessageClickListener;
            // The anonymous listener captures the constructor parameter, not the field.
            // labelPrivacy must already be bound when super(itemView) returns, or the next line
            // throws a NullPointerException.
            View.OnClickListener privacyClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMessageClickListener.onPrivacyPolicyClick();
                }
            };
            labelPrivacy.setOnClickListener(privacyClickListener);
        }

        @Override
        public void onBind(ChatMessage message) {
            messageLabel.setText(message.getText());
            String dateString = DateFormatterUtil.format(message.getCreatedAt(), Template.TIME);
            dateLabel.setText(dateString);
        }

        /**
         * Reached through the debounced click listener that the ViewBinding class sets on the
         * start label. The privacy click is wired directly in the constructor instead.
         */
        @OnClick(R.id.chat_first_message__label__start)
        public void onClickStart() {
            onMessageClickListener.onClickStart();
        }
    }

    /**
     * Used for WELCOME and ERROR messages whenever the first-message row is not chosen. It shows
     * only the text and the time.
     */
    public static class GeneralMessageViewHolderChat extends ChatBaseViewHolder<ChatMessage> {

        @BindView(R.id.chat_general__label__message)
        TextView mErrorMessageLabel;

        @BindView(R.id.chat_general__label__date)
        TextView mDateLabel;

        public GeneralMessageViewHolderChat(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(ChatMessage message) {
            // Despite the field name, this label shows any WELCOME or ERROR text that
            // resolveErrorViewType routes here.
            mErrorMessageLabel.setText(message.getText());
            String dateString = DateFormatterUtil.format(message.getCreatedAt(), Template.TIME);
            mDateLabel.setText(dateString);
        }
    }


}
