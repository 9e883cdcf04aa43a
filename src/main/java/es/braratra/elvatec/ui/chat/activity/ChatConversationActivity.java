/*
 * Opens and hosts the chat conversation screen. The static startActivity overloads build an intent
 * and start it with a slide-up animation. The intent carries a shared product only when one other
 * than the empty sentinel is given. In onPostCreate the views are bound, a ChatViewModel is
 * fetched, and either a user-data form or the conversation fragment is shown. Back presses and the
 * close callback go through a confirm dialog that disconnects before finishing, while minimize and
 * the up button finish directly.
 */
package es.braratra.elvatec.ui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AndroidRuntimeException;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationFragment;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationUserDataFragment;
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel;
import es.braratra.elvatec.ui.widget.chat.ChatButtonView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class ChatConversationActivity extends QuaravoActivity implements ChatConversationFragment.ChatConversationListener {

    /**
     * Intent extra key for the Parcelable shared product. It is absent when the chat is opened
     * without a product.
     */
    public static final String CHAT_SHARED_PRODUCT_KEY = "CHAT_SHARED_PRODUCT";
    /**
     * The binding is optional, so this stays null when the layout lacks the view, which is why it
     * is null-checked before use.
     */
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView mTitle;

    private ChatViewModel mChatViewModel;

    @BindView(R.id.contact__label__chat_title) ChatButtonView chatButtonView;

    /**
     * Both this overload and the Context one pass the empty sentinel, so their intents never carry
     * a product extra.
     */
    public static void startActivity(Activity activity) {

        if (ViewUtils.canUse(activity)) {
            ChatConversationActivity.startActivityAnimated(activity, getIntentForStartActivity(activity, ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT));
        }
    }

    public static void startActivity(Context context) {
        if (context != null) {
            ChatConversationActivity.startActivityAnimated(context, getIntentForStartActivity(context, ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT));
        }
    }

    /**
     * Skips the launch when the activity is already finishing, so no screen is stacked on one that
     * is closing.
     */
    public static void startActivity(Activity activity, ChatSharedProductInfoBO shareProductInfoBO) {
        if (activity != null && !activity.isFinishing()) {
            ChatConversationActivity.startActivityAnimated(activity, getIntentForStartActivity(activity, shareProductInfoBO));
        }
    }

    private static Intent getIntentForStartActivity(Context context, ChatSharedProductInfoBO shareProductInfoBO) {
        Intent intent = new Intent(context, ChatConversationActivity.class);

        // This compares references, so only the EMPTY_SHARED_PRODUCT instance itself is left out;
        // a distinct but equal object would still be put as an extra.
        if (shareProductInfoBO != ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT) {
            intent.putExtra(CHAT_SHARED_PRODUCT_KEY, shareProductInfoBO);
        }

        return intent;
    }

    /**
     * The first attempt is made without flags. The catch covers the exception raised when starting
     * from a non-activity context, then retries once with FLAG_ACTIVITY_NEW_TASK.
     */
    private static void startActivityAnimated(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (AndroidRuntimeException exception) {
            // Starting from a non-activity context requires a new task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        // The custom enter transition applies only when the context is an AppCompatActivity; any
        // other context gets the default animation.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        DIManager.getAppComponent().inject(this);
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(R.drawable.toolbar__chat__back_icon)
                .setToolbarBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);

        if (mTitle != null) {
            mTitle.setText(getString(R.string.chat));
        }

        // The view model is scoped to this activity, so it survives configuration changes.
        mChatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);

        // The user-data form is shown only when all three hold: the resource flag is on, no user
        // is logged in, and the chat is not connected. For example, a logged-in user always goes
        // straight to the conversation.
        if (ResourceUtil.getBoolean(R.bool.should_ask_user_data_for_chat) && !DIManager.getAppComponent().getSessionData().isUserLogged() && !mChatViewModel.isConnected()) {
            setFragment(ChatConversationUserDataFragment.newInstance());
        } else {
            setChatConversationFragment();
        }
        if (chatButtonView != null) {
            ViewUtils.setVisible(false, chatButtonView);
        }
    }

    public void setChatConversationFragment() {
        setFragment(ChatConversationFragment.newInstance(getSharedProductInfo()));
        ViewUtils.setVisible(false, chatButtonView);
    }

    /**
     * Returns the sentinel when the intent has no extras at all. If extras exist without this key,
     * getParcelable yields null, so callers can receive null rather than the sentinel.
     */
    public ChatSharedProductInfoBO getSharedProductInfo() {
        ChatSharedProductInfoBO chatSharedProductInfoBO = ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chatSharedProductInfoBO = bundle.getParcelable(CHAT_SHARED_PRODUCT_KEY);
        }
        return chatSharedProductInfoBO;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Up navigation finishes immediately without the confirm dialog that back uses, and it
        // does not disconnect the chat.
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the exit confirmation.
        showExitDialog();
    }

    @Override
    public void finish() {
        // Every close path (dialog accept, minimize, up) passes through here, so the keyboard is
        // hidden and the slide-down exit mirrors the slide-up entry.
        super.finish();
        KeyboardUtils.hideSoftKeyboard(chatButtonView);
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }

    /**
     * Accepting disconnects the view model before finishing, so leaving through this dialog ends
     * the chat session, unlike minimize.
     */
    private void showExitDialog() {
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createAcceptAndCancelDialog(getActivity(),
                            R.string.chat__dialog_close_message,
                            true,
                            R.string.chat__dialog_close_accept,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    mChatViewModel.disconnectFromChat();

                                    if (getActivity() != null) {
                                        finish();
                                    }
                                }
                            },
                            R.string.chat__dialog_close_cancel)
                    .show();
        }
    }

    @Override
    public void requestHideBackButton() {
        ActionBar actionBar = getSupportActionBar();
        // The up arrow is hidden only when an action bar exists and the resource flag allows it.
        if (actionBar != null && ResourceUtil.getBoolean(R.bool.should_hide_back_button_in_chat)) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onCloseChatSessionClicked() {
        showExitDialog();
    }

    @Override
    public void onMinimizeChatClicked() {
        finish();
    }

    @Override
    protected boolean chatMinizerShouldBeVisibleInThisContext() {
        return false;
    }
}
