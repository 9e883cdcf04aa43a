/*
 * Declares the text widget's view contract, which adds nothing to the base view contract.
 */
package es.braratra.elvatec.ui.widget.home.widget.text.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface TextWidgetContract {

    interface View extends BaseContract.View {
    }


}
