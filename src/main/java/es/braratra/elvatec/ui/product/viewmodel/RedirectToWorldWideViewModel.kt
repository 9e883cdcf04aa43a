/*
 * Starts the world-wide redirect through WorldWideManager and reports the outcome to observers as
 * a Resource<Boolean> on processRedirectStatus. Each call first publishes loading and then
 * publishes either success(true) or error(null) when the manager's callback fires. The repository
 * field is filled through the app component in init.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.repository.RedirectToWorldWideRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.WorldWideManager
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class RedirectToWorldWideViewModel : ViewModel() {

    /***************************** INJECTED VARIABLES ****************************/

    @Inject
    lateinit var redirectRepository: RedirectToWorldWideRepository

    /***************************** VARIABLES ****************************/

    private val _processRedirectStatus = QuaravoLiveData<Resource<Boolean>>()
    val processRedirectStatus: LiveData<Resource<Boolean>>
        get() = _processRedirectStatus

    /***************************** CONSTRUCTOR METHODS ****************************/
    init {
        // Injection happens here, so the lateinit redirectRepository can only be read once
        // construction has passed this block.
        DIManager.getAppComponent().inject(this)
    }

    /***************************** LOGIC METHODS ****************************/

    fun redirectToWorldWide() {
        // Loading is set before the manager is called, so observers see a pending state even when
        // the callback arrives later.
        _processRedirectStatus.setValue(Resource.loading())
        WorldWideManager.onShowWorldWide(object : RepositoryCallback<Boolean> {
            override fun onChange(resource: Resource<Boolean>?) {
                // Only data exactly equal to true counts as success, and the callback's status is
                // ignored. For example, data false, null data or a null resource all become
                // Resource.error(null).
                _processRedirectStatus.setValue(if (resource?.data == true) Resource.success(true) else Resource.error(null))
            }
        })
    }
}
