/*
 * Shows a received spot value as plain text on an accent-colored panel that a close button hides.
 * The base view loads the spot, and this view only renders the value.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;

public class MspotDebugView extends BaseMspotView {

    // region Constructors
    public MspotDebugView(Context context) {
        super(context);
    }

    public MspotDebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotDebugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MspotDebugView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // endregion

    @Override
    public void onValueReceived(String spotKey, String value) {
        // Rendering happens only on success; the inherited onCallFailed leaves the view empty.
        initView(value);
    }

    private void initView(String value) {
        // With this view as the root, the layout is inflated and attached as its child, so the
        // findViewById lookups below resolve inside it.
        inflate(getContext(), R.layout.spots_popup, this);

        final LinearLayout container = findViewById(R.id.spot_container);

        setBackgroundColor(ResourceUtil.getColor(R.color.accent));

        // The value is shown raw in a new TextView, without parsing.
        TextView tv = new TextView(getContext());
        tv.setText(value);
        container.addView(tv);

        final View close = findViewById(R.id.spot_close);
        // The close button hides the inner views and this view, including its accent
        // background.
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                MspotDebugView.this.setVisibility(View.GONE);
            }
        });
    }
}
