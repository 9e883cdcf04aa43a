/*
 * Gives a slide carousel three observable channels: the selected slide position, a video pause
 * flag and an auto-play trigger. Each method wraps its value in Resource.success and assigns it,
 * so observers receive the latest state.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideimage.view.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.common.QuaravoLiveData

class SlideViewModel : ViewModel() {

    init {
        // Init blocks and property initializers run in source order, so injection happens before
        // the LiveData fields below exist.
        DIManager.getAppComponent().inject(this)
    }

    val positionLiveData = QuaravoLiveData<Resource<Int>>()
    val pauseVideo = QuaravoLiveData<Resource<Boolean>>()
    val autoPlay = QuaravoLiveData<Resource<Boolean>>()

    fun onPositionChange(slidePosition : Int){
        positionLiveData.value = Resource.success(slidePosition)
    }

    fun stopCarruselVideo(){
       pauseVideo.value = Resource.success(true)
    }

    fun resumeCarruselVideo(){
        pauseVideo.value = Resource.success(false)
    }

    fun forceAutoPlay() {
        autoPlay.value = Resource.success(true)
    }

}
