/*
 * Declares the view and presenter pair for the size guide: the presenter asks the view for its
 * section code and gives it a section list with an optional gender.
 */
package es.braratra.elvatec.ui.sizeguide.contract;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.MassimoSizeGuideSectionBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface MassimoSizeGuideContract {
    interface View extends BaseContract.LoadingView {
        void setData(List<MassimoSizeGuideSectionBO> massimoSizeGuideSectionsList, Gender gender);

        /**
         * The presenter reads this when results arrive and sets data only for codes 1, 2 and 3.
         */
        int getSection();
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
