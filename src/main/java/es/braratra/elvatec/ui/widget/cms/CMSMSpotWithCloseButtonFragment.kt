/*
 * Adds a close button to the CMS spot. The button is visible only while the last widget list
 * received is non-empty, and tapping it hides the root container. Views are bound after the base
 * view is created, so the bound fields cannot be read before onViewCreated.
 */
package es.braratra.elvatec.ui.widget.cms

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.ui.cms.CMSFragment

class CMSMSpotWithCloseButtonFragment : CMSMSpotFragment() {

    //region View Binding

    @BindView(R.id.cms_mspot__btn__close)
    lateinit var closeImageButton: ImageButton
    @BindView(R.id.cms_mspot__container__root)
    lateinit var container: ConstraintLayout

    //endregion

    override fun getLayoutResource(): Int = R.layout.cms_mspot_with_close_button_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
    }

    override fun onDataReceived(data: List<CMSWidgetBO>?) {
        super.onDataReceived(data)
        // A null or empty list hides the button, so a spot with no widgets shows no close control.
        closeImageButton.setVisible(data.isNullOrEmpty().not())
    }

    @OnClick(R.id.cms_mspot__btn__close)
    @Optional
    fun onMSpotCloseClicked() {
        // Hides the whole container but leaves the fragment in place.
        container.setVisible(false)
    }

    companion object {

        @JvmStatic
        fun newInstanceWithSpotName(spotName: String, retainData: Boolean = false): CMSMSpotWithCloseButtonFragment {
            // Same setup as the parent factory, but it creates this subclass so that its layout
            // and close button are used.
            val fragment = CMSMSpotWithCloseButtonFragment()
            val cmsUrl = getMSpotUrl(spotName)
            CMSFragment.setArguments(cmsUrl, false, cmsUrl, fragment)
            fragment.arguments?.putBoolean(KEY_RETAIN_DATA, retainData)
            return fragment
        }
    }
}
