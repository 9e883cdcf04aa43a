/*
 * Binds a CMS button widget to a row made of a constraint container, an image and a draft-js text
 * view, and sends taps on the container to the listener as the widget's link. bindWidget runs
 * drawImage before drawText because drawText and the layout choice both depend on whether the
 * image ended up visible. mWidget keeps the last bound button for onClick. Taps on draft-js
 * entities go through onDraftJsClick, which uses the inherited currentWidget.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetButtonBO;
import es.braratra.elvatec.inditexcms.initializer.CMS;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView;
import es.braratra.elvatec.inditexcms.util.BitmapUtils;
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils;
import es.braratra.elvatec.inditexcms.util.ViewUtils;
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityData;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;
import es.braratra.elvatec.inditexdrafjsrender.views.RenderHelper;

public class CMSButtonHolder extends CMSBaseHolder implements RenderHelper.DraftJsListener {

    @BindView(R2.id.cms_row__container__parent)
    ConstraintLayout mContainer;
    @BindView(R2.id.cms_row__img__button_widget)
    WrapContentHeightImageView mImageView;
    @BindView(R2.id.cms_row__label__button_widget)
    DraftjsView mTextView;

    private CMSWidgetButtonBO mWidget;

    /**
     * Inflates row_cms_widget_button with attachToRoot false, which leaves attaching to the
     * caller. ButterKnife binds only after super has set itemView.
     */
    public CMSButtonHolder(ViewGroup parent, CMSBaseHolder.CMSBaseHolderListener listener, int maxImageCacheCount, int maxImageCacheSize) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cms_widget_button, parent, false), maxImageCacheCount, maxImageCacheSize, listener);
        ButterKnife.bind(this, this.itemView);
    }

    @Override
    public void bindWidget(CMSWidgetBO item, Context context, CMSHomeDataAdapter adapter) {
        // Items of any other type are ignored, so mWidget and the views keep whatever the previous
        // bind left.
        if (!(item instanceof CMSWidgetButtonBO)) {
            return;
        }

        mWidget = (CMSWidgetButtonBO) item;

        CMSStyleBO styleBO = mWidget.getStyles();

        drawImage(mWidget, context);
        drawText(mWidget, styleBO, ViewUtils.isVisible(mImageView));

        // There are three outcomes. If the image and text are both visible and styles exist, the
        // style places the image against the text. If the image is visible but the text is hidden
        // or styles are null, a cloned ConstraintSet centres the image in the container. With no
        // image nothing happens here, because drawText already stretched the text to full width.
        if (styleBO != null && ViewUtils.isVisible(mImageView) && ViewUtils.isVisible(mTextView)) {
            styleBO.applyImageToTextPosition(mContainer, mImageView, mTextView);
        } else if (ViewUtils.isVisible(mImageView)) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(mContainer);
            constraintSet.centerHorizontally(mImageView.getId(), ConstraintSet.PARENT_ID);
            constraintSet.centerVertically(mImageView.getId(), ConstraintSet.PARENT_ID);
            constraintSet.applyTo(mContainer);
        }
    }

    @Override
    public ViewGroup getViewToApplyMarginsWidget() {
        return mContainer;
    }

    @Override
    public ViewGroup getViewToApplyPaddingWidget() {
        return mContainer;
    }

    @Override
    public ViewGroup getViewToApplyBackgroundWidget() {
        return mContainer;
    }

    /**
     * With no image, or an empty path, the view goes GONE and gets -1, -1 as its original size
     * instead of the previous image's size. Otherwise the size is set before loading. The URL is
     * the path followed by the suffix that BitmapUtils.buildTimestamp builds from the image
     * timestamp.
     */
    private void drawImage(CMSWidgetButtonBO widget, Context context) {
        final CMSImageBO imageBO = getWidgetImage(widget);
        if (imageBO == null || TextUtils.isEmpty(imageBO.getPath())) {
            mImageView.setVisibility(View.GONE);
            mImageView.setOriginalImageSize(-1, -1);
            return;
        }
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setOriginalImageSize(imageBO.getWidth(), imageBO.getHeight(), true);
        String timestamp = BitmapUtils.buildTimestamp(imageBO.getTimestamp());
        String url = imageBO.getPath() + timestamp;
        CMSImageHelper.loadImage(context, url, mImageView);
    }

    /**
     * Prefers the portrait image and falls back to getImage only when the portrait is null. A
     * portrait with an empty path is still returned, and drawImage then hides the image.
     */
    private CMSImageBO getWidgetImage(CMSWidgetButtonBO widgetButtonBO) {

        CMSImageBO image = widgetButtonBO.getPortraitImage();
        if (image == null) {
            image = widgetButtonBO.getImage();
        }
        return image;
    }

    /**
     * The text starts GONE on every bind. It is shown only when the draft-js data is non-empty and
     * also renders to non-empty text. Without an image, its layout params are replaced by fresh
     * MATCH_PARENT by WRAP_CONTENT params, which carry no earlier constraints.
     */
    private void drawText(CMSWidgetButtonBO item, CMSStyleBO style, boolean isVisibleImage) {
        if (!isVisibleImage) {
            mTextView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mTextView.setVisibility(View.GONE);

        CMSDraftJsDataBO draftJsData = item.getText();
        if (draftJsData == null || TextUtils.isEmpty(draftJsData.getData())) {
            return;
        }

        mTextView.setJsonData(draftJsData.getData(), this, CMS.getBaseFontsUri());
        if (mTextView.isEmptyText()) {
            return;
        }

        mTextView.setVisibility(View.VISIBLE);

        // Position styles are applied only once the text is known to be visible.
        if (style != null) {
            style.applyPositionStyle(mContainer, mTextView);
        }

        // Only a link with a non-empty type strips clickability from the text's children.
        CMSLinkBO linkBO = item.getLink();
        if (linkBO != null && !TextUtils.isEmpty(linkBO.getType())) {
            CMSWidgetUtils.removeClickableFromChildren(mTextView);
        }
    }

    /**
     * Needs a bound widget, a link and a listener; if any is missing the tap is dropped.
     */
    @OnClick(R2.id.cms_row__container__parent)
    public void onClick(View view) {
        CMSBaseHolder.CMSBaseHolderListener listener = this.getListener();
        if (mWidget == null || mWidget.getLink() == null || listener == null) {
            return;
        }

        listener.onCMSItemClick(mWidget.getLink());
    }

    /**
     * Passes the entity tap to CMSWidgetUtils with the listener and the type of the inherited
     * currentWidget, not mWidget.
     */
    @Override
    public void onDraftJsClick(DJSEntityData djsEntityData) {
        CMSWidgetUtils.processDJSClick(djsEntityData, this.getListener(), CMSWidgetUtils.getWidgetType(currentWidget));
    }
}
