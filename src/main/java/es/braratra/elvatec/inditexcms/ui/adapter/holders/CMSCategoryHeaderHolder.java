/*
 * Binds a category widget to a header row. The row shows either an optional cover image with
 * header, cover and footer draft-js texts, or a plain title when there is no artwork. Taps expand,
 * collapse or open the category. bindWidget stores the adapter, application context and widget
 * that the click and padding paths read later, and turns the category name into a placeholder
 * filled into each text. Margin and padding callbacks from the base class recompute each text's
 * own padding from its styles. Subclasses can supply another layout and override the protected
 * draw and click hooks.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.CMSUnitMeasurement;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryArtworkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataWithStylesBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetCategoryItemBO;
import es.braratra.elvatec.inditexcms.initializer.CMS;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView;
import es.braratra.elvatec.inditexcms.util.BitmapUtils;
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSPlaceHolder;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;

import java.util.ArrayList;
import java.util.List;

public class CMSCategoryHeaderHolder extends CMSBaseHolder {
    /**
     * Token replaced by the category name in the draft-js texts, through mPlaceHolderList.
     */
    private static final String PLACEHOLDER_CATEGORY_NAME = "{{categoryName}}";

    @BindView(R2.id.cms_row__container__parent)
    ConstraintLayout mContainer;
    @BindView(R2.id.cms_row__img__cover)
    ImageView mImageView;
    @BindView(R2.id.cms_row__label__cover_text)
    DraftjsView mCoverTextDraftjsView;
    @BindView(R2.id.cms_row__label__header)
    DraftjsView mHeaderTextDraftjsView;
    @BindView(R2.id.cms_row__label__footer)
    DraftjsView mFooterTextDraftjsView;
    @BindView(R2.id.cms_row__label__title_no_image)
    TextView defaulTextViewWithoutArtWork;

    protected CMSWidgetCategoryItemBO mWidget;
    private Context mApp;
    /**
     * Rebuilt only when the bound widget has a category; a widget without one keeps the previous
     * bind's placeholders.
     */
    private final List<DJSPlaceHolder> mPlaceHolderList = new ArrayList<>();
    private CMSHomeDataAdapter mAdapter;
    /**
     * Last values passed to applyMarginsToWidget, reused as the ui and uiRecycler arguments when
     * text padding is computed during bind. Both stay 0 until that call.
     */
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * Lets subclasses inflate their own layout id. The four-argument constructor uses
     * row_cms_widget_category_header.
     */
    public CMSCategoryHeaderHolder(int layoutId, ViewGroup parent, CMSBaseHolder.CMSBaseHolderListener listener, int maxImageCacheCount, int maxImageCacheSize) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), maxImageCacheCount, maxImageCacheSize, listener);
        ButterKnife.bind(this, this.itemView);
    }

    public CMSCategoryHeaderHolder(ViewGroup parent, CMSBaseHolder.CMSBaseHolderListener listener, int maxImageCacheCount, int maxImageCacheSize) {
        this(R.layout.row_cms_widget_category_header, parent, listener, maxImageCacheCount, maxImageCacheSize);
    }

    @Override
    public void bindWidget(CMSWidgetBO item, Context context, CMSHomeDataAdapter adapter) {
        // The adapter and application context are stored before the type check, so even an ignored
        // item replaces them.
        mAdapter = adapter;
        mApp = context.getApplicationContext();

        if (!(item instanceof CMSWidgetCategoryItemBO)) {
            return;
        }

        mWidget = (CMSWidgetCategoryItemBO) item;

        if (mWidget.getCategory() != null) {
            updatePlaceHolders(mWidget.getCategory().getName());
        }

        CMSCategoryArtworkBO artWork = mWidget.getArtWork();

        // Resets the image size first, so a row without a usable image does not keep the previous
        // one.
        setOriginalSize(-1, -1);

        // The plain title shows exactly when there is no artwork. Its text is set only in
        // drawEmptyArtwork, which runs only when the category is also non-null.
        defaulTextViewWithoutArtWork.setVisibility(artWork == null ? View.VISIBLE : View.GONE);

        if (artWork != null) {

            CMSImageBO image = prepareImage(artWork);

            // When the chosen image has no path the image is hidden, but the artwork's texts are
            // still drawn below.
            if (image == null || TextUtils.isEmpty(image.getPath())) {
                mImageView.setImageURI(Uri.EMPTY);
                mImageView.setVisibility(View.GONE);
            } else {
                mImageView.setVisibility(View.VISIBLE);

                setOriginalSize(image.getWidth(), image.getHeight());

                String timestamp = BitmapUtils.buildTimestamp(image.getTimestamp());
                loadImage(context, image, timestamp);
            }

            drawTexts(mWidget, artWork);
        } else if (mWidget.getCategory() != null) {
            // With neither artwork nor category nothing else changes, so the texts and image keep
            // the previous bind's state.
            drawEmptyArtwork(mWidget);
        }
    }

    /**
     * Only a WrapContentHeightImageView takes the size; a plain ImageView from another layout
     * ignores it.
     */
    protected void setOriginalSize(int width, int height) {
        if (mImageView instanceof WrapContentHeightImageView) {
            ((WrapContentHeightImageView) mImageView).setOriginalImageSize(width, height);
        }
    }

    private void updatePlaceHolders(String categoryName) {
        mPlaceHolderList.clear();

        if (!TextUtils.isEmpty(categoryName)) {
            DJSPlaceHolder djsPlaceHolder = new DJSPlaceHolder(PLACEHOLDER_CATEGORY_NAME, categoryName);
            mPlaceHolderList.add(djsPlaceHolder);
        }
    }

    /**
     * Overridable. The URL is the image path with the timestamp suffix appended.
     */
    protected void loadImage(Context context, CMSImageBO imageBO, String timestamp) {
        String url = imageBO.getPath() + timestamp;
        CMSImageHelper.loadImage(context, url, mImageView);
    }

    /**
     * Draws header, cover and footer in that order, using the placeholders and the stored mWidth
     * and mHeight for padding.
     */
    protected void drawTexts(CMSWidgetCategoryItemBO widget, CMSCategoryArtworkBO artWork) {
        drawHeaderText(widget, artWork);
        drawCoverText(widget, artWork);
        drawFooterText(widget, artWork);
    }

    /**
     * Empty cover data hides the view only when the widget has a category; without one, the view
     * keeps its previous visibility.
     */
    protected void drawCoverText(CMSWidgetCategoryItemBO categoryItemBO, CMSCategoryArtworkBO artWork) {
        CMSDraftJsDataWithStylesBO itemCoverText = artWork.getCoverText();
        if (itemCoverText != null && !TextUtils.isEmpty(itemCoverText.getData())) {
            mCoverTextDraftjsView.setJsonData(itemCoverText.getData(), null, this.mPlaceHolderList, CMS.getBaseFontsUri());
            applyPaddingToText(mCoverTextDraftjsView, itemCoverText, mWidth, mHeight);
            mCoverTextDraftjsView.setVisibility(View.VISIBLE);
        } else if (categoryItemBO.getCategory() != null) {
            mCoverTextDraftjsView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the cover and footer views, the header view is null-checked here, in
     * drawEmptyArtwork, and inside applyPaddingToText.
     */
    protected void drawHeaderText(CMSWidgetCategoryItemBO item, CMSCategoryArtworkBO artWork) {
        if (mHeaderTextDraftjsView != null) {
            CMSDraftJsDataWithStylesBO itemHeaderText = artWork.getHeaderText();
            if (itemHeaderText != null && !TextUtils.isEmpty(itemHeaderText.getData())) {
                mHeaderTextDraftjsView.setJsonData(itemHeaderText.getData(), null, this.mPlaceHolderList, CMS.getBaseFontsUri());
                applyPaddingToText(mHeaderTextDraftjsView, itemHeaderText, mWidth, mHeight);
                mHeaderTextDraftjsView.setVisibility(View.VISIBLE);
            } else if (item.getCategory() != null) {
                mHeaderTextDraftjsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rules as the cover text, applied to the footer view.
     */
    protected void drawFooterText(CMSWidgetCategoryItemBO item, CMSCategoryArtworkBO artWork) {
        CMSDraftJsDataWithStylesBO itemFooterText = artWork.getFooterText();
        if (itemFooterText != null && !TextUtils.isEmpty(itemFooterText.getData())) {
            mFooterTextDraftjsView.setJsonData(itemFooterText.getData(), null, this.mPlaceHolderList, CMS.getBaseFontsUri());
            applyPaddingToText(mFooterTextDraftjsView, itemFooterText, mWidth, mHeight);
            mFooterTextDraftjsView.setVisibility(View.VISIBLE);
        } else if (item.getCategory() != null) {
            mFooterTextDraftjsView.setVisibility(View.GONE);
        }
    }

    /**
     * Assumes a non-null category, which bindWidget ensures before calling it. Hides the image and
     * every text, removes the cover view's children, and shows the category name in the plain
     * title.
     */
    protected void drawEmptyArtwork(CMSWidgetCategoryItemBO item) {
        mImageView.setImageURI(Uri.EMPTY);
        mImageView.setVisibility(View.GONE);
        mCoverTextDraftjsView.setVisibility(View.GONE);
        if (mHeaderTextDraftjsView != null) {
            mHeaderTextDraftjsView.setVisibility(View.GONE);
        }
        mFooterTextDraftjsView.setVisibility(View.GONE);
        mCoverTextDraftjsView.removeAllViews();
        //If no other text available
        defaulTextViewWithoutArtWork.setText(item.getCategory().getName());
    }

    /**
     * After the base margins are applied, the two values are saved in mWidth and mHeight for later
     * binds. Each text's padding is then recomputed with them right away.
     */
    @Override
    protected void applyMarginsToWidget(int ui, int uiRecycler) {
        super.applyMarginsToWidget(ui, uiRecycler);

        mWidth = ui;
        mHeight = uiRecycler;

        if (mWidget != null) {
            CMSCategoryArtworkBO artWork = mWidget.getArtWork();

            if (artWork != null) {
                applyPaddingToText(mCoverTextDraftjsView, artWork.getCoverText(), mWidth, mHeight);
                applyPaddingToText(mHeaderTextDraftjsView, artWork.getHeaderText(), mWidth, mHeight);
                applyPaddingToText(mFooterTextDraftjsView, artWork.getFooterText(), mWidth, mHeight);
            }
        }
    }

    /**
     * Recomputes text padding with the values passed here but does not store them, so the next
     * bind still uses the values from applyMarginsToWidget.
     */
    @Override
    protected void applyPaddingToWidget(int ui, int uiRecycler) {
        super.applyPaddingToWidget(ui, uiRecycler);

        if (mWidget != null && mWidget.getArtWork() != null) {

            applyPaddingToText(mHeaderTextDraftjsView, mWidget.getArtWork().getHeaderText(), ui, uiRecycler);
            applyPaddingToText(mCoverTextDraftjsView, mWidget.getArtWork().getCoverText(), ui, uiRecycler);
            applyPaddingToText(mFooterTextDraftjsView, mWidget.getArtWork().getFooterText(), ui, uiRecycler);
        }
    }

    /**
     * A category can expand only when it has subcategories and does not ask to ignore expanding
     * them.
     */
    protected boolean canExpandCategory(CMSCategoryBO category) {
        return CollectionUtils.isNotEmpty(category.getSubcategories()) && !category.isIgnoreExpandSubcategories();
    }

    /**
     * Protected entry points for subclasses that pass in the current listener.
     */
    protected void interceptClick(CMSWidgetCategoryItemBO widget, CMSCategoryBO category) {
        interceptClick(widget, category, this.getListener());
    }

    protected void attemptToOpenCategory(CMSWidgetCategoryItemBO widget, CMSCategoryBO category) {
        attemptToOpenCategory(widget, category, this.getListener());
    }

    /**
     * A null view or text is skipped and its padding is left as it is. A null style sets zero
     * padding on every side. Each side is parsed as a CMSUnitMeasurement with the application
     * context. Absolute values are used directly. Percentages go through getValueFromPercent: left
     * and right with ui and the recycler width, top and bottom with uiRecycler and the recycler
     * height.
     */
    private void applyPaddingToText(ViewGroup container, CMSDraftJsDataWithStylesBO draftTextBO, int ui, int uiRecycler) {
        if (container == null || draftTextBO == null) {
            return;
        }

        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;

        CMSStyleBO style = draftTextBO.getStyles();
        if (style != null) {
            CMSUnitMeasurement paddingLeftUnit = new CMSUnitMeasurement(mApp, style.getPaddingLeft());
            CMSUnitMeasurement paddingTopUnit = new CMSUnitMeasurement(mApp, style.getPaddingTop());
            CMSUnitMeasurement paddingRightUnit = new CMSUnitMeasurement(mApp, style.getPaddingRight());
            CMSUnitMeasurement paddingBottomUnit = new CMSUnitMeasurement(mApp, style.getPaddingBottom());

            paddingLeft = paddingLeftUnit.isPercent() ? paddingLeftUnit.getValueFromPercent(ui, getRecyclerWidth()) : paddingLeftUnit.getValue();
            paddingTop = paddingTopUnit.isPercent() ? paddingTopUnit.getValueFromPercent(uiRecycler, getRecyclerHeight()) : paddingTopUnit.getValue();
            paddingRight = paddingRightUnit.isPercent() ? paddingRightUnit.getValueFromPercent(ui, getRecyclerWidth()) : paddingRightUnit.getValue();
            paddingBottom = paddingBottomUnit.isPercent() ? paddingBottomUnit.getValueFromPercent(uiRecycler, getRecyclerHeight()) : paddingBottomUnit.getValue();

        }
        container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * The portrait cover wins only when its path is non-empty. Otherwise the cover image is
     * returned, which may itself be null.
     */
    private CMSImageBO prepareImage(CMSCategoryArtworkBO artWork) {
        CMSImageBO image = artWork.getCoverImage();
        CMSImageBO imagePortrait = artWork.getCoverPortraitImage();
        if (imagePortrait != null && !TextUtils.isEmpty(imagePortrait.getPath())) {
            image = imagePortrait;
        }
        return image;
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
     * ButterKnife routes container taps here; the logic lives in the overridable onHeaderClicked.
     */
    @OnClick(R2.id.cms_row__container__parent)
    public void onHeaderClick() {
        onHeaderClicked();
    }

    /**
     * Does nothing before the first bind or when there is no category. For an expandable category,
     * the listener is first offered the tap; if it intercepts, the tap becomes a menuLink link.
     * Otherwise the adapter collapses the widget if it is expanded, or expands it with one new
     * widget per subcategory. A category that cannot expand is opened as a link carrying the
     * widget id.
     */
    protected void onHeaderClicked() {
        if (mAdapter == null || mWidget == null) {
            return;
        }

        CMSCategoryBO category = mWidget.getCategory();
        if (category == null) {
            return;
        }

        CMSBaseHolder.CMSBaseHolderListener listener = this.getListener();

        if (canExpandCategory(category)) {
            if (listener != null && listener.onInterceptCategoryTreeHeaderClick(category)) {
                interceptClick(mWidget, category, listener);
            } else if (mAdapter.isExpandedItem(category)) {
                mAdapter.collapseItem(mWidget, true);
            } else {
                mAdapter.expandItem(mWidget, getNewWidgetsList(mWidget));
            }
        } else {
            attemptToOpenCategory(mWidget, category, listener);
        }
    }

    /**
     * Builds child rows without touching the adapter; a null item, category or subcategory list
     * gives an empty list. Each subcategory becomes a category item whose parent id is the item's
     * id, with fresh styles that copy only the left and right margins. For example, a parent with
     * margins on all four sides and three subcategories yields three widgets with its left and
     * right margins and default top and bottom margins.
     */
    public static List<CMSWidgetBO> getNewWidgetsList(CMSWidgetCategoryItemBO item) {
        List<CMSWidgetBO> newData = new ArrayList<>();
        if (item == null || item.getCategory() == null || item.getCategory().getSubcategories() == null) {
            return newData;
        }

        List<CMSCategoryBO> subcategories = item.getCategory().getSubcategories();
        int subcategoryMaxCount = subcategories.size();
        for (int index = 0; index < subcategoryMaxCount; index++) {
            CMSWidgetCategoryItemBO newWidget = new CMSWidgetCategoryItemBO(subcategories.get(index), false);
            newWidget.setParentWidgetId(item.getId());

            CMSStyleBO styleBO = new CMSStyleBO();
            CMSStyleBO itemStyle = item.getStyles();
            if (itemStyle != null) {
                styleBO.setMarginLeft(itemStyle.getMarginLeft());
                styleBO.setMarginRight(itemStyle.getMarginRight());
            }

            newWidget.setStyles(styleBO);

            newData.add(newWidget);
        }

        return newData;
    }

    /**
     * The link is typed menuLink and built from the raw widget type. attemptToOpenCategory instead
     * uses CMSWidgetUtils.getWidgetType and sets the widget id.
     */
    private void interceptClick(CMSWidgetCategoryItemBO widget, CMSCategoryBO category, CMSBaseHolder.CMSBaseHolderListener listener) {
        if (listener == null) {
            return;
        }

        CMSLinkBO linkBO = new CMSLinkBO(category, widget.getType());
        linkBO.setType("menuLink");
        listener.onCMSItemClick(linkBO);
    }

    private void attemptToOpenCategory(CMSWidgetCategoryItemBO widget, CMSCategoryBO category, CMSBaseHolder.CMSBaseHolderListener listener) {
        if (listener == null) {
            return;
        }

        CMSLinkBO linkBO = new CMSLinkBO(category, CMSWidgetUtils.getWidgetType(widget));
        linkBO.setWidgetId(widget.getId());
        listener.onCMSItemClick(linkBO);
    }
}
