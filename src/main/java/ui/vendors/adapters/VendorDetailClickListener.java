/*
 * Opens the vendor detail dialog for the tapped row: it hands the adapter's SDK to the adapter's
 * single detail fragment, passes the row's vendor id under "vendorId", and shows that fragment
 * through the adapter's fragment manager.
 */
package ui.vendors.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public class VendorDetailClickListener implements View.OnClickListener {

  // adapter declaration
  public final VendorListAdapter adapter;
  // holder declaration
  public final VendorListAdapter.VendorListHolder holder;


  public VendorDetailClickListener(@NonNull VendorListAdapter adapter,
                                   @NonNull VendorListAdapter.VendorListHolder holder) {
    this.adapter = adapter;
    // get holder
    this.holder = holder;

  }

  @Override
  public void onClick(View view) {
    // the vendor details are shown only when a fragment manager is set
    try {
      // The same fragment instance serves every row, so its SDK and arguments are set again on
      // each click before show.
      if(adapter.fragmentManager != null){
        adapter.vendorDetailsFragment.otPublishersHeadlessSDK = adapter.otPublishersHeadlessSDK;
      Bundle data = new Bundle();
      data.putString("vendorId", adapter.vendors.getJSONObject(holder.getAdapterPosition()).getString("id"));
      adapter.vendorDetailsFragment.setArguments(data);
      adapter.vendorDetailsFragment.show(adapter.fragmentManager,adapter.vendorDetailsFragment.getTag());
      }
    }catch (JSONException e){
      // A missing row or id is only logged, and no dialog is shown.
      OTLogger.d("OneTrust","error while navigating to vendor detail "+ e.getMessage());
    }

  }
}
