/*
 * Shows whether the user is subscribed and lets them change it, through an active/inactive
 * checkbox pair, a switch with a label, or both, depending on what the layout contains. On
 * creation, if the feature is enabled in app configuration, the view inflates its layout, injects
 * its dependencies, binds views, sets the controls from the session user's flag and shows the
 * policy checkbox according to a store setting. Clicks compare the wanted state with the session
 * flag and call the manager to enable or disable only when they differ. The controls are then
 * redrawn at once, without waiting for the request's result.
 */
package es.braratra.elvatec.ui.widget.rgpd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ComingSoonBackSoonSubscriptionStatusView extends FrameLayout implements BaseContract.LoadingView {

    /**
     * Any of these may be null because the layout need not contain every view. The click handlers
     * are marked optional for the same reason.
     */
    @BindView(R.id.csbs_subscription_status__check__active)        @Nullable CheckBox mCsbsSubscriptionStatusCheckActive;
    @BindView(R.id.csbs_subscription_status__check__inactive)      @Nullable CheckBox mCsbsSubscriptionStatusCheckInactive;
    @BindView(R.id.csbs_subscription_status__switch__active)       @Nullable Switch mCsbsSubscriptionStatusSwitch;
    @BindView(R.id.csbs_subscription_status__label__switch)         @Nullable TextView mCsbsSubscriptionLabelSwitch;
    @BindView(R.id.csbs_subscription_status__check__policy)         @Nullable CheckBox mCsbsSubscriptionCheckPolicy;

    @Inject ComingSoonBackSoonSubscriptionManager mComingSoonBackSoonSubscriptionManager;
    @Inject SessionData mSessionData;

    public ComingSoonBackSoonSubscriptionStatusView(Context context) {
        super(context);
        init(context, null);
    }

    public ComingSoonBackSoonSubscriptionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ComingSoonBackSoonSubscriptionStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // In the layout editor the view only inflates, with no injection or session access. At
        // runtime with the feature disabled, nothing is inflated and every field stays null.
        if (!isInEditMode()) {
            if(AppConfiguration.isComingSoonBackSoonSubcriptionEnabled()){

                inflate(context, getLayout(), this);

                // Must come before updateChecks, which reads the user through mSessionData.
                DIManager.getAppComponent().inject(this);

                // Binding follows inflation so that the ids resolve to the inflated children.
                ButterKnife.bind(this, this);

                updateChecks(isSubscribedComingBackSoon());

                ViewUtils.setVisible(StoreUtils.isRgpdNewPrivacyTextEnabled(), mCsbsSubscriptionCheckPolicy);
            }
        } else {
            inflate(context, getLayout(), this);
        }
    }

    /**
     * Keeps the checkbox pair mutually exclusive and the switch in step with them. For example,
     * false gives active unchecked, inactive checked, switch off and the disabled text on the
     * label. Each control is touched only if it exists.
     */
    private void updateChecks(boolean isSubscribed){
        if(mCsbsSubscriptionStatusCheckActive != null && mCsbsSubscriptionStatusCheckInactive != null){
            if(isSubscribed){
                mCsbsSubscriptionStatusCheckActive.setChecked(true);
                mCsbsSubscriptionStatusCheckInactive.setChecked(false);
            } else {
                mCsbsSubscriptionStatusCheckActive.setChecked(false);
                mCsbsSubscriptionStatusCheckInactive.setChecked(true);
            }
        }

        if(mCsbsSubscriptionStatusSwitch != null){
            mCsbsSubscriptionStatusSwitch.setChecked(isSubscribed);

            if(mCsbsSubscriptionLabelSwitch != null){
                mCsbsSubscriptionLabelSwitch.setText(isSubscribed ? ResourceUtil.getString(R.string.enabled) : ResourceUtil.getString(R.string.disabled));
            }
        }
    }

    @Optional
    @OnClick(R.id.csbs_subscription_status__check__active)
    public void onActiveClick(){
        // The request is sent only when the session flag says the user is not yet subscribed. The
        // controls show subscribed either way.
        if(!isSubscribedComingBackSoon()){
            mComingSoonBackSoonSubscriptionManager.requestEnableSubscription(mSessionData.getUserEmail());
            // The message appears right after the request is sent. The returned LiveData is not
            // observed here, so the dialog does not depend on the request's result.
            showErrorMessage(ResourceUtil.getString(R.string.notify_stock_subscribe_csbs_accept_email));
        }

        updateChecks(true);
    }

    @Optional
    @OnClick(R.id.csbs_subscription_status__check__inactive)
    public void onInactiveClick(){
        // The disable request is sent only when the session flag says the user is subscribed.
        if(isSubscribedComingBackSoon()){
            mComingSoonBackSoonSubscriptionManager.requestDisableSubscription(mSessionData.getUserEmail());
        }

        updateChecks(false);
    }

    @Optional
    @OnClick(R.id.csbs_subscription_status__switch__active)
    public void onSwitchClick(){
        // This handler is bound to the switch, so it fires only when the switch exists. isChecked
        // here already reflects the toggle caused by the click.
        if (mCsbsSubscriptionStatusSwitch.isChecked()) {
            if (StoreUtils.isRgpdNewPrivacyTextEnabled()) {
                // When the policy checkbox exists and is unchecked, the switch is turned back off,
                // a message is shown and no request is sent. When the checkbox is absent, the
                // enable path runs.
                if (mCsbsSubscriptionCheckPolicy != null && !mCsbsSubscriptionCheckPolicy.isChecked()) {
                    mCsbsSubscriptionStatusSwitch.setChecked(false);
                    showErrorMessage(ResourceUtil.getString(R.string.you_must_accept_the_privacy_policy));
                } else {
                    onActiveClick();
                }
            } else {
                onActiveClick();
            }
        } else {
            onInactiveClick();
        }

        // The label is re-read from the switch because the policy branch may have turned the
        // switch off without calling updateChecks.
        if(mCsbsSubscriptionLabelSwitch != null){
            mCsbsSubscriptionLabelSwitch.setText(mCsbsSubscriptionStatusSwitch.isChecked() ? ResourceUtil.getString(R.string.enabled) : ResourceUtil.getString(R.string.disabled));
        }
    }

    /**
     * Expects the session to hold a user. The value changes only when a manager request succeeds,
     * not when the controls are redrawn.
     */
    private boolean isSubscribedComingBackSoon(){
        return mSessionData.getUser().isSubscribedComingBackSoon();
    }

    @Override
    public Activity getActivity() {
        return ViewUtils.getActivity(this);
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog needs the activity that hosts this view, found from the view itself.
        DialogUtils.createOkDialog(getActivity(), message, false, null).show();
    }

    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Protected so that a subclass can supply another layout. That layout must use the same ids
     * for the bindings and click handlers to attach.
     */
    protected int getLayout(){
        return R.layout.widget_coming_soon_back_soon_subscription_status;
    }

}
