/*
 * Loads a media stream for the gallery screen and hands it both to the shared manager and to the
 * view. onLayoutInflated must be called once the view exists. It shows loading, runs the stream
 * use case, and on success stores the media list in the manager before updating the view. Clicks
 * and reset only forward to the manager.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.widget.olapic.ui.contract.OlapicGallery;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByStreamUC;

import javax.inject.Inject;

public class OlapicGalleryPresenter extends BasePresenter<OlapicGallery.View> {

    //region Variables

    private OlapicGallery.View view;

    //endregion

    //region Injection

    @Inject
    OlapicManager manager;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetMediaByStreamUC getMediaByStreamUC;

    @Inject
    public OlapicGalleryPresenter() {
    }

    //endregion

    //region Lifecycle methods

    public void onLayoutInflated(OlapicGallery.View view) {
        initializeView(view);
        this.view = view;

        // Each view update is skipped once the presenter has finished, here and in both callbacks.
        if (!isFinished()) {
            this.view.setLoading(true);
        }

        useCaseHandler.execute(getMediaByStreamUC,
                new GetMediaByStreamUC.RequestValues(),
                new UseCaseUiCallback<GetMediaByStreamUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetMediaByStreamUC.ResponseValue response) {
                        // The manager is updated even after the presenter has finished, so the
                        // media list is stored whether or not a view is still shown.
                        manager.setOlapicMediaList(response.getOlapicMediaData().getEmbedded().getMedia());

                        if (!isFinished()) {
                            OlapicGalleryPresenter.this.view.setLoading(false);
                            OlapicGalleryPresenter.this.view.onMediaDataReceived(response.getOlapicMediaData());
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseError) {
                        if (!isFinished()) {
                            OlapicGalleryPresenter.this.view.setLoading(false);
                            // On failure the indicator stops and the use case error's description
                            // is shown in the view.
                            OlapicGalleryPresenter.this.view.showErrorMessage(useCaseError.getDescription());
                        }
                    }
                });
    }

    //endregion

    public void onImageClick(OlapicMediaBO olapicMedia) {
        manager.setSelectedOlapicMedia(olapicMedia);
    }

    public void reset() {
        manager.reset();
    }
}
