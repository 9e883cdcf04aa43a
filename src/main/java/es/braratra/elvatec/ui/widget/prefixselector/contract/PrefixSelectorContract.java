/*
 * Pairs a view that receives the list of prefix entries through setCountries with a presenter
 * whose requestCountries call supplies that list.
 */
package es.braratra.elvatec.ui.widget.prefixselector.contract;

import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.prefixselector.data.bo.PrefixBo;

import java.util.List;

public interface PrefixSelectorContract{
    interface View extends BaseContract.View{
        void setCountries(List<PrefixBo> countries);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestCountries();
    }
}
