/*
 * Shows a fixed password-change success screen from its layout, with no extra view setup or
 * behaviour.
 */
package es.braratra.elvatec.ui.user.fragment

import android.os.Bundle
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.BaseFragment

class ChangePasswordSuccessFragment : BaseFragment() {

    companion object {

        fun newInstance(): ChangePasswordSuccessFragment {
            return ChangePasswordSuccessFragment()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_change_password_success
    }

    /**
     * Left empty, because the layout needs no setup.
     */
    override fun initializeView(savedInstanceState: Bundle?) {

    }
}
