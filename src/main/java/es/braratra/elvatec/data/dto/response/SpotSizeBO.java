/*
 * Holds a size value from a spot and builds a TextView to show it. The getter strips a prefix from
 * the stored text, and buildValueView inflates a layout and puts that stripped text in it.
 */
package es.braratra.elvatec.data.dto.response;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.R;

public class SpotSizeBO {

    @SerializedName("value")
    private String value;

    public String getValue() {
        // Removes every "genericMessage." occurrence, so "genericMessage.S" becomes "S"; a null
        // value throws NullPointerException here.
        return value.replace("genericMessage.", "");
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static TextView buildValueView(final Context context, SpotSizeBO spotSizeBO){
        // The cast assumes the layout's root view is a TextView; with a null parent, the root's
        // own layout params are not applied.
        TextView textView = (TextView)LayoutInflater.from(context).inflate(R.layout.layout_spot_size_value, null, false);
        textView.setText(spotSizeBO.getValue());
        return textView;
    }

}
