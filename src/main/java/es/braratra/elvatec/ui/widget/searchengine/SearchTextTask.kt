/*
 * A TimerTask that, when run and the view's activity is usable, posts work to the UI thread that
 * hides suggestions for an empty text or asks the view model for suggestions on the typed text.
 */
package es.braratra.elvatec.ui.widget.searchengine

import android.text.Editable
import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ViewUtils
import java.util.TimerTask

class SearchTextTask(private val view: AdvanceSearchEngineView,
                     private val text: Editable?) : TimerTask(){

    override fun run(){
        // All work is skipped when ViewUtils.canUse rejects the activity, so nothing is posted.
        if (ViewUtils.canUse(view.activity)) {
            val stopTypeTask = Runnable {
                if (text.isNullOrEmpty()) {
                    view.setSuggestionVisible(false)
                } else if (!view.loadingView.isVisible()) {
                    view.viewModel.requestSuggestions(text.toString())
                }
            }

            LooperUtils.runOnUi(stopTypeTask)
        }
    }

}
