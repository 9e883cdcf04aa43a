/*
 * Connects the conversation views to a ChatViewModel and forwards user input to it. initializeView
 * first gives the view model the shared product, or EMPTY_SHARED_PRODUCT if there is none, and
 * sets up the list and the input. It then observes the view model's loading, input, message,
 * connection, error and typing data. Only after all observers are registered does it call
 * connectToChat. Menu items and the privacy link go to the host activity or to NavigationManager,
 * while attach actions and picked images flow back through the view model.
 */
package es.braratra.elvatec.ui.chat.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.chat.adapter.ChatConversationAdapter;
import es.braratra.elvatec.ui.chat.dialog.ChatShareImageDialog;
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel;
import es.braratra.elvatec.ui.widget.chat.MessageInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.ChooserIntents;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Conversation with the customer service chat: the message list, the input to write (and to send
 * pictures, or the product the chat was opened from) and the typing indicator of the agent. The
 * chat state lives in the activity's {@link ChatViewModel}, so closing the session from the
 * activity works on the same connection.
 */
public class ChatConversationFragment extends QuaravoFragment implements ChatConversationAdapter.OnMessageClickListener,
        MessageInputView.InputListener, MessageInputView.ActionsListener, ChatShareImageDialog.ShareFileActionSelectedListener {

    /**
     * The two menu ids only need to differ from each other and from any other items the host adds
     * to the same menu.
     */
    private static final String KEY_SHARED_PRODUCT = "KEY_SHARED_PRODUCT";
    private static final int MENU_MINIMIZE = 1;
    private static final int MENU_CLOSE = 2;

    @Nullable
    @BindView(R.id.chat_conversation__label__privacy_policy)
    RgpdPolicyComponentView mPrivacyPolicyLabel;
    @BindView(R.id.chat_conversation__list__messages)
    RecyclerView mMessageListRecyclerView;
    @BindView(R.id.chat_conversation__input__message_sender)
    MessageInputView mMessageInputView;
    @Nullable
    @BindView(R.id.chat_conversation__icon__typing)
    ImageView typingIconView;
    @BindView(com.quaravo.lefties.R.id.loading)
    View mLoadingView;
    @Nullable
    @BindView(R.id.chat_conversation__container__typing)
    View typingContainer;

    @Inject
    NavigationManager mNavigationManager;

    /**
     * Taken from the activity when there is one, so the activity and this fragment work on the
     * same chat. Without an activity, a view model owned by this fragment is used and nothing else
     * shares it.
     */
    private ChatViewModel mChatViewModel;
    private ChatConversationAdapter mAdapter;
    /**
     * Lives in the fragment rather than the view model, so it starts at false again whenever the
     * fragment is recreated, even if the view model still reports a connection.
     */
    private boolean productShared = false;

    /**
     * A null product is stored as it is; initializeView later replaces it with
     * EMPTY_SHARED_PRODUCT.
     */
    public static ChatConversationFragment newInstance(@Nullable ChatSharedProductInfoBO sharedProductInfo) {
        ChatConversationFragment fragment = new ChatConversationFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_SHARED_PRODUCT, sharedProductInfo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chat_conversation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, and the minimize and close items
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    protected void initializeView() {
        FragmentActivity activity = getActivity();
        mChatViewModel = activity != null
                ? ViewModelProviders.of(activity).get(ChatViewModel.class)
                : ViewModelProviders.of(this).get(ChatViewModel.class);

        ChatSharedProductInfoBO sharedProduct = getArguments() != null ? getArguments().getParcelable(KEY_SHARED_PRODUCT) : null;
        mChatViewModel.setChatSharedProductInfoBO(sharedProduct != null ? sharedProduct : ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // stackFromEnd keeps a short conversation at the bottom of the list, next to the input,
        // instead of at the top.
        layoutManager.setStackFromEnd(true);
        mMessageListRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChatConversationAdapter(this);
        mAdapter.setLayoutManager(layoutManager);
        mMessageListRecyclerView.setAdapter(mAdapter);

        mMessageInputView.setInputListener(this);
        mMessageInputView.setActionsListener(this);
        // The input starts disabled and becomes usable only when the enable data emits true. A
        // null or false value disables it again.
        mMessageInputView.disable();
        ViewUtils.setVisible(false, typingContainer);

        // Boolean.TRUE.equals reads a null value as false, so the loading view is hidden instead
        // of failing on unboxing.
        mChatViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), loading ->
                ViewUtils.setVisible(Boolean.TRUE.equals(loading), mLoadingView));
        mChatViewModel.getEnableInputMessageViewLiveData().observe(getViewLifecycleOwner(), enabled -> {
            if (Boolean.TRUE.equals(enabled)) {
                mMessageInputView.enable();
            } else {
                mMessageInputView.disable();
            }
        });
        // A null list is ignored and the adapter keeps its previous items. Every non-null list
        // replaces them and scrolls to the newest message.
        mChatViewModel.getMessagesLiveData().observe(getViewLifecycleOwner(), messages -> {
            if (messages != null) {
                mAdapter.swapItems(messages);
                scrollToLastMessage();
            }
        });
        mChatViewModel.getIsConnectedToChatLiveData().observe(getViewLifecycleOwner(), connected -> {
            // The product the chat was opened from is sent once, as soon as the chat connects.
            if (Boolean.TRUE.equals(connected) && !productShared) {
                productShared = true;
                mChatViewModel.shareProduct(getContext());
            }
        });
        mChatViewModel.getDisconnectOnErrorLiveData().observe(getViewLifecycleOwner(), disconnected -> {
            if (Boolean.TRUE.equals(disconnected)) {
                showErrorMessage(ResourceUtil.getString(R.string.default_error));
            }
        });
        // Any state other than TYPING, null included, hides the typing container.
        mChatViewModel.getChatStateLiveData().observe(getViewLifecycleOwner(), state ->
                ViewUtils.setVisible(state == es.braratra.elvatec.dataobject.chat.bo.RoomChatState.TYPING, typingContainer));

        // Only a host that implements ChatConversationListener is asked to hide its back button;
        // any other host keeps its own.
        if (activity instanceof ChatConversationListener) {
            ((ChatConversationListener) activity).requestHideBackButton();
        }
        // Runs after every observer above is registered and after the shared product has been
        // handed to the view model.
        mChatViewModel.connectToChat();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.add(Menu.NONE, MENU_MINIMIZE, Menu.NONE, R.string.chat__minimize).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, MENU_CLOSE, Menu.NONE, R.string.close).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Activity activity = getActivity();
        // If the host does not implement ChatConversationListener, both items fall through to the
        // superclass handling.
        if (activity instanceof ChatConversationListener) {
            if (item.getItemId() == MENU_MINIMIZE) {
                ((ChatConversationListener) activity).onMinimizeChatClicked();
                return true;
            } else if (item.getItemId() == MENU_CLOSE) {
                ((ChatConversationListener) activity).onCloseChatSessionClicked();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Optional
    @OnClick(R.id.chat_conversation__label__privacy_policy)
    public void onPrivacyPolicyClicked() {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            mNavigationManager.goToShowOnlyPrivacyPolicy(activity);
        }
    }

    private void scrollToLastMessage() {
        // count - 1 is the last adapter position; for example, 5 messages scroll to position 4. An
        // empty list skips the scroll.
        int count = mAdapter.getItemCount();
        if (count > 0) {
            mMessageListRecyclerView.scrollToPosition(count - 1);
        }
    }

    //region ChatConversationAdapter.OnMessageClickListener

    @Override
    public void onClickStart() {
        // The adapter's start action reconnects through the same view model call that
        // initializeView uses.
        mChatViewModel.connectToChat();
    }

    @Override
    public void onPrivacyPolicyClick() {
        onPrivacyPolicyClicked();
    }

    @Override
    public void onMessageClick(es.braratra.elvatec.dataobject.chat.bo.ChatMessage message) {
        // Messages have no action of their own.
    }

    //endregion

    //region MessageInputView listeners

    @Override
    public boolean onSubmit(CharSequence input) {
        // Null, empty and whitespace-only input returns false without sending; for example, "   "
        // trims to "". Any other input is trimmed before it is sent, so "  hi " goes out as "hi".
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(input.toString().trim())) {
            return false;
        }
        mChatViewModel.sendMessage(input.toString().trim());
        return true;
    }

    @Override
    public void onComposing() {
        scrollToLastMessage();
    }

    @Override
    public void onTouch() {
        scrollToLastMessage();
    }

    @Override
    public void onLoseFocus() {
        // Nothing to do.
    }

    @Override
    public void onShowActions() {
        // getChildFragmentManager throws when the fragment is not attached, hence the isAdded
        // check. The view model receives this fragment as the listener for whichever action is
        // chosen.
        if (isAdded()) {
            mChatViewModel.showActions(getChildFragmentManager(), this);
        }
    }

    //endregion

    //region ChatShareImageDialog.ShareFileActionSelectedListener

    @Override
    public void onCameraSelected() {
        // The camera option allows only the camera, and the gallery option below allows only the
        // gallery. Both results come back under REQUEST_IMAGE_CAPTURE.
        pickImage(true, false);
    }

    @Override
    public void onGallerySelected() {
        pickImage(false, true);
    }

    @Override
    public void onShareProductSelected() {
        // Sends the product on every tap, without checking productShared, so it may go out again
        // after being sent on connection.
        mChatViewModel.shareProduct(getContext());
    }

    //endregion

    private void pickImage(boolean camera, boolean gallery) {
        Context context = getContext();
        // Without a context no chooser is started, and the tap has no effect.
        if (context != null) {
            Intent intent = ChooserIntents.getPickImageChooserIntent(context, null, false, camera, gallery, null);
            startActivityForResult(intent, ChatViewModel.REQUEST_IMAGE_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without filtering on the request code, together with the
        // current context, which may be null.
        mChatViewModel.onActivityResult(requestCode, resultCode, data, getContext());
    }

    public void showErrorMessage(String message) {
        Activity activity = getActivity();
        // An empty message, or an activity that ViewUtils.canUse rejects, shows no dialog.
        if (ViewUtils.canUse(activity) && !TextUtils.isEmpty(message)) {
            DialogUtils.createOkDialog(activity, message, false, null).show();
        }
    }

    /**
     * Screen hosting the conversation.
     */
    public interface ChatConversationListener {

        void requestHideBackButton();

        void onCloseChatSessionClicked();

        void onMinimizeChatClicked();
    }
}
