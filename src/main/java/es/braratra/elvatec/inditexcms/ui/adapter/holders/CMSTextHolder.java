/*
 * Shows a text widget by rendering its Draft.js JSON in a DraftjsView inside a ConstraintLayout.
 * bindWidget loads the JSON, shows or hides the view, and applies position styles. Link clicks
 * come back through onDraftJsClick and go to the holder listener together with the widget type.
 * Margins, padding and background all target the main container.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetTextBO;
import es.braratra.elvatec.inditexcms.initializer.CMS;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityData;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;
import es.braratra.elvatec.inditexdrafjsrender.views.RenderHelper;

/**
 * Holder for {@link CMSWidgetTextBO} widget.
 */


public class CMSTextHolder extends CMSBaseHolder implements RenderHelper.DraftJsListener {

    /**
     * Container that gets margins, padding, background and the position style.
     */
    @BindView(R2.id.cms_row__container__text_widget)
    ConstraintLayout mainContainer;

    @BindView(R2.id.cms_row__label__text_widget)
    DraftjsView draftJsText;


    /**
     * Inflates the text row unattached, then binds the two view fields.
     */
    public CMSTextHolder(ViewGroup parent, CMSBaseHolder.CMSBaseHolderListener listener,
                         int recyclerWidth, int recyclerHeight) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cms_widget_text, parent, false),
                recyclerWidth,
                recyclerHeight,
                listener);

        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindWidget(CMSWidgetBO bo, Context context, CMSHomeDataAdapter adapter) {
        // Does nothing for other widget types or when the text view is not bound.
        if (bo instanceof CMSWidgetTextBO && draftJsText != null) {
            // Clears any padding on the text view itself, so spacing comes from the container.
            draftJsText.setPadding(0, 0, 0, 0);

            CMSDraftJsDataBO data = ((CMSWidgetTextBO) bo).getTextFromDraftJSFormat();
            // Null data or an empty JSON string hides the text view, and no styles are applied.
            if (data != null && !TextUtils.isEmpty(data.getData())) {
                // Passes this holder as the click listener, along with the CMS base fonts URI.
                draftJsText.setJsonData(data.getData(), this, CMS.getBaseFontsUri());
                draftJsText.setVisibility(View.VISIBLE);

                applyStyles();
            } else {
                draftJsText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Reads styles from the inherited currentWidget rather than the argument to bindWidget, and
     * skips them when that widget has none.
     */
    private void applyStyles() {
        CMSStyleBO styles = currentWidget.getStyles();
        if (styles != null) {
            styles.applyPositionStyle(mainContainer, draftJsText);
        }
    }


    @Override
    public ViewGroup getViewToApplyMarginsWidget() {
        return mainContainer;
    }

    @Override
    public ViewGroup getViewToApplyPaddingWidget() {
        return mainContainer;
    }

    @Override
    public ViewGroup getViewToApplyBackgroundWidget() {
        return mainContainer;
    }

    /**
     * Forwards the clicked entity's data to the holder listener, tagged with the current widget's
     * type.
     */
    @Override
    public void onDraftJsClick(DJSEntityData data) {
        CMSWidgetUtils.processDJSClick(data, getListener(), CMSWidgetUtils.getWidgetType(currentWidget));
    }
}
