/*
 * Renders a CMS image widget row: an image chosen by screen orientation, optional Draft.js rich
 * text, and a list of link buttons. bindWidget stores the widget in mWidget, then draws the image,
 * the text and the buttons in turn. getContentDescription, getCustomHeight and the click handlers
 * later read that same mWidget, so they depend on bindWidget having run. Clicks on the whole
 * container, on a button or on a Draft.js entity are all forwarded to the listener taken from the
 * base holder.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.bo.CMSButtonBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetImageBO;
import es.braratra.elvatec.inditexcms.initializer.CMS;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView;
import es.braratra.elvatec.inditexcms.util.BitmapUtils;
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;
import es.braratra.elvatec.inditexcms.util.ViewUtils;
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityData;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;
import es.braratra.elvatec.inditexdrafjsrender.views.RenderHelper;

import java.util.List;

public class CMSImageHolder extends CMSBaseHolder implements RenderHelper.DraftJsListener {
    /**
     * Set by bindWidget and read by every later callback; it stays null until a CMSWidgetImageBO
     * has been bound.
     */
    private CMSWidgetImageBO mWidget;

    @BindView(R2.id.cms_row__img__image_widget)
    WrapContentHeightImageView mImageView;

    @BindView(R2.id.cms_row__label__container_text)
    ConstraintLayout mTextsContainer;

    @BindView(R2.id.cms_row__label__text_widget)
    DraftjsView mDraftJsText;

    @BindView(R2.id.cms_row__container__parent)
    FrameLayout mMainContainer;

    @BindView(R2.id.cms_row__container_buttons)
    LinearLayout mButtonsContainer;

    public CMSImageHolder(ViewGroup parent, CMSBaseHolderListener listener, int recyclerViewWidth, int recyclerViewHeight) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cms_widget_image, parent, false), recyclerViewWidth,
                recyclerViewHeight, listener);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public ViewGroup getViewToApplyMarginsWidget() {
        return mMainContainer;
    }

    @Override
    public ViewGroup getViewToApplyPaddingWidget() {
        return mTextsContainer;
    }

    @Override
    public ViewGroup getViewToApplyBackgroundWidget() {
        return mMainContainer;
    }

    @Override
    public String getContentDescription() {
        // The description falls back in order: the alternative text, then the visible Draft.js
        // text joined with spaces, then the widget name.
        String contentDescription = mWidget.getAlternativeText();
        if (TextUtils.isEmpty(contentDescription) && ViewUtils.isVisible(mDraftJsText)) {
            contentDescription = mDraftJsText.getText(" ");
        }
        if (TextUtils.isEmpty(contentDescription)) {
            contentDescription = mWidget.getName();
        }
        return contentDescription;
    }


    @Override
    public void bindWidget(CMSWidgetBO widgetRaw, Context context, CMSHomeDataAdapter adapter) {
        // Any other widget type leaves mWidget and the views exactly as the previous bind left
        // them.
        if (widgetRaw instanceof CMSWidgetImageBO) {
            mWidget = (CMSWidgetImageBO) widgetRaw;
            CMSStyleBO widgetStyle = mWidget.getStyles();

            drawImage();
            drawText(widgetStyle);
            drawButtons();
        }
    }

    /**
     * When there is no image or its path is empty, the view is hidden and its stored original size
     * is reset to -1, -1. This keeps a recycled row from holding the size of an earlier image.
     */
    private void drawImage() {
        CMSImageBO image = getImageAccordingToOrientation();
        if (image != null && !TextUtils.isEmpty(image.getPath())) {
            // In a vertical slider the image fills the parent's height; otherwise it wraps its
            // content. The cast assumes the image sits directly inside a FrameLayout.
            boolean isVerticalSlider = mWidget.isLayoutModeVerticalSlider();
            ((FrameLayout.LayoutParams) mImageView.getLayoutParams()).height = isVerticalSlider ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            CMSImageHelper.Companion.CropType cropType = getCropType(image, isVerticalSlider);
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setOriginalImageSize(image.getWidth(), image.getHeight());
            // The suffix built from the image's timestamp is appended to the path before the image
            // is loaded.
            String timestamp = BitmapUtils.buildTimestamp(image.getTimestamp());
            CMSImageHelper.loadImage(itemView.getContext(), image.getPath() + timestamp, mImageView, true,
                    cropType);
        } else {
            mImageView.setOriginalImageSize(-1, -1);
            mImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns Default unless the style sets object-fit to "cover" (case-insensitive) with a
     * position of exactly top, center or bottom. A non-cover image in a vertical slider instead
     * picks its crop from its aspect ratio.
     */
    private CMSImageHelper.Companion.CropType getCropType(CMSImageBO image, boolean isVerticalSlider) {
        CMSImageHelper.Companion.CropType cropType = new CMSImageHelper.Companion.CropType.Default();
        CMSStyleBO widgetStyle = currentWidget.getStyles();
        if (widgetStyle != null) {
            if ("cover".equalsIgnoreCase(widgetStyle.getObjectFit())) {
                // A "cover" style with no object position keeps the default crop.
                switch (widgetStyle.getObjectPosition() != null ? widgetStyle.getObjectPosition() : "") {
                    case "top":
                        cropType = new CMSImageHelper.Companion.CropType.Top();
                        break;

                    case "center":
                        cropType = new CMSImageHelper.Companion.CropType.Center();
                        break;

                    case "bottom":
                        cropType = new CMSImageHelper.Companion.CropType.Bottom();
                        break;
                }
            } else if (isVerticalSlider && image.getHeight() > 0 && image.getWidth() > 0) {
                // For example, 600 wide by 900 high gives 0.67, which is below 1.0 and so crops
                // from the Top; 1200 by 800 gives 1.5, which is centered.
                double ratio = (double) image.getWidth() / ((double) image.getHeight() * 1.0);
                // Portrait images are cropped from the top, the rest are centered
                cropType = ratio < 1.0 ? new CMSImageHelper.Companion.CropType.Top() :
                        new CMSImageHelper.Companion.CropType.Center();
            }
        }
        return cropType;
    }

    /**
     * Portrait uses the main image; every other orientation value uses the landscape image.
     */
    private CMSImageBO getImageAccordingToOrientation() {
        int orientation = itemView.getResources().getConfiguration().orientation;
        boolean isPortraitOrientation = Configuration.ORIENTATION_PORTRAIT == orientation;
        return isPortraitOrientation ? mWidget.getImage() : mWidget.getLandscapeImage();
    }


    private void drawText(CMSStyleBO widgetStyle) {
        CMSDraftJsDataBO textDraftJSData = mWidget.getTextFromDraftJSFormat();
        // If the text data is null or empty, the text view is hidden.
        if (textDraftJSData != null && !TextUtils.isEmpty(textDraftJSData.getData())) {
            mDraftJsText.setJsonData(textDraftJSData.getData(), this, CMS.getBaseFontsUri());
            mDraftJsText.setVisibility(View.VISIBLE);
            if (widgetStyle != null) {
                widgetStyle.applyPositionStyle(mTextsContainer, mDraftJsText);
            }
            CMSLinkBO link = mWidget.getLink();
            // When the widget has a link with a type, the text's children go through
            // removeClickableFromChildren; the container's own click handler then opens that link.
            boolean haveLink = link != null && !TextUtils.isEmpty(link.getType());
            if (haveLink) {
                CMSWidgetUtils.removeClickableFromChildren(mDraftJsText);
            }
        } else {
            mDraftJsText.setVisibility(View.GONE);
        }
    }

    private void drawButtons() {
        // Clearing the container first stops buttons from a previous bind of this recycled row
        // from piling up.
        mButtonsContainer.removeAllViews();
        List<CMSButtonBO> buttons = mWidget.getButtons();
        boolean haveButtons = CollectionUtils.isNotEmpty(buttons);
        // A null or empty button list hides the container.
        ViewUtils.setVisible(haveButtons, mButtonsContainer);
        if (haveButtons) {
            int size = buttons.size();
            for (int i = 0; i < size; i++) {
                View buttonView = getButtonView(buttons.get(i), mButtonsContainer);
                mButtonsContainer.addView(buttonView);
            }
        }
    }

    /**
     * The custom height applies only when the image is hidden and the text is visible. It is the
     * approximate text height plus the top and bottom margins and paddings. For example, text 200,
     * a fixed top margin of 16, a fixed bottom padding of 8 and the rest 0 gives 224. Without a
     * style the result is the text height alone; every other case falls through to the base class.
     */
    @Override
    public int getCustomHeight() {
        if (!ViewUtils.isVisible(mImageView) && ViewUtils.isVisible(mDraftJsText)) {
            int imageHeight = mDraftJsText.getApproximateHeight();
            CMSStyleBO widgetStyle = mWidget.getStyles();
            if (widgetStyle != null) {
                int marginTopValue;
                int marginBottomValue;
                int recyclerHeight = getRecyclerHeight();
                // Percent values are resolved by passing the approximate text height and the
                // recycler height to getValueFromPercent.
                if (getMarginTop().isPercent()) {
                    marginTopValue = getMarginTop().getValueFromPercent(imageHeight, recyclerHeight);
                } else {
                    marginTopValue = getMarginTop().getValue();
                }
                if (getMarginBottom().isPercent()) {
                    marginBottomValue = getMarginBottom().getValueFromPercent(imageHeight, recyclerHeight);
                } else {
                    marginBottomValue = getMarginBottom().getValue();
                }
                int paddingTopValue = getPaddingTop().isPercent() ? getPaddingTop().getValueFromPercent(imageHeight, recyclerHeight) :
                        getPaddingTop().getValue();
                int paddingBottomValue = getPaddingBottom().isPercent() ? getPaddingBottom().getValueFromPercent(imageHeight, recyclerHeight) :
                        getPaddingBottom().getValue();
                imageHeight += marginTopValue + paddingTopValue + marginBottomValue + paddingBottomValue;
            }
            return imageHeight;
        }
        return super.getCustomHeight();
    }

    private View getButtonView(CMSButtonBO button, ViewGroup parent) {
        TextView buttonView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cms_buttons_item, parent, false);
        // The title is wrapped in <u> and parsed as HTML so that it shows underlined. The title
        // goes into the markup as it is, so any tags it contains are rendered too.
        buttonView.setText(Html.fromHtml(String.format("<u>%s</u>", button.getTitle())));
        CMSLinkBO link = button.getLink();
        if (link != null) {
            // The link rides on the view tag, so the single mButtonClick listener can serve every
            // button. A button without a link gets no listener.
            buttonView.setTag(link);
            buttonView.setOnClickListener(mButtonClick);
        }
        return buttonView;
    }

    /**
     * Shared by all buttons; it does nothing when there is no listener or when the view's tag is
     * not a CMSLinkBO.
     */
    private View.OnClickListener mButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CMSBaseHolderListener listener = getListener();
            if (listener != null && view != null) {
                Object tag = view.getTag();
                if (tag instanceof CMSLinkBO) {
                    listener.onCMSItemClick((CMSLinkBO) tag);
                }
            }
        }
    };

    /**
     * Called through the generated view binding when the container is clicked. It does nothing
     * before the first bind or when the widget has no link.
     */
    @SuppressWarnings("unused")
    @OnClick(R2.id.cms_row__container__parent)
    public void onItemClick() {
        CMSBaseHolderListener listener = getListener();
        if (mWidget != null && mWidget.getLink() != null && listener != null) {
            listener.onCMSItemClick(mWidget.getLink());
        }
    }

    @Override
    public void onDraftJsClick(DJSEntityData entityData) {
        // Entity clicks inside the rich text are passed to processDJSClick, along with the
        // listener and the widget type derived from currentWidget.
        CMSWidgetUtils.processDJSClick(entityData, getListener(), CMSWidgetUtils.getWidgetType(currentWidget));
    }
}
