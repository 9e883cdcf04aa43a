/*
 * A row of the purchase-status timeline: a title plus up to three description lines, inflated from
 * its own layout. Every constructor funnels into initView, which inflates, binds the text fields
 * through ButterKnife and hides the description lines, so setDesc is the only way they become
 * visible. The owning status view fills it with setTitle and setDesc and recolors it with enable.
 */
package es.braratra.elvatec.ui.widget.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class PurchaseStatusRowView extends LinearLayout {

    @BindView(R.id.purchase_status_row_title)
    TextView title;
    @BindView(R.id.purchase_status_row_desc1)
    TextView desc1;
    @BindView(R.id.purchase_status_row_desc2)
    TextView desc2;
    @BindView(R.id.purchase_status_row_desc3)
    TextView desc3;

    public PurchaseStatusRowView(Context context) {
        super(context);
        initView(context, null);
    }

    public PurchaseStatusRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PurchaseStatusRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public PurchaseStatusRowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Binding has to come after inflate, because the bound ids only exist once the row layout is
     * attached; in the layout editor the first description line stays visible so the preview shows
     * something.
     */
    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_view_purchase_status_row, this);
        ButterKnife.bind(this);
        // This only clears the View's enabled flag; enable() below recolors the text and leaves
        // this flag untouched.
        setEnabled(false);
        desc1.setVisibility(GONE);
        desc2.setVisibility(GONE);
        desc3.setVisibility(GONE);
        if (isInEditMode()) {
            desc1.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    /**
     * Lines are filled in order from the first three items and anything beyond is ignored. Lines
     * are only ever shown, never hidden, so a later call with a shorter list leaves earlier lines
     * visible with their old text, and an empty list changes nothing.
     */
    public void setDesc(List<String> desc) {
        if (desc.size() > 0) {
            desc1.setText(desc.get(0));
            desc1.setVisibility(View.VISIBLE);
        }
        if (desc.size() > 1) {
            desc2.setText(desc.get(1));
            desc2.setVisibility(View.VISIBLE);
        }
        if (desc.size() > 2) {
            desc3.setText(desc.get(2));
            desc3.setVisibility(View.VISIBLE);
        }
    }

    public void enable() {
        title.setTextColor(ResourceUtil.getColor(R.color.text));
        desc1.setTextColor(ResourceUtil.getColor(R.color.text));
        desc2.setTextColor(ResourceUtil.getColor(R.color.text));
        desc3.setTextColor(ResourceUtil.getColor(R.color.text));
    }
}
