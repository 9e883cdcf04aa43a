/*
 * Registration variant of the phone-and-SMS screen: it only requests an SMS and has no presenter.
 * On setup it hides the header message and, when a resource flag is on and the country is China,
 * shows a policy checkbox. That checkbox then gates the send button. The verification-code action
 * is empty, and errors are shown only when they carry a description.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.policy.constant.PolicyType;
import es.braratra.elvatec.ui.widget.policy.view.PolicyViewWithCheck;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class RequestPhoneSmsForRegisterFragment extends RequestPhoneSmsFragment {

    /**
     * Optional binding, so layouts without a policy view leave this null.
     */
    @Nullable
    @BindView(R.id.policy_view)
    PolicyViewWithCheck policyView;

    /**
     * Keeps the send button's enabled state equal to the checkbox state.
     */
    private final PolicyViewWithCheck.PolicyCheckClick policyCheckClick = new PolicyViewWithCheck.PolicyCheckClick() {
        @Override
        public void policyCheckClick(boolean checked) {
            mSendButtonView.setEnabled(checked);
        }
    };

    public static RequestPhoneSmsFragment newInstance() {
        Bundle args = new Bundle();
        RequestPhoneSmsFragment fragment = new RequestPhoneSmsForRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_request_register_phone_sms;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null; // Not needed
    }

    @Override
    protected void initializeView() {
        super.initializeView();
        ViewUtils.setVisible(false, mHeaderMessageView);
        setPolicyViewForChina();
    }

    private void setPolicyViewForChina() {

        // Both the resource flag and the country check must be true; if either is false the policy
        // view is hidden.
        boolean isChina = ResourceUtil.getBoolean(R.bool.tlf_verification_code_depending_policy_check) && CountryUtils.isChina();

        ViewUtils.setVisible(isChina, policyView);

        // The send button starts disabled until the box is checked. The null check covers layouts
        // without the view.
        if (isChina && policyView != null) {

            mSendButtonView.setEnabled(false);

            policyView.setupType(PolicyType.SIMPLE);
            policyView.setActivity(getActivity());
            policyView.setPolicyCheckClick(policyCheckClick);
        }
    }

    @Override
    public void actionOnSendPhoneNumber() {

        if (mLoginChineseValidationViewModel != null) {
            mLoginChineseValidationViewModel.requestSms(mPhoneInputView.getCountryCodeWithPlusSymbol(), mPhoneInputView.getValue());
            // The send-code button is hidden and disabled right after the request.
            mSendCodeButtonView.setVisibility(View.GONE);
            mSendCodeButtonView.setEnabled(false);
        }
    }

    @Override
    public void actionOnSendVerificationCode() {
    }

    @Override
    public void processError(UseCaseErrorBO errorBO) {

        if (errorBO != null) {

            String description = errorBO.getDescription();
            // An error with an empty or null description shows nothing at all, even for the
            // invalid-parameter key.
            if (!TextUtils.isEmpty(description)) {

                if ("_ERR_INVALID_PARAM".equalsIgnoreCase(errorBO.getKey())) {
                    showSMSValidationError();
                } else {
                    DialogUtils.createOkDialog(getActivity(), errorBO.getDescription(), false, null).show();
                }
            }
        }
    }
}
