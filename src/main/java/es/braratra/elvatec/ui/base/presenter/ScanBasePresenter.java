/*
 * Abstract base presenter for scan screens that declares the dependencies its subclasses share: a
 * product-by-part-number use case and its handler, session data, and category, product and scan
 * managers. It leaves requestProductDetail abstract, so each subclass decides how a scanned part
 * number leads to a product detail.
 */
package es.braratra.elvatec.ui.base.presenter;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.base.contract.ScanBaseContract;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import javax.inject.Inject;

/**
 * Typed on ScanBaseContract.BaseView, while the presenter contract it implements comes from the
 * scan feature.
 */
public abstract class ScanBasePresenter extends BasePresenter<ScanBaseContract.BaseView> implements
        ScanProductContract.ScanProductPresenter {

    /**
     * All these protected fields are set by field injection after construction, so they are null
     * inside subclass constructors.
     */
    @Inject
    protected GetWsProductByPartNumberUC getWsProductByPartNumberUC;

    @Inject
    protected UseCaseHandler useCaseHandler;

    @Inject
    protected SessionData sessionData;

    @Inject
    protected CategoryManager categoryManager;

    @Inject
    protected ProductManager productManager;

    @Inject
    protected ScanManager scanManager;

    // region launch product detail
    @Override
    public abstract void requestProductDetail(String partnumber);

    // endregion
}
