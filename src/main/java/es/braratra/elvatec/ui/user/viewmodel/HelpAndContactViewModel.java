/*
 * Thin view model that hands help-and-contact list requests to HelpAndContactRepository. Its
 * constructor asks the application component to inject it, so the repository field is set before
 * any caller can use the getters. Each getter returns whatever list the repository builds for the
 * given Activity.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.user.adapter.helpandcontact.HelpAndContactBO;
import es.braratra.elvatec.ui.user.repository.HelpAndContactRepository;

import java.util.List;

import javax.inject.Inject;

public class HelpAndContactViewModel extends ViewModel {

    @Inject
    HelpAndContactRepository helpAndContactRepository;

    public HelpAndContactViewModel() {
        DIManager.getAppComponent().inject(this);
    }

    public List<HelpAndContactBO> getSubsection(HelpAndContactViewModel.Subsection type, Activity activity) {
       return helpAndContactRepository.getSubsection(type,activity);
    }

    public List<HelpAndContactBO> getHelpAndContactBOs(Activity activity) {
        return helpAndContactRepository.getHelpAndContactBOs(activity);
    }

    /**
     * Selects which subsection getSubsection asks the repository for.
     */
    public enum Subsection{
        POLICIES,
        BUY_GUIDE,
        COMING_BACK_SOON
    }
}
