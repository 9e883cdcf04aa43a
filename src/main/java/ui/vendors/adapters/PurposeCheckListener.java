package ui.vendors.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

/**
 * Syncs the adapter's selected purpose ids with the toggle state on each click; the id list
 * behaves as a set because duplicates are never added.
 */
public class PurposeCheckListener implements View.OnClickListener {

  // adapter declaration
  public final PurposeListAdapter adapter;
  // holder declaration
  public final PurposeListAdapter.PurposeListHolder holder;

  public final String purposeId;

  public final String purposeName;

  public PurposeCheckListener(@NonNull PurposeListAdapter adapter,
                              @NonNull PurposeListAdapter.PurposeListHolder holder, final String purposeId,
                              String purposeName) {
    this.adapter = adapter;
    // get holder
    this.holder = holder;
    this.purposeId = purposeId;
    this.purposeName = purposeName;
  }

  @Override
  public void onClick(View v) {
    // check if button is true or false and take action accordingly
    if (holder.purposeToggle.isChecked()) {
      // add the purpose only if it is not already present
      if (!adapter.selectedPurposeIds.contains(purposeId)) {
        adapter.selectedPurposeIds.add(purposeId);
        OTLogger.d("OTPurposeListAdapter","onClick add: "+purposeName);
      }

    } else {
      // when a purpose is toggled off, remove it
      final boolean contains = adapter.selectedPurposeIds.remove(purposeId);
      // remove returns false when the id was not selected, so the logged status shows whether
      // anything changed.
      OTLogger.d(
        "OTPurposeListAdapter",
        "onClick remove: " + purposeName + ", status : " + contains
      );
    }
  }

}
