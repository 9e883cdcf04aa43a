/*
 * Shows a delivery date and a shipping method in two stacked labels; both setters go through one
 * helper that sets a label's text and hides the label when that text is null or empty, so a
 * missing value collapses its row instead of leaving a blank gap.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;

/**
 * Two labels telling when an order arrives and with which shipping method. A label with no text
 * is hidden.
 */
public class DeliveryDateInfoView extends LinearLayout {

    @BindView(R.id.delivery_date_info__label__date)
    TextView labelDate;

    @BindView(R.id.delivery_date_info__label__shipping_method)
    TextView labelShippingMethod;

    public DeliveryDateInfoView(Context context) {
        super(context);
        initialize();
    }

    public DeliveryDateInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DeliveryDateInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Inflating must come before binding: the labels exist as children only once the layout has
     * been added to this view, so binding first would not find them.
     */
    private void initialize() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.widget_delivery_date_info, this);
        ButterKnife.bind(this);
    }

    public void setDate(CharSequence date) {
        setLabel(labelDate, date);
    }

    public void setShippingMethod(CharSequence shippingMethod) {
        setLabel(labelShippingMethod, shippingMethod);
    }

    public void setData(CharSequence date, CharSequence shippingMethod) {
        setDate(date);
        setShippingMethod(shippingMethod);
    }

    /**
     * Null text counts as empty and hides the label too; a label that did not bind is skipped.
     */
    private static void setLabel(TextView label, CharSequence text) {
        if (label != null) {
            label.setText(text);
            label.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
