/*
 * Shows a policy screen for one social login provider, revealing only that provider's logo and
 * letting the user start a session once the policy checkbox is ticked. newInstance stores the
 * provider type in the fragment arguments, and initializeView reads it lazily to choose the logo
 * and links the checkbox to the start button. A click returns RESULT_OK to the host activity and
 * finishes it.
 */
package es.braratra.elvatec.ui.user.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class SocialLoginPolicyFragment : BaseFragment() {

    @BindView(R.id.social_policy__check__policy) lateinit var policyCheck: CompoundButton
    @BindView(R.id.social_policy__btn__start_session) lateinit var startBtn: Button
    @BindView(R.id.social_policy__img__facebook) lateinit var facebookLogo: View
    @BindView(R.id.social_policy__img__instagram) lateinit var instagramLogo: View
    @BindView(R.id.social_policy__img__google) lateinit var googleLogo: View

    /**
     * With no argument this is an empty string, so it matches none of the types and all three
     * logos end up hidden.
     */
    private val socialType: String by lazy { arguments?.getString(SOCIAL_POLICY_TYPE)?: "" }

    override fun getLayoutResource(): Int = R.layout.fragment_social_login_policy

    override fun initializeView(savedInstanceState: Bundle?) {
        setToolbarTitle(ResourceUtil.getString(R.string.start_session_toolbar))

        // The button only follows changes made after this listener is set, so its state before the
        // first toggle comes from the layout.
        policyCheck.setOnCheckedChangeListener {_, isChecked -> startBtn.isEnabled = isChecked}
        facebookLogo.visibility = if(socialType == TYPE_FACEBOOK) View.VISIBLE else View.GONE
        googleLogo.visibility = if(socialType == TYPE_GOOGLE) View.VISIBLE else View.GONE
        instagramLogo.visibility = if(socialType == TYPE_INSTAGRAM) View.VISIBLE else View.GONE
    }

    @OnClick(R.id.social_policy__btn__start_session)
    fun onStartSessionClick(){
        // The checkbox is checked again even though it drives the button, and nothing happens
        // unless ViewUtils.canUse returns true for the activity.
        if (policyCheck.isChecked && ViewUtils.canUse(activity)){
            // The result Intent has no extras, so the caller gets only the OK code.
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }
    }

    companion object {
        const val SOCIAL_POLICY_TYPE = "SOCIAL_POLICY_TYPE"
        const val TYPE_FACEBOOK = "TYPE_FACEBOOK"
        const val TYPE_INSTAGRAM = "TYPE_INSTAGRAM"
        const val TYPE_GOOGLE = "TYPE_GOOGLE"

        fun newInstance(type: String) = SocialLoginPolicyFragment().apply {
            arguments = Bundle().apply { putString(SOCIAL_POLICY_TYPE, type) }
        }
    }
}
