package ui.vendors.views;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import org.json.JSONException;

import ui.vendors.adapters.VendorListAdapter;
import util.LogUtils;

/**
 * Drives the "all vendors" switch of the vendor list: switching it gives or withdraws consent
 * for every vendor, and the list keeps it in step as single vendors are toggled.
 */
public class VendorConsentSwitchHandler implements CompoundButton.OnCheckedChangeListener {

  public final CompoundButton allConsentSwitch;

  public VendorListAdapter adapter;

  public VendorConsentSwitchHandler(@NonNull CompoundButton allConsentSwitch) {
    this.allConsentSwitch = allConsentSwitch;
    allConsentSwitch.setOnCheckedChangeListener(this);
  }

  /**
   * Shows the state without acting on it, so the vendors are not all changed again.
   */
  public void updateAllConsentToggle(boolean checked) {
    allConsentSwitch.setOnCheckedChangeListener(null);
    allConsentSwitch.setChecked(checked);
    allConsentSwitch.setOnCheckedChangeListener(this);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (adapter == null) {
      return;
    }
    try {
      adapter.checkedVendorIds.clear();
      for (int i = 0; i < adapter.allVendors.length(); i++) {
        String vendorId = adapter.allVendors.getJSONObject(i).getString("id");
        adapter.otPublishersHeadlessSDK.updateVendorConsent(vendorId, isChecked);
        if (isChecked) {
          adapter.checkedVendorIds.add(Integer.valueOf(vendorId));
        }
      }
    } catch (JSONException e) {
      LogUtils.logException(e, LogUtils.newBuilder("onCheckedChanged: "), "OneTrust");
    }
    adapter.notifyDataSetChanged();
  }
}
