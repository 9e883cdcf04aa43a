/*
 * Collects an email and asks ComingSoonBackSoonSubscriptionManager to disable a subscription
 * identified by that email and by a hash passed in the arguments. newInstance stores the hash
 * under EXTRA_HASH, and initializeView reads it back and sets up email validation. The confirm
 * click validates the field, shows the loading view and observes the returned LiveData for one
 * event. On success the hosting activity is finished; on a UseCaseErrorBO error the loading view
 * is hidden and the error description is shown in a dialog.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.contract.ConfigurationContract;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;

import javax.inject.Inject;

/**
 * Fragment to show unsubscribe CSBS process.
 */

public class UnsubscribeCsbsFragment extends QuaravoFragment implements ConfigurationContract.View {

    /**
     * Argument key for the hash; newInstance writes it and initializeView reads it.
     */
    public static final String EXTRA_HASH = "EXTRA_HASH";

    @Inject
    ComingSoonBackSoonSubscriptionManager mComingSoonBackSoonSubscriptionManager;

    @BindView(R.id.unsubscribe__input__email)
    TextInputView mEmailInput;
    @BindView(com.quaravo.lefties.R.id.loading)
    View mLoading;

    /**
     * Null when the fragment was created without arguments or without the key; it is passed on to
     * the manager as is.
     */
    private String mHash;

    /**
     * One shared observer is reused for every confirm click, and each request is watched through
     * observeForOneEvent.
     */
    private final ResourceObserver mDisableSubscriptionObserver = new ResourceObserver(this) {
        @Override
        public void success(Object success) {
            if (ViewUtils.canUse(getActivity())) {
                setLoading(false);
                getActivity().finish();
            }
        }

        @Override
        public void onError(Object error) {
            if (error instanceof UseCaseErrorBO) {
                setLoading(false);
                UseCaseErrorBO errorBO = (UseCaseErrorBO) error;
                showErrorMessage(errorBO.getDescription());
            }
        }
    };


    public static UnsubscribeCsbsFragment newInstance(String hash) {
        Bundle args = new Bundle();
        args.putString(EXTRA_HASH, hash);

        UnsubscribeCsbsFragment fragment = new UnsubscribeCsbsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_unsubscribe_csbs;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * No presenter is used; all work goes through the injected subscription manager.
     */
    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeView() {
        // The field is marked required and checked against the email pattern, with
        // validation_email as the message for a mismatch.
        PatternValidator validator = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
        validator.setInvalidMsg(R.string.validation_email);
        mEmailInput.setInputValidator(validator);
        mEmailInput.setRequiredInput(true);


        if (getArguments() != null) {
            mHash = getArguments().getString(EXTRA_HASH);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
        mLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null
            ).show();
        }
    }

    @OnClick(R.id.unsubscribe__button__confirm)
    public void onConfirmClick() {
        if (ViewUtils.canUse(getActivity())) {
            // On invalid input the field is given validation_email directly, the same text the
            // validator uses, and no request is sent.
            if (mEmailInput.validate()) {
                setLoading(true);
                LiveData<Resource> data = mComingSoonBackSoonSubscriptionManager.requestDisableSubscription(mEmailInput.getValue(), mHash);
                mDisableSubscriptionObserver.observeForOneEvent(data);
            } else {
                mEmailInput.showErrorMessage(ResourceUtil.getString(R.string.validation_email));
            }
        }

    }
}
