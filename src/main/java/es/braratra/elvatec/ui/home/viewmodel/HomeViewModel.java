/*
 * View model for the home screen that injects its own fields when it is constructed, records a
 * home page view for analytics, and exposes calls to load video fit data, set the push gender
 * preference, and observe the cart item count.
 */
package es.braratra.elvatec.ui.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.videofit.IVideoFitRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.oracle.OraclePushManager;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {

    @Inject
    CartRepository mCartRepository;

    @Inject
    IVideoFitRepository mVideoFitRepository;

    @Inject
    SessionData sessionData;

    public HomeViewModel() {
        // Must run before anything else, because sessionData is read on the next lines and would
        // still be null without it, which would throw.
        DIManager.getAppComponent().inject(this);
        if (ResourceUtil.getBoolean(R.bool.track_home_by_genre)) {
            // Only applies when the track_home_by_genre resource is true. A MALE gender logs
            // "pagina_inicio_man". Any other value, including null, logs "pagina_inicio_woman",
            // because Gender.MALE.equals(null) returns false.
            AnalyticsHelper.INSTANCE.onCategoryViewCreated(Gender.MALE.equals(sessionData.getUserGender()) ?
                    "pagina_inicio_man" : "pagina_inicio_woman");
        } else {
            AnalyticsHelper.INSTANCE.onCategoryViewCreated("pagina_inicio");
        }
    }

    public void sendGenderToPush() {
        // Always passes false; nothing from this view model's state affects the call.
        OraclePushManager.setGenderPreference(false);
    }

    public void loadVideoFitData() {
        // Skips loading entirely when AR is not activated, so callers can call this method
        // unconditionally.
        if (sessionData.isArActivated()) {
            mVideoFitRepository.loadVideoFitData();
        }
    }

    public LiveData<Integer> getShopCartItemCountLiveData() {
        // If the cart repository is null, a new holder is returned. postValue delivers 0
        // asynchronously on the main thread, so reading getValue right away can still return null
        // before the post arrives.
        if (mCartRepository != null) {
            return mCartRepository.getShopCartItemCount();
        } else {
            MutableLiveData<Integer> liveData = new MutableLiveData<>();
            liveData.postValue(0);
            return liveData;
        }
    }

}
