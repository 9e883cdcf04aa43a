/*
 * Shows a form for adding a gift card, in a physical or a virtual mode chosen by a boolean
 * argument, and hands validated input to AddGiftCardPresenter. newInstance stores the flag and
 * onCreate reads it into isVirtual. initializeView then shows the recipient, phone, email, date
 * and message inputs and marks them required for virtual cards, or hides them for physical ones.
 * The presenter sends back defaults, loading state, errors and completion through the
 * PhysicalGiftCardContract.View methods. Failed validations reach validationError, which shows a
 * warning strip, and edits in the amount or sender inputs hide it again through onTextChanged.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jzxiang.pickerview.data.Type;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.gift.contract.PhysicalGiftCardContract;
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddGiftCardFormFragment extends QuaravoFragment implements PhysicalGiftCardContract.View,
        ValidationListener, TextWatcher {

    /**
     * Bundle key for the card mode, written by newInstance and read back in onCreate.
     */
    private static final String ARGS_IS_VIRTUAL = "ARGS_IS_VIRTUAL";

    /**
     * Package-visible rather than private so the members injector in this package can assign it.
     */
    @Inject
    AddGiftCardPresenter presenter;

    /**
     * The bound view fields are not private because the view binding class assigns them and later
     * nulls them directly.
     */
    @BindView(R.id.loader)
    View loaderView;

    @BindView(R.id.warning_text)
    TextView warningTextView;

    @BindView(R.id.warning_view)
    View warningView;

    @BindView(R.id.gift_card_amount)
    TextInputView amountInputView;

    @BindView(R.id.gift_card_sender)
    TextInputView senderInputView;

    @BindView(R.id.gift_card_to)
    TextInputView recipientInput;

    @BindView(R.id.gift_card_recipient_phone)
    TextInputView recipientPhoneInput;

    @BindView(R.id.gift_card_message)
    TextInputView messageInput;

    @BindView(R.id.gift_card_recipient_email)
    TextInputView recipientEmailInput;

    @BindView(R.id.gift_card_delivery_date)
    TextInputView dateInput;

    /**
     * Stays false unless the arguments say otherwise; it picks which inputs initializeView shows
     * and is passed to the presenter on add.
     */
    private boolean isVirtual;

    /**
     * putBoolean unboxes isVirtualCard, so a null argument throws NullPointerException.
     */
    public static AddGiftCardFormFragment newInstance(Boolean isVirtualCard) {

        Bundle args = new Bundle();
        args.putBoolean(ARGS_IS_VIRTUAL, isVirtualCard);

        AddGiftCardFormFragment fragment = new AddGiftCardFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built without newInstance, and this line
        // would then throw; a missing key leaves isVirtual false, which gives the physical layout.
        if (getArguments().containsKey(ARGS_IS_VIRTUAL)){
            isVirtual = getArguments().getBoolean(ARGS_IS_VIRTUAL);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_add_gift_card_form;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            onAddClick();
        }
        // The super result is returned whether or not the add item was handled.
        return super.onOptionsItemSelected(item);
    }

    public void onAddClick() {
        // Using single & instead of && makes every input run validate() even after one fails, so
        // each field shows its own error at once. For example, an empty amount and an empty sender
        // are both flagged in one tap. The presenter is called only when all of them pass.
        if (amountInputView.validate() & senderInputView.validate() & recipientInput.validate()
                & recipientPhoneInput.validate() & recipientEmailInput.validate() & dateInput.validate()
                & messageInput.validate()){
            // The amount goes as the picked item, the date as the picked date and the rest as text
            // values, together with the card mode.
            presenter.onAddClick(amountInputView.getItemSelected(), senderInputView.getValue(),
                    recipientInput.getValue(), recipientPhoneInput.getValue(), messageInput.getValue(),
                    recipientEmailInput.getValue(), dateInput.getDateSelected(), isVirtual);
        }
    }

    @Override
    protected void initializeView() {
        // Amount and sender are required in both modes, and they are the only inputs that get this
        // fragment as text watcher, so only edits in them hide the warning.
        amountInputView.setRequiredInput(true);
        amountInputView.setInputWatcher(this);
        amountInputView.setRequiredValidationListener(this);

        senderInputView.setRequiredInput(true);
        senderInputView.setInputWatcher(this);
        senderInputView.setRequiredValidationListener(this);

        // Must run after onCreate, because isVirtual is read there.
        if (isVirtual) {
            setupVirtualGiftCardViews();
        }
        else {
            setupPhysicalGiftCardViews();
        }
    }

    /**
     * The hidden inputs are not marked required here.
     */
    private void setupPhysicalGiftCardViews() {
        recipientInput.setVisibility(View.GONE);
        messageInput.setVisibility(View.GONE);
        recipientPhoneInput.setVisibility(View.GONE);
        recipientEmailInput.setVisibility(View.GONE);
        dateInput.setVisibility(View.GONE);
    }

    private void setupVirtualGiftCardViews() {
        recipientInput.setVisibility(View.VISIBLE);
        messageInput.setVisibility(View.VISIBLE);
        recipientPhoneInput.setVisibility(View.VISIBLE);
        recipientEmailInput.setVisibility(View.VISIBLE);
        dateInput.setVisibility(View.VISIBLE);

        recipientInput.setRequiredInput(true);
        recipientInput.setRequiredValidationListener(this);

        recipientPhoneInput.setRequiredInput(true);
        recipientPhoneInput.setRequiredValidationListener(this);

        recipientEmailInput.setRequiredInput(true);
        recipientEmailInput.setRequiredValidationListener(this);

        // The date picker uses the child fragment manager, so it belongs to this fragment.
        dateInput.enableDateDialog(getChildFragmentManager(), true, Type.FULL_DATE_AND_SHARP_HOURS);
        dateInput.setHourOffset(3);
        dateInput.setRequiredInput(true);
        dateInput.setRequiredValidationListener(this);

        messageInput.setRequiredInput(true);
        messageInput.setRequiredValidationListener(this);
    }

    @Override
    public void validationError(String warningText) {
        // The label always takes the new text, but the strip is shown only for non-empty text;
        // empty text clears the label without hiding a strip that is already visible.
        warningTextView.setText(warningText);
        if (!TextUtils.isEmpty(warningText)) {
            showWarningMessage(true);
        }
    }

    public void showWarningMessage(Boolean show) {
        // The strip shows only when show is true and the label is non-empty, so
        // showWarningMessage(true) before any validation error keeps it hidden; a null show throws
        // on unboxing.
        if (show && !TextUtils.isEmpty(warningTextView.getText().toString())) {
            warningView.setVisibility(View.VISIBLE);
        }
        else {
            warningView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupDefaultValues(String userMail, final Long defaultGiftCardAmountSKU, List<SizeBO> amounts) {
        senderInputView.setValue(userMail);

        // The SizeBO items are copied into a new untyped list, which goes to the amount picker.
        List selectableItemList = new ArrayList<>(amounts.size());
        selectableItemList.addAll(amounts);

        amountInputView.setSelectionItems(selectableItemList, getChildFragmentManager());
        // Selects the first amount whose SKU equals the default and stops there; with no match
        // nothing is preselected. Long.equals is true only for a Long of the same value, so a SKU
        // of another type never matches, and a null default throws.
        for (SizeBO sizeBO : amounts) {
            if (defaultGiftCardAmountSKU.equals(sizeBO.getSku())) {
                amountInputView.onItemSelected(sizeBO);
                break;
            }
        }
    }

    @Override
    public void setLoading(boolean shouldShowLoading) {
        // Presenter callbacks can arrive after the fragment has detached; getActivity() is then
        // null and the update is skipped.
        if (getActivity() != null) {
            if (shouldShowLoading) {
                loaderView.setVisibility(View.VISIBLE);
            }
            else {
                loaderView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }
    }

    @Override
    public void onGiftCardAdded() {
        if (getActivity() != null) {
            // Leaves the form as a back press would once the card is added.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showWarningMessage(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
