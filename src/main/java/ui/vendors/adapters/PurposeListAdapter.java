/*
 * Shows a JSON array of purposes as a list of check boxes, one row per array entry. Each check box
 * is built in code, labelled with the entry's "name", and checked when its "id" is in the
 * selection list. Clicks are handed to a PurposeCheckListener, which is given this adapter, the
 * holder, and the purpose's id and name.
 */
package ui.vendors.adapters;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import util.LogUtils;

/**
 * List of purposes, each with a check box; the ids of the checked ones are kept in
 * selectedPurposeIds.
 */
public class PurposeListAdapter extends RecyclerView.Adapter<PurposeListAdapter.PurposeListHolder> {

  public final JSONArray purposes;

  public final List<String> selectedPurposeIds;

  /**
   * @param purposes objects with "id" and "name"
   * @param selectedPurposeIds the ids checked at start; the list is updated in place
   */
  public PurposeListAdapter(@NonNull JSONArray purposes, List<String> selectedPurposeIds) {
    this.purposes = purposes;
    // A null selection becomes a fresh empty list, so the contains check during binding never
    // meets null. A list passed in is kept by reference, so the caller sees every change made
    // through this field.
    this.selectedPurposeIds = selectedPurposeIds != null ? selectedPurposeIds : new ArrayList<String>();
  }

  @Override
  public int getItemCount() {
    return purposes.length();
  }

  @NonNull
  @Override
  public PurposeListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    CheckBox toggle = new CheckBox(parent.getContext());
    toggle.setLayoutParams(new RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return new PurposeListHolder(toggle);
  }

  @Override
  public void onBindViewHolder(@NonNull PurposeListHolder holder, int position) {
    try {
      // A missing "id" makes getString throw, so the whole row is left unbound and the error is
      // logged. A missing "name" only gives an empty label, because optString falls back to "".
      String purposeId = purposes.getJSONObject(position).getString("id");
      String purposeName = purposes.getJSONObject(position).optString("name");
      holder.purposeToggle.setText(purposeName);
      holder.purposeToggle.setChecked(selectedPurposeIds.contains(purposeId));
      // setOnClickListener replaces the holder's previous listener, so a recycled row never keeps
      // the purpose of its former position.
      holder.purposeToggle.setOnClickListener(new PurposeCheckListener(this, holder, purposeId, purposeName));
    } catch (JSONException e) {
      LogUtils.logException(e, LogUtils.newBuilder("onBindViewHolder: "), "OneTrust");
    }
  }

  public static class PurposeListHolder extends RecyclerView.ViewHolder {

    public final CheckBox purposeToggle;

    public PurposeListHolder(@NonNull CheckBox purposeToggle) {
      super(purposeToggle);
      this.purposeToggle = purposeToggle;
    }
  }
}
