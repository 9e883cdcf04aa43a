/*
 * A bar that is visible while the user is connected to chat or to the style advisor, and hidden
 * otherwise. Its text shows a typing indicator, the last unread incoming message, or a
 * back-to-chat prompt. It subscribes to the ChatViewModel LiveData scoped to the hosting
 * AppCompatActivity, which the constructor requires as its context. The connection observer and
 * the style-advisor observer share mShouldBeVisible, and show() does nothing unless that flag is
 * true. A click opens the style advisor page when the style advisor is active, otherwise the chat
 * conversation screen.
 */
package es.braratra.elvatec.ui.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.dataobject.chat.bo.ChatMessage;
import es.braratra.elvatec.dataobject.chat.bo.ChatMessagesType;
import es.braratra.elvatec.dataobject.chat.bo.RoomBO;
import es.braratra.elvatec.dataobject.chat.bo.RoomChatState;
import es.braratra.elvatec.dataobject.chat.bo.RoomConnectionState;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.interfaces.chat.widget.ChatMinimizer;
import es.braratra.elvatec.ui.chat.activity.ChatConversationActivity;
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel;
import es.braratra.elvatec.ui.styleadvisor.StyleAdvisorWebViewActivity;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;

import java.util.List;

public class ChatMinimizerView extends ChatMinimizer {

    @BindView(R.id.chat_minimizer__label_main_message)
    TextView mMainMessage;

    private ChatMinimizer.ChatMinimizerListener mChatMinimizerListener;
    /**
     * Updated by the messages observer and read by the chat-state observer; the list's first
     * element is taken as the latest message.
     */
    private ChatMessage lastMessage;
    private ChatViewModel mChatViewModel;
    /**
     * Gate checked by show(); only the connection observers set it.
     */
    private boolean mShouldBeVisible = false;
    /**
     * True only while the style advisor room is connected; it makes a click open the style advisor
     * instead of the conversation.
     */
    private boolean styleAdvisorIsVisible = false;
    /**
     * Kept separately so that a style advisor disconnect does not hide the bar while the regular
     * chat is still connected.
     */
    private boolean mIsConnectedToChat = false;
    private CMSTranslationsRepository translationRepository = DIManager.getAppComponent().getCMSTranslationsRepository();

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Context context = getContext();
            // All four conditions must hold; if any fails, the click falls back to the chat
            // conversation.
            if (AppConfiguration.isStyleAdvisorEnabled() && UserUtils.isFeelUser() && context != null && styleAdvisorIsVisible) {
                StyleAdvisorWebViewActivity.startUrlStyleAdvisor(context, ResourceUtil.getString(R.string.style_advisor), null);
            } else {
                ChatConversationActivity.startActivity(context);
            }

        }
    };

    public ChatMinimizerView(@NonNull Context context) {
        this(context, null);
    }

    public ChatMinimizerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMinimizerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setUpOwnParams();

        initalizeWidgets(context);
    }

	/*------------->> OBSERVERS <<-------------*/

    private Observer<List<ChatMessage>> mMessagesObserver = new Observer<List<ChatMessage>>() {
        @Override
        public void onChanged(@Nullable List<ChatMessage> chatMessages) {
            // A null or empty list keeps the previously cached message.
            if (CollectionExtensions.isNotEmpty(chatMessages)) {
                lastMessage = chatMessages.get(0);
            }

        }
    };

    private Observer<Boolean> mIsConnectedToChatObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean connectedToChat) {
            // A null value is treated as disconnected.
            mIsConnectedToChat = connectedToChat != null && connectedToChat;
            mShouldBeVisible = mIsConnectedToChat;

            if (mShouldBeVisible) {
                show();
            } else {
                hide();
            }
        }
    };

    private Observer<RoomChatState> roomChatStateObserver = new Observer<RoomChatState>() {
        @Override
        public void onChanged(@Nullable RoomChatState roomChatState) {
            if (roomChatState == RoomChatState.TYPING) {
                setTypingMessage();
            } else if (lastMessage == null || lastMessage.isRead() || lastMessage.getMessageType() == ChatMessagesType.OUTGOING) {
                setBackToChatMessage();
            } else {
                setLasMessage(lastMessage.getText());
            }
        }
    };

    private Observer<RoomBO> chatStyleAdvisorObserver = new Observer<RoomBO>() {
        @Override
        public void onChanged(@Nullable RoomBO room) {
            // The room's state is read directly, so this observer expects a non-null room.
            boolean isConnected = RoomConnectionState.CONNECTED.equals(room.getConnectionState());
            // Shares the visibility flag with the chat connection observer; the bar stays visible
            // while the regular chat is still connected.
            mShouldBeVisible = isConnected || mIsConnectedToChat;
            styleAdvisorIsVisible = isConnected;

            // The style advisor connecting switches the text and background to the style advisor
            // variant before showing the bar.
            if (isConnected) {
                setViewsStyleAdvisor();
                show();
            } else if (mShouldBeVisible) {
                show();
            } else {
                hide();
            }
        }
    };

    /*------------->> INTERFACE: ChatMinimizer <<-------------*/

    @Override
    public void setChatMinimizerListener(ChatMinimizer.ChatMinimizerListener listener) {
        mChatMinimizerListener = listener;
    }

    public void setLasMessage(String message) {
        // Inserts the message text into a formatted string resource.
        String mainMessage = ResourceUtil.getString(R.string.chat__minimizer__trademark, message);
        mMainMessage.setText(mainMessage);
    }

    public void setBackToChatMessage(){
        mMainMessage.setText(R.string.chat__comeback_to_chat);
    }

    public void setTypingMessage(){
        mMainMessage.setText(R.string.ellipsis_symbol);
    }

    /**
     * Does nothing while the flag is false, so a direct call cannot make the bar visible against
     * the observers.
     */
    public void show() {
        if (mShouldBeVisible) {
            setVisibility(VISIBLE);

            if (mChatMinimizerListener != null) {
                mChatMinimizerListener.onChatMinimizerVisible();
            }
        }
    }

    /**
     * Hides unconditionally and always notifies the listener, if one is set.
     */
    public void hide() {
        setVisibility(GONE);

        if (mChatMinimizerListener != null) {
            mChatMinimizerListener.onChatMinizerHidden();
        }
    }

	/*------------->> PRIVATE METHODS <<-------------*/

    private void setUpOwnParams() {
        Context context = getContext();
        // The bar spans the full width, takes its content's height, and starts hidden until an
        // observer shows it.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        setBackgroundColor(ContextCompat.getColor(context, R.color.chat__minimizer__color));

        int padding = context.getResources().getDimensionPixelOffset(R.dimen.small);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        setPadding(padding, padding, padding, padding);
    }

    private void setViewsStyleAdvisor() {
        // Looks up a CMS translation by key, with an empty string as the fallback.
        mMainMessage.setText(translationRepository.getTranslations(ResourceUtil.getString(R.string.cms_translation_key__styleAdvisor_backToChat), ""));
        setBackgroundColor(ResourceUtil.getColor(R.color.chat_style_advisor__minimizer__color));
    }

    /**
     * Main initialization code
     */
    private void initalizeWidgets(Context context) {
        // Inflate UI
        inflate(context, R.layout.layout__chat_widget_minimizer, this);
        ButterKnife.bind(this);

        // Link observers
        AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
        // The ViewModel is scoped to the activity, so it is the same instance the activity and its
        // other views get.
        mChatViewModel = ViewModelProviders.of(appCompatActivity).get(ChatViewModel.class);
        mChatViewModel.getMessagesLiveData().observe(appCompatActivity, mMessagesObserver);
        mChatViewModel.getIsConnectedToChatLiveData().observe(appCompatActivity, mIsConnectedToChatObserver);
        mChatViewModel.getChatStateLiveData().observe(appCompatActivity, roomChatStateObserver);
        // Without both conditions, the style advisor is not observed and styleAdvisorIsVisible
        // stays false.
        if (AppConfiguration.isStyleAdvisorEnabled() && UserUtils.isFeelUser()) {
            mChatViewModel.getChatStyleAdvisorStatusLiveData().observe(appCompatActivity, chatStyleAdvisorObserver);
        }

        // Prepare click actions
        setOnClickListener(mOnClickListener);
    }
}
