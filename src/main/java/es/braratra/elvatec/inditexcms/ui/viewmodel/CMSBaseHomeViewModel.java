/*
 * Forwards widget-list requests to a repository set through setCMSRepository and returns its
 * LiveData unchanged; either getActiveWidgetList overload throws IllegalArgumentException if no
 * repository has been set yet.
 */
package es.braratra.elvatec.inditexcms.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.repository.CMSBaseRepository;
import es.braratra.elvatec.inditexcms.repository.CMSResource;

import java.util.List;

public class CMSBaseHomeViewModel extends ViewModel {

    private CMSBaseRepository mCMSBaseRepository;

    public LiveData<CMSResource<List<CMSWidgetBO>>> getActiveWidgetList(String pOwnerId) {
        // Passes a null tag, so the tag-less request goes through the same repository check as the
        // two-argument form.
        return getActiveWidgetList(null, pOwnerId);
    }

    /**
     * Call to getActivityWidgetList fails if mCMSBaseRepository is null
     */
    public LiveData<CMSResource<List<CMSWidgetBO>>> getActiveWidgetList(String pTag, String pOwnerId) {
        if (mCMSBaseRepository == null) {
            throw new IllegalArgumentException("Before call to getActivityWidgetList you must set a CMSBaseRepository " +
                    "or use ");
        }

        return mCMSBaseRepository.getActiveWidgetList(pTag, pOwnerId);
    }

    public void setCMSRepository(CMSBaseRepository pCMSBaseRepository) {
        this.mCMSBaseRepository = pCMSBaseRepository;
    }
}
