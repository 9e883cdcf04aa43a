/*
 * Handles the activity result for request code 749. On success, the first recognized transcription
 * is reported to analytics, written into the search view and searched. Any other outcome shows a
 * voice error. Either way, the auxiliary result fragment is removed and the call returns true,
 * while other request codes return false with no effect.
 */
package es.braratra.elvatec.ui.widget.searchengine

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.fragment.app.FragmentManager
import es.braratra.elvatec.ui.base.ResultAuxiliarFragment

class VoiceCaptureResultListener(
    private val fragmentManager: FragmentManager,
    private val auxiliaryFragment: ResultAuxiliarFragment,
    private val view: AdvanceSearchEngineView
) : ResultAuxiliarFragment.OnActivityResultListener{

    override fun onActivityResult(requestCode : Int, resultCode: Int, data: Intent?) : Boolean{
        when(requestCode){
            749 ->{
                // Success needs RESULT_OK and an Intent holding EXTRA_RESULTS; a null intent or
                // any other result code goes to the error branch.
                if(resultCode == Activity.RESULT_OK && data != null &&
                    data.hasExtra(RecognizerIntent.EXTRA_RESULTS)){
                    val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the first entry of the match list is used as the transcription.
                    val bestTranscription = matches!![0]
                    view.analyticsViewModel.onVoiceCaptureButtonClicked(bestTranscription)
                    view.setSearchTerm(bestTranscription)
                    view.requestUserSearch(bestTranscription)
                }else{
                    view.showVoiceError()
                }
                //remove the auxiliary fragment because it is no longer used
                fragmentManager.beginTransaction()
                    .remove(auxiliaryFragment)
                    .commit()

                return true
            }
        }
        return false
    }
}
