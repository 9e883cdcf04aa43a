package es.braratra.elvatec.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.product.viewmodel.RedirectToWorldWideViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

/**
 * Content of the "go to the worldwide store" dialogs: explains that the country is served by the
 * global store and, on accept, switches the app to it and reopens the home. The dialog hosting it
 * (its parent fragment, or the activity) is told about cancel and accept.
 */
class RedirectToWorldWideFragment : Fragment() {

    private val viewModel: RedirectToWorldWideViewModel by lazy {
        ViewModelProvider(this).get(RedirectToWorldWideViewModel::class.java)
    }

    private var loadingView: View? = null

    private val redirectObserver = Observer<Resource<Boolean>> { resource ->
        when (resource?.status) {
            Status.LOADING -> ViewUtils.setVisible(true, loadingView)
            Status.SUCCESS -> {
                ViewUtils.setVisible(false, loadingView)
                val activity = activity
                if (ViewUtils.canUse(activity)) {
                    DIManager.getAppComponent().navigationManager.goToHome(activity)
                }
                listener?.onCancel()
            }
            Status.ERROR -> {
                ViewUtils.setVisible(false, loadingView)
                val activity = activity
                if (ViewUtils.canUse(activity)) {
                    DialogUtils.createOkDialog(activity, ResourceUtil.getString(R.string.default_error), false, null).show()
                }
            }
            else -> {
            }
        }
    }

    private val listener: RedirectToWorldWideListener?
        get() = parentFragment as? RedirectToWorldWideListener ?: activity as? RedirectToWorldWideListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_redirect_to_world_wide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.redirect_ww__view__loading)
        ViewUtils.setVisible(false, loadingView)
        view.findViewById<View>(R.id.redirect_ww__button__accept)?.setOnClickListener { onAcceptClick() }
        view.findViewById<View>(R.id.redirect_ww__button__cancel)?.setOnClickListener { listener?.onCancel() }
        viewModel.processRedirectStatus.observe(viewLifecycleOwner, redirectObserver)
    }

    /**
     * The host may take over the accept (returning false); otherwise the store is switched here.
     */
    private fun onAcceptClick() {
        if (listener?.onOk() != false) {
            viewModel.redirectToWorldWide()
        }
    }

    interface RedirectToWorldWideListener {

        fun onCancel()

        /**
         * @return true to switch to the worldwide store, false when the host handles the accept
         */
        fun onOk(): Boolean
    }
}
