/*
 * Inflates the tf_ratings_button layout into this view and sets up its text and image children
 * from XML attributes: message, text colour, icon and font size. The public setters then change
 * the same two children, so they rely on init having found both by id.
 */
package com.zaldenex.sdk.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldenex.sdk.android.R;

public class TFRatingsButton extends LinearLayout {

    // Contructor
    public TFRatingsButton(Context context) {
        super(context);
        // Set before init, which takes its LayoutInflater from mContext.
        mContext = context;
        init(null, 0);
    }

    public TFRatingsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public TFRatingsButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    // Class Globals
    Context mContext;
    TextView mTFButtonTextView;
    ImageView mTFButtonImageView;

    // Class Init
    private void init(AttributeSet attrs, int defStyle) {

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TFRatingsButton, defStyle, 0);

        // Inflate Custom View
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With this as the root, the layout's views are attached here and v is this view itself,
        // so the lookups below find the inflated children.
        View v = inflater.inflate(R.layout.tf_ratings_button, this);

        // Setup Local Variables
        mTFButtonImageView = (ImageView) v.findViewById(R.id.tf_button_imageview);
        mTFButtonTextView = (TextView) v.findViewById(R.id.tf_button_textview);

        // The steps run in order, so an exception in one leaves the later ones unapplied. The
        // catch does nothing, and recycle still runs.
        try {

            // getText returns null when TFMessage is unset; the text is then treated as empty and
            // the layout's own text remains.
            CharSequence dMessage = a.getText(
                    R.styleable.TFRatingsButton_TFMessage);
            String dText = dMessage == null ? "" : dMessage.toString();

            // Colour is read with getInt; the icon is read as a drawable resource id.
            int dTextColor = a.getInt(
                    R.styleable.TFRatingsButton_TFColor,
                    getContext().getResources().getColor(R.color.TFSecondaryFontColor)
            );

            int dIcon = a.getResourceId(
                    R.styleable.TFRatingsButton_TFIcon, R.drawable.ic_tficon);

            // 0 or less, including the unset default, keeps the layout's size. A positive value is
            // applied in sp by setTextSize(float).
            float dTextSize = a.getFloat(R.styleable.TFRatingsButton_TFButtonFontSize, 0);

            // The colour is always set, falling back to the TFSecondaryFontColor resource when
            // TFColor is absent.
            mTFButtonTextView.setTextColor(dTextColor);
            if(!dText.isEmpty()) {
                mTFButtonTextView.setText(dText);
            }

            if(dTextSize > 0) {
                mTFButtonTextView.setTextSize(dTextSize);
            }

            mTFButtonImageView.setImageDrawable(getResources().getDrawable(dIcon));

        } catch (Exception e) {

        } finally {

            a.recycle();
        }
    }

    public void setText (String emptyText) {
        mTFButtonTextView.setText(emptyText);
    }

    public void setTextColor (int textColor) {
        mTFButtonTextView.setTextColor(textColor);
    }

    public void setTextSize (float textSize) {
        mTFButtonTextView.setTextSize(textSize);
    }

    /**
     * Takes a drawable resource id and resolves it through this view's Resources.
     */
    public void setImageIcon (int imageId) {
        mTFButtonImageView.setImageDrawable(getResources().getDrawable(imageId));
    }
}
