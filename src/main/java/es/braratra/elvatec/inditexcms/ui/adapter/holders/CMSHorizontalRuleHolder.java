/*
 * Renders a CMS horizontal-rule widget as a row: the constructor inflates the row layout and binds
 * its views, then bindWidget sizes the rule from the widget's style, giving it a pixel height and
 * a width as a fraction of the parent ConstraintLayout. The three getters tell the base holder
 * where styling goes: margins and padding go to the parent container, and the background goes to
 * the rule view itself.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetHorizontalRuleBO;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;

public class CMSHorizontalRuleHolder extends CMSBaseHolder {

    @BindView(R2.id.cms_row__container__horizontal_rule)
    ViewGroup mHorizontalRuleView;
    @BindView(R2.id.cms_row__container__parent)
    ConstraintLayout mMainContainer;

    public CMSHorizontalRuleHolder(ViewGroup parent, CMSBaseHolderListener listener, int recyclerViewWidth, int recyclerViewHeight) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cms_widget_horizontal_rule, parent, false),
                recyclerViewWidth,
                recyclerViewHeight,
                listener);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindWidget(CMSWidgetBO widgetRaw, Context context, CMSHomeDataAdapter adapter) {
        // Widgets of any other type, or a rule with no style, leave the row's current height and
        // width constraints as they were.
        if (widgetRaw instanceof CMSWidgetHorizontalRuleBO) {
            CMSWidgetHorizontalRuleBO widget = (CMSWidgetHorizontalRuleBO) widgetRaw;
            CMSStyleBO widgetStyle = widget.getStyles();
            if (widgetStyle != null) {
                int height = widgetStyle.getHeightPixel(context);
                // The cast holds only while the rule's direct parent in the row layout is a
                // ConstraintLayout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHorizontalRuleView.getLayoutParams();
                layoutParams.height = height;
                mHorizontalRuleView.setLayoutParams(layoutParams);

                int widthPercent = widgetStyle.getWidthPercent();
                // A positive percent is scaled to a fraction, so 40 gives 0.4. Zero or a negative
                // value falls back to 1.0, which is the full width.
                double widthPercentAsFloat = widthPercent > 0 ? ((double) widthPercent * 1.0) / 100.00 : 1.0;

                // The set is cloned from the container's current constraints before it is edited,
                // so the other constraints survive when it is applied back.
                ConstraintSet set = new ConstraintSet();
                set.clone(mMainContainer);
                set.constrainPercentWidth(mHorizontalRuleView.getId(), (float) widthPercentAsFloat);
                set.applyTo(mMainContainer);
            }


        }

    }

    @Override
    public ViewGroup getViewToApplyMarginsWidget() {
        return mMainContainer;
    }

    @Override
    public ViewGroup getViewToApplyPaddingWidget() {
        return mMainContainer;
    }

    @Override
    public ViewGroup getViewToApplyBackgroundWidget() {
        return mHorizontalRuleView;
    }

}
