/*
 * Shows vendors from a JSON array as rows built in code: a name that fills the width, then a
 * consent switch. The switch is checked when the vendor's numeric id is in the shared checked
 * list. The constructor links the all-vendors switch handler to this adapter, collects every
 * vendor id, and sets that switch from how many vendors are checked. A search goes through
 * getFilter, which stores the query, matches names in buildVendorList and swaps the result in as
 * the shown rows. Switch changes and row taps go to listener objects given this adapter and the
 * holder.
 */
package ui.vendors.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import core.events.EventDispatcher;
import ui.vendors.views.VendorConsentSwitchHandler;
import ui.vendors.views.VendorDetailsFragment;
import util.LogUtils;

/**
 * List of vendors, each with its name and a consent switch; a search by name narrows the rows,
 * and a tap on a row opens the vendor details.
 */
public class VendorListAdapter extends RecyclerView.Adapter<VendorListAdapter.VendorListHolder>
    implements Filterable {

  public final Context context;

  public final OTPublishersHeadlessSDK otPublishersHeadlessSDK;

  public final EventDispatcher eventDispatcher;

  /** All vendors: objects with "id" (numeric string) and "name". */
  public final JSONArray allVendors;

  /** The rows shown. */
  public JSONArray vendors;

  /** The rows of the last search; null until a search is made. */
  public JSONArray filteredVendors;

  /**
   * True after a published search with a non-empty query; an empty query sets it back to false.
   */
  public boolean isSearching;

  /** Set when a search is rerun because a consent was toggled. */
  public boolean consentToggled;

  public String searchQuery = "";

  /**
   * Ids of all vendors as numbers, in array order, filled only by the constructor.
   */
  public final List<Integer> vendorIds = new ArrayList<>();

  /**
   * Shared with the all-vendors handler, which clears it and refills it when that switch is
   * flipped.
   */
  public final List<Integer> checkedVendorIds;

  public final CompoundButton.OnCheckedChangeListener consentToggleListener;

  public final FragmentManager fragmentManager;

  public final VendorDetailsFragment vendorDetailsFragment;

  public VendorListAdapter(@NonNull Context context, @NonNull JSONArray allVendors,
                           @NonNull List<Integer> checkedVendorIds,
                           @NonNull OTPublishersHeadlessSDK otPublishersHeadlessSDK,
                           @NonNull EventDispatcher eventDispatcher,
                           @NonNull VendorConsentSwitchHandler consentToggleListener,
                           FragmentManager fragmentManager,
                           @NonNull VendorDetailsFragment vendorDetailsFragment) {
    this.context = context;
    this.allVendors = allVendors;
    // Shown rows start as the very same array as allVendors, until the first search publishes its
    // own array.
    this.vendors = allVendors;
    this.checkedVendorIds = checkedVendorIds;
    this.otPublishersHeadlessSDK = otPublishersHeadlessSDK;
    this.eventDispatcher = eventDispatcher;
    this.consentToggleListener = consentToggleListener;
    this.fragmentManager = fragmentManager;
    this.vendorDetailsFragment = vendorDetailsFragment;
    // The handler ignores switch changes while its adapter is null, so it starts acting only from
    // here.
    consentToggleListener.adapter = this;
    try {
      for (int i = 0; i < allVendors.length(); i++) {
        // A JSONException stops the loop, leaving only the ids read before the failing entry.
        vendorIds.add(Integer.valueOf(allVendors.getJSONObject(i).getString("id")));
      }
    } catch (JSONException e) {
      LogUtils.logException(e, LogUtils.newBuilder("VendorListAdapter: "), "OneTrust");
    }
    // Only counts are compared, not ids: with 3 vendors, 3 checked turns the all switch on and 2
    // leave it off.
    consentToggleListener.updateAllConsentToggle(checkedVendorIds.size() >= vendorIds.size());
  }

  @Override
  public int getItemCount() {
    return vendors.length();
  }

  @NonNull
  @Override
  public VendorListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LinearLayout row = new LinearLayout(parent.getContext());
    row.setLayoutParams(new RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    TextView vendorName = new TextView(parent.getContext());
    row.addView(vendorName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    SwitchCompat consentSwitch = new SwitchCompat(parent.getContext());
    row.addView(consentSwitch);
    return new VendorListHolder(row, vendorName, consentSwitch);
  }

  @Override
  public void onBindViewHolder(@NonNull VendorListHolder holder, int position) {
    try {
      JSONObject vendor = vendors.getJSONObject(position);
      holder.vendorName.setText(vendor.optString("name"));
      // Without the listener the switch takes the state silently, with no consent update.
      holder.consentSwitch.setOnCheckedChangeListener(null);
      // Integer.valueOf gives a boxed value, so contains matches by numeric value. An id such as
      // "07" therefore matches a checked 7.
      holder.consentSwitch.setChecked(checkedVendorIds.contains(Integer.valueOf(vendor.getString("id"))));
      holder.consentSwitch.setOnCheckedChangeListener(new VendorConsentToggleListener(this, holder));
      holder.itemView.setOnClickListener(new VendorDetailClickListener(this, holder));
    } catch (JSONException e) {
      LogUtils.logException(e, LogUtils.newBuilder("onBindViewHolder: "), "OneTrust");
    }
  }

  /**
   * True once a search has been made, so its rows are rebuilt after a consent toggle.
   */
  public boolean shouldRefreshVendors() {
    return filteredVendors != null;
  }

  /**
   * @return the vendors whose name contains the search query, or all of them for an empty query
   */
  public JSONArray buildVendorList() {
    JSONArray result = new JSONArray();
    // Both sides are lowercased with Locale.ROOT, so matching ignores case without depending on
    // the device locale. For example, "AD" finds "Bad Ads". An empty query is contained in every
    // name, so every vendor is kept, and entries that aren't objects are skipped.
    String query = searchQuery.toLowerCase(Locale.ROOT);
    for (int i = 0; i < allVendors.length(); i++) {
      JSONObject vendor = allVendors.optJSONObject(i);
      if (vendor != null && vendor.optString("name").toLowerCase(Locale.ROOT).contains(query)) {
        result.put(vendor);
      }
    }
    return result;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        // Android's Filter runs this on a worker thread, so searchQuery is written off the main
        // thread before the list is built.
        searchQuery = constraint != null ? constraint.toString() : "";
        FilterResults results = new FilterResults();
        results.values = buildVendorList();
        return results;
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the main thread. Once this has run, filteredVendors is non-null even for an
        // empty query, so shouldRefreshVendors stays true from the first search on.
        isSearching = searchQuery.length() > 0;
        consentToggled = false;
        filteredVendors = (JSONArray) results.values;
        vendors = filteredVendors;
        notifyDataSetChanged();
      }
    };
  }

  /**
   * Keeps the name and switch views directly, because the row is built in code and its views have
   * no ids to look up.
   */
  public static class VendorListHolder extends RecyclerView.ViewHolder {

    public final TextView vendorName;

    public final SwitchCompat consentSwitch;

    public VendorListHolder(@NonNull LinearLayout row, @NonNull TextView vendorName,
                            @NonNull SwitchCompat consentSwitch) {
      super(row);
      this.vendorName = vendorName;
      this.consentSwitch = consentSwitch;
    }
  }
}
