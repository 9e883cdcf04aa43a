package com.zaldenex.sdk.android.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view showing the fit message of a TFConfigurableView.
 */
public class TFMessageView extends AppCompatTextView {

    public TFMessageView(Context context) {
        super(context);
    }
}
