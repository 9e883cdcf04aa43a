/*
 * Connects a fragment's layout to the fragment's own fields and click handlers, and later undoes
 * that link. The constructor looks up each view by id inside the inflated root `source` and writes
 * it into a field of `target`. Seven clickable views also get a listener that calls a handler on
 * the fragment, and this class keeps its own reference to each of them. `unbind` clears every
 * fragment field and detaches those listeners. The constructor must run once on a root that has
 * all the ids, and `unbind` may be called only once per binding.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

/**
 * One instance belongs to one fragment and one inflated view tree; the fragment fields it fills
 * are not owned by this class, only written by it.
 */
public class StdPullGiftCardDetailBuyFragment_ViewBinding implements Unbinder {
	/**
	 * Doubles as the "still bound" flag: `unbind` sets it to null, and a second `unbind` then
	 * throws.
	 */
	private StdPullGiftCardDetailBuyFragment target;

	/**
	 * These private references exist only so `unbind` can remove the listeners. Two of the views
	 * (validity and returns) are also stored on the fragment; the other five are not reachable
	 * from the fragment at all.
	 */
	private View validityInfoView;
	private View returnsInfoView;
	private View dateClickView;
	private View successCloseView;
	private View buyCardView;
	private View conditionsView;
	private View hourClickView;

	/**
	 * Every lookup fails fast: if an id is missing from `source`, or found with a type other than
	 * the one asked for, an exception is thrown naming the quoted field or method. `source` must
	 * therefore be the fully inflated root that holds every id used below.
	 */
	public StdPullGiftCardDetailBuyFragment_ViewBinding(final StdPullGiftCardDetailBuyFragment target, View source) {
		this.target = target;

		// Scratch variable reused for each view that needs both a field and a listener, or a
		// listener alone.
		View view;
		target.giftCardToEmail = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_to_email, "field 'giftCardToEmail'", TextInputView.class);
		target.giftCardToName = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_to_name, "field 'giftCardToName'", TextInputView.class);
		target.giftCardToPhone = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_to_phone, "field 'giftCardToPhone'", PhoneInputView.class);
		target.mGiftCardToMessage = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_message, "field 'mGiftCardToMessage'", TextInputView.class);
		target.mGiftCardToMessageCount = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_message_count, "field 'mGiftCardToMessageCount'", TextView.class);
		// The same view is both exposed to the fragment and made clickable, so the description
		// names both the field and the handler.
		view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_user_validity, "field 'giftCardValidityInfo' and method 'onClickUse'");
		target.giftCardValidityInfo = view;
		validityInfoView = view;
		// The debouncing listener collapses rapid repeat taps into a single `doClick`, so
		// `onClickUse` is not called twice by a double tap. It calls the `final` constructor
		// parameter, not `this.target`, so nulling the field in `unbind` does not change whom it
		// calls.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickUse();
			}
		});
		// The handler name is spelled as on the fragment; renaming it there would need the same
		// change here.
		view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_returns, "field 'giftCardReturnsInfo' and method 'onClickRetunrs'");
		target.giftCardReturnsInfo = view;
		returnsInfoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickRetunrs();
			}
		});
		target.giftCardFromName = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_from_name, "field 'giftCardFromName'", TextInputView.class);
		// Virtual and physical card choices are bound as plain `CompoundButton`s, so any checkable
		// widget type in the layout satisfies the cast.
		target.giftCardVirtualCard = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_virtual_card, "field 'giftCardVirtualCard'", CompoundButton.class);
		target.giftCardPhysicalCard = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_physical_card, "field 'giftCardPhysicalCard'", CompoundButton.class);
		target.giftCardAmountSelector = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_amount_selector, "field 'giftCardAmountSelector'", SeekBar.class);
		target.giftCardAmountText = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_amount_text, "field 'giftCardAmountText'", TextView.class);
		target.giftCardDate = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_date, "field 'giftCardDate'", TextInputView.class);
		target.giftCardHour = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_hour, "field 'giftCardHour'", TextInputView.class);
		// Bound as plain `View` because only its visibility or container role is needed, not a
		// specific widget API.
		target.giftCardVirtualFields = Utils.findRequiredView(source, R.id.std_pull_gift_card_virtual_fields, "field 'giftCardVirtualFields'");
		target.mUseConditions = Utils.findRequiredViewAsType(source, R.id.use_conditions, "field 'mUseConditions'", CheckBox.class);
		target.rgpdPolicyComponentView = Utils.findRequiredViewAsType(source, R.id.privacy_policy_see, "field 'rgpdPolicyComponentView'", RgpdPolicyComponentView.class);
		// These three preview ids are read from a different `R` class, given by its full package
		// name, so the layout must use ids from that package for the lookups to succeed.
		target.giftCardPreviewPrice = Utils.findRequiredViewAsType(source, com.quaravo.lefties.R.id.std_pull_gift_card_preview_price, "field 'giftCardPreviewPrice'", TextView.class);
		target.giftCardPreviewTo = Utils.findRequiredViewAsType(source, com.quaravo.lefties.R.id.std_pull_gift_card_preview_to, "field 'giftCardPreviewTo'", TextView.class);
		target.giftCardPreviewFrom = Utils.findRequiredViewAsType(source, com.quaravo.lefties.R.id.std_pull_gift_card_preview_from, "field 'giftCardPreviewFrom'", TextView.class);
		target.giftCardSuccessPrice = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_success_price, "field 'giftCardSuccessPrice'", TextView.class);
		target.giftCardSuccessText = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_success_text, "field 'giftCardSuccessText'", TextView.class);
		target.giftCardSuccess = Utils.findRequiredView(source, R.id.std_pull_gift_card_success, "field 'giftCardSuccess'");
		target.giftCardForm = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_form, "field 'giftCardForm'", ViewGroup.class);
		target.physicalCardContainerView = Utils.findRequiredView(source, R.id.fragment_std_pull_gift_card_detail_buy__container__physical, "field 'physicalCardContainerView'");
		target.virtualCardContainerView = Utils.findRequiredView(source, R.id.fragment_std_pull_gift_card_detail_buy__container__virtual, "field 'virtualCardContainerView'");
		target.dividerPhysicalView = Utils.findRequiredView(source, R.id.fragment_std_pull_gift__card_detail_buy__divider__physical, "field 'dividerPhysicalView'");
		target.dividerVirtualView = Utils.findRequiredView(source, R.id.fragment_std_pull_gift__card_detail_buy__divider__virtual, "field 'dividerVirtualView'");
		// From here on the views are click targets only; the description names just the method,
		// and no fragment field is set.
		view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_card, "method 'onBuy'");
		buyCardView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBuy();
			}
		});
		view = Utils.findRequiredView(source, R.id.std_pull_gift_card_success_close, "method 'onSuccessClose'");
		successCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSuccessClose();
			}
		});
		view = Utils.findRequiredView(source, R.id.std_pull_gift_card_date_click, "method 'onDateDialog'");
		dateClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDateDialog();
			}
		});
		view = Utils.findRequiredView(source, R.id.std_pull_gift_card_hour_click, "method 'onHourDialog'");
		hourClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onHourDialog();
			}
		});
		view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_conditions, "method 'onClickConditions'");
		conditionsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickConditions();
			}
		});
	}

	/**
	 * Must be called at most once after the constructor; a second call throws
	 * `IllegalStateException`.
	 */
	@Override
	public void unbind() {
		// Reading into a local first lets the method check for a cleared binding and mark it
		// cleared before touching any field.
		StdPullGiftCardDetailBuyFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every fragment field set in the constructor is nulled, so the fragment keeps no
		// reference to the old view tree; code reading these fields afterwards sees null.
		target.giftCardToEmail = null;
		target.giftCardToName = null;
		target.giftCardToPhone = null;
		target.mGiftCardToMessage = null;
		target.mGiftCardToMessageCount = null;
		target.giftCardValidityInfo = null;
		target.giftCardReturnsInfo = null;
		target.giftCardFromName = null;
		target.giftCardVirtualCard = null;
		target.giftCardPhysicalCard = null;
		target.giftCardAmountSelector = null;
		target.giftCardAmountText = null;
		target.giftCardDate = null;
		target.giftCardHour = null;
		target.giftCardVirtualFields = null;
		target.mUseConditions = null;
		target.rgpdPolicyComponentView = null;
		target.giftCardPreviewPrice = null;
		target.giftCardPreviewTo = null;
		target.giftCardPreviewFrom = null;
		target.giftCardSuccessPrice = null;
		target.giftCardSuccessText = null;
		target.giftCardSuccess = null;
		target.giftCardForm = null;
		target.physicalCardContainerView = null;
		target.virtualCardContainerView = null;
		target.dividerPhysicalView = null;
		target.dividerVirtualView = null;

		// Each listener is removed before its reference is dropped; otherwise the old views would
		// keep calling the fragment's handlers through the captured target.
		validityInfoView.setOnClickListener(null);
		validityInfoView = null;
		returnsInfoView.setOnClickListener(null);
		returnsInfoView = null;
		buyCardView.setOnClickListener(null);
		buyCardView = null;
		successCloseView.setOnClickListener(null);
		successCloseView = null;
		dateClickView.setOnClickListener(null);
		dateClickView = null;
		hourClickView.setOnClickListener(null);
		hourClickView = null;
		conditionsView.setOnClickListener(null);
		conditionsView = null;
	}
}
