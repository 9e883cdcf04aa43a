/*
 * Shows a list of AddressBO objects as rows, choosing the row layout through a replaceable
 * RowSelector according to isInfoMode. bindViewHolder fills whichever optional row views the
 * layout provides and uses resource flags and country checks to decide visibility, check states
 * and enabled states. selectedPosition holds one selected index into filteredData, and editable
 * switches edit and delete views on or off. Taps handled by the view holder go to
 * AlternativeEditButtonClickListener when one is set, and otherwise to the base row click. The
 * cancel and delete methods change originalData and then rebind every row.
 */
package es.braratra.elvatec.ui.user.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.AddressUtilsKt;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.LinkedList;
import java.util.List;

public class AddressAdapter extends RecyclerBaseAdapter<AddressBO, AddressAdapter.AddressViewHolder> {

	/**
	 * When null, every holder click handler falls back to the base row click instead of a listener
	 * callback.
	 */
	AlternativeEditButtonClickListener alternativeEditButtonClickListener;
	/**
	 * The default selector returns row_address for both modes, so isInfoMode changes nothing until
	 * setRowSelector installs another selector.
	 */
	private RowSelector rowSelector = new RowSelector() {
		@Override
		public int getInfoRowLayout() {
			return R.layout.row_address;
		}

		@Override
		public int getRowLayout() {
			return R.layout.row_address;
		}
	};
	/**
	 * Every edit view created by onCreateViewHolder is recorded here, so setEditable can show or
	 * hide them at once, before any rebind.
	 */
	private List<View> editViews = new LinkedList<>();
	private boolean editable = true;
	/**
	 * Read once at construction, so a later change in country is not seen by this adapter.
	 */
	private final boolean isSpain = CountryUtils.isSpain();
	/**
	 * Index into filteredData; -1 means no row is selected.
	 */
	private int selectedPosition = -1;
	private final boolean isInfoMode;

	public AddressAdapter (List<AddressBO> data, boolean isInfoMode) {
		super(data);
		this.isInfoMode = isInfoMode;
	}

	@Nullable
	public AddressBO getSelectedAddress() {
		// Returns the address at selectedPosition only when checkIndex accepts that index for
		// filteredData, otherwise null.
		return CollectionExtensions.checkIndex(filteredData, selectedPosition) ? filteredData.get(selectedPosition) : null;
	}

	/**
	 * Both the old and the new row are rebound so holder.setSelected updates each of them; for
	 * example, going from 2 to 5 rebinds rows 2 and 5, and passing -1 only rebinds the old row.
	 */
	public void setSelectedAddress(int position) {
		if (selectedPosition >= 0) {
			notifyItemChanged(selectedPosition);
		}

		selectedPosition = position;

		if (selectedPosition >= 0) {
			notifyItemChanged(selectedPosition);
		}
	}

	public void setAlternativeEditButtonClickListener(AlternativeEditButtonClickListener alternativeEditButtonClickListener) {
		this.alternativeEditButtonClickListener = alternativeEditButtonClickListener;
	}

	/**
	 * Clears the selection and rebinds only the previously selected row, which then binds as
	 * unselected because selectedPosition is already -1.
	 */
	public void refresh() {
		int position = this.selectedPosition;

		if (position >= 0) {
			this.selectedPosition = -1;
			notifyItemChanged(position);
		}
	}

	@Override
	public AddressViewHolder onCreateViewHolder (LayoutInflater inflater, ViewGroup parent, int viewType) {
		View view = inflater.inflate(getAddressRowLayout(), parent, false);

		AddressViewHolder addressViewHolder = new AddressViewHolder(view);
		// Layouts without my_info_edit_address leave this null, so only real edit views are
		// tracked.
		if (addressViewHolder.editAddress != null) {
			editViews.add(addressViewHolder.editAddress);
		}

		return addressViewHolder;
	}

	public void setRowSelector(RowSelector rowSelector) {
		this.rowSelector = rowSelector;
	}

	private int getAddressRowLayout() {
		if (isInfoMode) {
			return rowSelector.getInfoRowLayout();
		}
		else {
			return rowSelector.getRowLayout();
		}
	}

	@Override
	protected void bindViewHolder (AddressViewHolder holder, AddressBO address, int position) {

		String name = address.getMyInfoName();
		String addressLine = address.getMyInfoAddress();
		String zipCode = address.getZipCode();
		String stateName = address.getStateName();
		// When Ukraine address formatting is used, the colony value takes the place of the city in
		// the city view and the content description.
		String city = CountryUtils.useUkraineFormatDirections() ? address.getMyInfoColony() : address.getMyInfoCity();
		String province = address.getStateName();
		String country = address.getCountryName();
		String primaryPhone = address.getMyInfoPrimaryPhone();
		holder.name.setText(name);

		if (holder.address != null) {
			holder.address.setText(AddressUtilsKt.getDetailAddressSummary(address));
		}

		if (holder.completeAddress != null) {
			// Builds address, newline, city, and with show_phones_in_address_line appends " - "
			// and the phone, e.g. "Main St 1\nTown - 5550100".
			String completeAddress = address.getMyInfoAddress()
					+ "\n"
					+ address.getMyInfoCity();

			if (ResourceUtil.getBoolean(R.bool.show_phones_in_address_line)) {
				completeAddress = String.format("%s - %s", completeAddress, address.getMyInfoPrimaryPhone());
			}
			holder.completeAddress.setText(completeAddress);
		}

		if (holder.city != null) {
			holder.city.setText(city);
		}

		if (holder.province != null) {
			holder.province.setText(province);
		}

		if (holder.country != null) {
			holder.country.setText(country);
		}

		if (holder.phone != null) {
			holder.phone.setText(primaryPhone);
		}

		if (holder.phone2 != null) {
			// TextUtils.isEmpty is true for null as well as "", so both hide the second phone
			// view.
			if (!TextUtils.isEmpty(address.getMyInfoSecondaryPhone())) {
				holder.phone2.setText(address.getMyInfoSecondaryPhone());
				holder.phone2.setVisibility(View.VISIBLE);
			} else {
				holder.phone2.setVisibility(View.GONE);
			}
		}

		if (holder.editAddress != null) {
			// With this flag the edit view is always visible and only its icon depends on
			// editable; without it the edit view shows only when editable and the arrow only when
			// not.
			if (ResourceUtil.getBoolean(R.bool.show_edit_view_on_row_address_even_when_not_editing)) {
				setHolderEditAddressIcon(holder);
			} else {
				holder.editAddress.setVisibility(editable ? View.VISIBLE : View.GONE);
				ViewUtils.setVisible(!editable, holder.arrowImage);
			}
		}

		// Hides the divider of the last row only; with 4 items, position 3 hides it and positions
		// 0 to 2 show it.
		if (holder.rowDivider != null && ResourceUtil.getBoolean(R.bool.should_show_last_divider_in_address)) {
			ViewUtils.setVisible(position != getItemCount() - 1, holder.rowDivider);
		}

		if (holder.deleteView != null) {
			holder.deleteView.setVisibility(editable && isDeletable(address) ? View.VISIBLE : View.GONE);
		}

		// Checked only for type "SB"; when the type is null, setChecked is not called and the box
		// keeps whatever state it had.
		if (holder.billingAddressCheck != null && address.getAddressType() != null) {
			holder.billingAddressCheck.setChecked(address.getAddressType().equals("SB"));
		}

		if (holder.defaultAddressCheck != null) {
			holder.defaultAddressCheck.setChecked(isDefault(address));
		}

		// A list whose only address is the primary one has its checks disabled; every other case
		// re-enables them, which resets a reused holder.
		if (getItemCount() == 1 && address.isPrimaryAddress()) {
			disableChecks(holder);
		} else {
			enableChecks(holder);
		}

		// && binds tighter than ||, so the label shows when the flag is set, the country is Spain
		// and the address is not validated, or whenever checkAddress is 0.
		boolean showReviewAddress = ResourceUtil.getBoolean(R.bool.should_compare_if_zip_code_and_state_are_compatible) && isSpain && !address.isValidate()
				|| address.getCheckAddress() == 0;
		ViewUtils.setVisible(showReviewAddress, holder.labelReviewAddress);

		holder.setSelected(position == selectedPosition);

		// The spoken description lists name, address line, zip code, city, state and phone, each
		// joined with its label.
		holder.itemView
				.setContentDescription(preparedContentDescriptionItemView(name, addressLine, zipCode, city, stateName, primaryPhone));

		AccessibilityHelper.simulateElementAsButtonForAccessibility(holder.editAddress);
	}

	private StringBuilder preparedContentDescriptionItemView(String name, String addressLine, String zipCode, String city, String state, String primaryPhone) {
		StringBuilder stringBuilder = new StringBuilder();
		StringBuilderExtensions.addPreparedContent(stringBuilder, name, ResourceUtil.getString(R.string.name_and_surname));
		StringBuilderExtensions.addPreparedContent(stringBuilder, addressLine, ResourceUtil.getString(R.string.address));
		StringBuilderExtensions.addPreparedContent(stringBuilder, zipCode, ResourceUtil.getString(R.string.zip_code));
		StringBuilderExtensions.addPreparedContent(stringBuilder, city, ResourceUtil.getString(R.string.city));
		// The state is the only value put into sentence case before it is added.
		StringBuilderExtensions.addPreparedContent(stringBuilder, StringExtensions.toSentenceCase(state), ResourceUtil.getString(R.string.state));
		StringBuilderExtensions.addPreparedContent(stringBuilder, primaryPhone, ResourceUtil.getString(R.string.phone));
		return stringBuilder;
	}

	/**
	 * Makes the edit view visible; only when it is an ImageView does its icon switch between the
	 * edit drawable (editable) and the arrow drawable.
	 */
	private void setHolderEditAddressIcon(AddressViewHolder holder) {
		ViewUtils.setVisible(true, holder.editAddress);
		if (holder.editAddress instanceof ImageView) {
			ImageView imgView = (ImageView) holder.editAddress;
			if (editable) {
				imgView.setImageDrawable(ContextCompat.getDrawable(QuaravoApplication.get().getApplicationContext(), R.drawable.ic_address_edit));
			} else {
				imgView.setImageDrawable(ContextCompat.getDrawable(QuaravoApplication.get().getApplicationContext(), R.drawable.arrow_next_small_black));
			}
		}
	}

	/**
	 * With use_preferred_address_value, any type other than "SB" can be deleted, null included;
	 * otherwise any address that is not primary can be deleted.
	 */
	private boolean isDeletable(AddressBO address) {
		if (ResourceUtil.getBoolean(R.bool.use_preferred_address_value)) {
			return !"SB".equals(address.getAddressType());
		} else {
			return !address.isPrimaryAddress();
		}
	}

	/**
	 * The same resource flag decides whether "default" means preferred or primary.
	 */
	private boolean isDefault(AddressBO address) {
		if (ResourceUtil.getBoolean(R.bool.use_preferred_address_value)) {
			return address.isPreferred();
		} else {
			return address.isPrimaryAddress();
		}
	}

	/**
	 * Each group changes only when all three of its views exist. The billing check is enabled only
	 * when geoblocking is off for the current store, with its text grey when disabled, while the
	 * default check is always enabled.
	 */
	private void enableChecks(AddressViewHolder holder) {
		if (holder.billingAddressCheck != null
				&& holder.billingAddressText != null
				&& holder.billingAddressContainer != null) {

			boolean enabledChecks = !StoreUtils.isGeoblockingActiveForCurrentStore();

			holder.billingAddressCheck.setEnabled(enabledChecks);
			holder.billingAddressContainer.setClickable(enabledChecks);
			holder.billingAddressText.setTextColor(ResourceUtil.getColor(enabledChecks ? R.color.black : R.color.gray_mid));
		}

		if (holder.defaultAddressCheck != null
				&& holder.defaultAddressText != null
				&& holder.defaultAddressContainer != null) {

			holder.defaultAddressCheck.setEnabled(true);
			holder.defaultAddressContainer.setClickable(true);
			holder.defaultAddressText.setTextColor(ResourceUtil.getColor(R.color.black));
		}
	}

	/**
	 * Same null guards as enableChecks, but both groups end disabled, unclickable and grey.
	 */
	private void disableChecks(AddressViewHolder holder) {
		if (holder.billingAddressCheck != null
				&& holder.billingAddressText != null
				&& holder.billingAddressContainer != null) {

			holder.billingAddressCheck.setEnabled(false);
			holder.billingAddressContainer.setClickable(false);
			holder.billingAddressText.setTextColor(ResourceUtil.getColor(R.color.gray_mid));
		}

		if (holder.defaultAddressCheck != null
				&& holder.defaultAddressText != null
				&& holder.defaultAddressContainer != null) {

			holder.defaultAddressCheck.setEnabled(false);
			holder.defaultAddressContainer.setClickable(false);
			holder.defaultAddressText.setTextColor(ResourceUtil.getColor(R.color.gray_mid));
		}
	}

	public boolean isEditable() {
		return editable;
	}

	/**
	 * Hides or shows the tracked edit views at once, then rebinds all rows so the delete view, the
	 * arrow and the edit icon follow the new state; returns this for chaining.
	 */
	public AddressAdapter setEditable(boolean editable) {
		this.editable = editable;
		for (View editView : editViews) {
			editView.setVisibility(editable ? View.VISIBLE : View.GONE);
		}
		notifyDataSetChanged();
		return this;
	}

	public interface AlternativeEditButtonClickListener {

		void onAlternativeEditButtonClick(AddressBO address);

		void onAlternativeDeleteButtonClick(AddressBO address, int position);

		void onAlternativeModifyCurrentBillingAddressButtonClick(AddressBO newCurrentBillingAddress,
		                                                         AddressBO previousCurrentBillingAddress);

		void onAlternativeSetAsDefaultAddress(AddressBO newCurrentDefaultAddress);

		void onAlternativeSendToAddress(AddressBO selectAddress);
	}

	/**
	 * Sets the type of the first originalData entry with the same id back to "S", which undoes a
	 * billing change that was checked but not kept, and rebinds all rows so the box unchecks.
	 */
	public void cancelNewCurrentBillingAddress(AddressBO addressBO) {
		for (AddressBO address : originalData) {
			if (addressBO.getId().equals(address.getId())) {
				address.setAddressType("S");
				break;
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Sets preferred to false on the first originalData entry with a matching id, then rebinds all
	 * rows.
	 */
	public void cancelNewCurrentDefaultAddress(AddressBO addressBO) {
		for (AddressBO address : originalData) {
			if (addressBO.getId().equals(address.getId())) {
				address.setPreferred(false);
				break;
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Removes the first address in originalData whose id matches and clears the selection.
	 */
	public void deleteItem(AddressBO addressBO) {
		for (int i = 0; i < originalData.size(); i++) {
			if (addressBO.getId().equals(originalData.get(i).getId())) {
				originalData.remove(i);
				break;
			}
		}
		// Removal shifts positions, so the selection is dropped instead of being left on the wrong
		// index.
		selectedPosition = -1;
		notifyDataSetChanged();
	}

	/**
	 * Supplies layout resource ids: one for info mode and one for the other mode.
	 */
	public interface RowSelector {
		int getInfoRowLayout();

		int getRowLayout();
	}

	public class AddressViewHolder extends RecyclerBaseAdapter.BaseViewHolder<AddressBO> {

		@BindView(R.id.my_info_name) TextView name;
		@Nullable @BindView(R.id.my_info_address) TextView address;
		@Nullable @BindView(R.id.my_info_complete_address) TextView completeAddress;
		@Nullable @BindView(R.id.my_info_city) TextView city;
		@Nullable @BindView(R.id.my_info_province) TextView province;
		@Nullable @BindView(R.id.my_info_country) TextView country;
		@Nullable @BindView(R.id.my_info_phone) TextView phone;
		@Nullable @BindView(R.id.my_info_phone2) TextView phone2;
		@Nullable @BindView(R.id.row_address__billing_address_text) TextView billingAddressText;
		@Nullable @BindView(R.id.row_address__default_address_text) TextView defaultAddressText;
		@Nullable @BindView(R.id.my_info_edit_address) View editAddress;
		@Nullable @BindView(R.id.row_address_divider) View rowDivider;
		@Nullable @BindView(R.id.row_address__billing_address_check) CheckBox billingAddressCheck;
		@Nullable @BindView(R.id.row_address__default_address_check) CheckBox defaultAddressCheck;
		@Nullable @BindView(R.id.my_info_delete) View deleteView;
		@Nullable @BindView(R.id.row_address__default_address_container) View defaultAddressContainer;
		@Nullable @BindView(R.id.row_address__billing_address_container) View billingAddressContainer;
		@Nullable @BindView(R.id.row_address_check) CompoundButton alternativeModeCheck;
		@Nullable @BindView(R.id.row_address__label__review_address) View labelReviewAddress;
		@Nullable @BindView(R.id.row_address__img__arrow) View arrowImage;

		public AddressViewHolder(View view) {
			super(view);
			// ButterKnife.bind fills the annotated fields and wires the @OnClick methods; only
			// name is required in the layout.
			ButterKnife.bind(this, view);
		}

		/**
		 * Passes the whole row view, not the tapped button, into editButtonClick.
		 */
		@Optional
		@OnClick(R.id.row_address_edit_button) void onAlternativeEditButtonClick() {
			// Without a listener the tap falls back to the normal row click.
			editButtonClick(itemView);
		}

		/**
		 * With a listener, the address at the holder's current adapter position in filteredData is
		 * reported; otherwise the tap counts as a row click.
		 */
		@Optional
		@OnClick(R.id.my_info_edit_address) void editButtonClick(View view) {
			if (alternativeEditButtonClickListener == null) {
				AddressViewHolder.this.onClick(view);
			} else {
				alternativeEditButtonClickListener.onAlternativeEditButtonClick(filteredData.get(getAdapterPosition()));
			}
		}

		@Optional
		@OnClick(R.id.my_info_delete) void deleteButtonClick(View view) {
			if (alternativeEditButtonClickListener == null) {
				AddressViewHolder.this.onClick(view);
			}
			else {
				// The position is captured before the dialog opens, so confirming reports the
				// index and the filteredData entry as they are when the dialog closes.
				int position = getAdapterPosition();

				DialogUtils.createAcceptAndCancelDialog(
						view.getContext(),
						R.string.dialog_delete_address_title,
						false,
						R.string.delete,
						v -> alternativeEditButtonClickListener.onAlternativeDeleteButtonClick(filteredData.get(position), position),
						R.string.cancel).show();
			}
		}

		/**
		 * Acts only when the box is unchecked: it ticks the box first, then notifies, so tapping
		 * an address that is already default does nothing.
		 */
		@Optional
		@OnClick(R.id.row_address__default_address_container)
		public void defaultAddressClicked(View view) {
			if (defaultAddressCheck != null) {

				final boolean isChecked = defaultAddressCheck.isChecked();

				if (!isChecked) {
					defaultAddressCheck.setChecked(true);
					if (alternativeEditButtonClickListener == null) {
						AddressViewHolder.this.onClick(view);
					} else {
						alternativeEditButtonClickListener.onAlternativeSetAsDefaultAddress(filteredData.get(getAdapterPosition()));
					}
				}
			}
		}

		@Optional
		@OnClick(R.id.address_use)
		public void onUse(View view) {
			// getAdapterPosition returns -1 when the holder has no current position, and such taps
			// are ignored.
			if (getAdapterPosition() >= 0) {
				AddressBO addressBO = filteredData.get(getAdapterPosition());
				// Addresses that need review, with checkAddress equal to 0, go to the listener,
				// when one is set, instead of the normal row click.
				if (addressBO.getCheckAddress() != 0 || alternativeEditButtonClickListener == null) {
					AddressViewHolder.super.onClick(view);
				} else {
					alternativeEditButtonClickListener.onAlternativeSendToAddress(filteredData.get(getAdapterPosition()));
				}
			}
		}

		/**
		 * Acts only on an unchecked box. It ticks the box and, when a listener is set, reports
		 * this row's address as the new billing address and the first row of filteredData as the
		 * previous one.
		 */
		@Optional
		@OnClick(R.id.row_address__billing_address_container)
		public void billingAddressClicked(View view) {
			if (billingAddressCheck != null) {
				final boolean isChecked = billingAddressCheck.isChecked();
				if (!isChecked) {
					if (billingAddressCheck != null) {
						billingAddressCheck.setChecked(!billingAddressCheck.isChecked());
					}
					if (alternativeEditButtonClickListener == null) {
						AddressViewHolder.this.onClick(view);
					}
					else if (billingAddressCheck != null && billingAddressCheck.isChecked()){
						alternativeEditButtonClickListener.onAlternativeModifyCurrentBillingAddressButtonClick(filteredData.get(getAdapterPosition()),
								filteredData.get(0));
					}
				}
			}
		}

		/**
		 * Changes only the selected state of alternativeModeCheck, not its checked state; layouts
		 * without that view show no selection.
		 */
		public void setSelected (boolean selected) {
			if (alternativeModeCheck != null) {
				alternativeModeCheck.setSelected(selected);
			}
		}
	}
}
