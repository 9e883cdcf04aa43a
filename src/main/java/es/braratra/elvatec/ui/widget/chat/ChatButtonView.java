/*
 * A clickable chat entry widget. It inflates a layout taken from an attribute or the default,
 * binds its views, and hides itself when the store has chat disabled. It also hides when chat is
 * offline, if the hide-when-offline attribute or resource says so. A click runs the current
 * ChatButtonAction and then records an analytics event with the configured origin. The default
 * action is the chat bot when that is enabled, otherwise the default chat action built around the
 * activity's content view. Online state is read from the session's workgroup configuration each
 * time it is asked for.
 */
package es.braratra.elvatec.ui.widget.chat;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom;
import es.braratra.elvatec.ui.widget.chat.actions.ChatButtonAction;
import es.braratra.elvatec.ui.widget.chat.actions.DefaultChatButtonAction;
import es.braratra.elvatec.ui.widget.chat.actions.DefaultChatOutServiceAction;
import es.braratra.elvatec.ui.widget.chat.actions.OpenChatBotAction;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

public class ChatButtonView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Used when no attributes are given or the layout attribute is not set.
     */
    public static final int DEFAULT_LAYOUT_GENERAL_CHAT_BUTTON = R.layout.layout_general_chat_button;

    /* ----- views ------>> */
    @BindView(R.id.general_chat_button__icon__chat) ImageView mButtonIcon;
    /**
     * The views are bound as optional, so a custom layout may leave them null; this is why every
     * setter checks for null first.
     */
    @BindView(R.id.general_chat_button__icon__chat_state) ImageView buttonIconState;
    @BindView(R.id.general_chat_button__label__title) TextView mTitleLabel;
    @BindView(R.id.general_chat_button__label__subtitle) TextView mSubTitleLabel;
    /* <<----- views ------ */

    private ChatButtonAction mChatButtonAction;
    /**
     * Filled by getLayoutId from attributes and only read during initialization, so it must be set
     * before the visibility check there.
     */
    private boolean hideWhenOffline;
    /**
     * Origin reported with every tracked click; it stays MENU unless a caller changes it.
     */
    private ChatOpenedFrom chatOpenedFrom = ChatOpenedFrom.MENU;
    public ChatButtonView(Context context) {
        this(context, null);
    }

    public ChatButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Any initialization failure is logged and swallowed, so the view can end up without its
        // default action or click listener.
        try {
            initalizeWidget(context, attrs);
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * Replaces the default action created during initialization; with null, clicks neither run an
     * action nor track anything.
     */
    public void setChatButtonAction(ChatButtonAction chatButtonAction) {
        this.mChatButtonAction = chatButtonAction;
    }

    public void setSubtitle(String subtitle) {
        if (mSubTitleLabel != null) {
            mSubTitleLabel.setText(subtitle);
        }
    }

    public void setSubtitleColor(@ColorRes int colorId) {
        if (mSubTitleLabel != null) {
            mSubTitleLabel.setTextColor(ResourceUtil.getColor(colorId));
        }
    }

    public void setChatOpenedFrom(ChatOpenedFrom chatOpenedFrom) {
        this.chatOpenedFrom = chatOpenedFrom;
    }

    /**
     * Chooses the icon from the online state at the moment of the call; it is not refreshed when
     * the state later changes.
     */
    public void setupChatState(int onlineIcon, int offlineIcon) {
        if (buttonIconState != null) {
            buttonIconState.setImageResource(isChatOnline() ? onlineIcon: offlineIcon);
        }
    }


    /**
     * Toggles only the chat icon, not the whole widget.
     */
    public void setChatButtonVisibility(boolean visible) {
        ViewUtils.setVisible(visible, mButtonIcon);
    }

    @Override
    public void onClick(View v) {
        // Tracking happens only after an action exists and has been executed.
        if (mChatButtonAction != null) {
            mChatButtonAction.execute(getContext());
            trackOpenchat();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Only the view itself may listen for clicks; any other listener, null included, throws,
        // so custom behavior must go through a ChatButtonAction.
        if (!(l instanceof ChatButtonView)) {
            throw new UnsupportedOperationException("OnClickListener is not supported. You should implement a ChatButtonAction");
        }
        super.setOnClickListener(l);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Accessibility services see this layout as a button with a fixed chat description.
        info.setClassName(Button.class.getName());
        info.setContentDescription(ResourceUtil.getString(R.string.chat));
    }

    /**
     * Main initialization code
     */
    private void initalizeWidget(Context context, AttributeSet attrs) {
        // Runs first because reading the attributes also sets hideWhenOffline, which the next
        // lines depend on.
        int layoutId = getLayoutId(attrs);
        inflate(context, layoutId, this);
        ButterKnife.bind(this);
        // For example, with chat enabled but offline and hideWhenOffline true, this first makes
        // the view visible, and the next check hides it.
        ViewUtils.setVisible(shouldShowMe(), this);
        if (hideWhenOffline) {
            ViewUtils.setVisible(shouldShowMe() && isChatOnline(), this);
        }
        // Passing itself satisfies the check in the overridden setOnClickListener.
        this.setOnClickListener(this);
        // Built after inflation so the action can capture the activity's content view.
        mChatButtonAction = getDefaultChatButtonBehavior();
        setupChatState(R.drawable.ic_chat_online, R.drawable.ic_chat_offline);
    }

    /**
     * Retrieves layout resource
     */
    private int getLayoutId(AttributeSet attrs) {
        int layoutId = DEFAULT_LAYOUT_GENERAL_CHAT_BUTTON;
        if (attrs != null) {
            TypedArray styledAttrs = this.getContext().obtainStyledAttributes(attrs, R.styleable.ChatButtonView);
            // Styleable index 0 is the hide-when-offline flag, falling back to a boolean resource.
            hideWhenOffline = styledAttrs.getBoolean(0, ResourceUtil.getBoolean(R.bool.should_hide_chat_icon_offline));
            if (styledAttrs != null) {
                // Styleable index 1 is the layout to inflate, falling back to the default layout.
                layoutId = styledAttrs.getResourceId(1, DEFAULT_LAYOUT_GENERAL_CHAT_BUTTON);
                styledAttrs.recycle();
            }
        }
        return layoutId;
    }

    /**
     * Determines whether the widget has to be shown or not.
     *
     * @return true if the widget should be presented as visible
     */
    private boolean shouldShowMe() {
        return StoreUtils.isChatEnabled();
    }

    /**
     * Retrieves the default click action: chat bot if enabled, otherwise the default chat action
     */
    private ChatButtonAction getDefaultChatButtonBehavior() {
        View rootView = getRootContentView();
        // The chat bot takes precedence when both chat bot and regular chat are available.
        return StoreUtils.isChatBotEnabled() ?
                new OpenChatBotAction() :
                new DefaultChatButtonAction(new DefaultChatOutServiceAction(rootView));
    }

    /**
     * Retrieves root activity content view
     */
    private View getRootContentView() {
        // Falls back to the view hierarchy root when the context is not an Activity or it has no
        // window or decor view.
        View rootView = getRootView();
        Context context = this.getContext();
        if (context != null && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // android.R.id.content is the container that holds the activity's own layout.
                    rootView = decorView.findViewById(android.R.id.content);
                }
            }
        }
        return rootView;
    }

    /********************
     * Business Logic
     ********************/
    public boolean isChatOnline() {
        // Reports offline when chat is disabled or the session has no workgroup configuration;
        // otherwise it defers to that configuration.
        if (StoreUtils.isChatEnabled()) {
            WorkGroupConfigurationBO workGroupConfigurationBO = DIManager.getAppComponent().getSessionData().getWorkgroupConfiguration();
            return workGroupConfigurationBO != null && workGroupConfigurationBO.isChatOnline();
        }
        return false;
    }

    private void trackOpenchat(){
        AnalyticsHelper.INSTANCE.onChatOpened(null, chatOpenedFrom);
    }
}
