/*
 * Keeps the chat screen's state as LiveData and passes user actions (connect, send text or image,
 * share a product, disconnect) to ChatRepository. The constructor injects dependencies, then
 * watches the repository's room LiveData for as long as the ViewModel lives. Each RoomBO update is
 * split into loading, connected, input-enabled, error and chat-state values plus a newest-first
 * message list. onCleared removes that observer. A style-advisor connection state is also stored
 * in SessionData and passed on to the repository.
 */
package es.braratra.elvatec.ui.chat.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.dataobject.chat.bo.ChatMessage;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.dataobject.chat.bo.RoomBO;
import es.braratra.elvatec.dataobject.chat.bo.RoomChatState;
import es.braratra.elvatec.dataobject.chat.bo.RoomConnectionState;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.ui.chat.dialog.ChatShareImageDialog;
import es.braratra.elvatec.util.ChatUnloaderImage;
import es.braratra.elvatec.util.ChooserIntents;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class ChatViewModel extends ViewModel {

    @Inject
    ChatRepository mChatRepository;

    @Inject
    SessionData mSessionData;

    @Inject
    OkHttpClient mOkHttpClient;

    /**
     * True while a connection attempt is pending, set by connectToChat and then by CONNECTING room
     * states.
     */
    private QuaravoLiveData<Boolean> mLoadingLiveData = new QuaravoLiveData<>();

    private QuaravoLiveData<Boolean> mEnableInputMessageViewLiveData = new QuaravoLiveData<>();

    private QuaravoLiveData<List<ChatMessage>> mMessagesLiveData = new QuaravoLiveData<>();

    private QuaravoLiveData<Boolean> mDisconnectOnErrorLiveData = new QuaravoLiveData<>();

    private QuaravoLiveData<Boolean> mIsConnectedToChatLiveData = new QuaravoLiveData<>();

    private QuaravoLiveData<RoomChatState> chatStateLiveData = new QuaravoLiveData<>();

    /**
     * Product offered for sharing. It may be null or ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT
     * when there is nothing to share.
     */
    private ChatSharedProductInfoBO mChatSharedProductInfoBO;

    /**
     * onActivityResult handles only results carrying this request code, so the image picker must
     * be started with it.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1;

    public static final String TAG = ChatViewModel.class.getName();

    public ChatViewModel() {
        // Injection must come first, or mChatRepository would still be null on the next line.
        // mObserver is a field initializer, so it is already set when the constructor body runs.
        DIManager.getAppComponent().inject(this);
        mChatRepository.getChatRoomLiveData().observeForever(mObserver);
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return mLoadingLiveData;
    }

    public LiveData<Boolean> getEnableInputMessageViewLiveData() {
        return mEnableInputMessageViewLiveData;
    }

    public LiveData<List<ChatMessage>> getMessagesLiveData() {
        return mMessagesLiveData;
    }

    public LiveData<Boolean> getDisconnectOnErrorLiveData() {
        return mDisconnectOnErrorLiveData;
    }

    public LiveData<Boolean> getIsConnectedToChatLiveData() {
        return mIsConnectedToChatLiveData;
    }

    public LiveData<RoomChatState> getChatStateLiveData() {
        return chatStateLiveData;
    }

    /**
     * When not connected, the view is marked disconnected and loading before connect starts, and
     * later room updates replace both values. When already connected, the only effect is marking
     * messages as read.
     */
    public void connectToChat() {
        if (!mChatRepository.isConnected()) {
            mIsConnectedToChatLiveData.setValue(false);
            mLoadingLiveData.setValue(true);
            mChatRepository.connect(mSessionData);
        } else {
            mChatRepository.markMessagesAsRead();
        }
    }

    public boolean isConnected() {
        return mChatRepository.isConnected();
    }

    public void sendMessage(String message) {
        mChatRepository.sendMessage(message);
    }

    public void disconnectFromChat() {
        mChatRepository.closeSession();
    }

    public void sendImage(Uri imageUri, Context context) {
        mChatRepository.sendMessageImage(imageUri, context);
    }

    public void shareProduct(Context context) {
        // Compared by reference, so sharing is skipped only when the stored object is the
        // EMPTY_SHARED_PRODUCT constant itself.
        if (mChatSharedProductInfoBO != ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT) {
            mChatRepository.shareProduct(mChatSharedProductInfoBO, new ChatUnloaderImage(), context);
        }
    }

    public void showActions(FragmentManager fragmentManager, ChatShareImageDialog.ShareFileActionSelectedListener shareFileActionSelectedListener) {
        // The share-product option is offered only when a real product is stored, meaning neither
        // null nor the empty constant.
        boolean showShareProductAction = mChatSharedProductInfoBO != null && mChatSharedProductInfoBO != ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT;
        ChatShareImageDialog shareImageActions = ChatShareImageDialog.newInstance(showShareProductAction);
        shareImageActions.setShareFileActionSelectedListener(shareFileActionSelectedListener);
        shareImageActions.show(fragmentManager, null);
    }

    public void setChatSharedProductInfoBO(ChatSharedProductInfoBO chatSharedProductInfoBO) {
        mChatSharedProductInfoBO = chatSharedProductInfoBO;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        // An image is sent only for request code 1 with RESULT_OK and a non-null context, and
        // ChooserIntents resolves the image URI from the result intent.
        if (canProcessImageFromUri(requestCode, resultCode, context)) {
            sendImage(ChooserIntents.getPickImageResultUri(context, data), context);
        }
    }

    /**
     * Returns true only when both fields are non-empty and EMAIL_PATTERN finds a match in the
     * email. find() accepts a match anywhere in the string unless the pattern is anchored.
     */
    public boolean validateFields(String userName, String email) {
        Matcher matcher = ValidationConstants.EMAIL_PATTERN.matcher(email);
        return !TextUtils.isEmpty(userName)
                && !TextUtils.isEmpty(email)
                && matcher.find();
    }

    /**
     * A null room is ignored, so the previous values stay. Otherwise every flag comes from the
     * connection state. For example, CONNECTING gives loading true, while connected, input-enabled
     * and error are false. CONNECTED turns both connected and input on.
     */
    private final Observer<RoomBO> mObserver = new Observer<RoomBO>() {
        @Override
        public void onChanged(RoomBO roomBO) {
            if (roomBO != null) {
                mIsConnectedToChatLiveData.setValue(roomBO.getConnectionState() == RoomConnectionState.CONNECTED);
                mMessagesLiveData.setValue(orderMessagesByDate(roomBO.getBunchOfMessages()));
                mLoadingLiveData.setValue(roomBO.getConnectionState() == RoomConnectionState.CONNECTING);
                mEnableInputMessageViewLiveData.setValue(roomBO.getConnectionState() == RoomConnectionState.CONNECTED);
                mDisconnectOnErrorLiveData.setValue(roomBO.getConnectionState() == RoomConnectionState.DISCONNECTED_ON_ERROR);
                chatStateLiveData.setValue(roomBO.getChatState());
            }
        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        // observeForever is not tied to a lifecycle, so without this removal the repository would
        // keep notifying, and holding, a cleared ViewModel.
        mChatRepository.getChatRoomLiveData().removeObserver(mObserver);
    }

    /**
     * Sorts a copy, so the repository's list is left unchanged. Comparing o2 to o1 puts the newest
     * first: messages at 10:00 and 10:05 come out as 10:05, then 10:00. A null message or date
     * compares as equal to everything, so its position is not well defined.
     */
    private List<ChatMessage> orderMessagesByDate(List<ChatMessage> messages) {
        List<ChatMessage> orderMessages = new ArrayList<>(messages);

        Collections.sort(orderMessages, new Comparator<ChatMessage>() {
            @Override
            public int compare(ChatMessage o1, ChatMessage o2) {
                if (o2 != null && o2.getCreatedAt() != null && o1 != null && o1.getCreatedAt() != null) {
                    return o2.getCreatedAt().compareTo(o1.getCreatedAt());
                }
                return 0;
            }
        });

        return orderMessages;
    }

    /**
     * Reads the saved state, or DISCONNECTED if none is saved, and applies it again before
     * returning the LiveData, so the repository is in sync before the caller observes.
     */
    public LiveData<RoomBO> getChatStyleAdvisorStatusLiveData() {
        RoomConnectionState state = mSessionData.getData("STYLE_ADVISOR_CHAT_ACTIVE", RoomConnectionState.class, RoomConnectionState.DISCONNECTED);
        setConnectionStatusChatStyleAdvisor(state);
        return mChatRepository.getChatStyleAdvisorLiveData();
    }

    /**
     * Saves the state first, then notifies the repository.
     */
    public void setConnectionStatusChatStyleAdvisor(RoomConnectionState state) {
        mSessionData.setDataPersist("STYLE_ADVISOR_CHAT_ACTIVE", state);
        mChatRepository.onChatStyleAdvisorStateChanged(state);
    }

    private boolean canProcessImageFromUri(final int requestCode, final int resultCode, final Context context) {
        return requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && context != null;
    }
}
