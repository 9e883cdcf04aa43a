/*
 * ViewModel that gives the AR screen the video fit data held by an injected repository. Its
 * constructor injects the repository through the app component, so it is ready as soon as the
 * ViewModel exists. getVideoFitData passes on the repository's LiveData, and loadVideoFitData
 * starts a repository load only when the session data says AR is activated; otherwise no load is
 * requested from here.
 */
package es.braratra.elvatec.ui.augmentedreality.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.bo.VideoFitDataBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.videofit.IVideoFitRepository;
import es.braratra.elvatec.di.DIManager;

import javax.inject.Inject;

public class ARActivityViewModel extends ViewModel
{
    @Inject
    IVideoFitRepository mVideoFitRepository;
    
    // --------------------------------------------------------------------------------------
    // region // CONSTRUCTOR
    // --------------------------------------------------------------------------------------
    
    public ARActivityViewModel()
    {
        // Injection runs in the constructor because the ViewModel framework creates this object
        // with its no-argument constructor.
        DIManager.getAppComponent().inject(this);
    }
    
    // --------------------------------------------------------------------------------------
    // endregion // CONSTRUCTOR
    // --------------------------------------------------------------------------------------
    
    // --------------------------------------------------------------------------------------
    // region // GETTERS
    // --------------------------------------------------------------------------------------
    
    public LiveData<Resource<VideoFitDataBO>> getVideoFitData()
    {
        // Every call returns whatever LiveData the repository gives, so observers see the results
        // of any load started through loadVideoFitData.
        return mVideoFitRepository.getVideoFitData();
    }

    // --------------------------------------------------------------------------------------
    // endregion // GETTERS
    // --------------------------------------------------------------------------------------
    
    // --------------------------------------------------------------------------------------
    // region // ACTIONS
    // --------------------------------------------------------------------------------------
    
    public void loadVideoFitData()
    {
        // Start the loading only if the user activated the AR
        if (DIManager.getAppComponent().getSessionData().isArActivated())
        {
            mVideoFitRepository.loadVideoFitData();
        }
    }
    
    
    // --------------------------------------------------------------------------------------
    // endregion // ACTIONS
    // --------------------------------------------------------------------------------------
}
