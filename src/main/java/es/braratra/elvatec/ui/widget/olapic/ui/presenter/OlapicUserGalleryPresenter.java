/*
 * Drives the single-media screen through two chained requests. It first fetches the full media
 * item from its self link and shows it. It then follows the item's stream link to fetch the
 * related products. The loading indicator covers both requests and clears only when the second
 * finishes or either one fails. A product tap fetches that product by part number and, if it has
 * an image, opens its detail screen. Every view call is guarded by isFinished, so responses
 * arriving after the view is gone are dropped.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.widget.olapic.ui.contract.OlapicUserGallery;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByIdUC;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetStreamOfMediaUC;
import es.braratra.elvatec.util.ProductUtils;

import javax.inject.Inject;

public class OlapicUserGalleryPresenter extends BasePresenter<OlapicUserGallery.View> {

    //region Injection

    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetMediaByIdUC getMediaByIdUC;
    @Inject
    GetStreamOfMediaUC getStreamOfMediaUC;
    @Inject
    GetWsProductByPartNumberUC getWsProductByPartNumberUC;
    @Inject
    ProductManager productManager;
    @Inject
    CategoryManager categoryManager;
    @Inject
    OlapicManager olapicManager;

    //endregion

    //region Variables

    private OlapicMediaBO olapicMedia;
    private Integer position;

    //endregion

    //region Constructor

    @Inject
    public OlapicUserGalleryPresenter() {
    }

    //endregion

    //region Public methods

    public void initializeView(OlapicUserGallery.View view, OlapicMediaBO olapicMedia, Integer position) {
        // The view is attached first because requestMedia uses it immediately. olapicMedia must
        // also be set first, since its self link is read for the request.
        initializeView(view);
        this.olapicMedia = olapicMedia;
        this.position = position;
        requestMedia();
    }

    //endregion

    //region Private methods

    /**
     * Requests for the entire OlapicMediaBO using the route
     * in {@link OlapicMediaBO#getLinks} and {@link OlapicMediaLinksBO#getSelf}
     */
    private void requestMedia() {
        if (!isFinished()) {
            view.setLoading(true);
        }

        // The media's self link is the request route. A null links or self entry throws here,
        // after loading is already shown.
        String link = olapicMedia.getLinks().getSelf().getHref();
        useCaseHandler.execute(getMediaByIdUC, new GetMediaByIdUC.RequestValues(link),
                new UseCaseUiCallback<GetMediaByIdUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetMediaByIdUC.ResponseValue response) {
                        if (!isFinished()) {
                            // Loading stays shown on success, because the product request starts
                            // next and clears the indicator when it ends.
                            view.onMediaDataReceived(response.getOlapicMedia());
                            String route = response.getOlapicMedia().getEmbedded().getStreams().getLinks().getSelf().getHref();
                            requestProducts(route);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseError) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(useCaseError.getDescription());
                        }
                    }
                });
    }

    /**
     * Requests for the entire list of Products of interests using the route
     * in {@link OlapicMediaEmbeddedBO#getStreams} and {@link OlapicStreamsBO#getLinks}
     */
    private void requestProducts(String route) {
        // Loading is not switched on here, because requestMedia already did so.
        useCaseHandler.execute(getStreamOfMediaUC, new GetStreamOfMediaUC.RequestValues(route),
                new UseCaseUiCallback<GetStreamOfMediaUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetStreamOfMediaUC.ResponseValue response) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.onProductListReceived(response.getOlapicMediaList());
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseError) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // A failed product lookup is not reported as an error; the view only
                            // hides the product section.
                            view.onProductNotFound();
                        }
                    }
                });
    }

    //endregion

    public void onImageClick(String partNumber) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        // Fetches the tapped product by part number so its detail screen can be opened.
        useCaseHandler.execute(getWsProductByPartNumberUC, new GetWsProductByPartNumberUC.RequestValues(partNumber),
                new UseCaseUiCallback<GetWsProductByPartNumberUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsProductByPartNumberUC.ResponseValue response) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // A product with no image is ignored: loading stops and nothing else
                            // happens.
                            if (ProductUtils.hasImage(response.getProduct())) {
                                categoryManager.reset();
                                // The detail screen starts in single-product mode from the view's
                                // activity. It is given the product id as a long, the default
                                // color id and CATEGORY_PATH as the origin.
                                ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                                        new AndroidArguments.StartActivity(view.getActivity()),
                                        new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                                                response.getProduct().getId().longValue(),
                                                response.getProduct().getDefaultColorId(),
                                                ProcedenceAnalyticList.CATEGORY_PATH)));
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseError) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.showErrorMessage(useCaseError.getDescription());
                        }
                    }
                });
    }
}
