/*
 * Shows the worldwide redirect content inside a dialog. It inflates a container layout, places a
 * RedirectToWorldWideFragment in it, and answers that fragment's cancel and accept callbacks.
 */
package es.braratra.elvatec.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import es.braratra.elvatec.R

/**
 * Centered dialog version of the worldwide-store redirect (the bottom sheet one is
 * [RedirectToWorldWideBottomDialog]); both host [RedirectToWorldWideFragment].
 */
class RedirectToWorldWideDialog : DialogFragment(), RedirectToWorldWideFragment.RedirectToWorldWideListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_redirect_to_world_wide, container, false)
        // Adds the fragment only on first creation. After a restore, the child fragment manager
        // brings the fragment back itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.redirect_ww__container__root, RedirectToWorldWideFragment())
                .commit()
        }
        return view
    }

    /**
     * dismissAllowingStateLoss closes the dialog even after its state has been saved, when a plain
     * dismiss would throw. The fragment also calls this after a successful switch.
     */
    override fun onCancel() {
        dismissAllowingStateLoss()
    }

    /**
     * Returning true lets the fragment perform the switch itself.
     */
    override fun onOk() = true

    companion object {
        @JvmStatic
        fun newInstance() = RedirectToWorldWideDialog()
    }
}
