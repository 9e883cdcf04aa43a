/*
 * Routes taps on home-widget links to the matching screen. onClick branches on the link type.
 * Product and category links carry their own ids. HTML, external and video links instead use the
 * last link stored by onHtmlLinkReceived, onExternalLinkReceived or onVideoLinkReceived, so those
 * must be called before onClick. Product links first fetch the product through the use case
 * handler and open the product detail only when a product comes back. Category links are looked up
 * in the dashboard's category list, sent to a destination chosen by the brand check and link
 * filter, and then tracked in analytics.
 */
package es.braratra.elvatec.ui.widget.home.widget.base;

import android.app.Activity;
import android.text.TextUtils;

import java.util.List;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.base.VideoActivity;
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.widget.home.data.bo.CategoryLinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.ExternalLinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.HtmlLinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.ILinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.ProductLinkBO;
import es.braratra.elvatec.ui.widget.home.data.bo.VideoLinkBO;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.QuaravoLinkMovement;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public abstract class WidgetBasePresenter<T extends BaseContract.View> extends BasePresenter<T> {

    @Inject
    protected NavigationManager navigationManager;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    GetWsProductDetailUC getWsProductDetailUC;


    @Inject
    DashboardManager dashboardManager;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Last links delivered by the on...Received methods; each call replaces the previous value,
     * and while a field is null its onClick branch does nothing.
     */
    private HtmlLinkBO htmlLink;
    private VideoLinkBO videoLink;
    private ExternalLinkBO externalLink;

    public void onHtmlLinkReceived(HtmlLinkBO htmlLink) {
        this.htmlLink = htmlLink;
    }


    public void onVideoLinkReceived(VideoLinkBO videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * For HTML, external and video types the argument only selects the branch; the content shown
     * comes from the stored fields, not from iLinkBO.
     */
    public void onClick(ILinkBO iLinkBO) {

        switch (iLinkBO.getType()) {
            case PRODUCT_LINK:
                onProductLink((ProductLinkBO) iLinkBO);
                break;
            case CATEGORY_LINK:
                onCategoryClick((CategoryLinkBO) iLinkBO);
                break;
            case HTML_LINK:
                // Defaults to empty so the web view always gets a non-null title when the stored
                // link has none.
                String title = "";
                if (htmlLink != null && !TextUtils.isEmpty(htmlLink.getHtml())) {
                    if (!TextUtils.isEmpty(htmlLink.getTitle())) {
                        title = htmlLink.getTitle();
                    }
                    WebViewWidgetActivity.startUrl(QuaravoApplication.get().getCurrentActivity(), htmlLink.getHtml(), title);
                }
                break;
            case EXTERNAL_LINK:
                if (externalLink != null && !TextUtils.isEmpty(externalLink.getUrl())) {
                    String url = externalLink.getUrl();
                    // Documents are opened through the PDF viewer url
                    if (url.contains(".pdf") || url.contains(QuaravoLinkMovement.URL_DOC)) {
                        // The match is a substring test anywhere in the url, so a path such as
                        // "/files/guide.pdf" is also prefixed with URL_PDF and the viewer receives
                        // the whole original url after that prefix.
                        url = QuaravoLinkMovement.URL_PDF + url;
                    }
                    WebViewWidgetActivity.startUrl(QuaravoApplication.get().getCurrentActivity(),
                            url, "");
                }
                break;
            case VIDEO_LINK:
                if (videoLink != null && !TextUtils.isEmpty(videoLink.getPath()))
                    VideoActivity.start(QuaravoApplication.get().getCurrentActivity(), videoLink.getPath());
                break;
        }
    }

    /**
     * Two fixed category ids under the brand check skip the product lookup entirely; otherwise
     * both ids must be non-null to continue.
     */
    private void onProductLink(ProductLinkBO link) {
        String categoryId = link.getCategoryId();

        // Gift card categories open the gift card detail directly
        if (BrandsUtils.isPull()
                && ("828014".equals(categoryId)
                || "828015".equals(categoryId))) {

            navigationManager.goToGiftCardDetailActivity(QuaravoApplication.get().getCurrentActivity(), false);
        } else {

            String productId = link.getProductId();
            if (productId != null && categoryId != null) {
                getProductDataAndGo(categoryId, productId);
            }
        }
    }

    private void getProductDataAndGo(final String categoryId, final String productId) {

        // Rejects empty or non-digit ids before Long.valueOf, so an id like "12a" returns silently
        // instead of throwing a format exception.
        if (TextUtils.isEmpty(categoryId)
                || TextUtils.isEmpty(productId)
                || !TextUtils.isDigitsOnly(categoryId)
                || !TextUtils.isDigitsOnly(productId))
            return;

        final Long pId = Long.valueOf(productId);
        final Long cId = Long.valueOf(categoryId);

        // The lookup is handed to the use case handler; navigation happens only inside
        // onUiSuccess, and only if the response holds a product.
        useCaseHandler.execute(getWsProductDetailUC, new GetWsProductDetailUC.RequestValues(cId, pId), new UseCaseUiCallback<GetWsProductDetailUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsProductDetailUC.ResponseValue response) {
                ProductBundleBO product = response.getProduct();
                if (product != null) {
                    // Built from the application object rather than the current activity.
                    AndroidArguments.StartActivity startActivity = new AndroidArguments.StartActivity(QuaravoApplication.get());

                    ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode productDetailMode =
                            new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                    product.getId(), product.getCurrentColorId(), ProcedenceAnalyticList.CATEGORY_PATH);

                    ProductDetailActivity.ProductDetailActivityStarter<AndroidArguments.StartActivity, ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode>
                            starter = new ProductDetailActivity.ProductDetailActivityStarter<>(
                            startActivity, productDetailMode
                    );

                    ProductDetailActivity.startInSingleProductMode(starter);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {

            }
        });
    }

    private void onCategoryClick(CategoryLinkBO link) {

        String categoryId = link.getCategoryId();

        if (categoryId != null) {

            List<CategoryBO> categories = dashboardManager.getCategories();

            // If the id is not in the dashboard list, or no activity is current, nothing opens and
            // no analytics event is sent.
            CategoryBO category = CategoryUtils.getCategoryById(Long.valueOf(categoryId), categories);

            Activity host = QuaravoApplication.get().getCurrentActivity();
            if (category != null && host != null) {
                if (BrandsUtils.isPull()) {
                    String filter = link.getFilter();
                    // Checks run in order, so a filter of "Sale_Collection" matches "sale" first:
                    // sales-only is forced true and the new-collection flag comes from the link.
                    if (filterContains(filter, "sale")) {
                        navigationManager.goToCategory(host, category, true, link.showOnlyNewCollection());
                    } else if (filterContains(filter, "collection")) {
                        navigationManager.goToCategory(host, category, link.showOnlySales(), true);
                    } else if (CategoryUtils.isGiftCardCategory(category)) {
                        navigationManager.goToGiftCardDetailActivity(host, false);
                    } else {
                        navigationManager.goToCategory(host, category, link.showOnlySales(), link.showOnlyNewCollection());
                    }
                } else {
                    // Type "2" categories are shown as a lookbook web page
                    if ("2".equalsIgnoreCase(category.getType())) {
                        // Skips the lookbook launch when the host activity is already closing.
                        if (!host.isFinishing()) {
                            LookbookWebViewActivity.startUrl(host, category);
                        }
                    } else {
                        CategoryBO categoryToOpen;
                        // With this resource flag on and a non-empty subcategory list, the first
                        // subcategory opens in place of the tapped one.
                        if (ResourceUtil.getBoolean(R.bool.navigate_to_child_when_have_subcategories)
                                && category.getSubcategories() != null && !category.getSubcategories().isEmpty()) {

                            categoryToOpen = (CategoryBO) category.getSubcategories().get(0);
                        } else {
                            categoryToOpen = category;
                        }
                        navigationManager.goToCategory(host, categoryToOpen, link.showOnlySales(), link.showOnlyNewCollection());
                    }
                }

                // Sent after every branch above, including lookbook and gift card destinations,
                // but always for the tapped category even when a subcategory was opened.
                sendCategoryClickAnalytics(category);
            }
        }
    }

    private void sendCategoryClickAnalytics(CategoryBO category) {
        analyticsManager.getCategoryPathSlashFull(category);
        // The click_image event fires only when this resource flag is set, with the category id as
        // its label.
        if (ResourceUtil.getBoolean(R.bool.should_sent_click_image_event)) {
            analyticsManager.trackEvent("catalogo", analyticsManager.getHomeByGender(), "click_image", String.valueOf(category.getId()));
        }
    }

    /**
     * A null filter counts as no match; only the filter is lowercased, so callers must pass the
     * term in lowercase.
     */
    private boolean filterContains(String filter, String term) {
        return filter != null && filter.toLowerCase().contains(term);
    }

    /**
     * Stores the link used by the EXTERNAL_LINK branch of onClick.
     */
    public void onExternalLinkReceived(ExternalLinkBO externalLink) {
        this.externalLink = externalLink;
    }
}
