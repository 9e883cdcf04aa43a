/*
 * Presenter for the related-detail view that receives a related-products use case and a use case
 * handler through field injection.
 */
package es.braratra.elvatec.ui.product.presenter;

import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.product.contract.RelatedDetailContract;

import javax.inject.Inject;

public class RelatedDetailPresenter extends BasePresenter<RelatedDetailContract.View> implements RelatedDetailContract.Presenter {

    /**
     * Both fields are set by RelatedDetailPresenter_MembersInjector and stay null until it runs.
     */
    @Inject
    GetWideEyesRelatedProductsUC getWideEyesRelatedProductsUC;
    @Inject
    UseCaseHandler useCaseHandler;

    //*****************************
    //*******RELATED PRODUCTS******
    //*****************************

    @Override
    public void requestWideEyesRelated() {
    }

}
