/*
 * Lists a vendor's purposes as text rows: the row count is the length of the purposes JSON array,
 * and each bound row shows the "name" of the object at its position in the single colour given at
 * construction. Rows are inflated from the purpose item layout and held by an inner holder that
 * keeps a reference to the text view.
 */
package ui.vendors.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.onetrust.otpublishers.headless.R;

import org.json.JSONArray;
import org.json.JSONException;

import util.LogUtils;

public class VendorPurposeAdapter extends RecyclerView.Adapter {


  public String textColor;

  public JSONArray purposes;

  public VendorPurposeAdapter(JSONArray purposes, String textColor) {
    this.purposes = purposes;
    this.textColor = textColor;
  }

  @Override public int getItemCount() {
    // An empty array gives no rows; purposes must not be null.
    return purposes.length();
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    PurposeItemHolder purposeItemHolder = (PurposeItemHolder)holder;
    // Marks the holder as not recyclable, so RecyclerView does not reuse this row's view for
    // another position.
    purposeItemHolder.setIsRecyclable(false);

    try {
      // Uses getAdapterPosition rather than the position argument; if the object or its "name" is
      // missing, the error is logged and the row keeps whatever text it had.
      purposeItemHolder.getPurposeText().setText(purposes.getJSONObject(purposeItemHolder.getAdapterPosition()).getString("name"));
      // textColor must be a string Color.parseColor accepts, such as "#333333".
      purposeItemHolder.getPurposeText().setTextColor(Color.parseColor(textColor));

    }catch (JSONException e){
      LogUtils.logException(e, LogUtils.newBuilder("error while rendering purpose items in Vendor detail screen "), "OneTrust");
    }

  }

  @NonNull
  @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
    // Inflating with attachToRoot false leaves adding the view to RecyclerView.
    return new PurposeItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_vendor_details_purpose_item,parent,false));
  }

  public class PurposeItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView purposeText;

    public PurposeItemHolder( View view) {
      super(view);

      view.setOnClickListener(this);

      purposeText = (TextView) view.findViewById(R.id.vd_purpose_item);
    }

    public TextView getPurposeText() {
      return purposeText;
    }

    @Override public void onClick(View v) {

    }
  }
}
