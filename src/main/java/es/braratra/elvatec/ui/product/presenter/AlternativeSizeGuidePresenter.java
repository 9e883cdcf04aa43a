/*
 * Loads a size-guide spot as soon as a view is attached and hands one selected entry to that view.
 * initializeView stores the view through the base class, then requestSizeSpot turns loading on and
 * asks MSpotsManager for the value. Its listener either parses and filters the value, or shows a
 * default error message. Both callbacks check isFinished before touching the view, so a result
 * that arrives after the presenter has finished is dropped.
 */
package es.braratra.elvatec.ui.product.presenter;

import android.app.Activity;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.response.SpotSizeGuideBO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.contract.AlternativeSizeGuideContract;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Inject;

public class AlternativeSizeGuidePresenter extends BasePresenter<AlternativeSizeGuideContract.View> {

    @Inject
    CategoryManager categoryManager;
    @Inject
    MSpotsManager mSpotsManager;

    @Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    public AlternativeSizeGuidePresenter() {
    }

    @Override
    public void initializeView(AlternativeSizeGuideContract.View view) {
        // The base call must run first because requestSizeSpot reads the view field straight away.
        super.initializeView(view);

        requestSizeSpot();
    }


    private void requestSizeSpot() {
        // Loading stays on until one of the listener callbacks fires; each callback turns it off
        // only while the presenter is still active.
        view.setLoading(true);

        mSpotsManager.getMSpotValue("LF2_ESpot_SizeGuide", true, new MSpotsManager.MSpotValueListener() {
            @Override
            public void onValueReceived(String id, String values) {
                if(!isFinished()) {
                    view.setLoading(false);

                    // Parsing happens before the activity check, so the value is parsed even when
                    // the result is then discarded.
                    SpotSizeGuideBO spotSizeGuide = mSpotsManager.parseValue(values, SpotSizeGuideBO.class);
                    Activity activity = view.getActivity();
                    // Without a live activity the intent cannot be read, so no guide is delivered;
                    // loading has already been cleared above.
                    if(activity != null && !activity.isFinishing()) {
                        // The flag is true only when the SECTION extra is exactly "1"; a missing
                        // extra yields null and so false.
                        boolean isSpecialSize = "1".equals(activity.getIntent().getStringExtra("SECTION"));
                        SpotSizeGuideBO selectedSize = SpotSizeGuideBO.getPrimarySpotSizeGuide(spotSizeGuide, isSpecialSize);
                        view.onSizeGuideReceived(selectedSize);

                    }

                }
            }

            @Override
            public void onCallFailed(String mSpotKey) {
                if(!isFinished()) {
                    view.setLoading(false);
                    // Nothing from the failed call is used, including mSpotKey; the message always
                    // comes from the default error mapped to a BO.
                    UseCaseErrorBO errorBO = UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError());
                    String errorMessage = errorBO.getDescription();
                    view.showErrorMessage(errorMessage);
                }
            }
        });
    }
}
