/*
 * Collects a contact message from a form, checks it and hands it to the presenter as a ContactBO.
 * After injection, initializeView marks five common inputs as required and then lets a variant add
 * its selectors. A click on the send button runs validate, and only a passing form is built and
 * given to sendMessage. The presenter drives the rest through the view contract: it may prefill
 * the form from the user, toggle the loading view, show an error dialog or, on success, open the
 * success screen and close the host activity.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ContactBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.contract.ContactQuestionContract;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.prefixselector.view.PrefixSelectorView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Contact form: name, last name, optional subject, phone (with prefix), email and comment, filled
 * in from the logged user when there is one. Brand variants add their topic selectors through
 * {@link #initTextInputOptionSelectors()}, extend {@link #validate()} and build the message in
 * {@link #send()}.
 */
public class ContactQuestionFragment extends QuaravoFragment implements ContactQuestionContract.View, View.OnClickListener {

    @BindView(R.id.contact_question_name_surname)
    protected TextInputView mContactQuestionNameSurname;
    @BindView(R.id.contact_question_lastname)
    protected TextInputView mContactQuetionLastname;
    /**
     * May be null because the binding looks it up as optional; validate and send both check it
     * before use.
     */
    @Nullable
    @BindView(R.id.contact_question_subject)
    protected TextInputView mContactQuestionSubject;
    @BindView(R.id.contact_question_prefix)
    protected PrefixSelectorView mContactQuestionPrefix;
    @BindView(R.id.contact_question_phone)
    protected TextInputView mContactQuestionPhone;
    @BindView(R.id.contact_question_your_email)
    protected TextInputView mContactQuetionYourEmail;
    @BindView(R.id.contact_question_comment)
    protected TextInputView mContactQuestionComment;

    @Inject
    protected NavigationManager navigationManager;
    @Inject
    protected ContactQuestionContract.Presenter mPresenter;

    public static ContactQuestionFragment newInstance() {
        return new ContactQuestionFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        // Sets navigationManager and mPresenter through the component; until this runs both fields
        // are null.
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contact_question;
    }

    @Override
    protected void initializeView() {
        // Subject and prefix are not marked required, but a present and visible subject is still
        // checked by validate.
        mContactQuestionNameSurname.setRequiredInput(true);
        mContactQuetionLastname.setRequiredInput(true);
        mContactQuestionPhone.setRequiredInput(true);
        mContactQuetionYourEmail.setRequiredInput(true);
        mContactQuestionComment.setRequiredInput(true);
        // Runs last, so the variant sets up its selectors after the common fields are configured.
        initTextInputOptionSelectors();
    }

    /**
     * Fills the topic selectors of the variant; the base form has none.
     */
    protected void initTextInputOptionSelectors() {
    }

    /**
     * Checks the common fields in screen order; focus goes to the first one that fails.
     */
    protected boolean validate() {
        // Array order is screen order, so when both the last name and the phone are empty, focus
        // lands on the last name.
        TextInputView[] requiredFields = {mContactQuestionNameSurname, mContactQuetionLastname, mContactQuestionSubject,
                mContactQuestionPhone, mContactQuetionYourEmail, mContactQuestionComment};
        for (TextInputView field : requiredFields) {
            // Absent or hidden inputs are skipped, so a layout can hide a field without it
            // blocking the send.
            if (field != null && field.getVisibility() == View.VISIBLE && !field.validate()) {
                field.requestInputFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the common fields; variants with topics override it.
     */
    public void send() {
        // When any check fails, nothing is built and the presenter is not called.
        if (validate()) {
            ContactBO contact = new ContactBO();
            contact.setFirstName(mContactQuestionNameSurname.getValue());
            contact.setLastName(mContactQuetionLastname.getValue());
            // Subject stays null in layouts without it, and country stays null when no prefix is
            // selected.
            contact.setSubject(mContactQuestionSubject != null ? mContactQuestionSubject.getValue() : null);
            contact.setCountry(mContactQuestionPrefix.getSelected() != null ? mContactQuestionPrefix.getSelected().getCountryCode() : null);
            contact.setPhone(mContactQuestionPhone.getValue());
            // Marked as accepted on every send.
            contact.setPrivacyPolicy(true);
            contact.setEmail(mContactQuetionYourEmail.getValue());
            contact.setMessage(mContactQuestionComment.getValue());
            mPresenter.sendMessage(contact);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored.
        if (view != null && view.getId() == R.id.contact_question__button__send) {
            send();
        }
    }

    //region ContactQuestionContract.View

    @Override
    public void loadUserInformation(UserBO user) {
        // A null user leaves the form as it is.
        if (user == null) {
            return;
        }
        setIfEmpty(mContactQuestionNameSurname, user.getFirstName());
        setIfEmpty(mContactQuetionLastname, user.getLastName());
        setIfEmpty(mContactQuetionYourEmail, user.getEmail());
        // The prefix is always replaced by the stored phone's country, while the number only fills
        // an empty field.
        PhoneBO phone = mPresenter.getUserPhone();
        if (phone != null) {
            mContactQuestionPrefix.setPrefixSelected(phone.getCountryCode());
            setIfEmpty(mContactQuestionPhone, phone.getSubscriberNumber());
        }
    }

    @Override
    public void showSuccessView(String successType) {
        Activity activity = getActivity();
        // Navigates only when ViewUtils.canUse accepts the activity; finishing it afterwards takes
        // the form off the back stack.
        if (ViewUtils.canUse(activity)) {
            navigationManager.goToSuccessActivity(activity, ResourceUtil.getString(R.string.thank_contact_you), successType, "");
            activity.finish();
        }
    }

    @Override
    public void setOrderSelector(List<WalletOrderBO> orders) {
        // The base form has no order selector.
    }

    @Override
    public void setLoading(boolean loading) {
        // getView is null before the view is created or after it is destroyed, and layouts without
        // a loading id have nothing to toggle.
        View view = getView();
        View loadingView = view != null ? view.findViewById(R.id.loading) : null;
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // A null or empty message shows no dialog.
        if (ViewUtils.canUse(getActivity()) && !TextUtils.isEmpty(message)) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    //endregion

    private static void setIfEmpty(TextInputView input, String value) {
        // Text the user already typed is never overwritten, and an empty value never clears a
        // field.
        if (input != null && TextUtils.isEmpty(input.getValue()) && !TextUtils.isEmpty(value)) {
            input.setValue(value);
        }
    }
}
