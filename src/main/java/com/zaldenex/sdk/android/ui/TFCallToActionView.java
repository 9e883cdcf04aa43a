package com.zaldenex.sdk.android.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Clickable text view showing the call to action of a TFConfigurableView.
 */
public class TFCallToActionView extends AppCompatTextView {

    public TFCallToActionView(Context context) {
        super(context);
    }
}
