/*
 * Adds no state or behaviour to BasePresenter for SummaryTaxesContract.View; the empty @Inject
 * constructor lets Dagger build it.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.SummaryTaxesContract;

import javax.inject.Inject;

public class SummaryTaxesPresenter extends BasePresenter<SummaryTaxesContract.View> {

    @Inject
    public SummaryTaxesPresenter() {}
}
