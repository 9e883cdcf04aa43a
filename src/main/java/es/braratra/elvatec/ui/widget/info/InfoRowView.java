/*
 * Shows a two-line info row: the constructors inflate a layout holding a top text, a bottom text
 * and a divider into this frame, and bind those children to the fields. Callers then fill the row
 * through the setters. setSingleValue turns it into a one-line row by hiding the bottom text and
 * centring the top text vertically. In the layout editor preview binding is skipped, so the view
 * fields stay null there.
 */
package es.braratra.elvatec.ui.widget.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;

public class InfoRowView extends FrameLayout {


    // region VIEWS

    @BindView(R.id.info_row_top)
    TextView topView;
    @BindView(R.id.info_row_bottom)
    TextView bottomView;
    @BindView(R.id.info_row_divider)
    View dividerView;

    // endregion

    // region FIELDS

    private Context context;

    // endregion

    // region CONSTRUCTORS

    public InfoRowView(Context context) {
        super(context);
        init(context);
    }

    public InfoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InfoRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // endregion

    // region BASIC METHODS

    private void init(Context context) {
        this.context = context;

        // Attaches the inflated children to this frame; this has to run before ButterKnife.bind,
        // which looks the ids up among those children.
        inflate(context, R.layout.cv_info_row_view, this);

        if (!isInEditMode()) { //Needed to fix the view editor from broking in the preview
            ButterKnife.bind(this);
        }
    }

    // endregion

    // region SETTERS

    public void setTop(String text) {
        topView.setText(text);
    }

    public void setSingleValue(String value) {
        topView.setText(value);
        bottomView.setVisibility(GONE);
        // The cast assumes the top text's parent is a RelativeLayout; any other parent gives a
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topView.getLayoutParams();
        // Nothing in this class restores ALIGN_PARENT_TOP or shows the bottom text again, so a
        // later setBottom only changes hidden text.
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Setting the params back requests a new layout so the changed rules take effect.
        topView.setLayoutParams(params);
    }

    public void setBottom(String text) {
        bottomView.setText(text);
    }

    public void showDivider(boolean show) {
        // GONE also removes the divider's space from the layout, not just its drawing.
        dividerView.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    // endregion
}
