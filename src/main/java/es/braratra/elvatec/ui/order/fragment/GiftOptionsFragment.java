/*
 * Shows the gift options of an order, namely gift ticket, gift packing and gift message, and
 * passes the user's choices to an injected GiftContract.Presenter that decides which sections are
 * shown and checked. The fragment also tracks the SKUs chosen for per-item packing in mSkus. They
 * can arrive from the host activity's intent on resume, from a GiftListActivity result, or from
 * the presenter when the all-items button is tapped, and they are kept across saved instance
 * state. setupSkuGiftPacking turns the current selection into the "some articles" label, the
 * selected button and the visibility of the message section. When the presenter reports saved
 * values, the fragment either opens the order summary with the SKUs or goes back, depending on
 * AppConfiguration.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.GiftActivity;
import es.braratra.elvatec.ui.order.activity.GiftListActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.contract.GiftContract;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class GiftOptionsFragment extends QuaravoFragment implements GiftContract.View {

	@BindView(R.id.gift_ticket_container)
	View ticketContainerView;

	@BindView(R.id.gift_ticket_check)
	CompoundButton ticketCheckView;

	@BindView(R.id.gift_packing_cointainer)
	View packingContainerView;

	@BindView(R.id.gift_packing_check)
	CompoundButton packingCheckView;

	@BindView(R.id.gift_message_container)
	View messageContainerView;

	@BindView(R.id.gift_message_check)
	CompoundButton messageCheckView;

	@BindView(R.id.gift_message_input_container)
	View messageInputContainerView;

	@BindView(R.id.gift_message_input_view)
	TextInputView messageInputView;

	@BindView(R.id.gift_message_input)
	EditText messageInput;

	@BindView(R.id.gift_invoice_description)
	TextView invoiceDescriptionView;

	@BindView(R.id.gift_packing_description)
	TextView packingDescriptionView;

	@BindView(R.id.gift_message_description)
	TextView messageDescriptionView;

	@BindView(R.id.gift_save)
	View btnGiftSave;

	/**
	 * Filled by GiftOptionsFragment_MembersInjector during injection() and returned to the base
	 * class through getPresenter.
	 */
	@Inject
    GiftContract.Presenter presenter;

	@BindView(com.quaravo.lefties.R.id.loading)
	View loader;

	@BindView(R.id.gift_option__btn_save)
	TextView mBtnSave;

	@BindView(R.id.gift_options__btn__somes)
	TextView mBtnSomes;

	@BindView(R.id.gift_options__btn__all_packing)
	TextView mBtnAll;

	@BindView(R.id.gift_packing_cointainer__label)
	View mPackingContainerLabel;

	@BindView(R.id.gift_packing_cointainer__buttons)
	View mPackingContainer;

	/**
	 * Key for the SKU array in saved state, activity intents and fragment arguments; the same text
	 * is also written inline when building intents, so the two must stay identical.
	 */
	private static final String GIFTLIST_DATA_SKU = "GIFTLIST_DATA_SKU";
	/**
	 * Null until some source provides SKUs; a single-element array holding -1 is handled in
	 * onResume by selecting the all-packing button.
	 */
	private long[] mSkus;
	/**
	 * Starts at -1 until a full list size is known; because selection counts are never negative,
	 * the message section stays hidden while it is -1.
	 */
	private int fullGiftListSize = -1;

	/**
	 * The procedence is stored in the arguments under "key_procedence_analytics" and read back by
	 * getProcedenceAnalyticsGift when the view is initialized.
	 */
	public static GiftOptionsFragment newInstance(ProcedenceAnalyticsGift procedenceAnalyticsGift) {
		GiftOptionsFragment fragment = new GiftOptionsFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("key_procedence_analytics", procedenceAnalyticsGift);
		fragment.setArguments(bundle);
		return fragment;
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
	protected int getLayoutResource() {
		return R.layout.fragment_gift;
	}

	@Override
	protected void initializeView() {
		// Runs before presenter.init, so the label first shows a count of 0 and the message
		// section is hidden, because 0 differs from -1, until later presenter or resume calls
		// change it.
		setupSkuGiftPacking(0, false, fullGiftListSize);
		setListenerOnChangePacking();
		setupAccessibility();
        this.presenter.init(getProcedenceAnalyticsGift());
	}

    /**
     * Returns NOT_SPECIFIED_BY_DEVELOPER only when the fragment has no arguments at all; otherwise
     * it returns whatever is stored under the procedence key.
     */
    private ProcedenceAnalyticsGift getProcedenceAnalyticsGift() {
        ProcedenceAnalyticsGift defaultValue = ProcedenceAnalyticsGift.NOT_SPECIFIED_BY_DEVELOPER;
        Bundle bundle = getArguments();
        if (bundle != null) {
            return (ProcedenceAnalyticsGift) bundle.getSerializable("key_procedence_analytics");
        }
        return defaultValue;
    }

	private void setupAccessibility() {
		AccessibilityHelper.simulateElementAsButtonForAccessibility(btnGiftSave);
	}

	/**
	 * The packing buttons and their label appear only when multiple gift packaging is enabled and
	 * packing is checked; unchecking packing hides them again.
	 */
	private void setListenerOnChangePacking() {
		packingCheckView.setOnCheckedChangeListener((compoundButton, isChecked) -> {
					ViewUtils.setVisible(AppConfiguration.isMultipleGiftPackagingEnabled() && isChecked,
							mPackingContainer, mPackingContainerLabel);
		});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The array is written only when known, and onCreate restores it under the same key.
		if(mSkus != null){
			outState.putLongArray(GIFTLIST_DATA_SKU,mSkus);
		}
		super.onSaveInstanceState(outState);
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The containsKey check leaves mSkus null when a restored state holds no SKU array.
        if(savedInstanceState != null && savedInstanceState.containsKey(GIFTLIST_DATA_SKU)){
            mSkus = savedInstanceState.getLongArray(GIFTLIST_DATA_SKU);
        }
    }

	@Override
	public void onResume() {
		// Skips everything when the activity is not usable, but the super call below still runs.
		if(ViewUtils.canUse(getActivity())) {
			if (getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().getLongArray(GIFTLIST_DATA_SKU) != null) {
				long[] skuToCalculate = getActivity().getIntent().getExtras().getLongArray(GIFTLIST_DATA_SKU);
				// mSkus is replaced by the intent's array whenever the two differ in length or
				// content. For example, {4,9} against an intent holding {4,9,12} becomes {4,9,12}.
				if(mSkus == null || mSkus.length != skuToCalculate.length || !CollectionExtensions.areTheSameList(mSkus,skuToCalculate)){
					mSkus = skuToCalculate;
				}

				if(mSkus != null) {
					// A lone -1 only selects the all button when that button is bound, leaving the
					// label as it was; otherwise the label is refreshed with a count of 1. An
					// array such as {3,8} gives a label of 2 and selects the "some" button.
					if (mSkus.length == 1 && mSkus[0] == -1) {
						if(mBtnAll != null){
							mBtnAll.setSelected(true);
						}else{
							setupSkuGiftPacking(mSkus.length, false, fullGiftListSize);
						}
					} else {
						setupSkuGiftPacking(mSkus.length, false, fullGiftListSize);
					}
				}
			}
		}
		super.onResume();
	}

	/**
	 * The plain EditText wins over TextInputView when both are bound; focus is requested in both
	 * directions, and the keyboard is shown on check and hidden on uncheck.
	 */
	@OnCheckedChanged(R.id.gift_message_check)
	public void onMessageCheckChanged(boolean isMessageChecked) {
		messageInputContainerView.setVisibility(isMessageChecked ? View.VISIBLE : View.GONE);

		View messageView = null;
		if (messageInput != null) {
			messageInput.requestFocus();
			messageView = messageInput;
		}
		else if (messageInputView != null) {
			messageInputView.requestInputFocus();
			messageView = messageInputView;
		}

		if (messageView != null && isMessageChecked) {
			KeyboardUtils.showSoftKeyboard(messageView);
		}
		else if (messageView != null) {
			KeyboardUtils.hideSoftKeyboard(messageView);
		}
	}

	/**
	 * Only checking the ticket notifies the presenter; unchecking sends nothing.
	 */
	@OnCheckedChanged(R.id.gift_ticket_check)
	public void onGiftStateChanged(boolean isTicketChecked) {
		if (isTicketChecked) {
			presenter.notifyGiftTicketSelected();
		}
	}

	@Override
	public void setLoading(boolean isLoading) {
		ViewUtils.setVisible(isLoading, loader);
	}

	@Override
	public void showErrorMessage(String message) {
		if (ViewUtils.canUse(getActivity())) {
			DialogUtils.createOkDialog(getActivity(), message, false, null).show();
		}
	}

    /**
     * With multiple packaging enabled, the summary is started with request code 234, which
     * onActivityResult passes to super without handling; otherwise the fragment simply triggers
     * back navigation.
     */
    @Override
    public void onGiftValuesUpdated() {
		if(AppConfiguration.isMultipleGiftPackagingEnabled()) {
			Intent intent = new Intent(getActivity(), OrderSummaryActivity.class);
			if(mSkus != null){
				intent.putExtra("GIFTLIST_DATA_SKU",mSkus);
			}
			startActivityForResult(intent,234);
		}else{
        	getActivity().onBackPressed();
		}
    }

    /**
     * A true value also sets the save button's visibility from the packaging flag; a false value
     * leaves the save button as it was.
     */
    @Override
    public void showTicketView(Boolean show) {
		ViewUtils.setVisible(show, ticketContainerView, invoiceDescriptionView);
		if(show)checkisMultipleGiftPacking();
    }

    @Override
    public void showPackingView(Boolean show) {
		ViewUtils.setVisible(show, packingContainerView, packingDescriptionView);
    }

    @Override
    public void showMessageView(Boolean show) {
        ViewUtils.setVisible(show, messageContainerView, messageDescriptionView);
		if(show)checkisMultipleGiftPacking();
    }

    /**
     * setChecked notifies the bound checked-change handler only when the state actually changes,
     * so a presenter-driven selection also ends in notifyGiftTicketSelected.
     */
    @Override
    public void isGiftTickectSelected(Boolean selected) {
        ticketCheckView.setChecked(selected);
    }

    /**
     * A state change here triggers the listener from setListenerOnChangePacking, so the packing
     * buttons follow the presenter's value.
     */
    @Override
    public void isGiftPackingSelected(Boolean selected) {
        packingCheckView.setChecked(selected);
    }

    /**
     * Visibility is set explicitly because setChecked leaves the checked-change handler silent
     * when the state does not change.
     */
    @Override
    public void isMessageSelected(Boolean selected, String message) {
        messageCheckView.setChecked(selected);
		ViewUtils.setVisible(selected, messageInputContainerView);
        if (messageInput != null) {
            messageInput.setText(message);
        }
        else if (messageInputView != null) {
            messageInputView.setValue(message);
        }
    }

	public CompoundButton getTicketCheckView() {
		return ticketCheckView;
	}

	public CompoundButton getPackingCheckView() {
		return packingCheckView;
	}

	public CompoundButton getMessageCheckView() {
		return messageCheckView;
	}

	/**
	 * Returns an empty string when neither message input is bound.
	 */
	public String getMessage() {
	    String message = "";

		if (messageInput != null) {
		    message = messageInput.getText().toString();
        }
        else if (messageInputView != null) {
            message = messageInputView.getValue();
        }

		return message;
	}

	/**
	 * Optional binding, so layouts without this button do not fail; the click has effect only when
	 * the host is a GiftActivity.
	 */
	@Optional
	@OnClick(R.id.gift_save)
	public void onSave(View v) {
		if (getActivity() instanceof GiftActivity) {
			((GiftActivity) getActivity()).onOkClick(v);
		}
	}

	/**
	 * Does nothing unless both choice buttons are bound; it then checks packing and opens
	 * GiftListActivity with the current SKUs, and the chosen list comes back through
	 * onActivityResult.
	 */
	@Optional
	@OnClick(R.id.gift_options__btn__somes)
	public void onSomesClick() {
		if(mBtnSomes != null && mBtnAll != null) {
			mBtnSomes.setSelected(true);
			mBtnAll.setSelected(false);
			packingCheckView.setChecked(true);
			Intent intent = new Intent(getActivity(), GiftListActivity.class);
			if(mSkus != null){
				intent.putExtra("GIFTLIST_DATA_SKU",mSkus);
			}
			startActivityForResult(intent,GiftListActivity.GIFTLIST_REQUEST_CODE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only GiftListActivity results that carry extras are handled; the full list size is
		// updated only when the result sends it. For example, {5,7} with a size of 2 gives a label
		// of 2 and shows the message section.
		if(requestCode == GiftListActivity.GIFTLIST_REQUEST_CODE && data != null && data.getExtras() != null){
			mSkus = data.getLongArrayExtra("GIFTLIST_DATA_SKU");
			if(data.getExtras().containsKey("GIFTLIST_DATA_ADAPTER_SIZE")){
				fullGiftListSize = data.getIntExtra("GIFTLIST_DATA_ADAPTER_SIZE",-1);
			}
			setupSkuGiftPacking(mSkus.length, false, fullGiftListSize);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Optional
	@OnClick(R.id.gift_options__btn__all_packing)
	public void onAllPackingClick() {
		// A tap while the all button is already selected changes nothing except re-checking
		// packing.
		if(mBtnAll != null && mBtnSomes != null) {
			if (!mBtnAll.isSelected()) {
				mBtnAll.setSelected(true);
				mBtnSomes.setSelected(false);
				mSkus = presenter.getAllSkus();
				// The full size is set to the selection's own length, so the equality test in
				// setupSkuGiftPacking shows the message section.
				fullGiftListSize = presenter.getAllSkus().length;
				Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
				bundle.putLongArray("GIFTLIST_DATA_SKU", mSkus);
				// Updates the fragment arguments, keeping the procedence value stored by
				// newInstance.
				setArguments(bundle);
				setupSkuGiftPacking(mSkus.length, true, fullGiftListSize);
			}
		}
		// Outside the guard, packing is checked even when the buttons are unbound or all was
		// already selected.
		packingCheckView.setChecked(true);
	}

	@Optional
	@OnClick(R.id.gift_option__btn_save)
	public void onSaveClick(View v) {
		if (getActivity() instanceof GiftActivity) {
			((GiftActivity) getActivity()).onOkClick(v);
		}
	}

	/**
	 * Does nothing when the "some" button is unbound. The "some" button is selected only for a
	 * positive count outside all-packing mode, and the message section is shown only when the
	 * count equals fullListSize: 3 of 5 hides it, while 5 of 5 shows it.
	 */
	private void setupSkuGiftPacking(int  sizeSkuSelected, boolean isAllPacking, int fullListSize){
		if(mBtnSomes != null) {
			mBtnSomes.setText(ResourceUtil.getString(R.string.gift_wrap_some_articles,sizeSkuSelected));
			if(sizeSkuSelected > 0 && !isAllPacking){
				mBtnSomes.setSelected(true);
			}

			ViewUtils.setVisible(sizeSkuSelected == fullListSize, messageContainerView);
		}
	}

	/**
	 * Called only from the show paths, so hiding a section never hides the save button.
	 */
	private void checkisMultipleGiftPacking(){
		ViewUtils.setVisible(AppConfiguration.isMultipleGiftPackagingEnabled(), mBtnSave);
	}

}
