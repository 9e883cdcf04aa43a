/*
 * Binds a product-carousel widget. It trims the product list to the widget's maximum, lets the
 * carousel base class bind the list, and then shows the title and an underlined description.
 * getDataList, getAdapter and the other overrides read mWidget, so mWidget is assigned before
 * super.bindWidget in case the base class calls them while binding. Tapping the description builds
 * a category link from the widget's source id and passes it to the listener.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSProductBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSProductCarouselAdapter;
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils;

import java.util.ArrayList;
import java.util.List;

public class CMSProductCarouselHolder extends CMSCarouselBaseHolder {

    // <editor-fold desc="Local variables">
    @BindView(R2.id.cms_row__container__parent) ViewGroup mMainContainer;
    @BindView(R2.id.cms_row__label__title) TextView mTitleView;
    @BindView(R2.id.cms_row__container__recycler) RecyclerView mRecyclerView;
    @BindView(R2.id.cms_row__label__description) TextView mDescriptionView;
    /**
     * Last bound widget. It is null until the first bindWidget call, and getDataList guards
     * against that.
     */
    private CMSWidgetProductCarouselBO mWidget;
    /**
     * Bound as optional, so it stays null in layouts without an indicator container.
     */
    @BindView(R2.id.cms_row__container__indicator)
    ViewGroup indicatorContainer;
    // </editor-fold>


    // <editor-fold desc="Constructors">
    public CMSProductCarouselHolder(ViewGroup parent, CMSBaseHolderListener listener, int containerViewWidth, int containerViewHeight) {
        // Uses the default carousel row layout; subclasses pass their own layout through the
        // second constructor.
        this(R.layout.row_cms_widget_product_carousel, parent, listener, containerViewWidth, containerViewHeight);
    }

    public CMSProductCarouselHolder(int resLayout, ViewGroup parent, CMSBaseHolderListener listener, int containerViewWidth, int containerViewHeight) {
        super(resLayout, parent, containerViewWidth, containerViewHeight, listener);
        ButterKnife.bind(this, itemView);
    }
    // </editor-fold>


    // <editor-fold desc="Public methods">
    @Override
    public List<?> getDataList() {
        // Returns an empty list instead of null, both before binding and when the widget has no
        // products.
        return mWidget != null && mWidget.getProductList()!= null ? mWidget.getProductList() : new ArrayList<>();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public RecyclerView.Adapter<?> getAdapter(List<?> dataList, int recyclerWidth, String controlId) {
        // Casts dataList to products, which is what getDataList returns. The display flags and the
        // row layout all come from mWidget, so this needs a bound widget.
        return new CMSProductCarouselAdapter((List<CMSProductBO>) dataList, getListener(), mWidget.isDisplayProductNames(),
                mWidget.isDisplayProductPrices(), mWidget.isDisplayProductAddToCart(), getRowLayoutResId(mWidget.getViewStyle()), recyclerWidth, mWidget.getViewStyle());
    }

    @Override
    public void bindWidget(CMSWidgetBO widget, Context context, CMSHomeDataAdapter cmsHomeDataAdapter) {
        if (widget instanceof CMSWidgetProductCarouselBO) {
            mWidget = (CMSWidgetProductCarouselBO) widget;
            List<CMSProductBO> productList = mWidget.getProductList();
            int maxProducts = mWidget.getMaxProducts();
            // Trims only when a positive maximum is set and exceeded; for example 12 products with
            // a maximum of 8 keep the first 8. A maximum of 0 or less means no limit.
            if (productList != null && maxProducts > 0 && productList.size() > maxProducts) {
                productList = productList.subList(0, maxProducts);
                // subList is a view over the original list. Writing it back into the widget makes
                // later getProductList calls return the trimmed list.
                mWidget.setProductList(productList);
            }
            super.bindWidget(widget, context, cmsHomeDataAdapter);
            setupTitle(mWidget, mWidget.isShowTitle());
            setupDescriptionTitle(mWidget);
        }
    }

    @Optional
    @OnClick(R2.id.cms_row__label__description)
    public void onDescriptionClick() {
        CMSBaseHolderListener cmsBaseHolderListener = getListener();
        if (cmsBaseHolderListener != null) {
            // currentWidget comes from the base class, while the widget id and category come from
            // mWidget; the numeric source id is sent as a string.
            CMSLinkBO linkBO = new CMSLinkBO(CMSWidgetUtils.getWidgetType(currentWidget));
            linkBO.setType("categoryLink");
            linkBO.setWidgetId(mWidget.getId());
            linkBO.setCategoryId(String.valueOf(mWidget.getSourceId()));
            cmsBaseHolderListener.onCMSItemClick(linkBO);
        }
    }
    // </editor-fold>


    // <editor-fold desc="Inner methods">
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
        return mMainContainer;
    }
    // </editor-fold>

    @LayoutRes
    public int getRowLayoutResId(CMSWidgetProductCarouselBO.ViewStyle viewStyle){
        // The single-image row is used for every style except DOUBLE_IMAGE.
        int rowLayoutResId = R.layout.cms_row_item_carousel;
        if(viewStyle == CMSWidgetProductCarouselBO.ViewStyle.DOUBLE_IMAGE){
            rowLayoutResId = R.layout.cms_row_item_carousel_double_image;
        }
        return rowLayoutResId;
    }

    // <editor-fold desc="Private methods">
    private void setupDescriptionTitle(CMSWidgetProductCarouselBO mWidget) {
        String description = mWidget.getDescription();
        // Some layouts lack the description view, so a null view is skipped.
        if (mDescriptionView != null) {
            if (!TextUtils.isEmpty(description)) {
                // The description is wrapped in u tags and parsed as HTML, so it is shown
                // underlined.
                mDescriptionView.setText(Html.fromHtml(String.format("<u>%s</u>", mWidget.getDescription())));
                mDescriptionView.setVisibility(View.VISIBLE);
            } else {
                mDescriptionView.setVisibility(View.GONE);
            }
        }
    }

    private void setupTitle(CMSWidgetProductCarouselBO mWidget, boolean showTitle) {
        String title = mWidget.getTitle();
        // The title shows only when the widget enables it and the text is non-empty. Otherwise the
        // label is set to GONE and takes no space.
        boolean showTitleLabel = showTitle && !TextUtils.isEmpty(title);
        mTitleView.setVisibility(showTitleLabel ? View.VISIBLE : View.GONE);
        if (showTitleLabel) {
            mTitleView.setText(title);
        }
    }

    @Override
    public ViewGroup getViewToAddPagerIndicator() {
        return indicatorContainer;
    }
    // </editor-fold>
}
