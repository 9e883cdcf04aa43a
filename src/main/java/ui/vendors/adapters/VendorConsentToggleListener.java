/*
 * Reacts to a vendor's consent switch being flipped: it finds the vendor id for the holder's
 * current row, records the new consent through the adapter's SDK, refreshes the adapter's list,
 * dispatches a consent event, and then updates the checked-id collection, the all-consent toggle
 * and the switch colours. All state lives on the shared adapter, so the listeners of every row
 * write to the same collections.
 */
package ui.vendors.adapters;

import android.graphics.PorterDuff;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.onetrust.otpublishers.headless.R;

import org.json.JSONException;

import core.events.ConsentEvent;
import ui.vendors.views.VendorConsentSwitchHandler;
import util.LogUtils;

// class declaration
public class VendorConsentToggleListener implements CompoundButton.OnCheckedChangeListener {

  // adapter declaration
  public final VendorListAdapter adapter;
  // holder declaration
  public final VendorListAdapter.VendorListHolder holder;

  public VendorConsentToggleListener(@NonNull VendorListAdapter adapter,
                                     @NonNull VendorListAdapter.VendorListHolder holder) {
    this.adapter = adapter;
    // get holder
    this.holder = holder;
  }

  /**
   * Fires for each change of the row's switch, whether from a tap or from code that sets it.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // get the correct position
    int position = holder.getAdapterPosition();
    // If the row's object or its "id" is missing, the JSONException is logged and the event, the
    // checked ids and the colours are all left untouched.
    try {
      // get vendor id from the position.
      final String vendorId = adapter.vendors.getJSONObject(position).getString("id");

      // update vendor consent : true or false
      adapter.otPublishersHeadlessSDK.updateVendorConsent(vendorId, isChecked);
      // While searching, the current query is filtered again, with consentToggled telling the
      // filter the run came from a toggle; otherwise the filtered list is rebuilt only when the
      // adapter asks for it.
      if (adapter.isSearching) {
        adapter.consentToggled = true;
        adapter.getFilter().filter(adapter.searchQuery);
      } else if (adapter.shouldRefreshVendors()) {
        adapter.filteredVendors = adapter.buildVendorList();

      }

      ConsentEvent consentEvent = new ConsentEvent(15);
      consentEvent.id = vendorId;
      // The event's status is 1 for on and 0 for off.
      consentEvent.status = isChecked ? 1 :0;
      adapter.eventDispatcher.dispatch(consentEvent);

        // check if switch is on (true)
        if (isChecked) {

            // Checked ids are kept as Integers, so the vendor id string must parse as an integer.
            adapter.checkedVendorIds.add(Integer.valueOf(vendorId));
            // switch on: accent thumb, grey track
            holder.consentSwitch.getThumbDrawable().setColorFilter(
                    ContextCompat.getColor(adapter.context,R.color.colorAccentOTUI),
                    PorterDuff.Mode.SRC_IN
            );

            holder.consentSwitch.getTrackDrawable().setColorFilter(
                    ContextCompat.getColor(adapter.context, R.color.light_greyOT),
                    PorterDuff.Mode.SRC_IN
            );

            // When the checked count reaches the number of vendor ids, for example the third of 3
            // vendors turned on, the all-consent toggle is switched on.
            if(adapter.checkedVendorIds.size() >= adapter.vendorIds.size())
                ((VendorConsentSwitchHandler) adapter.consentToggleListener).updateAllConsentToggle(true);
        } else {

            // Turning off any single vendor always switches the all-consent toggle off.
            adapter.checkedVendorIds.remove(Integer.valueOf(vendorId));
            // switch off: reset the switch colors
            ((VendorConsentSwitchHandler) adapter.consentToggleListener).updateAllConsentToggle(false);
            holder.consentSwitch.getThumbDrawable().setColorFilter(
                    ContextCompat.getColor(adapter.context,R.color.contentTextColorOT),
                    PorterDuff.Mode.SRC_IN
            );

            holder.consentSwitch.getTrackDrawable().setColorFilter(
                    ContextCompat.getColor(adapter.context, R.color.light_greyOT),
                    PorterDuff.Mode.SRC_IN
            );
        }
    } catch (JSONException e) {
      LogUtils.logException(e, LogUtils.newBuilder("onCheckedChanged: "), "OneTrust");
    }
  }
}
