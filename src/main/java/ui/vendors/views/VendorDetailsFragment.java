/*
 * Bottom sheet listing one vendor's purposes in a RecyclerView built in code. The vendor array and
 * text colour come from the constructor. They are written to the saved state as a JSON string and
 * a colour, and read back in onCreate when the system recreates the fragment through the
 * no-argument constructor. onCreateView picks the vendor whose "id" equals the "vendorId" argument
 * and hands its purposes to VendorPurposeAdapter.
 */
package ui.vendors.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.vendors.adapters.VendorPurposeAdapter;
import util.LogUtils;

/**
 * Sheet with the purposes of the vendor named by the "vendorId" argument, looked up in the
 * vendor list it was made with.
 */
public class VendorDetailsFragment extends BottomSheetDialogFragment {

  public OTPublishersHeadlessSDK otPublishersHeadlessSDK;

  private JSONArray vendors;

  private String textColor;

  /**
   * Starts with no vendors and no colour; after a recreation the vendors come back only from the
   * saved state.
   */
  public VendorDetailsFragment() {
    this.vendors = new JSONArray();
    this.textColor = null;
  }

  /**
   * @param vendors objects with "id" and "purposes", an array of objects with "name"
   * @param textColor colour of the purpose names, as "#RRGGBB"
   */
  public VendorDetailsFragment(@NonNull JSONArray vendors, @NonNull String textColor) {
    this.vendors = vendors;
    this.textColor = textColor;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On a first creation the state is null and the constructor's values stay.
    if (savedInstanceState != null && savedInstanceState.containsKey("vendors")) {
      textColor = savedInstanceState.getString("textColor");
      try {
        // If parsing fails, vendors keeps its current value, the empty array when the no-argument
        // constructor was used.
        vendors = new JSONArray(savedInstanceState.getString("vendors"));
      } catch (JSONException e) {
        LogUtils.logException(e, LogUtils.newBuilder("error while reading vendor details "), "OneTrust");
      }
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("vendors", vendors.toString());
    outState.putString("textColor", textColor);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    RecyclerView purposeList = new RecyclerView(inflater.getContext());
    purposeList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
    purposeList.setAdapter(new VendorPurposeAdapter(getPurposes(), textColor));
    return purposeList;
  }

  private JSONArray getPurposes() {
    // With no arguments, vendorId is null, equals matches no vendor, and the list comes out empty.
    String vendorId = getArguments() != null ? getArguments().getString("vendorId") : null;
    try {
      for (int i = 0; i < vendors.length(); i++) {
        JSONObject vendor = vendors.getJSONObject(i);
        // The first vendor with a matching id wins. An earlier entry without "id" throws, which is
        // logged and gives an empty list.
        if (vendor.getString("id").equals(vendorId)) {
          JSONArray purposes = vendor.optJSONArray("purposes");
          // A vendor without a "purposes" array shows an empty list instead of failing.
          return purposes != null ? purposes : new JSONArray();
        }
      }
    } catch (JSONException e) {
      LogUtils.logException(e, LogUtils.newBuilder("error while reading vendor details "), "OneTrust");
    }
    return new JSONArray();
  }
}
