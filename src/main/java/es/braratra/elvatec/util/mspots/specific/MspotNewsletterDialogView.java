/*
 * Shows a newsletter signup popup at most once, driven by a spot's value, and acts as the view of
 * the newsletter presenter. onLoad injects dependencies and hands this view to the presenter. When
 * a value arrives and the popup is enabled and not yet shown, the value is parsed, the dialog is
 * built and shown, and a persisted flag stops it from showing again. The subscribe button checks
 * the policy box and the email, then sends the email, the policy state and a source tag built from
 * the ticked sections to the presenter. The presenter's callbacks then show success or error
 * dialogs.
 */
package es.braratra.elvatec.util.mspots.specific;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.constants.enums.NewsletterSections;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.spot.MSpotDialogDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState;
import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.buttons.RoundCheckboxView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.BaseMspotView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Dialog for newsletter.
 */
public class MspotNewsletterDialogView extends BaseMspotView implements NewsletterContract.View, ValidationListener {

    /**
     * Start of the source tag sent with a subscription; the tags of the ticked sections are
     * appended to it.
     */
    public static final String POPUP_SUBSCRIPTION_NEWSLETTER_PREFIX = "Popup_Subscription_Newsletter";
    private RoundCheckboxView womanCB;
    private RoundCheckboxView kidsCB;
    private RoundCheckboxView manCB;
    private RoundCheckboxView ptCB;
    private TextInputView emailInput;
    private CompoundButton policyCheckView;
    /**
     * The signup dialog, kept so that the close button and the success dialog can dismiss it.
     */
    private AlertDialog dialog;
    /**
     * Texts of the first parsed spot. It stays null until a popup is built, and the success and
     * error paths check for that.
     */
    private MSpotDialogDTO.KeyValue spotKeyValue;
    @Inject
    NewsletterContract.Presenter presenter;
    @Inject
    SessionData sessionData;


    public MspotNewsletterDialogView(Context context) {
        super(context);
    }

    public MspotNewsletterDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotNewsletterDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MspotNewsletterDialogView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int styleRes) {
        super(context, attrs, defStyleAttr, styleRes);
    }

    @Override
    protected void onLoad() {
        // Must run first, because presenter and sessionData stay null until injection.
        DIManager.getAppComponent().inject(this);
        presenter.initializeView(this);
    }

    @Override
    public void onValueReceived(String spotName, String value) {

        // The flag is set even when initView finds no activity and builds nothing, so the popup is
        // not tried again in that case.
        if (shouldLoadPopup()) {
            MSpotDialogDTO data = mSpotsManager.parseValue(value, MSpotDialogDTO.class);
            // Only the first spot in the parsed value is used.
            MSpotDialogDTO.Spot spot = data.getSpots().get(0);
            initView(spot);
            sessionData.setDataPersist("NEWSLETTER_POPUP_ALREADY_SHOWN", true);

        }
    }

    /**
     * If popup should be showed.
     * @return True if should show popup, False otherwise
     */
    protected boolean shouldLoadPopup(){
        // Both the resource switch and the persisted flag must allow the popup.
        return ResourceUtil.getBoolean(R.bool.show_home_newsletter_popup) && !alreadyShown();
    }

    /**
     * Check if popup is already showed
     * @return True, if it was already shown, False otherwise.
     */
    private Boolean alreadyShown(){
        Boolean alreadyShown = sessionData.getData("NEWSLETTER_POPUP_ALREADY_SHOWN", Boolean.class);
        // A missing flag counts as not shown.
        return alreadyShown != null && alreadyShown;
    }

    /**
     * Initialize the view to show popup
     * @param spot data of spot.
     */
    private void initView(MSpotDialogDTO.Spot spot) {

        // Without a host activity nothing is built, and the view fields stay null.
        Activity activity = ViewUtils.getActivity(this);
        if (activity != null) {

            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with no parent, because the dialog takes this view as its content.
            View view = inflater.inflate(R.layout.dialog_newsletter, null);

            spotKeyValue = spot.getKeyValue();

            setValue(view, R.id.dialog_newsletter_title, spotKeyValue.getTitle());
            setValue(view, R.id.dialog_newsletter_subtitle, spotKeyValue.getHeader());

            womanCB = initCB(view, R.id.dialog_newsletter_woman_cb, spotKeyValue.getWomen());
            // Women is the only section ticked by default.
            womanCB.getCompoundButton().setChecked(true);
            kidsCB = initCB(view, R.id.dialog_newsletter_kids_cb, spotKeyValue.getKids());
            manCB = initCB(view, R.id.dialog_newsletter_man_cb, spotKeyValue.getMen());
            ptCB = initCB(view, R.id.dialog_newsletter_pt_cb, spotKeyValue.getPersonalTailoring());

            emailInput = setEmailInput(view);

            policyCheckView = view.findViewById(R.id.dialog_newsletter_policy_check);
            setPolicyView(view, policyCheckView);
            // The dialog is not cancelable, so the back key and taps outside do not close it; only
            // the close button or the success dialog does.
            dialog = getAlertDialog(activity,spotKeyValue.getSubscribe(), false,  new OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateAndSubscribe(emailInput, policyCheckView);
                }
            }, view, R.id.dialog_newsletter_ok);

            dialog.show();

            // The close button is looked up after show and may be absent from the layout.
            View closeButton = view.findViewById(R.id.dialog_newsletter_close);

            if (closeButton != null) {
                closeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Validate email, sources, policy and  make subscription request
     */
    protected void validateAndSubscribe(TextInputView emailInput, CompoundButton policyCheckView) {
        // Nothing is sent when a check fails; a policy failure has already shown its own error
        // dialog.
        if (allFieldsAreValid()) {
            String sections = NewsletterSections.getTags(getSections());
            String source = POPUP_SUBSCRIPTION_NEWSLETTER_PREFIX + sections;
            presenter.subscribeNewsletter(emailInput.getValue(), policyCheckView.isChecked(), source);
        }
    }

    /**
     * Validate policies and valids emails.
     * @return True, If the form is valid, False otherwise.
     */
    protected boolean allFieldsAreValid(){

        boolean validate = false;
        // The policy is checked first, so the email is validated only once the box is ticked. When
        // there is no policy box, only the email decides.
        if (policyCheckView != null && !policyCheckView.isChecked()) {
            showErrorMessage(ResourceUtil.getString(R.string.newsletter_accept_policy));
        } else if ( emailInput.validate()){
            validate = true;
        }

        return validate;
    }


    /**
     * Set email input and email input validator
     */
    private TextInputView setEmailInput(View view) {
        // The email is required and must match the shared email pattern. This view is the
        // validator's listener, so failures reach validationError.
        TextInputView emailInput = view.findViewById(R.id.dialog_newsletter_email);

        emailInput.setHintText(spotKeyValue.getEmailPlaceholder());
        emailInput.clearFocus();

        emailInput.setRequiredInput(true);
        PatternValidator patternValidator = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
        patternValidator.setInvalidMsg(R.string.validation_email);
        patternValidator.setValidationListener(this);
        emailInput.setInputValidator(patternValidator);
        return emailInput;
    }

    /**
     * Get the selected sections
     * @return List of sections.
     */
    protected List<NewsletterSections> getSections() {

        // Sections are added in a fixed order (women, kids, men, personal tailoring) whatever
        // order they were ticked in. With nothing ticked the list is empty.
        List<NewsletterSections> sections = new ArrayList<>();

        if (womanCB.getCompoundButton().isChecked()) {
            sections.add(NewsletterSections.WOMEN);
        }

        if (kidsCB.getCompoundButton().isChecked()) {
            sections.add(NewsletterSections.KIDS);
        }

        if (manCB.getCompoundButton().isChecked()) {
            sections.add(NewsletterSections.MEN);
        }

        if (ptCB.getCompoundButton().isChecked()) {
            sections.add(NewsletterSections.PERSONAL_TAILORING);
        }

        return sections;
    }

    /**
     * Initialize checkbox
     */
    private RoundCheckboxView initCB(View view, int id, String text) {
        // The label is set only when both the checkbox and its text view exist.
        RoundCheckboxView cb = view.findViewById(id);

        if (cb != null && cb.getTextView() != null) {
            cb.getTextView().setText(text);
        }
        return cb;
    }

    /**
     * Set the policy, privacy checkbox.
     */
    private void setPolicyView(View view, CompoundButton policyCheckView) {

        TextView policyV = view.findViewById(R.id.dialog_newsletter_policy_text);

        String text = spotKeyValue.getPrivacyPolicyRead();
        if (text != null) {
            // Every %@ marker is removed from the text, and the policy name is shown in the
            // separate underlined view.
            policyV.setText(text.replaceAll("%@", ""));
        } else {
            policyV.setText(text);
        }

        TextView linkedText = view.findViewById(R.id.dialog_newsletter_policy_linked_text);
        linkedText.setText(spotKeyValue.getPrivacyPolicy());
        linkedText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        linkedText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DIManager.getAppComponent().getNavigationManager().goToShowOnlyPrivacyPolicy(ViewUtils.getActivity(view));
            }
        });

        // A tap anywhere on the container goes through performClick, so the checkbox toggles and
        // its listeners run as on a direct tap.
        view.findViewById(R.id.dialog_newsletter_policy_check_container).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                policyCheckView.performClick();
            }
        });
    }

    /**
     * Set value to TextView found by Id in the given view.
     * @param view View to search TextView by Id.
     * @param id Id of TextView.
     * @param value Value of TextView.
     */
    private void setValue(View view, int id, String value) {
        TextView textView = view.findViewById(id);
        textView.setText(value);
    }

    /**
     * Helper to create AlertDialog and configure that.
     */
    private AlertDialog getAlertDialog(Activity activity, String text, boolean isCancelable,
                                       final OnClickListener onClickListener,
                                       View view, int id) {

        TextView button = view.findViewById(id);
        // With a null text, the button keeps the label from the layout.
        if(text != null)
            button.setText(text);

        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Dialog)
                .setView(view)
                .setCancelable(isCancelable)
                .create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs once the window exists and sets it to 92 percent of the screen width. On a
                // 1080-pixel screen, 993.6 is cast to 993 pixels.
                int width = (int) (ScreenUtils.width() * 0.92);
                WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
                layoutParams.width = width;
                alertDialog.getWindow().setAttributes(layoutParams);
            }
        });
        // Clicking this button does not dismiss the dialog; the given listener decides what
        // happens next.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
        return alertDialog;
    }


    @Override
    public void subscribeSuccess() {

        // Pressing OK on the success dialog also dismisses the signup dialog.
        if (getActivity() != null && spotKeyValue != null) {
            Dialog dialogSuccess = DialogUtils.createOkDialog(getActivity(), spotKeyValue.getSuccessMessage(), false, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialogSuccess.show();
        }
    }

    @Override
    public void dropOutSuccess() {
        // nothing
    }

    @Override
    public void setLoading(boolean isLoading) {
        // nothing
    }

    @Override
    public NewsletterScreenState getScreenState() {

        // Always reports the same fixed state, because this popup defines no screen state of its
        // own.
        return NewsletterScreenState.NOT_DEFINED_BY_DEVELOPER;
    }

    @Override
    public Activity getActivity() {

        return ViewUtils.getActivity(this);
    }

    @Override
    public void showErrorMessage(String message) {

        if (getActivity() != null) {

            // A null message falls back to the spot's error text once a spot is loaded.
            if (message == null && spotKeyValue != null) {
                message = spotKeyValue.getErrorMessage();
            }
            AlertDialog alertDialog = DialogUtils.createOkDialog(getActivity(), message, false, null);
            alertDialog.show();
        }
    }

    @Override
    public void validationError(String msg) {
        // Unlike showErrorMessage, this makes no activity check and uses no fallback text.
        AlertDialog alertDialog = DialogUtils.createOkDialog(getActivity(), msg, false, null);
        alertDialog.show();
    }
}
