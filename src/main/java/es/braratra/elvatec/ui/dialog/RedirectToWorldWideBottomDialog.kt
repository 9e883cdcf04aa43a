/*
 * A bottom sheet that hosts RedirectToWorldWideFragment as a child and acts as that fragment's
 * listener. Its look comes from resource flags in onConfigureDialog, and initializeView inflates a
 * container and adds the child only on first creation. When the child cancels, the sheet is
 * dismissed; when it confirms, onOk returns true and does not dismiss.
 */
package es.braratra.elvatec.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.braratra.android.project.common.android.dialogs.BaseBottomSheetDialogFragment
import es.braratra.elvatec.R
import es.braratra.elvatec.util.ResourceUtil

class RedirectToWorldWideBottomDialog :
    BaseBottomSheetDialogFragment(),
    RedirectToWorldWideFragment.RedirectToWorldWideListener {

    /**
     * copy fills the first three Configuration fields by position: the first two come from
     * resource booleans and the third is false.
     */
    override fun onConfigureDialog(configuration: Configuration) = configuration.copy(
        ResourceUtil.getBoolean(R.bool.ww_dialog_on_product_detail_has_transparent_background),
        ResourceUtil.getBoolean(R.bool.show_ww_dialog_on_product_detail_expanded_by_default),
        false
    )

    override fun initializeView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(
            R.layout.dialog_redirect_to_world_wide,
            container,
            false
        )
        // After recreation, the child fragment manager restores the child fragment itself, so
        // adding it again here would put a second copy in the container.
        if (savedInstanceState == null) {
            loadRedirectFragment()
        }
        return view
    }

    private fun loadRedirectFragment() {
        childFragmentManager.beginTransaction()
            .add(R.id.redirect_ww__container__root, RedirectToWorldWideFragment())
            .commit()
    }

    override fun onCancel() {
        dismiss()
    }

    /**
     * Reports true to the caller and leaves the sheet open.
     */
    override fun onOk() = true

    companion object {
        @JvmStatic
        fun newInstance() = RedirectToWorldWideBottomDialog()
    }
}
